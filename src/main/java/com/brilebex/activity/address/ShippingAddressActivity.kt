/*
 * Lets the user enter a new shipping address, or edit one passed in as JSON under the "Address"
 * intent extra, and submit it through ShippingAddressPresenter. onCreate reads the intent extras,
 * pre-fills the fields in edit mode and asks the presenter for countries. Picking a country
 * requests its states, and picking a state requests its cities. Each pick stores the chosen serial
 * number in CountrySrNo, StateSrNo or CitySrNo. The submit handler checks the fields in order and
 * sends those stored serial numbers together with the typed text.
 */
package com.brilebex.activity.address

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView

import com.google.gson.Gson
import com.razorpay.Checkout
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.AddressData
import com.brilebex.presenter.address.ShippingAddressPresenter

import kotlinx.android.synthetic.main.activity_shipping_address.*

import java.util.ArrayList

class ShippingAddressActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    /**
     * Never null after onCreate, because getKeyAddress falls back to an empty AddressData. Edit
     * mode therefore depends only on whether getAddressSrNo is non-empty.
     */
    var addressData: AddressData? = null
    /**
     * onItemSelected looks these lists up by spinner position, so each must be in the same order
     * as its spinner's entries.
     */
    var mCountryList: ArrayList<AddressData>? = null
    var mStateList: ArrayList<AddressData>? = null
    var mCityList: ArrayList<AddressData>? = null
    /**
     * Value of the "CountryFlag" extra, or "" when it is absent; it is passed straight to
     * GetCountries.
     */
    var isCountryFlag: String = ""
    /**
     * Start empty, are seeded from the edited address, and are then overwritten by each spinner
     * selection.
     */
    var CountrySrNo: String? = ""
    var StateSrNo: String? = ""
    var CitySrNo: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shipping_address)

        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null) supportActionBar!!.setTitle(getString(R.string.l_shipping_address));
        //RazorPay Initialization:
        Checkout.preload(applicationContext)
        // Must run before the presenter call below, which sends isCountryFlag.
        isCountryFlag = getKeyS("CountryFlag")
        addressData = getKeyAddress("Address")

        spn_ship_country.setOnItemSelectedListener(this)
        spn_ship_state.setOnItemSelectedListener(this)
        spn_ship_city.setOnItemSelectedListener(this)

        if (addressData != null)
            if (addressData?.getAddressSrNo() != null && addressData?.getAddressSrNo().toString().length > 0) {
                shipping_name.setText(addressData?.getName().toString())
                shipping_mobile.setText(addressData?.getMobile().toString())
                shipping_address.setText(addressData?.getAddress().toString())
                shipping_zipcode.setText(addressData?.getZIPCode().toString())

                // Calling toString on a nullable value gives the text "null" when the getter
                // returns null.
                CountrySrNo = addressData?.getCountrySrNo().toString()
                StateSrNo = addressData?.getStateSrNo().toString()
                CitySrNo = addressData?.getCitySrNo().toString()

                if (supportActionBar != null) supportActionBar!!.setTitle(getString(R.string.l_edit_address));
            }

        val objPresenter = ShippingAddressPresenter(this@ShippingAddressActivity, this@ShippingAddressActivity)
        // Starts the country, state and city cascade that onItemSelected continues.
        objPresenter.GetCountries(isCountryFlag, Constants.is_active_Y())


        submit_address.setOnClickListener {
            // Removes spaces and plus signs and writes the result back before validation, e.g. "+1
            // 555 0100" becomes "15550100".
            shipping_mobile.setText(shipping_mobile.text.toString().trim().replace(" ", "").replace("+", ""))
            if (TextUtils.isEmpty(shipping_name.text.toString().trim())) {
                Utils.showMessage(this, getString(R.string.e_name))

            } else if (TextUtils.isEmpty(shipping_mobile.text.toString().trim())) {
                Utils.showMessage(this, getString(R.string.e_mobile))

            } else if (TextUtils.isEmpty(shipping_address.text.toString().trim())) {
                Utils.showMessage(this, getString(R.string.e_address))

            } else if (spn_ship_country.getSelectedItemPosition() == 0) {
                Utils.showMessage(this, getString(R.string.e_country))

            } else if (spn_ship_state.getSelectedItemPosition() == 0) {
                Utils.showMessage(this, getString(R.string.e_state))

            } else if (spn_ship_city.getSelectedItemPosition() == 0) {
                Utils.showMessage(this, getString(R.string.e_city))

            } else if (TextUtils.isEmpty(shipping_zipcode.text.toString().trim())) {
                Utils.showMessage(this, getString(R.string.e_zipcode))

            } else {
                val objPresenter = ShippingAddressPresenter(this@ShippingAddressActivity, this@ShippingAddressActivity)
                // The last argument is the address serial number when editing and "" for a new
                // address.
                objPresenter.AddShipAddress(Utils.getUserID(this),
                        shipping_name.text.toString(),
                        shipping_mobile.text.toString(),
                        shipping_address.text.toString(),
                        CountrySrNo.toString(), StateSrNo.toString(), CitySrNo.toString(),
                        shipping_zipcode.text.toString(),
                        if (addressData != null && addressData?.getAddressSrNo() != null && addressData?.getAddressSrNo().toString().length > 0) addressData?.getAddressSrNo().toString() else "")
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Returns "" rather than null when the extra is missing.
     */
    fun getKeyS(keyword: String): String {
        var result: String = ""
        if (intent.getStringExtra(keyword) != null) {
            result = intent.getStringExtra(keyword)!!
        }
        return result
    }

    /**
     * Decodes the extra's JSON with Gson, or returns a fresh AddressData when the extra is
     * missing, so callers always get an object.
     */
    fun getKeyAddress(keyword: String): AddressData {
        var result: AddressData = AddressData()
        if (intent.getStringExtra(keyword) != null) {
            result = Gson().fromJson(intent.getStringExtra(keyword), AddressData::class.java)!!
        }
        return result
    }

    /**
     * Dispatches on the spinner's view id. Position -1 is AdapterView's invalid position and
     * clears that level's stored serial number.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (adapterView?.getId()) {
            R.id.spn_ship_country -> {
                if (position != -1) {
                    CountrySrNo = mCountryList?.get(position)?.getCountrySrNo().toString()

                    // A country pick requests its states and reveals the state spinner for them.
                    val objPresenter = ShippingAddressPresenter(this@ShippingAddressActivity, this@ShippingAddressActivity)
                    objPresenter.GetStates(CountrySrNo.toString(), Constants.is_active_Y())
                    spn_ship_state.setVisibility(View.VISIBLE)

                } else {
                    CountrySrNo = ""
                    spn_ship_state.setVisibility(View.GONE)
                }
            }
            R.id.spn_ship_state -> {
                if (position != -1) {
                    StateSrNo = mStateList?.get(position)?.getStateSrNo().toString()

                    val objPresenter = ShippingAddressPresenter(this@ShippingAddressActivity, this@ShippingAddressActivity)
                    objPresenter.GetCities(StateSrNo.toString(), Constants.is_active_Y())
                    spn_ship_city.setVisibility(View.VISIBLE)

                } else {
                    // Clearing the state also clears the city, because a city only makes sense
                    // under a chosen state.
                    StateSrNo = ""
                    CitySrNo = ""

                    spn_ship_city.setVisibility(View.GONE)
                }
            }
            R.id.spn_ship_city -> {
                if (position != -1) {
                    CitySrNo = mCityList?.get(position)?.getCitySrNo().toString()

                } else {
                    CitySrNo = ""
                }
            }
        }
    }

    /**
     * Leaves the stored serial numbers unchanged.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
