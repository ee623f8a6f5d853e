/*
 * Loads the user's active registered devices into the screen's RecyclerView and sends de-register
 * requests for single rows. Both requests run asynchronously through RService with Retrofit
 * callbacks. deviceList stores its adapter on the view, and deRegister later reads device IDs from
 * that adapter and removes rows through it. An exception thrown while building or enqueuing a
 * request is caught and ignored.
 */
package com.brilebex.presenter.device

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.device.RegisterUserDeviceList
import com.brilebex.adapter.RegisterDeviceList
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.device.RegisterUserDeviceContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterUserDevicePresenter(val mContext: Context, val mView: RegisterUserDeviceList) :
    RegisterUserDeviceContract {
    /**
     * The filter {"Status":"Active"} is turned into text and appended to the endpoint string, so
     * the GET path ends with that JSON.
     */
    override fun deviceList() {
        try {
            val js_obj = JSONObject()
            try {
                js_obj.put("Status", "Active")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Entry 85 of the session's GET API list is the device list endpoint
            RService.api().call(mContext).getAPI((Session.getGetAPI(mContext)[85] as String?).plus(js_obj))
                .enqueue(object : Callback<Json?> {
                    // Only a response that passes the check sets the layout manager and builds an
                    // adapter. The device list is asserted non-null, and the try block does not
                    // cover this callback because it runs after the method has returned.
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            mView.findViewById<RecyclerView>(R.id.rvDevices)
                                .setLayoutManager(LinearLayoutManager(mContext))
                            // The adapter is kept on the view rather than locally because
                            // deRegister reads IDs from it and removes rows through it.
                            mView.mAdapter =
                                RegisterDeviceList(
                                    mContext,
                                    response.body()?.deviceList!!,
                                    mView
                                )
                            mView.findViewById<RecyclerView>(R.id.rvDevices).setAdapter(mView.mAdapter)
                        }
                    }

                    // On failure a generic message is shown and any list already on screen stays
                    // as it was.
                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * The row's device ID is read when the request is sent, and the row is found again by that ID
     * when the response arrives, since positions may shift meanwhile.
     */
    override fun deRegister(registeredDeviceSrNo: String, position: Int) {
        try {
            val deviceId = mView.mAdapter?.getDeiceID(position).toString()
            // Entry 92 of the session's POST API list is the de-register endpoint
            RService.api().call(mContext)
                .de_register_device((Session.getPostAPI(mContext)[92]) as String,
                    registeredDeviceSrNo)
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // De-registering the current device forces a new login
                            if (deviceId == Utils.getDeviceUniqId(mContext)
                            ) {
                                mView.redirectToLogin()
                            } else {
                                // Rows are scanned from the top for the first ID equal to the
                                // captured one. For example, if the row moved from position 3 to 2
                                // meanwhile, it is found at 2. If no row matches, nothing is
                                // removed.
                                mView.mAdapter?.let { adapter ->
                                    val current = (0 until adapter.itemCount)
                                        .firstOrNull { adapter.getDeiceID(it).toString() == deviceId }
                                    if (current != null) adapter.remove(current)
                                }
                            }
                        }
                    }

                    // A failed call only shows the generic message, and the list and login stay
                    // unchanged.
                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
        }
    }

}
