/*
 * Collects a new customer's sign-up details, checks them on the device and hands them to
 * SignupPresenter for registration. On creation it asks the presenter for countries, which come
 * back through bindState to fill the country spinner; picking an entry stores that country's
 * serial number for the request. A Firebase messaging token is fetched asynchronously and sent
 * with the registration; if the task fails or has not finished when the user submits, an empty
 * string is sent instead. The extra English-name fields are shown only in Gujarati mode.
 */
package com.brilebex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.firebase.messaging.FirebaseMessaging
import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.GetCountry
import com.brilebex.presenter.SignupPresenter
import kotlinx.android.synthetic.main.activity_signup.*

class SignupActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    var mContext: Context? = null

    var mCountryList: ArrayList<GetCountry>? = null
    var array_Country: ArrayList<String>? = null

    // Starts as "N"; validate sets it to "Y" just before returning true, so registration is only
    // ever called after this change.
    var iAgree: String? = "N"
    var CountrySrNo: String? = ""
    var firebaseToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        mContext = this

        txt_page_title_signup.text = getString(R.string.l_signup)
        spn_country.onItemSelectedListener = this
        SignupPresenter(this, this).getCountry()
        // If the current language matches neither constant, neither branch runs and the two
        // English-name fields keep the visibility set in the layout.
        if (Utils.getCurrentLanguage(this)==Constants.language_English){
            edt_first_name_in_eng.visibility=View.GONE
            edt_last_name_in_eng.visibility=View.GONE

        }
        else if (Utils.getCurrentLanguage(this)==Constants.language_Gujarati){
            edt_first_name_in_eng.visibility=View.VISIBLE
            edt_last_name_in_eng.visibility=View.VISIBLE
        }


        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            firebaseToken = task.result!!
        }

    }

    fun close(view: View) {
        finish()
    }

    // In English mode, empty strings fill the two English-name slots. In Gujarati mode, the extra
    // fields fill them. For any other language, nothing is sent even when validation passes.
    fun signUpCustomer(view: View) {
        if (validate()) {
            if(Utils.getCurrentLanguage(this)==Constants.language_English){
                SignupPresenter(this, this).customerRegistration(Constants.flag_ADD,edt_first_name.text.toString(),"",edt_last_name.text.toString(),"",
                        edt_email_id.text.toString(), edt_phone_number.text.toString(),CountrySrNo.toString(),edt_password_signup.text.toString(),edt_confirm_password.text.toString(),
                iAgree.toString(),firebaseToken.toString())
            }
            else if (Utils.getCurrentLanguage(this)== Constants.language_Gujarati){
                SignupPresenter(this, this).customerRegistration(Constants.flag_ADD,edt_first_name.text.toString(),edt_first_name_in_eng.text.toString(),edt_last_name.text.toString(),edt_last_name_in_eng.text.toString(),
                    edt_email_id.text.toString(), edt_phone_number.text.toString(),CountrySrNo.toString(),edt_password_signup.text.toString(),edt_confirm_password.text.toString(),
                    iAgree.toString(),firebaseToken.toString())
            }

        }
    }

    fun termsCondition(view: View) {
        startActivity(Intent(this, LegalActivity::class.java).putExtra(Constants.type, Constants.type_TermsCondition))
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    // Checks run in a fixed order and only the first failure is shown before returning false.
    // Password checks use trimmed text: "abcdefgh" passes the length test and "abcdefg" fails it,
    // and "secret123 " matches "secret123". The phone number is not checked.
    fun validate(): Boolean {
        if (edt_first_name.text.toString().trim().isEmpty()) {
            Utils.showMessage(mContext!!, getString(R.string.e_first_name))
        }
        else if(Utils.getCurrentLanguage(this)==Constants.language_Gujarati && edt_first_name_in_eng.text.toString().trim().isEmpty()){
            Utils.showMessage(mContext!!, getString(R.string.e_first_name_in_english))

        }
        else if (edt_last_name.text.toString().trim().isEmpty()) {
            Utils.showMessage(mContext!!, getString(R.string.e_last_name))
        }
        else if(Utils.getCurrentLanguage(this)== Constants.language_Gujarati && edt_last_name_in_eng.text.toString().trim().isEmpty()){
            Utils.showMessage(mContext!!, getString(R.string.e_last_namein_english))

        }
        else if (edt_email_id.text.toString().trim().isEmpty()) {
            Utils.showMessage(mContext!!, getString(R.string.e_email))
        } else if (spn_country.getSelectedItemPosition() == 0) {
            Utils.showMessage(mContext!!, getString(R.string.e_country))
        } else if (edt_password_signup.text.toString().trim().isEmpty()) {
            Utils.showMessage(mContext!!, getString(R.string.e_password))
        } else if (edt_password_signup.text.toString().trim().length < 8) {
            Utils.showMessage(mContext!!, getString(R.string.i_password_length))
        } else if (edt_confirm_password.text.toString().trim().isEmpty()) {
            Utils.showMessage(mContext!!, getString(R.string.e_confirm_password))
        } else if (edt_password_signup.text.toString().trim() != edt_confirm_password.text.toString().trim()) {
            Utils.showMessage(mContext!!, getString(R.string.i_password))
        } else if (chk_agree.isChecked) {
            iAgree = "Y"
            return true
        } else {
            Utils.showMessage(mContext!!, getString(R.string.e_please_select_terms_confitions))
        }

        return false
    }


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            // Spinner positions line up with mCountryList indices because bindState adds the names
            // in list order; for example, position 3 stores the fourth GetCountry's countrySrNo.
            R.id.spn_country -> if (position != -1) {
                CountrySrNo = mCountryList?.get(position)?.countrySrNo.toString()
            } else {
                CountrySrNo = ""
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    // Called with the presenter's country list. An empty list leaves the spinner and mCountryList
    // untouched, so CountrySrNo stays empty and validation keeps failing on the country check.
    fun bindState(list: ArrayList<GetCountry>) {
        if (list.size > 0) {
            mCountryList = list
            array_Country = ArrayList<String>()
            for (i in mCountryList!!.indices) {
                array_Country?.add(mCountryList?.get(i)?.countryName.toString())
            }
            // The same row layout is used for both the closed spinner and its drop-down entries.
            val adapter = ArrayAdapter(this, R.layout.spinner_text_view, array_Country as List<String>)
            adapter.setDropDownViewResource(R.layout.spinner_text_view)
            spn_country.setAdapter(adapter)
        }
    }
}
