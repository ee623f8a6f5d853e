/*
 * Shows the signed-in user's cart, totals it, and sends checkout down one of several payment
 * paths. onCreate asks MyCartPresenter for the cart. setCartData draws the list, and
 * calculateTotalCart writes amount, prodname and the gift strings into fields that the later
 * payment steps read. On checkout, a pending Razorpay order saved in Session is placed first.
 * Otherwise the user goes to the POD cart screen, a royalty sheet, a mobile-number dialog, or a
 * Razorpay order-ID request, and startPaymentRazorPay later opens Checkout. Razorpay returns its
 * result through onPaymentSuccess or onPaymentError, and the checkout button is disabled on click
 * and re-enabled by each branch that does not leave the screen.
 */
package com.brilebex.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.maxkeppeler.sheets.core.ButtonStyle
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.maxkeppeler.sheets.input.InputSheet
import com.maxkeppeler.sheets.input.type.InputCheckBox
import com.maxkeppeler.sheets.lottie.LottieAnimation
import com.maxkeppeler.sheets.lottie.withCoverLottieAnimation
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.brilebex.R
import com.brilebex.activity.invoice.ViewInvoiceListActivity
import com.brilebex.activity.pod.PODCartActivity
import com.brilebex.adapter.CartAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.CheckoutOrder
import com.brilebex.presenter.MyCartPresenter

import java.text.DecimalFormat

import kotlin.math.pow

import org.json.JSONObject

/**
 * Implements PaymentResultWithDataListener so that the Razorpay Checkout opened in
 * startPaymentRazorPay delivers its outcome to onPaymentSuccess and onPaymentError on this
 * activity.
 */
