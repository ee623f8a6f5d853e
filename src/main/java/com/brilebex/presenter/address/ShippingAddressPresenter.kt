/*
 * Loads country, state and city lists from the server into three spinners on the shipping address
 * screen, and submits the address the user entered. Each Get method builds a JSON object of
 * filters, appends its text to a URL from Session.getGetAPI (index 0 for countries, 1 for states,
 * 2 for cities) and enqueues the request. On a checked, non-empty reply it stores the list on the
 * activity, fills the matching spinner with the names and may preselect an entry. The presenter
 * and the activity share mCountryList, mStateList, mCityList and addressData, and AddShipAddress
 * closes the activity once the server accepts the address.
 */
package com.brilebex.presenter.address

import android.content.Context
import android.widget.ArrayAdapter

import com.brilebex.R
import com.brilebex.activity.address.ShippingAddressActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.address.ShippingAddressContract

import fr.ganfra.materialspinner.MaterialSpinner

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * Holds the activity itself rather than an interface, because it reads and writes the activity's
 * list fields and looks up its spinners by id.
 */
class ShippingAddressPresenter(
    val mContext: Context,
    val mView: ShippingAddressActivity
) : ShippingAddressContract {
    /**
     * Fetches countries filtered by CountryFlag and is_active, then fills spn_ship_country and
     * always selects something, unlike the state and city loaders.
     */
    override fun GetCountries(CountryFlag: String, is_active: String) {
        try {
            val parmas = JSONObject()
            // A JSONException here is only printed, so the request is still sent with whatever
            // keys were already added.
            try {
                parmas.put("CountryFlag", CountryFlag)
                parmas.put("is_active", is_active)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The JSON text is appended straight onto the end of the URL string, with no separator
            // or encoding added here. Unlike the state and city requests, this one goes through
            // callWithoutProgress.
            RService.api().callWithoutProgress(mContext).getAPI(
                Session.getGetAPI(mContext)[0].toString() + parmas
            ).enqueue(object : retrofit2.Callback<Json> {
                override fun onResponse(call: retrofit2.Call<Json>, response: Response<Json>) {
                    // Utils.checkResponse decides whether the reply is usable; if it returns
                    // false, the spinner and mCountryList are left unchanged.
                    if (Utils.checkResponse(mContext, response)) {
                        // The non-null and size checks make the later !! on mCountryList safe, and
                        // an empty list leaves the previous adapter in place.
                        if (response.body()?.getCountries != null && response.body()?.getCountries!!.size > 0) {
                            mView.mCountryList = response.body()?.getCountries
                            val strArrayList: ArrayList<String?> = ArrayList()
                            for (i in mView.mCountryList!!.indices) {
                                // A null countryName becomes the text "null" through toString, so
                                // every item keeps its position and spinner index i + 1 still
                                // matches mCountryList[i].
                                strArrayList.add(mView.mCountryList?.get(i)?.countryName.toString())
                            }

                            if (strArrayList.size > 0) {
                                val dataAdapter: ArrayAdapter<String?> =
                                    ArrayAdapter<String?>(
                                        mContext,
                                        R.layout.spinner_text_view,
                                        strArrayList
                                    )
                                dataAdapter.setDropDownViewResource(R.layout.spinner_text_view)
                                // findViewById can return null, and the safe calls then skip
                                // setting the adapter and the selection without an error.
                                mView.findViewById<MaterialSpinner>(R.id.spn_ship_country)
                                    ?.setAdapter(dataAdapter)
                                // Takes this branch only when the activity has addressData with a
                                // non-null, non-empty addressSrNo; otherwise the else branch runs.
                                if (mView.addressData != null && mView.addressData?.addressSrNo != null && mView.addressData?.addressSrNo.toString().isNotEmpty() == true) {
                                    // The selection is the name's list position plus one. For
                                    // example, if the saved country is third in the list, indexOf
                                    // gives 2 and position 3 is selected. If the name is missing,
                                    // indexOf gives -1 and position 0 is selected.
                                    mView.findViewById<MaterialSpinner>(R.id.spn_ship_country)
                                        ?.setSelection(
                                            strArrayList.indexOf(mView.addressData?.countryName.toString()) + 1,
                                            true
                                        )
                                } else {
                                    // With no saved address, position 1 is chosen, which by the
                                    // same +1 offset is the first country in the list.
                                    mView.findViewById<MaterialSpinner>(R.id.spn_ship_country)
                                        ?.setSelection(1, true)
                                }
                            }
                        }
                    }
                }

                // Any transport failure shows one generic message, and the spinner keeps its
                // previous contents.
                override fun onFailure(call: retrofit2.Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueuing the request land here. The
            // callbacks run later, outside this try block.
            e.printStackTrace()
        }
    }

    /**
     * Same flow as GetCountries, filtered by CountrySrNo, and it fills spn_ship_state and
     * mStateList.
     */
    override fun GetStates(CountrySrNo: String, is_active: String) {
        try {
            val parmas = JSONObject()
            try {
                parmas.put("CountrySrNo", CountrySrNo)
                parmas.put("is_active", is_active)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Uses the URL at index 1 of the GET list.
            RService.api().call(mContext).getAPI(
                Session.getGetAPI(mContext)[1].toString() + parmas
            ).enqueue(object : retrofit2.Callback<Json> {
                override fun onResponse(call: retrofit2.Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.getStates != null && response.body()?.getStates!!.size > 0) {
                            mView.mStateList = response.body()?.getStates
                            val strArrayList: ArrayList<String?> = ArrayList()
                            for (i in mView.mStateList!!.indices) {
                                strArrayList.add(mView.mStateList?.get(i)?.stateName.toString())
                            }

                            if (strArrayList.size > 0) {
                                val dataAdapter: ArrayAdapter<String?> =
                                    ArrayAdapter<String?>(
                                        mContext,
                                        R.layout.spinner_text_view,
                                        strArrayList
                                    )
                                dataAdapter.setDropDownViewResource(R.layout.spinner_text_view)
                                mView.findViewById<MaterialSpinner>(R.id.spn_ship_state)
                                    ?.setAdapter(dataAdapter)
                                // When there is no saved address, no state is preselected, so the
                                // spinner shows whatever default the spinner gives.
                                if (mView.addressData != null && mView.addressData?.addressSrNo != null && mView.addressData?.addressSrNo.toString().isNotEmpty() == true) {
                                    mView.findViewById<MaterialSpinner>(R.id.spn_ship_state)
                                        ?.setSelection(
                                            strArrayList.indexOf(mView.addressData?.stateName.toString()) + 1,
                                            true
                                        )
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow again, filtered by StateSrNo, and it fills spn_ship_city and mCityList from the
     * URL at index 2.
     */
    override fun GetCities(StateSrNo: String, is_active: String) {
        try {
            val parmas = JSONObject()
            try {
                parmas.put("StateSrNo", StateSrNo)
                parmas.put("is_active", is_active)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // A city reply overwrites mCityList completely, so the list always holds the cities of
            // the most recent state that was requested.
            RService.api().call(mContext).getAPI(
                Session.getGetAPI(mContext)[2].toString() + parmas
            ).enqueue(object : retrofit2.Callback<Json> {
                override fun onResponse(call: retrofit2.Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.getCities != null && response.body()?.getCities!!.size > 0) {
                            mView.mCityList = response.body()?.getCities
                            val strArrayList: ArrayList<String?> = ArrayList()
                            for (i in mView.mCityList!!.indices) {
                                strArrayList.add(mView.mCityList?.get(i)?.cityName.toString())
                            }

                            if (strArrayList.size > 0) {
                                val dataAdapter: ArrayAdapter<String?> =
                                    ArrayAdapter<String?>(
                                        mContext,
                                        R.layout.spinner_text_view,
                                        strArrayList
                                    )
                                dataAdapter.setDropDownViewResource(R.layout.spinner_text_view)
                                mView.findViewById<MaterialSpinner>(R.id.spn_ship_city)
                                    ?.setAdapter(dataAdapter)
                                // A saved city is selected at its list position plus one, and a
                                // name not in the list gives position 0.
                                if (mView.addressData != null && mView.addressData?.addressSrNo != null && mView.addressData?.addressSrNo.toString().isNotEmpty() == true) {
                                    mView.findViewById<MaterialSpinner>(R.id.spn_ship_city)
                                        ?.setSelection(
                                            strArrayList.indexOf(mView.addressData?.cityName.toString()) + 1,
                                            true
                                        )
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All values arrive as strings and are sent as they are, with no validation in this method.
     * The POST URL is entry 82 of Session.getPostAPI.
     */
    override fun AddShipAddress(
        UserID: String,
        Name: String,
        Mobile: String,
        Address: String,
        CountrySrNo: String,
        StateSrNo: String,
        CitySrNo: String,
        ZIPCode: String,
        AddressSrNo: String
    ) {
        try {
            RService.api().call(mContext).add_ship_address(
                Session.getPostAPI(mContext)[82],
                Name,
                Mobile,
                Address,
                CountrySrNo,
                StateSrNo,
                CitySrNo,
                ZIPCode,
                AddressSrNo
            )
                .enqueue(object : retrofit2.Callback<Json> {
                    override fun onResponse(call: retrofit2.Call<Json>, response: Response<Json>) {
                        // checkResponseWithMessage gates the outcome, and only when it returns
                        // true is the activity finished. Otherwise the screen stays open with the
                        // entered data.
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            mView.finish()
                        }
                    }

                    override fun onFailure(call: retrofit2.Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
