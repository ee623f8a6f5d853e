/*
 * Drives the POD cart screen by sending one asynchronous Retrofit request per method and writing
 * each reply straight into PODCartActivity's views and public fields. UserShipAddress loads the
 * saved addresses, picks a default address, stores it in Session and then calls
 * CalculateShippingCharges with it. CalculateShippingCharges fills in the delivery date and the
 * shipping line, and passes the charge to the activity's calculateTotalCart.
 * GenerateRazorPayOrderID stores an order ID on the activity before starting the payment, and the
 * two PlaceOrder methods then submit the cart. The activity flags isPaymentProcessStart and
 * isAddressRedirect, and the checkout button's enabled state, are shared with the activity and
 * reset here after each reply.
 */
package com.brilebex.presenter.pod

import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.brilebex.R
import com.brilebex.activity.address.ShippingAddressActivity
import com.brilebex.activity.pod.PODCartActivity
import com.brilebex.adapter.ShippingAddressAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.pod.PODCartContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Uses mContext for requests, strings and Session lookups, and uses mView as the concrete activity
 * whose views and fields the callbacks change after each reply arrives.
 */
class PODCartPresenter(val mContext: Context, val mView: PODCartActivity) : PODCartContract {

    /**
     * Each reply drives three separate things: the announcement banner, the checkout button and
     * the address list. The banner and the button are updated before Utils.checkResponse runs, so
     * they change even when that check rejects the reply.
     */
    override fun UserShipAddress(UserID: String) {
        try {
            var jsonObject = JSONObject()
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[78]).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // The banner and its text show only when the message is present and its text
                    // is not empty. A missing or empty message hides both views.
                    if (response.body()?.podCheckoutMsg != null) {
                        if (response.body()?.podCheckoutMsg.toString().length > 0) {

                            mView.findViewById<LinearLayout>(R.id.ll_ship_announcement).visibility = LinearLayout.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_emg_info).visibility = TextView.VISIBLE

                            // The fromHtml overload that takes a flag exists from API 24 (N).
                            // Older devices use the one-argument form.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                mView.findViewById<TextView>(R.id.txt_emg_info).setText(Html.fromHtml(response.body()?.podCheckoutMsg.toString(), Html.FROM_HTML_MODE_LEGACY))
                            } else {
                                mView.findViewById<TextView>(R.id.txt_emg_info).setText(Html.fromHtml(response.body()?.podCheckoutMsg.toString()))
                            }

                            mView.emgInfo = response.body()?.podCheckoutMsg.toString()
                            // Selecting the TextView lets a marquee ellipsize start scrolling, if
                            // the layout sets one.
                            mView.findViewById<TextView>(R.id.txt_emg_info)?.isSelected = true

                        } else {
                            mView.findViewById<LinearLayout>(R.id.ll_ship_announcement).visibility = LinearLayout.GONE
                            mView.findViewById<TextView>(R.id.txt_emg_info).visibility = TextView.GONE
                        }
                    } else {
                        mView.findViewById<LinearLayout>(R.id.ll_ship_announcement).visibility = LinearLayout.GONE
                        mView.findViewById<TextView>(R.id.txt_emg_info).visibility = TextView.GONE
                    }

                    // The button shows only for the exact text "Y". A missing value, an empty
                    // value, "N" or any other text such as "y" hides it.
                    if (response.body()?.showPODCheckoutBtn != null) {
                        if (response.body()?.showPODCheckoutBtn.toString().length > 0) {
                            if (response.body()?.showPODCheckoutBtn.toString() == "Y") {
                                mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).visibility = AppCompatButton.VISIBLE
                            } else {
                                if (response.body()?.showPODCheckoutBtn.toString() == "N") {
                                    mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).visibility = AppCompatButton.GONE
                                } else {
                                    mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).visibility = AppCompatButton.GONE
                                }
                            }
                        } else {
                            mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).visibility = AppCompatButton.GONE
                        }
                    } else {
                        mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).visibility = AppCompatButton.GONE
                    }

                    // Address handling runs only when Utils.checkResponse accepts the reply.
                    // Otherwise the empty-address animation shows and the address screen is
                    // opened.
                    if (Utils.checkResponse(mContext, response)) {

                        // When addressData is missing or empty, nothing below runs. The animation
                        // keeps its current state and no shipping calculation is made.
                        if (response.body()?.addressData != null) {

                            if (response.body()?.addressData!!.size > 0) {
                                mView.findViewById<LottieAnimationView>(R.id.no_address_animation).visibility = LottieAnimationView.GONE
                                mView.mAddressList = response.body()?.addressData

                                mView.findViewById<RecyclerView>(R.id.rv_pod).layoutManager = LinearLayoutManager(mContext)
                                if (mView.mAddressList != null && mView.mAddressList!!.size > 0) {
                                    // A stored default ID is used only when it is non-empty,
                                    // parses to a number above zero and matches a returned
                                    // address. Otherwise the first address becomes the default
                                    // and is saved. Non-numeric text makes toInt() throw.
                                    if (Session.getDefaultAddressID(mContext) != null && Session.getDefaultAddressID(mContext).toString().length > 0 && Session.getDefaultAddressID(mContext).toString().toInt() > 0 && mView.mAddressList!!.any { it?.addressSrNo.toString() == Session.getDefaultAddressID(mContext).toString() }) {
                                        // Each address whose addressSrNo text equals the stored ID
                                        // is marked selected and gets a fresh adapter. For
                                        // example, a stored "12" with addresses 5 and 12 selects
                                        // index 1. Other items keep the isSelected value they
                                        // arrived with.
                                        for (i in mView.mAddressList!!.indices) {
                                            if (mView.mAddressList?.get(i)?.addressSrNo.toString() == Session.getDefaultAddressID(mContext).toString()) {
                                                mView.mAddressList?.get(i)?.isSelected = true
                                                mView.mAdapter = ShippingAddressAdapter(mContext, mView.mAddressList!!, mView)
                                                mView.findViewById<RecyclerView>(R.id.rv_pod).adapter = mView.mAdapter
                                                mView.mAdapter?.notifyDataSetChanged()
                                            }
                                        }
                                    } else {
                                        // This branch runs when the stored ID is empty, zero,
                                        // negative or not in the list. For example, a stored "0"
                                        // selects the first address, and saving its ID lets the
                                        // next load match it.
                                        mView.mAddressList?.get(0)?.isSelected = true
                                        Session.setDefaultAddressID(mContext, mView.mAddressList?.get(0)?.addressSrNo.toString())
                                        mView.mAdapter = ShippingAddressAdapter(mContext, mView.mAddressList!!, mView)
                                        mView.findViewById<RecyclerView>(R.id.rv_pod).adapter = mView.mAdapter
                                        mView.mAdapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    if (!mView.isAddressRedirect) {
                                        mView.isAddressRedirect = true
                                        mView.startActivity(Intent(mContext, ShippingAddressActivity::class.java).putExtra("CountryFlag", mView.isCountryFlag))
                                    }
                                }

                                // After either branch above, the stored ID is used with
                                // mView.isCartQty to price shipping. Only an empty stored ID
                                // leaves the total at the currency label plus " 0.00".
                                if(Session.getDefaultAddressID(mContext) != null && Session.getDefaultAddressID(mContext).toString().length > 0){
                                    CalculateShippingCharges(Session.getDefaultAddressID(mContext).toString(), mView.isCartQty)
                                } else {
                                    mView.findViewById<TextView>(R.id.total_cart_pod).text = mContext.getString(R.string.l_ruppes) + " 0.00"
                                }
                            }
                        }
                    } else {
                        mView.findViewById<LottieAnimationView>(R.id.no_address_animation).visibility = LottieAnimationView.VISIBLE
                        // isAddressRedirect is set before startActivity, so later replies do not
                        // open the address screen a second time. Nothing in this class clears the
                        // flag.
                        if (!mView.isAddressRedirect) {
                            mView.isAddressRedirect = true
                            mView.startActivity(Intent(mContext, ShippingAddressActivity::class.java).putExtra("CountryFlag", mView.isCountryFlag))
                        }
                    }
                }

                // On a network failure only the generic message is shown. The banner, the button
                // and the list keep their previous state.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            // This try only covers building and enqueueing the request. The callbacks run later,
            // outside it.
            e.printStackTrace()
        }
    }
    /**
     * Sends the address ID, the quantity and the activity's page count, parcel value and weight as
     * one JSON object. The reply sets the delivery date, the cart total and the shipping line.
     */
    override fun CalculateShippingCharges(AddressSrNo: String, Qty: String) {
        try {
            var jsonObject = JSONObject()

            // A JSONException is caught here on its own, so the request is still sent with
            // whatever fields were already put.
            try{
                jsonObject.put("AddressSrNo", AddressSrNo)
                jsonObject.put("Qty", Qty)
                jsonObject.put("PODTotalPages", mView.isTotalPages)
                jsonObject.put("ParcelValue", mView.isTotalPrice)
                jsonObject.put("PODTotalWeight", mView.isTotalWeight)
            } catch (e: JSONException){
                e.printStackTrace()
            }

            // The JSON object's compact text is appended to the endpoint taken from the session's
            // GET list, so all five fields travel in the request URL.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[58] + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {

                            // The date line changes only when the reply has a non-empty date. The
                            // date passes through Utils.convertDateYMD_To_DMYWithTextMonth and is
                            // shown after the bold label.
                            if (response.body()?.estimatedDeliveryDate != null && response.body()?.estimatedDeliveryDate.toString().length > 0) {

                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                    mView.findViewById<TextView>(R.id.txt_estimated_delivery_date).text = Html.fromHtml(
                                        "<b>" + mContext.getString(R.string.msg_estimated_delivery_date) + " " + Utils.convertDateYMD_To_DMYWithTextMonth(
                                            response.body()?.estimatedDeliveryDate.toString()
                                        ), Html.FROM_HTML_MODE_COMPACT
                                    )
                                } else {
                                    mView.findViewById<TextView>(R.id.txt_estimated_delivery_date).text = Html.fromHtml(
                                        "<b>" + mContext.getString(R.string.msg_estimated_delivery_date) + " " + Utils.convertDateYMD_To_DMYWithTextMonth(
                                            response.body()?.estimatedDeliveryDate.toString()
                                        )
                                    )
                                }
                            }

                            // The charge text must parse as a Double before the activity
                            // recomputes its total. For example, "40.00" becomes 40.0.
                            if (response.body()?.shippingCharges != null && response.body()?.shippingCharges.toString().length > 0) {
                                mView.calculateTotalCart(response.body()?.shippingCharges.toString().toDouble())
                            }

                            // The shipping line shows only when the flag equals Constants.is_Y().
                            // A missing, empty or different flag hides it. The charge is shown as
                            // the raw server text after the currency label.
                            if (response.body()?.shippingShowFlag != null && response.body()?.shippingShowFlag.toString().length > 0) {
                                if (response.body()?.shippingShowFlag.toString() == Constants.is_Y()) {
                                    mView.findViewById<TextView>(R.id.txt_shipping_charge).visibility = TextView.VISIBLE

                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                        mView.findViewById<TextView>(R.id.txt_shipping_charge).text = Html.fromHtml(
                                            "<b>" + mContext.getString(R.string.l_shipping_charge) + " :" + "</b> " + mContext.getString(R.string.l_ruppes) + " " + response.body()?.shippingCharges.toString(), Html.FROM_HTML_MODE_COMPACT
                                        )
                                    } else {
                                        mView.findViewById<TextView>(R.id.txt_shipping_charge).text = Html.fromHtml(
                                            "<b>" + mContext.getString(R.string.l_shipping_charge) + " :" + "</b> " + mContext.getString(R.string.l_ruppes) + " " + response.body()?.shippingCharges.toString()
                                        )
                                    }
                                } else {
                                    mView.findViewById<TextView>(R.id.txt_shipping_charge).visibility = TextView.GONE
                                }
                            } else {
                                mView.findViewById<TextView>(R.id.txt_shipping_charge).visibility = TextView.GONE
                            }
                        }
                    }

                    // A failure leaves the previous date, charge and total in place.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Deletes an address on the server. Only after Utils.checkResponseWithMessage accepts the
     * reply does it remove the row at POS from the adapter.
     */
    override fun DeleteShipAddress(UserID: String, AddressSrNo: String, POS: Int) {
        try {
            RService.api().call(mContext).delete_ship_address(Session.getPostAPI(mContext)[17], AddressSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // POS goes straight to the adapter's removeItem, so it must still be a
                        // valid position in the adapter's current list.
                        mView.mAdapter?.removeItem(POS)
                    }
                }
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Asks the server for a payment order ID for Amount. On success it stores the ID and starts
     * the payment on the activity.
     */
    override fun GenerateRazorPayOrderID(Amount: String) {
        try {
            RService.api().callWithoutProgress(mContext).generate_razor_orderid(Session.getPostAPI(mContext)[5], Amount).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // The ID is stored on the activity first, and only then is
                        // startPaymentRazorPay called.
                        mView.mRozerPayOrderID = response.body()?.razorPayOrderID.toString()
                        mView.startPaymentRazorPay()
                    } else {
                        // A rejected reply re-enables the checkout button and clears
                        // isPaymentProcessStart, so the user can start checkout again.
                        mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).setEnabled(true)
                        mView.isPaymentProcessStart = false
                    }
                }
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).setEnabled(true)
                    mView.isPaymentProcessStart = false
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Submits the cart with the payment gateway's result fields. The processing animation is shown
     * before the request and hidden again in every callback path.
     */
    override fun PlaceOrderRazorPay(UserID: String, CartData: String, PayStatus: String, PayTxnID: String, PayMihPayID: String, PayPaymentSource: String, AddressSrNo: String) {
        try {
            mView.findViewById<LottieAnimationView>(R.id.payment_process_pod).visibility = LottieAnimationView.VISIBLE

            // Constants.gatewayTypeRazorPay is sent with the transaction fields, together with the
            // address ID and the cart data.
            RService.api().callWithoutProgress(mContext).place_order_pod(Session.getPostAPI(mContext)[29], CartData, PayStatus, PayTxnID, PayMihPayID, PayPaymentSource, Constants.gatewayTypeRazorPay, AddressSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    mView.findViewById<LottieAnimationView>(R.id.payment_process_pod).visibility = LottieAnimationView.GONE
                    if (Utils.checkResponse(mContext, response)) {
                        // On success the cart and payment sessions are cleared. Then the success
                        // panel shows the server's message and invoice number, and paymentSuccess
                        // is set on the activity.
                        Session.cleatLoginCartSession(mContext)
                        Session.cleatPayUMoneySession(mContext)
                        mView.findViewById<LinearLayout>(R.id.ll_order_place_success_pod).visibility = LinearLayout.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_order_placed_pod).text = response.body()?.message
                        mView.findViewById<TextView>(R.id.txt_invoice_no_pod).text = response.body()?.invoiceNumber

                        mView.isPaymentProcessStart = false
                        mView.paymentSuccess = true
                    } else {
                        // A duplicate response code clears only the payment session and leaves the
                        // cart session in place. Both branches clear isPaymentProcessStart, and
                        // neither re-enables the checkout button.
                        if (response.body()?.responseCode.toString() == Constants.RESPONSE_DUPLICATE) {
                            Session.cleatPayUMoneySession(mContext)

                            mView.isPaymentProcessStart = false
                        } else {
                            mView.isPaymentProcessStart = false
                        }
                    }
                }

                // On a network failure the animation is hidden and the process flag is cleared
                // before the generic message shows.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    mView.findViewById<LottieAnimationView>(R.id.payment_process_pod).visibility = LottieAnimationView.GONE
                    mView.isPaymentProcessStart = false
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Uses the same POST endpoint index as the gateway order but a different API call, which sends
     * PaymentFlag instead of the transaction fields. Unlike PlaceOrderRazorPay, it re-enables the
     * checkout button in every outcome.
     */
    override fun PlaceOrderFromRoyalty(UserID: String, CartData: String, PayStatus: String, PaymentFlag: String, AddressSrNo: String) {
        try {
            mView.findViewById<LottieAnimationView>(R.id.payment_process_pod).visibility = LottieAnimationView.VISIBLE

            RService.api().callWithoutProgress(mContext).place_order_from_royalty(Session.getPostAPI(mContext)[29], CartData, PayStatus, PaymentFlag, AddressSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    mView.findViewById<LottieAnimationView>(R.id.payment_process_pod).visibility = LottieAnimationView.GONE
                    if (Utils.checkResponse(mContext, response)) {
                        // Success follows the same order as the gateway path: clear both sessions,
                        // fill the success panel, then set the flags.
                        Session.cleatLoginCartSession(mContext)
                        Session.cleatPayUMoneySession(mContext)
                        mView.findViewById<LinearLayout>(R.id.ll_order_place_success_pod).visibility = LinearLayout.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_order_placed_pod).text = response.body()?.message
                        mView.findViewById<TextView>(R.id.txt_invoice_no_pod).text = response.body()?.invoiceNumber

                        mView.isPaymentProcessStart = false
                        mView.paymentSuccess = true
                        mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).setEnabled(true)
                    } else {
                        // A duplicate reply clears only the payment session. Every non-success
                        // path clears isPaymentProcessStart and re-enables the button so checkout
                        // can be retried.
                        if (response.body()?.responseCode.toString() == Constants.RESPONSE_DUPLICATE) {
                            Session.cleatPayUMoneySession(mContext)

                            mView.isPaymentProcessStart = false
                            mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).setEnabled(true)
                        } else {
                            mView.isPaymentProcessStart = false
                            mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).setEnabled(true)
                        }
                    }
                }
                // On a network failure the animation is hidden, the process flag is reset and the
                // button is re-enabled before the generic message shows.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    mView.findViewById<LottieAnimationView>(R.id.payment_process_pod).visibility = LottieAnimationView.GONE
                    mView.isPaymentProcessStart = false
                    mView.findViewById<AppCompatButton>(R.id.process_to_checkout_pod).setEnabled(true)
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            // As in the other methods, only errors raised while building or enqueueing the request
            // reach this catch.
            e.printStackTrace()
        }
    }
}