class MyCartActivity : BaseActivity(), PaymentResultWithDataListener {
    /**
     * Points at the "PlaceOrder" node and is used only for payment logging, and only when
     * Session.getFirebaseLogEnable is true.
     */
    private lateinit var database: DatabaseReference
    var mAdapter: CartAdapter? = null
    /**
     * Chooses between the print-on-demand flow (PODCartActivity) and the eBook flow in the
     * checkout listener and in goToPayment.
     */
    var isPODBooksInCart = false
    var txnid = ""
    var amount = "0.00"
    var phone = ""
    /**
     * Book list built as "S1(L1)##S2(L2)" from each item's bookSrNo and language, and sent to
     * Razorpay notes and to GenerateHashKey.
     */
    var prodname = ""
    var firstname = ""
    var email = ""
    var merchantId = "YOUR_MERCHANT_ID"
    var merchantkey = "YOUR_MERCHANT_KEY"
    var mHashKey = ""
    var udf5 = ""
    var PayStatus = ""
    var PayMihPayID = ""
    var PayTxnID = ""
    var PayMode = ""
    var PayTransactionTime = ""
    var PayPaymentSource = ""
    var sUrl = ""
    var fUrl = ""
    var stringArray = ""
    /**
     * Set to the current user ID when at least one cart item carries both gift IDs, otherwise left
     * empty.
     */
    var giftSenderID = ""
    /**
     * Comma-joined "(bookSrNo,receiverID)" pairs, one per gift item in cart order.
     */
    var giftReciverID = ""
    /**
     * Order ID read by startPaymentRazorPay both for the Checkout options and for the pending
     * order saved to Session.
     */
    var mRozerPayOrderID = ""
    /**
     * Compared in goToPayment against the Payumoney and Razorpay gateway constants.
     */
    var GateWayType = ""
    /**
     * Royalty balance as a numeric string; values above zero enable the royalty options, and
     * calculateTotalCart resets it to "0.00" for an empty cart.
     */
    var UnpaidRoyalty = "0.00"
    /**
     * These four POD values are forwarded unchanged as extras to PODCartActivity in goToPayment.
     */
    var podQty = ""
    var podPages = ""
    var podTotal = ""
    var podTotalWeight = ""
    private var sheetStyle: SheetStyle? = null
    /**
     * Falls back to BOTTOM_SHEET whenever sheetStyle is null; used by the remove-item confirmation
     * sheet.
     */
    private val sheetStyleList: SheetStyle get() = sheetStyle ?: SheetStyle.BOTTOM_SHEET
    /**
     * Returns the given style or BOTTOM_SHEET; callers here pass null, so the sheet shows as a
     * bottom sheet.
     */
    private fun walletSheetStyle(style: SheetStyle?) = style ?: SheetStyle.BOTTOM_SHEET
    private fun lowBalanceSheetStyle(style: SheetStyle?) = style ?: SheetStyle.BOTTOM_SHEET
    var isCountryFlag = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_cart)
        database =
            FirebaseDatabase.getInstance().getReference("PlaceOrder")
        val context: Context = this@MyCartActivity
        // Only a logged-in user gets the Razorpay preload, the cart request and the checkout
        // listeners; the royalty FAQ link below is wired in every case.
        if (Utils.isLogin(context)) {
            //Razorpay Preloads
            Checkout.preload(applicationContext)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(R.string.l_my_cart)
            // Requests the user's cart through the presenter with the flag_CartList flag.
            MyCartPresenter(context, this).checkAddToCart(
                Utils.getUserID(
                    context
                ), Constants.flag_CartList
            )
            (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).setOnClickListener {
                (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = false
                // A saved pending Razorpay order whose orderId is longer than one character is
                // placed before any new payment, so a paid order whose result never reached the
                // app is not lost.
                if (Session.getRazorPayResponse(context) != null && Session.getRazorPayResponse(
                        context
                    )?.orderId != null && Session.getRazorPayResponse(context)?.orderId.toString().length > 1
                ) {

                    // The address ID is sent only for POD orders; eBook orders send "0".
                    if (Session.getFirebaseLogEnable(context)) {
                        Utils.setPayementData(
                            database,
                            "MyCartActivity-PendingOrders",
                            Session.getRazorPayResponse(
                                context
                            )?.cartData.toString(),
                            Constants.gatewayTypeRazorPay,
                            Session.getRazorPayResponse(
                                context
                            )?.signature.toString(),
                            Session.getRazorPayResponse(context)
                                ?.paymentId.toString(),
                            "success - AddID : ${
                                if (Session.getRazorPayResponse(context)?.orderType.toString() == "POD") Session.getDefaultAddressID(
                                    context
                                ).toString() else "0"
                            }",
                            Session.getRazorPayResponse(context)
                                ?.orderId.toString()
                        )
                    }
                    // Places the saved order from its stored cart data and order ID rather than
                    // from the current cart.
                    MyCartPresenter(context, this).GeneratePlaceOrderForApp(
                        Utils.getUserID(
                            context
                        ), Session.getRazorPayResponse(context)?.cartData.toString(),
                        Session.getRazorPayResponse(context)?.orderId.toString(),
                        (if (Session.getRazorPayResponse(context)?.orderType.toString() == "POD") Session.getDefaultAddressID(
                            context
                        ).toString() else "0")
                    )
                }
                else if (Session.getCart(context) != null && Session.getCart(context)!!.size > 0) {
                    // For POD carts any positive royalty balance goes straight to the royalty
                    // variant, and the button is re-enabled because PODCartActivity takes over.
                    if (isPODBooksInCart) {
                        if (UnpaidRoyalty.isNotEmpty() && UnpaidRoyalty.toDouble() > 0){
                            (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = true
                            goToPayment(true)
                        }
                        else goToPayment(false)

                    }
                    else {

                        // For eBooks, a balance that covers the total opens the wallet sheet,
                        // otherwise the low-balance sheet, for example 300.00 against "250.0"
                        // gives the wallet sheet and 100.00 gives the low-balance one.
                        if (UnpaidRoyalty.isNotEmpty() && UnpaidRoyalty.toDouble() > 0){
                            (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = true
                            if (UnpaidRoyalty.toDouble() >= amount.toDouble()) openWalletBottomSheet(this) else openLowBalanceBottomSheet(
                                this
                            )

                        }
                        else goToPayment(false)
                    }
                } else {
                    (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = true
                    // Empty cart: the button is re-enabled and only a message is shown.
                    val l_cart_is_empty = getString(R.string.l_cart_is_empty)
                    Utils.showMessage(context, l_cart_is_empty)
                }

            }
            (findViewById<View>(R.id.txt_continue_shopping) as AppCompatButton).setOnClickListener { finish() }
        }

        /*Buy Books From Royalty*/
        (findViewById<LinearLayout>(R.id.ll_buy_from_royalty)).setOnClickListener {
            // Each supported language opens the royalty FAQ under its own FaqID; any other
            // language uses the last, default ID.
            if (Utils.getCurrentLanguage(context) == Constants.language_Gujarati) {
                startActivity(
                    Intent(
                        context,
                        FAQAns_Activity::class.java
                    ).putExtra("FaqID", "38")
                )
            } else if (Utils.getCurrentLanguage(context) == Constants.language_Hindi) {
                startActivity(
                    Intent(
                        context,
                        FAQAns_Activity::class.java
                    ).putExtra("FaqID", "44")
                )
            } else if (Utils.getCurrentLanguage(context) == Constants.language_Bengoli) {
                startActivity(
                    Intent(
                        context,
                        FAQAns_Activity::class.java
                    ).putExtra("FaqID", "42")
                )
            } else if (Utils.getCurrentLanguage(context) == Constants.language_Marathi) {
                startActivity(
                    Intent(
                        context,
                        FAQAns_Activity::class.java
                    ).putExtra("FaqID", "40")
                )
            } else {
                startActivity(
                    Intent(
                        context,
                        FAQAns_Activity::class.java
                    ).putExtra("FaqID", "36")
                )
            }
        }
    }

    /*
     * onSupportNavigateUp
     * */
    override fun onSupportNavigateUp(): Boolean {
        // When the screen was opened from a notification with the flag equal to is_Y
        // (case-sensitive), MainActivity is started as a fresh task so that leaving the cart
        // returns into the app instead of closing it.
        if (intent.getStringExtra(Constants.isFromNotification) != null && intent.getStringExtra(
                Constants.isFromNotification
            )
                .toString().isNotEmpty() && intent.getStringExtra(Constants.isFromNotification)
                .equals(Constants.is_Y, ignoreCase = false)
        ) {
            startActivity(
                Intent(this@MyCartActivity, MainActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
            )
            overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            finish()
        } else {
            finish()
        }
        // Returning true marks the Up navigation as handled.
        return true
    }

    /*
     * onBackPressed
     * */
    override fun onBackPressed() {
        // Same notification check as onSupportNavigateUp, so the Back key and Up behave alike.
        if (intent.getStringExtra(Constants.isFromNotification) != null && intent.getStringExtra(
                Constants.isFromNotification
            )
                .toString().isNotEmpty() && intent.getStringExtra(Constants.isFromNotification)
                .equals(Constants.is_Y, ignoreCase = false)
        ) {
            startActivity(
                Intent(this@MyCartActivity, MainActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
            )
            overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            finish()
        } else {
            finish()
        }
    }

    /*
     * setCartData
     * */
    fun setCartData() {
        // Switches between the list with its bottom bar and the empty-cart card, then always
        // recalculates the total so that the fields match what is shown; any exception is only
        // printed.
        try {
            if (Session.getCart(this@MyCartActivity) != null && Session.getCart(this@MyCartActivity)!!.size > 0) {
                findViewById<LinearLayout>(R.id.ll_cart_bottom).visibility = View.VISIBLE
                findViewById<MaterialCardView>(R.id.cv_cart_empty).visibility = View.GONE
                findViewById<TextView>(R.id.txt_empty_cart).visibility = View.GONE
                (findViewById<View>(R.id.rv_cart) as RecyclerView).layoutManager =
                    LinearLayoutManager(this@MyCartActivity)
                // The adapter gets the session cart list and this activity, so that row actions
                // can call back into methods such as confirmation.
                mAdapter = CartAdapter(
                    this@MyCartActivity,
                    Session.getCart(this@MyCartActivity)!!, this@MyCartActivity
                )
                (findViewById<View>(R.id.rv_cart) as RecyclerView).adapter = mAdapter
            } else {
                findViewById<TextView>(R.id.txt_empty_cart).visibility = View.VISIBLE
                findViewById<MaterialCardView>(R.id.cv_cart_empty).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_cart_bottom).visibility = View.GONE
            }
            // Also runs for an empty cart, which resets amount, the gift strings and
            // UnpaidRoyalty.
            calculateTotalCart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sums the session cart and rebuilds the product and gift strings; a null price hits the !!
     * operator and the resulting exception is printed, leaving the fields part-way updated.
     */
    fun calculateTotalCart() {
        try {
            if (Session.getCart(this@MyCartActivity) != null && Session.getCart(this@MyCartActivity)!!.size > 0) {
                var mTotal = 0.0
                var sPaperKit = 0.0
                var df = DecimalFormat("##.##")
                // Cleared first so that repeated calls rebuild the list instead of appending to
                // it.
                prodname = ""
                for (i in Session.getCart(this@MyCartActivity)!!.indices) {
                    // POD items count their PODBookTotalPrice and other items their bookPrice; for
                    // example a 120 POD item plus an 80 eBook gives 200.0.
                    sPaperKit += if (Session.getCart(this@MyCartActivity)!![i].orderType.toString() == "POD") {
                        Session.getCart(this@MyCartActivity)!![i].PODBookTotalPrice!!.toDouble()
                    } else {
                        Session.getCart(this@MyCartActivity)!![i].bookPrice!!.toDouble()
                    }
                    if (prodname.isNotEmpty()) {
                        prodname =
                            (prodname + "##" + Session.getCart(this@MyCartActivity)!![i].bookSrNo + "(" + Session.getCart(
                                this@MyCartActivity
                            )!![i].language + ")")
                    } else {
                        prodname =
                            (Session.getCart(this@MyCartActivity)!![i].bookSrNo + "(" + Session.getCart(
                                this@MyCartActivity
                            )!![i].language + ")")
                    }
                }
                mTotal += sPaperKit
                // Stored unformatted, for example "200.0", while the label below shows two
                // decimals, "200.00".
                amount = mTotal.toString()
                (findViewById<View>(R.id.txt_total_cart) as TextView).text =
                    getString(R.string.l_ruppes) + " " + java.lang.String.format("%.2f",mTotal)
                // Reset before the loop so that removed gift items do not linger from an earlier
                // pass.
                giftSenderID = ""
                giftReciverID = ""

                for (i in Session.getCart(this@MyCartActivity)!!.indices) {
                    // An item counts as a gift only when both its sender and receiver IDs are
                    // non-null.
                    if (Session.getCart(this@MyCartActivity)!![i].giftSenderID != null && Session.getCart(
                            this@MyCartActivity
                        )!![i].giftReceiverID != null
                    ) {
                        // The first gift item sets the sender to the current user, and later items
                        // only append pairs, giving for example "(S1,R1),(S2,R2)".
                        if (giftSenderID.isNotEmpty()) {
                            giftSenderID = giftSenderID
                            giftReciverID =
                                giftReciverID + ",(" + Session.getCart(this@MyCartActivity)!![i].bookSrNo + "," + Session.getCart(
                                    this@MyCartActivity
                                )!![i].giftReceiverID + ")"
                        } else {
                            giftSenderID = Utils.getUserID(this@MyCartActivity)
                            giftReciverID =
                                "(" + Session.getCart(this@MyCartActivity)!![i].bookSrNo + "," + Session.getCart(
                                    this@MyCartActivity
                                )!![i].giftReceiverID + ")"
                        }
                    }
                }
            } else {
                // An empty or missing cart clears every derived payment value, including the
                // royalty balance.
                giftSenderID = ""
                giftReciverID = ""
                (findViewById<View>(R.id.txt_total_cart) as TextView).text =
                    getString(R.string.l_ruppes) + " 0.00"
                amount = "0.00"
                UnpaidRoyalty = "0.00"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scales by a power of ten, rounds to the nearest whole number and scales back; for example
     * 3.14159 with 2 places gives factor 100, 314.159 rounds to 314, and the result is 3.14.
     */
    fun roundToDecimals(number: Double, numDecimalPlaces: Int): Double {
        val factor = 10.0.pow(numDecimalPlaces)
        return Math.round(number * factor) / factor
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Only a return from the login screen redraws the cart; other request codes are
            // ignored.
            if (requestCode == Constants.reference_MyCart_To_LoginActivity) {
                setCartData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills firstname with the profile's userID and email from the profile, only when logged in;
     * openMobileDialog later overwrites firstname with firstNameEN.
     */
    fun setPaymentData() {
        val context: Context = this@MyCartActivity
        if (Utils.isLogin(context)) {
            firstname = Session.getUserProfile(
                context

            )?.userID.toString()
            email = Session.getUserProfile(
                context

            )?.email.toString()
        }
    }

    /**
     * Takes a View so it can serve as an android:onClick handler; it opens the invoice list and
     * closes the cart.
     */
    fun paymentSuccess(view: View) {
        startActivity(Intent(this@MyCartActivity, ViewInvoiceListActivity::class.java))
        finish()
    }

    /**
     * Collects a mobile number before the hash-key request; closing the dialog re-enables
     * checkout, while a successful submit leaves the button state to the next step.
     */
    fun openMobileDialog() {
        try {
            val view = LayoutInflater.from(this).inflate(
                R.layout.dialog_enter_mobile_number,
                null
            )
            val dialog = AlertDialog.Builder(this, R.style.yourCustomDialog)
                .setView(view)
                .show()
            (view.findViewById<View>(R.id.btn_close_dialog) as Button).setOnClickListener {
                (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = true
                dialog.dismiss()
            }
            (view.findViewById<View>(R.id.btn_submit_details) as Button).setOnClickListener {
                // A blank number only shows an error and keeps the dialog open.
                if (TextUtils.isEmpty(
                        (view.findViewById<View>(R.id.edt_mobile_forgot) as EditText).text
                            .toString()
                    )
                ) {
                    val e_enter_mobile_number = getString(R.string.e_enter_mobile_number)
                    Utils.showMessage(
                        this@MyCartActivity,
                        e_enter_mobile_number

                    )
                } else {
                    phone =
                        (view.findViewById<View>(R.id.edt_mobile_forgot) as EditText).text.toString()
                    val context: Context = this@MyCartActivity
                    firstname = Session.getUserProfile(
                        context

                    )?.firstNameEN.toString()
                    email = Session.getUserProfile(
                        context

                    )?.email.toString()
                    dialog.dismiss()
                    // Sends the current total, book list and contact data for hash generation once
                    // the dialog is dismissed.
                    MyCartPresenter(context, this).GenerateHashKey(
                        amount,
                        prodname,
                        firstname,
                        email,
                        phone
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens Razorpay Checkout for mRozerPayOrderID, which must already hold the order ID. It then
     * saves the cart as a pending order in Session, so the checkout listener can place it later if
     * no result comes back.
     */
    fun startPaymentRazorPay() {
        val activity: Activity = this
        val co = Checkout()
        // Keeps the Checkout screen from opening full screen.
        co.setFullScreenDisable(true)
        co.setImage(R.drawable.ic_sphopizen_logo_transparent)
        try {
            val options = JSONObject()
            options.put("name", activity.getString(R.string.brilebex_inc))
            options.put("description", activity.getString(R.string.l_app_slogan))
            options.put("currency", "INR")
            options.put("order_id", mRozerPayOrderID)
            options.put("amount", amount)
            val preFill = JSONObject()
            preFill.put("email", email)
            options.put("prefill", preFill)
            // These notes travel with the payment and carry the customer name, book list, gift
            // pairs, user ID and device type.
            val notes = JSONObject()
            notes.put(
                "CustomerName",
                "" + Session.getUserProfile(
                    activity

                )?.firstName + " " + Session.getUserProfile(
                    activity

                )?.lastName
            )
            notes.put("CustomerEmail", "" + email)
            notes.put("BookID", "" + prodname)
            notes.put("GiftSenderID", "" + giftSenderID)
            notes.put("GiftReceiverID(B,R)", "" + giftReciverID)
            notes.put("UserID", "" + Utils.getUserID(activity))
            notes.put("DeviceType", Constants.device_Type)
            options.put("notes", notes)
            // Launches the payment UI, and the result arrives asynchronously through the listener
            // methods.
            co.open(activity, options)

            // Keep the pending order so it can be placed later if the app loses the result
            val mCheckoutOrder = CheckoutOrder()
            mCheckoutOrder.userID = Utils.getUserID(this@MyCartActivity)
            // The raw session cart string is stored, and a missing value becomes the text "null"
            // through toString.
            mCheckoutOrder.cartData =
                Session.getCartSession(activity).getString(Session.CART, null).toString()
            mCheckoutOrder.payStatus = "success"
            mCheckoutOrder.orderId = mRozerPayOrderID
            mCheckoutOrder.orderType = if (isPODBooksInCart) "POD" else "eBook"
            // The pending order is kept only when an order ID exists, which matches the length
            // check in the checkout listener.
            if (mCheckoutOrder.orderId != null && mCheckoutOrder.orderId.toString().isNotEmpty()) Session.setRazorPayResponse(
                activity,
                mCheckoutOrder
            )
            (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = true
        } catch (e: Exception) {
            // Errors while building the options or opening Checkout surface as a message with the
            // exception text.
            Utils.showMessage(
                activity,
                "Error in payment: " + e.message
            )
            e.printStackTrace()
        }
    }

    /**
     * Shows Razorpay's error description, then returns to MainActivity with CLEAR_TOP and
     * NEW_TASK, and re-enables checkout.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        val context: Context = this@MyCartActivity
        Utils.showMessage(context, "" + errorDescription)
        startActivity(
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = true
    }

    /**
     * View parameter fits an android:onClick handler; it opens LegalActivity on the
     * terms-and-conditions type with a slide transition.
     */
    fun termsView(view: View) {
        startActivity(
            Intent(this@MyCartActivity, LegalActivity::class.java).putExtra(
                Constants.type,
                Constants.type_TermsCondition
            )
        )
        overridePendingTransition(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    }

    /**
     * Logs the payment when Firebase logging is on, then places the order with the session cart
     * and the order ID, signature and payment ID from paymentData; if paymentData is null these go
     * as the text "null".
     */
    override fun onPaymentSuccess(rzpPaymentId: String?, paymentData: PaymentData?) {
        (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = true
        if (Session.getFirebaseLogEnable(this@MyCartActivity)) {
            Utils.setPayementData(
                database,
                "MyCartActivity-onPaymentSuccess",
                Session.getCartSession(
                    this@MyCartActivity


                ).getString(Session.CART, null).toString(),
                Constants.gatewayTypeRazorPay,
                paymentData?.signature.toString(),
                paymentData?.paymentId.toString(),
                "success",
                paymentData?.orderId.toString()
            )
        }
        MyCartPresenter(this, this).PlaceOrderRazorPay(
            Utils.getUserID(this@MyCartActivity),
            Session.getCartSession(
                this@MyCartActivity


            ).getString(Session.CART, null).toString(),
            "success",
            paymentData?.orderId.toString(),
            paymentData?.signature.toString(),
            paymentData?.paymentId.toString()
        )
    }

    /**
     * Asks for confirmation before removing a cart row; Yes forwards the item's serial number and
     * its list position to the presenter, and No only dismisses.
     */
    fun confirmation(cartItemSrNo: String, position: Int) {
        try {
            val mTitle = getString(R.string.app_name)
            val mMessage = getString(R.string.l_are_you_sure)
            val l_yes = getString(R.string.l_yes)
            val l_no = getString(R.string.l_no)
            InfoSheet().show(this) {
                style(sheetStyleList)
                // The activity theme is switched before the sheet content is set, so the sheet
                // picks up SheetThemeInfo.
                this@MyCartActivity.setTheme(R.style.SheetThemeInfo)
                title(mTitle)
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(mMessage)
                onNegative(l_no) { dismiss() }
                onPositive(l_yes) {
                    MyCartPresenter(this@MyCartActivity, this@MyCartActivity).RemoveFromCart(
                        cartItemSrNo,
                        position
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shown only when the royalty balance covers the cart; it displays the balance, the total and
     * the balance after payment, for example 300.00 minus 250.0 gives "50.00".
     */
    fun openWalletBottomSheet(mActivity: Activity) {
        val r_checkbox_msg = mActivity.getString(R.string.r_checkbox_msg)
        val r_checkbox_error_msg = mActivity.getString(R.string.r_checkbox_error_msg)
        val l_checkout_with_royalty = mActivity.getString(R.string.l_checkout_with_royalty)
        val swipeText = mActivity.getString(R.string.r_royalty_balance) + " : " + mActivity.getString(R.string.l_ruppes) + " " +UnpaidRoyalty
        //Checkout
        val r_checkout = mActivity.getString(R.string.r_checkout)
        val r_cart_total = mActivity.getString(R.string.r_cart_total) + " : " + mActivity.getString(R.string.l_ruppes) + " " +java.lang.String.format("%.2f",amount.toDouble())
        //Amount After Payment
        val r_royalty_balance_after_payment = mActivity.getString(R.string.r_royalty_balance_after_payment) + " : " + mActivity.getString(R.string.l_ruppes) + " " + java.lang.String.format("%.2f",(UnpaidRoyalty.toDouble()-amount.toDouble()))
        //Close
        val r_close = mActivity.getString(R.string.r_close)

        InputSheet().show(mActivity) {
            style(walletSheetStyle(null))
            mActivity.setTheme(R.style.SheetThemeCheckout)
            title(swipeText)
            closeIconButton(IconButton(R.drawable.ic_close))
            // Tapping outside does not close the sheet, so it ends only through Close or Checkout.
            cancelableOutside(false)
            withCoverLottieAnimation(LottieAnimation {
                setupAnimation {
                    setAnimation(R.raw.earn_money2)
                }
            })
            with(
                InputCheckBox("redeem") {
                    label("${mActivity.getString(R.string.l_radeem_brilebex_royalty_purchase)}" + "\n\n${mActivity.getString(R.string.l_brilebex_royalty_balance)} : ${mActivity.getString(R.string.l_ruppes)} ${UnpaidRoyalty}"+"\n\n"+r_cart_total +"\n\n"+ r_royalty_balance_after_payment)
                    text(r_checkbox_msg)
                }
            )
            negativeButtonStyle(ButtonStyle.TEXT)
            onNegative(r_close){
                dismiss()
            }
            positiveButtonStyle(ButtonStyle.NORMAL)
            // Checked pays from royalty and unchecked uses the normal gateway.
            onPositive(r_checkout) { result ->
                result.getBoolean("redeem").let {
                    if (it){
                        //Royalty Payment
                        goToPayment(true)
                    }
                    else{
                        goToPayment(false)
                    }
                }
            }
        }
    }

    /**
     * Shown when the royalty balance is positive but below the total; its only payment choice is
     * the normal gateway.
     */
    fun openLowBalanceBottomSheet(mActivity: Activity) {
        val r_checkout = mActivity.getString(R.string.r_checkout)
        val r_close = mActivity.getString(R.string.l_close)
        val r_cart_total = mActivity.getString(R.string.r_cart_total) + " : " + mActivity.getString(R.string.l_ruppes) + " " +java.lang.String.format("%.2f",amount.toDouble())+"\n\n${mActivity.getString(R.string.l_brilebex_royalty_balance)} : ${mActivity.getString(R.string.l_ruppes)} ${UnpaidRoyalty}"+ "\n\n" + mActivity.getString(R.string.r_insufficiant_balance_msg)
        val swipeText = mActivity.getString(R.string.r_insufficient_balance) + " : " + mActivity.getString(R.string.l_ruppes) + " " +UnpaidRoyalty
        InfoSheet().show(mActivity) {
            style(lowBalanceSheetStyle(null))
            //Setup your theme
            mActivity.setTheme(R.style.SheetThemeCheckout)
            title(swipeText)
            content(r_cart_total)
            closeIconButton(IconButton(R.drawable.ic_close))
            cancelableOutside(false)
            withCoverLottieAnimation(LottieAnimation {
                setupAnimation {
                    setAnimation(R.raw.empty_royalty2)
                }
            })

            displayButtons(true)
            negativeButtonStyle(ButtonStyle.TEXT)
            onNegative(r_close){
                dismiss()
            }
            positiveButtonStyle(ButtonStyle.NORMAL)
            // No royalty option here, because the balance cannot cover the cart.
            onPositive(r_checkout) {
                //CHECKOUT
                //Normal payment
                goToPayment(false)
            }
        }
    }

    /**
     * POD carts hand everything to PODCartActivity, royalty flag included. eBook carts refresh
     * firstname and email first, then act on GateWayType: Payumoney asks for a mobile number, and
     * Razorpay either places the order from royalty or requests a new Razorpay order ID for
     * amount.
     */
    fun goToPayment(isFromRoyalty : Boolean){
        if (isPODBooksInCart) {
            startActivity(
                Intent(this@MyCartActivity, PODCartActivity::class.java)
                    .putExtra("CountryFlag", isCountryFlag)
                    .putExtra("CartQty", podQty)
                    .putExtra("PODTotalPages", podPages)
                    .putExtra("PODTotalPrice", podTotal)
                    .putExtra("PODTotalWeight", podTotalWeight)
                    .putExtra("IsFromRoyalty", isFromRoyalty)
                    .putExtra("UnpaidRoyalty", UnpaidRoyalty)
            )
            (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = true
        } else {
            setPaymentData()
            // Any other GateWayType value matches neither branch, and nothing further happens.
            if (GateWayType == Constants.gatewayName_Payumoney) {
                openMobileDialog()
            } else if (GateWayType == Constants.gatewayName_Razorpay) {
                //Royalty Payment
                if (isFromRoyalty){
                    (findViewById<View>(R.id.process_to_checkout) as AppCompatButton).isEnabled = false
                    // The royalty order sends "success" and "ViaRoyalty" in place of gateway
                    // payment data, with the button kept disabled while the request runs.
                    MyCartPresenter(this@MyCartActivity, this).PlaceOrderFromRoyalty(
                        Utils.getUserID(
                            this@MyCartActivity
                        ),
                        Session.getCartSession(
                            this@MyCartActivity


                        ).getString(Session.CART, null).toString(),
                        "success",
                        "ViaRoyalty"
                    )
                }
                else MyCartPresenter(this, this).GenerateRazorPayOrderID(amount)
            }
        }
    }

}
