/*
 * Loads the cart for MyCartActivity and runs its checkout requests through RService, writing each
 * result back into the activity's public fields and views. checkAddToCart is the hub of this flow.
 * It stores the returned items with Session.setCart or clears them, then calls mView.setCartData.
 * RemoveFromCart and GeneratePlaceOrderForApp call it again to refresh the cart. Checkout has two
 * steps: GenerateRazorPayOrderID or GenerateHashKey first fills gateway fields on the activity,
 * then a place-order method submits cartData and, on success, clears the cart and PayU sessions
 * and shows the success panel. Each request takes its endpoint from Session.getPostAPI by a fixed
 * index, and each callback looks up views with findViewById when the response arrives.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.brilebex.R
import com.brilebex.activity.MyCartActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.MyCart
import com.brilebex.pojo.CartSession

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the Context for strings, sessions and requests, and the concrete activity, which it
 * changes directly through its fields, findViewById and setCartData.
 */
class MyCartPresenter(val mContext: Context, val mView: MyCartActivity) :
    MyCart {

    /**
     * Sends flag with endpoint entry 27. Summary fields are set whenever the HTTP status is
     * successful, before Utils.checkResponse runs, so they can change even when the item branch
     * below then clears the cart.
     */
    override fun checkAddToCart(userID: String, flag: String) {
        try {
            RService.api().call(mContext)
                .addtocart_list(Session.getPostAPI(mContext)[27], flag)
                .enqueue(object : Callback<Json> {
                    // A network failure only shows a message, and the stored cart and the screen
                    // stay as they were.
                    override fun onFailure(call: Call<Json>, throwable: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (response.isSuccessful) {
                            // In Kotlin, toString on a null-safe chain turns a missing field into
                            // the text "null", not an empty string, and the same holds for
                            // GateWayType.
                            mView.UnpaidRoyalty = response.body()?.unpaidRoyalty.toString()
                            mView.GateWayType = response.body()?.getGatewayName()
                                .toString()
                            // This is true only when the field is present, non-empty and equal to
                            // Constants.is_Y(); a missing field gives false.
                            mView.isPODBooksInCart = (response.body()?.isPODOrderInCart != null
                                    && response.body()?.isPODOrderInCart
                                    .toString().isNotEmpty() && response.body()!!.isPODOrderInCart.toString() == Constants.is_Y())
                            // Each POD field falls back to "" when it is absent or empty. For
                            // example, podTotalQty 3 gives "3", and a missing podTotalQty gives
                            // "", not "null".
                            mView.podQty = if (response.body()?.podTotalQty != null && response.body()?.podTotalQty
                                    .toString().isNotEmpty()
                            ) {
                                response.body()!!.podTotalQty.toString()
                            } else ""
                            mView.podPages = if (response.body()?.podTotalPages!=null&&response.body()?.podTotalPages
                                    .toString().isNotEmpty()
                            ) {
                                response.body()!!.podTotalPages.toString()
                            } else ""
                            mView.podTotal = if (response.body()?.podBookTotalPrice!=null&&response.body()?.podBookTotalPrice.toString().isNotEmpty()) {
                                response.body()!!.podBookTotalPrice.toString()
                            } else ""
                            mView.podTotalWeight = if (response.body()?.podTotalWeight!=null&&response.body()?.podTotalWeight
                                    .toString().isNotEmpty()
                            ) {
                                response.body()!!.podTotalWeight.toString()
                            } else ""
                            mView.isCountryFlag = if (response.body()?.countryFlag!=null&&response.body()?.countryFlag.toString().isNotEmpty()) {
                                response.body()!!.countryFlag.toString()
                            } else ""

                            // The checkout button label follows the POD flag just computed, so it
                            // is set again on every successful load.
                            if (mView.isPODBooksInCart){
                                mView.findViewById<AppCompatButton>(R.id.process_to_checkout).text=mContext.getString(R.string.l_continue_to_checkout)
                            }else{
                                mView.findViewById<AppCompatButton>(R.id.process_to_checkout).text=mContext.getString(R.string.l_proceed_to_checkout)
                            }
                        }


                        // The item branch depends on Utils.checkResponse; when that check fails,
                        // the stored cart is cleared and setCartData runs on the cleared session.
                        if (Utils.checkResponse(mContext, response)) {
                            // The note is shown with the l_note string and " :" in front.
                            // Otherwise it is hidden, so a note from an earlier load does not stay
                            // on screen.
                            if (response.body()?.impNote != null && response.body()?.impNote.toString().isNotEmpty()) {
                                mView.findViewById<TextView>(R.id.txt_imp_note).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_imp_note).text =
                                    mContext.getString(R.string.l_note) + " :" + response.body()?.impNote
                            } else {
                                mView.findViewById<TextView>(R.id.txt_imp_note).visibility =
                                    View.GONE
                            }
                            // A non-empty item list replaces the stored cart, and a null or empty
                            // list goes to the else branch, which clears it.
                            if (response.body()?.addToCartData != null && response.body()?.addToCartData!!.size > 0) {
                                Session.setCart(mContext, response.body()?.addToCartData!!)


                                var cartSession = response.body()?.addToCartData

                                // The gift fields are reset before each rebuild, so repeated loads
                                // do not add pairs to the old ones.
                                mView.giftSenderID = ""
                                mView.giftReciverID = ""
                                // For each item with both a sender and a receiver ID, this appends
                                // "(bookSrNo,giftReceiverID)". For example, items (5, receiver 9)
                                // and (7, receiver 4) give "(5,9),(7,4)". giftSenderID takes the
                                // current user's ID from Utils.getUserID, not the item's
                                // giftSenderID.
                                cartSession?.let { it.indices }?.forEach {
                                    if (cartSession?.get(it)!!.giftSenderID != null && cartSession!![it].giftReceiverID != null) {
                                        // A non-empty giftSenderID shows that a pair has already
                                        // been written, so the next pair gets a leading comma.
                                        if (mView.giftSenderID.length > 0) {
                                            mView.giftSenderID = mView.giftSenderID
                                            mView.giftReciverID =
                                                mView.giftReciverID + ",(" + cartSession!![it].bookSrNo + "," + cartSession!![it].giftReceiverID + ")"
                                        } else {
                                            mView.giftSenderID = Utils.getUserID(mContext)
                                            mView.giftReciverID =
                                                "(" + cartSession!![it].bookSrNo + "," + cartSession!![it].giftReceiverID + ")"
                                        }
                                    }
                                }

                                // This is called last, once the session and gift fields hold this
                                // response's values.
                                mView.setCartData()

                            } else {
                                Session.cleatLoginCartSession(mContext)
                                mView.setCartData()
                            }
                        } else {
                            Session.cleatLoginCartSession(mContext)
                            mView.setCartData()

                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun PlaceOrder(userID: String, addToCartData: String) {
    }

    /**
     * Appends each CartSession's toString with no separator; an empty list gives "".
     */
    fun convertArrayToStringMethod(strArray: ArrayList<CartSession>): String {
        val stringBuilder = StringBuilder()

        for (i in 0 until strArray.size) {
            stringBuilder.append(strArray[i])
        }
        return stringBuilder.toString()
    }

    /**
     * Uses endpoint entry 10. On success it removes the row at pos from the adapter at once and
     * then reloads the cart from the server, so pos must be the item's current adapter position.
     */
    override fun RemoveFromCart(cartItemID: String, pos: Int) {
        try {
            RService.api().call(mContext)
                .remove_cart_item(
                    Session.getPostAPI(mContext)[10],
                    cartItemID
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(
                        call: Call<Json>,
                        response: Response<Json>
                    ) {
                        if (Utils.checkResponse(mContext, response)) {
                            mView.mAdapter?.removeItem(pos)
                            // The reload is asynchronous, so the size check below sees the local
                            // list before the reload answers.
                            checkAddToCart(Utils.getUserID(mContext), Constants.flag_CartList)
                            // When the last row has just been removed, setCartData runs at once
                            // instead of waiting for the reload; a null adapter list skips this
                            // step.
                            if (mView.mAdapter?.mList != null && mView.mAdapter?.mList?.size == 0) {
                                mView.setCartData()
                            }
                        }
                    }

                    // On failure the row stays in the list and the cart is not reloaded.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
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
     * Posts to entry 29 tagged with Constants.gatewayTypeRazorPay. The call passes payTxnID before
     * payMihPayID, the reverse of this method's parameter order, so callers must bind the values
     * by name. The result is logged through Utils.purchaseLogFirebase.
     */
    override fun PlaceOrder(
        userID: String,
        cartData: String,
        payStatus: String,
        payMihPayID: String,
        payTxnID: String,
        payMode: String,
        payTransactionTime: String,
        payPaymentSource: String
    ) {

        try {
            RService.api().call(mContext)
                .place_order(
                    Session.getPostAPI(mContext)[29], cartData, payStatus, payTxnID, payMihPayID,
                    payPaymentSource, Constants.gatewayTypeRazorPay
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(
                        call: Call<Json>,
                        response: Response<Json>
                    ) {
                        if (Utils.checkResponse(mContext, response)) {
                            // The PayU session is cleared only when a stored PayU response exists;
                            // the cart session is always cleared on success.
                            if (Session.getPayUMoneyResponse(mContext) != null) Session.cleatPayUMoneySession(
                                mContext
                            )
                            Session.cleatLoginCartSession(mContext)
                            // The success panel shows the server message and the invoice number in
                            // quotes after the l_your_invoice_no_is string, and the same invoice
                            // number goes to the purchase log.
                            mView.findViewById<LinearLayout>(R.id.ll_order_place_success).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_order_placed).text =
                                response.body()?.message
                            mView.findViewById<TextView>(R.id.txt_invoice_no).text =
                                mContext.getString(R.string.l_your_invoice_no_is) + " \"" + response.body()?.invoiceNumber + "\""
                            Utils.purchaseLogFirebase(
                                mContext,
                                true,
                                payTxnID,
                                payMihPayID,
                                payPaymentSource,
                                response.body()?.invoiceNumber.toString()
                            )
                        }else
                        {
                            // For a duplicate response code, only the PayU session is cleared: the
                            // cart stays and nothing is logged. Any other rejection is logged as
                            // failed, with "Fail-Inv. Not Found" as the invoice.
                            if(response.body()?.responseCode.toString()==Constants.RESPONSE_DUPLICATE)
                            {
                                if (Session.getPayUMoneyResponse(mContext) != null) Session.cleatPayUMoneySession(
                                    mContext
                                )
                            }else{
                                Utils.purchaseLogFirebase(
                                mContext,
                                false,
                                payTxnID,
                                payMihPayID,
                                payPaymentSource,
                                "Fail-Inv. Not Found"
                            )
                            }


                        }
                    }

                    // A network failure is logged as a failed purchase and a message is shown; the
                    // cart and PayU sessions are kept.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.purchaseLogFirebase(
                            mContext,
                            false,
                            payTxnID,
                            payMihPayID,
                            payPaymentSource,
                            "Fail-Inv. Not Found"
                        )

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
     * Sends cartData, orderID and addressSrNo to entry 80 without the progress variant. Every
     * branch handled here reloads the cart and enables the checkout button again.
     */
    override fun GeneratePlaceOrderForApp(
        userID: String,
        cartData: String,
        orderID: String,
        addressSrNo: String
    ) {
        try {
            RService.api().callWithoutProgress(mContext)
                .generate_place_order_for_app(
                    Session.getPostAPI(mContext)[80],
                    cartData,
                    orderID,
                    addressSrNo
                ).enqueue(object : Callback<Json> {
                    // On failure it clears the PayU session and reloads, so the screen reflects
                    // whatever the server now holds.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        mView.findViewById<AppCompatButton>(R.id.process_to_checkout).isEnabled = true
                        Session.cleatPayUMoneySession(mContext)
                        checkAddToCart(Utils.getUserID(mContext), Constants.flag_CartList)
                    }

                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            // The cart session is cleared before the reload, so if that reload
                            // fails, the stored cart stays empty until a later load.
                            Session.cleatLoginCartSession(mContext)
                            Session.cleatPayUMoneySession(mContext)
                            checkAddToCart(Utils.getUserID(mContext), Constants.flag_CartList)
                            mView.findViewById<AppCompatButton>(R.id.process_to_checkout).isEnabled = true
                        }else if (response.body()?.responseCode.toString() == Constants.RESPONSE_DUPLICATE) {
                            Session.cleatPayUMoneySession(mContext)
                            checkAddToCart(Utils.getUserID(mContext), Constants.flag_CartList)
                            mView.findViewById<AppCompatButton>(R.id.process_to_checkout).isEnabled = true
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the cart list and shows the payment animation before the request, then posts to entry
     * 29 with the RazorPay gateway tag.
     */
    override fun PlaceOrderRazorPay(
        userID: String,
        cartData: String,
        payStatus: String,
        payTxnID: String,
        payMihPayID: String,
        payPaymentSource: String
    ) {
        try {
            mView.findViewById<RecyclerView>(R.id.rv_cart).visibility = View.GONE
            mView.findViewById<LottieAnimationView>(R.id.payment_process).visibility = View.VISIBLE
            RService.api().callWithoutProgress(mContext)
                .place_order(
                    Session.getPostAPI(mContext)[29], cartData, payStatus, payTxnID, payMihPayID,
                    payPaymentSource, Constants.gatewayTypeRazorPay
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(
                        call: Call<Json>,
                        response: Response<Json>
                    ) {
                        // On success it clears both sessions, swaps the animation for the success
                        // panel and shows the raw invoice number, without the prefix PlaceOrder
                        // adds.
                        if (Utils.checkResponse(mContext, response)) {
                            Session.cleatLoginCartSession(mContext)
                            Session.cleatPayUMoneySession(mContext)
                            mView.findViewById<LottieAnimationView>(R.id.payment_process).visibility = View.GONE
                            mView.findViewById<LinearLayout>(R.id.ll_order_place_success).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_order_placed).text =
                                response.body()?.message
                            mView.findViewById<TextView>(R.id.txt_invoice_no).text =
                                response.body()?.invoiceNumber
                        }else if (response.body()?.responseCode.toString() == Constants.RESPONSE_DUPLICATE) {
                            Session.cleatPayUMoneySession(mContext)
                            mView.findViewById<RecyclerView>(R.id.rv_cart).visibility = View.VISIBLE
                        }
                    }

                    // After a network failure the list comes back, and the cart and PayU sessions
                    // are left unchanged.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                        mView.findViewById<RecyclerView>(R.id.rv_cart).visibility = View.VISIBLE
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same entry 29 through place_order_from_royalty, sending cartData, payStatus,
     * paymentFlag and an empty last argument, with no gateway tag.
     */
    override fun PlaceOrderFromRoyalty(
        userID: String,
        cartData: String,
        payStatus: String,
        paymentFlag: String
    ) {
        try {
            mView.findViewById<RecyclerView>(R.id.rv_cart).visibility = View.GONE
            mView.findViewById<LottieAnimationView>(R.id.payment_process).visibility = View.VISIBLE
            RService.api().callWithoutProgress(mContext)
                .place_order_from_royalty(
                    Session.getPostAPI(mContext)[29], cartData, payStatus, paymentFlag,""
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(
                        call: Call<Json>,
                        response: Response<Json>
                    ) {
                        // Matches the RazorPay success path and also enables the checkout button
                        // again; the duplicate and failure branches re-enable it too.
                        if (Utils.checkResponse(mContext, response)) {
                            Session.cleatLoginCartSession(mContext)
                            Session.cleatPayUMoneySession(mContext)
                            mView.findViewById<LottieAnimationView>(R.id.payment_process).visibility = View.GONE
                            mView.findViewById<LinearLayout>(R.id.ll_order_place_success).visibility =
                                View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_order_placed).text =
                                response.body()?.message
                            mView.findViewById<TextView>(R.id.txt_invoice_no).text =
                                response.body()?.invoiceNumber
                            mView.findViewById<AppCompatButton>(R.id.process_to_checkout).isEnabled = true
                        }else if (response.body()?.responseCode.toString() == Constants.RESPONSE_DUPLICATE) {
                            Session.cleatPayUMoneySession(mContext)
                            mView.findViewById<RecyclerView>(R.id.rv_cart).visibility = View.VISIBLE
                            mView.findViewById<AppCompatButton>(R.id.process_to_checkout).isEnabled = true
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                        mView.findViewById<RecyclerView>(R.id.rv_cart).visibility = View.VISIBLE
                        mView.findViewById<AppCompatButton>(R.id.process_to_checkout).isEnabled = true
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests a RazorPay order ID for amount from entry 5. The ID must be stored in
     * mRozerPayOrderID before startPaymentRazorPay is called.
     */
    override fun GenerateRazorPayOrderID(amount: String) {
        try {
            RService.api().callWithoutProgress(mContext)
                .generate_razor_orderid(
                    Session.getPostAPI(mContext)[5],
                    amount
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(
                        call: Call<Json>,
                        response: Response<Json>
                    ) {
                        if (Utils.checkResponse(mContext, response)) {
                            // A missing ID becomes the text "null" through toString, and payment
                            // still starts with it.
                            mView.mRozerPayOrderID = response.body()?.getRazorPayOrderID().toString()
                            mView.startPaymentRazorPay()
                        }
                    }

                    // On failure the checkout button is enabled again; the success path leaves the
                    // button to the payment flow.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                        mView.findViewById<AppCompatButton>(R.id.process_to_checkout).isEnabled = true
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the eight gateway fields first, so values from an earlier attempt cannot survive a
     * failed request. They are filled only after the dialog-showing response check passes, and
     * nothing here starts the payment.
     */
    override fun GenerateHashKey(
        amount: String,
        bookTitle: String,
        firstName: String,
        email: String,
        phone: String
    ) {
        try {
            mView.mHashKey = ""
            mView.txnid = ""
            mView.amount = ""
            mView.udf5 = ""
            mView.sUrl = ""
            mView.fUrl = ""
            mView.merchantId = ""
            mView.merchantkey = ""
            // Sends amount, bookTitle, firstName, email and phone to entry 6, using the progress
            // variant of the request.
            RService.api().call(mContext)
                .generate_hashkey(
                    Session.getPostAPI(mContext)[6],
                    amount,
                    bookTitle,
                    firstName,
                    email,
                    phone
                )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(
                        call: Call<Json>,
                        response: Response<Json>
                    ) {
                        // The dialog variant of the check reports a server rejection to the user,
                        // and the fields then stay empty.
                        if (Utils.checkResponseWithFailMessageDialog(mContext, response)) {
                            mView.mHashKey = response.body()?.getHash().toString()
                            mView.txnid = response.body()?.getTxnid().toString()
                            mView.amount = response.body()?.getAmount().toString()
                            mView.udf5 = response.body()?.getUdf5().toString()
                            mView.sUrl = response.body()?.getSurl().toString()
                            mView.fUrl = response.body()?.getFurl().toString()
                            mView.merchantId = response.body()?.getMerchantID().toString()
                            mView.merchantkey = response.body()?.getMerchantKey().toString()
                        }
                    }

                    // After a network failure the fields stay at "" from the reset above.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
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
