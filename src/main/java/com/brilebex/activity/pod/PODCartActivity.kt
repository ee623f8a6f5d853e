/*
 * Runs the shipping-address step of a POD cart checkout. It totals the session cart, lets the user
 * confirm a saved address, and then pays either through a Razorpay checkout or from the user's
 * royalty balance. onCreate reads cart figures from the launching Intent and wires the buttons,
 * and onResume asks PODCartPresenter to load the user's addresses. The checkout button moves on
 * only when the adapter's selected address equals the session's default address. checkout() then
 * opens a royalty sheet or asks the presenter for a gateway order id; startPaymentRazorPay opens
 * the gateway, and its onPaymentSuccess/onPaymentError callbacks pass the result back to the
 * presenter or close the screen.
 */
package com.brilebex.activity.pod

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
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
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LegalActivity
import com.brilebex.activity.address.ShippingAddressActivity
import com.brilebex.activity.invoice.ViewInvoiceListActivity
import com.brilebex.adapter.ShippingAddressAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Constants.gatewayTypeRazorPay
import com.brilebex.application.HtmlTagHandler
import com.brilebex.application.PicassoImageGetter
import com.brilebex.application.Session
import com.brilebex.application.Session.getCartSession
import com.brilebex.application.Utils
import com.brilebex.application.Utils.getUserID
import com.brilebex.application.Utils.isLogin
import com.brilebex.application.Utils.setPayementData
import com.brilebex.application.Utils.showMessage
import com.brilebex.pojo.AddressData
import com.brilebex.pojo.CartSession
import com.brilebex.pojo.CheckoutOrder
import com.brilebex.presenter.pod.PODCartPresenter
import com.brilebex.ui.CustomSheet

import java.text.DecimalFormat

import org.json.JSONObject
import org.jsoup.Jsoup

class PODCartActivity : BaseActivity(), PaymentResultWithDataListener {

    /**
     * Filled in onCreate from Intent extras through getKeyS, so a missing extra becomes "" rather
     * than null.
     */
    var isCountryFlag: String = ""
    var isCartQty: String = ""
    var isTotalPages: String = ""
    var isTotalPrice: String = ""
    var isTotalWeight: String = ""
    /**
     * The "0.00" default is replaced in onCreate by getKeyS, which gives "" when the extra is
     * absent. For that reason checkout() tests its length before parsing it.
     */
    var UnpaidRoyalty: String = "0.00"
    var isAddressRedirect: Boolean = false
    /**
     * When true, back and up navigation open the invoice list as the root of a new task instead of
     * only finishing.
     */
    var paymentSuccess: Boolean = false
    /**
     * Set just before a gateway order id is requested and cleared on payment error. While it is
     * true, onResume skips reloading addresses, so returning from the gateway screen does not
     * refresh the list mid-payment.
     */
    var isPaymentProcessStart: Boolean = false

    var txnid: String = ""
    var amount: String = "0.00"
    var phone: String = ""
    /**
     * Rebuilt on each calculateTotalCart call and sent as the "BookID" note to the gateway.
     */
    var prodname: String = ""
    var firstname: String = ""
    var email: String = ""
    var mHashKey: String = ""
    var udf5: String = ""
    var sUrl: String = ""
    var fUrl: String = ""
    var stringArray: String = ""
    /**
     * Both are recomputed by calculateTotalCart from gifted cart items and sent as gateway notes.
     */
    var giftSenderID: String = ""
    var giftReciverID: String = ""
    /**
     * Used by startPaymentRazorPay as the gateway order_id and as the saved CheckoutOrder's
     * orderId. Nothing in this class assigns it, so it must be set before that call.
     */
    var mRozerPayOrderID: String = ""
    var GateWayType: String = ""
    /**
     * Its selectedAddressId must be a numeric string that equals the session default address id
     * before either the popup or checkout() will proceed.
     */
    var mAdapter: ShippingAddressAdapter? = null
    var mAddressList: ArrayList<AddressData>? = null
    /**
     * Read from the "IsFromRoyalty" extra. It decides whether checkout() offers a royalty payment.
     * goToPayment's parameter of the same name hides it inside that method.
     */
    var isFromRoyalty: Boolean = false

    var merchantId = "YOUR_MERCHANT_ID"
    var merchantkey = "YOUR_MERCHANT_KEY"

    /**
     * Initialised in onCreate and used only by the optional success log in onPaymentSuccess.
     */
    private lateinit var database: DatabaseReference

    var mEmgNotiText: String = ""
    /**
     * Message shown in the info sheet when the shipping announcement row is tapped.
     */
    var emgInfo : String=""

    private var sheetStyle: SheetStyle? = null
    /**
     * sheetStyle is never assigned here, so every sheet using this getter is a bottom sheet.
     */
    private fun getSheetStyleList(): SheetStyle = this.sheetStyle ?: SheetStyle.BOTTOM_SHEET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pod_cart)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.title = getString(R.string.l_shipping_address)

        // Warms up the Razorpay checkout early so a later checkout.open() has less to load.
        Checkout.preload(applicationContext)

        // Payment-success logs are written under the "PlaceOrder" node.
        database = FirebaseDatabase.getInstance().getReference("PlaceOrder")

        //Get Values
        isCountryFlag = getKeyS("CountryFlag")
        isCartQty = getKeyS("CartQty")
        isTotalPages = getKeyS("PODTotalPages")
        isTotalPrice = getKeyS("PODTotalPrice")
        isTotalWeight = getKeyS("PODTotalWeight")
        // Absent boolean extra counts as false.
        isFromRoyalty = getKeyB("IsFromRoyalty")
        UnpaidRoyalty = getKeyS("UnpaidRoyalty")

        // After an address is added, returning here runs onResume, which reloads the address list
        // (unless a payment is in progress).
        findViewById<AppCompatButton>(R.id.add_new_address).setOnClickListener() {

            startActivity(Intent(this, ShippingAddressActivity::class.java)
                .putExtra("CountryFlag", isCountryFlag))

        }

        // Repeats the guard chain at the top of checkout() but only opens the confirmation popup.
        // checkout() runs when the user confirms there. Each toInt() needs a numeric string, so
        // the selected and default ids must be parsable numbers.
        findViewById<AppCompatButton>(R.id.process_to_checkout_pod).setOnClickListener() {

            if (amount.length > 0) {
                if (amount.toDouble() > 0) {
                    if (mAdapter != null) {
                        if (mAdapter?.selectedAddressId.toString().length > 0) {
                            if (mAdapter?.selectedAddressId.toString().toInt() > 0) {
                                if (Session.getDefaultAddressID(this) != null && Session.getDefaultAddressID(this).toString().length>0 && Session.getDefaultAddressID(this).toString().toInt()>0) {
                                    if (mAdapter?.selectedAddressId.toString().toInt() == Session.getDefaultAddressID(this).toString().toInt()) {
                                        openSelectedShippingAddressPopup(this)
                                        return@setOnClickListener
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only complain when there is no saved address at all
            if (mAddressList == null || mAddressList!!.size <= 0) {
                // When addresses exist but the selection does not match the default, this click
                // does nothing visible.
                Utils.showMessage(this, getString(R.string.e_shipping_address))
            }
        }


        // First total has no shipping charge. mAdapter is still null here, so POD entries in
        // prodname carry "null" as their address id until this is called again.
        calculateTotalCart(0.0)

        findViewById<LinearLayout>(R.id.ll_ship_announcement).setOnClickListener() {
            emgInfo(emgInfo)
        }


    }

    override fun onResume() {
        super.onResume()
        if(!isPaymentProcessStart) {
            // The presenter fetches this user's shipping addresses each time the screen returns to
            // the foreground.
            PODCartPresenter(this, this).UserShipAddress(getUserID(this))
        }
    }

    /**
     * Sums the cart, builds the gateway product string and gift lists, and shows the total.
     * Example: a POD item with podBookTotalPrice "300" and a plain item with bookPrice "150" and
     * shippingCharge 50 give amount "500.0", a total label of "500.00" after the rupee label, and
     * a breakdown "450.00 + 50.00" plus the shipping label.
     */
    fun calculateTotalCart(shippingCharge: Double) {
        if (Session.getCart(this) != null && Session.getCart(this)!!.size > 0) {
           // Reset so repeated calls, such as the first one from onCreate and a later one with
           // shipping, do not append twice.
           prodname = ""
            var totalAmount: Double = 0.0
            for (i in 0 until Session.getCart(this)!!.size) {

                // POD items use podBookTotalPrice and others use bookPrice. The !! throws if the
                // chosen price is null or not numeric.
                if (Session.getCart(this)?.get(i)?.orderType.toString() =="POD") {
                    totalAmount += Session.getCart(this)?.get(i)?.podBookTotalPrice?.toDouble()!!
                } else {
                    totalAmount += Session.getCart(this)?.get(i)?.bookPrice?.toDouble()!!
                }


                // Entries are joined by "##". POD entries add the selected address and quantity,
                // e.g. book 12, address 7, qty 2, language English followed by book 15 in Hindi
                // gives "12-PA#7-Q#2(English)##15(Hindi)".
                if (prodname.length > 0) {
                    if (Session.getCart(this)?.get(i)?.orderType.toString() =="POD") {
                        prodname += "##" + Session.getCart(this)?.get(i)?.bookSrNo + "-PA#" + mAdapter?.selectedAddressId + "-Q#" + Session.getCart(this)?.get(i)?.qty +  "(" + Session.getCart(this)?.get(i)?.language + ")"
                    } else prodname += "##" + Session.getCart(this)?.get(i)?.bookSrNo + "(" + Session.getCart(this)?.get(i)?.language + ")"
                } else {
                    if (Session.getCart(this)?.get(i)?.orderType.toString() =="POD") {
                        prodname += Session.getCart(this)?.get(i)?.bookSrNo + "-PA#" + mAdapter?.selectedAddressId + "-Q#" + Session.getCart(this)?.get(i)?.qty +  "(" + Session.getCart(this)?.get(i)?.language + ")"
                    } else prodname += Session.getCart(this)?.get(i)?.bookSrNo  + "(" + Session.getCart(this)?.get(i)?.language + ")"
                }
            }
            val df = DecimalFormat("##.##")
            val totalWithShippingCharge = totalAmount + shippingCharge

            // Stored unformatted; only the label uses two decimals.
            amount = totalWithShippingCharge.toString()
            findViewById<TextView>(R.id.total_cart_pod).text = getString(R.string.l_ruppes) + " " + "%.2f".format(totalWithShippingCharge)

            // A zero or negative charge clears the breakdown line.
            if (shippingCharge > 0) {
                findViewById<TextView>(R.id.txt_shipping_charge_amount).text = getString(R.string.l_ruppes) + " " + "%.2f".format(totalAmount) + " + "+ getString(R.string.l_ruppes) + " " + "%.2f".format(shippingCharge) + " ( " + getString(R.string.l_shipping_charge) + " )"
            } else {
                findViewById<TextView>(R.id.txt_shipping_charge_amount).text = ""
            }

            val session: ArrayList<CartSession>? = Session.getCart(this)
            giftSenderID = ""
            giftReciverID = ""
            // Only items with both gift ids non-null count. The first one sets the sender to the
            // current user, and each adds "(bookSrNo,receiverID)" to a comma-joined list, e.g.
            // "(12,5),(15,9)".
            for (i in session?.indices!!) {
                if (session[i].giftSenderID != null && session[i].giftReceiverID != null) {
                    if (giftSenderID.length > 0) {
                        giftSenderID += ""
                        giftReciverID += ",(" + session[i].bookSrNo + "," + session[i].giftReceiverID + ")"
                    } else {
                        giftSenderID = getUserID(this)
                        giftReciverID = "(" + session[i].bookSrNo + "," + session[i].giftReceiverID + ")"
                    }
                }
            }
           setPaymentData()
        } else {
            // Empty or missing cart: gift lists and amount are reset, so checkout() later rejects
            // the zero amount.
            giftSenderID = ""
            giftReciverID = ""
            findViewById<TextView>(R.id.total_cart_pod).text = (getString(R.string.l_ruppes) + " " + "0.00")
            amount = "0.00"
           setPaymentData()
        }
    }

    /**
     * Only for a logged-in user. firstname receives the profile's userID, and a missing profile
     * gives the text "null".
     */
    fun setPaymentData() {

        if (isLogin(this)) {
            firstname = Session.getUserProfile(this)?.userID.toString()
            email = Session.getUserProfile(this)?.email.toString()
        }
    }

    /**
     * Puts the invoice list at the root of a new task, with flag_YN true, and closes this screen.
     * The View parameter is unused.
     */
    fun paymentSuccess(view: View) {
        startActivity(Intent(this, ViewInvoiceListActivity::class.java).putExtra(Constants.flag_YN, true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }


    /**
     * Opens the Razorpay checkout for mRozerPayOrderID and amount, prefilling the email and
     * attaching cart and gift details as notes. Results arrive in onPaymentSuccess or
     * onPaymentError.
     */
    fun startPaymentRazorPay() {

        val checkout = Checkout()
        checkout.setFullScreenDisable(true);
        checkout.setImage(R.drawable.ic_sphopizen_logo_transparent);
        try {
            val options = JSONObject()
            options.put("name", getString(R.string.brilebex_inc))
            options.put("description", getString(R.string.l_app_slogan))
            options.put("currency", "INR")

            options.put("order_id", mRozerPayOrderID)
            options.put("amount", amount)

            val prefill = JSONObject()
            prefill.put("email", email)
            options.put("prefill", prefill)

            // Free-form notes travel with the gateway order. BookID carries the prodname string
            // and the gift fields carry the lists built in calculateTotalCart.
            val notes = JSONObject()
            notes.put("CustomerName", Session.getUserProfile(this)?.firstName + " " + Session.getUserProfile(this)?.lastName)
            notes.put("CustomerEmail", email)
            notes.put("BookID", prodname)
            notes.put("GiftSenderID", giftSenderID)
            notes.put("GiftReceiverID(B,R)", giftReciverID)
            notes.put("UserID", getUserID(this))
            notes.put("DeviceType", Constants.device_Type)
            options.put("notes", notes)

            checkout.open(this, options)

            // Saves the current cart JSON with status "success" under this order id in the session
            // after the gateway opens. The save is skipped when the order id is empty.
            var order: CheckoutOrder = CheckoutOrder()
            order.userID = getUserID(this)
            order.cartData = getCartSession(this).getString(Session.CART, null).toString()
            order.payStatus = "success"
            order.orderId = mRozerPayOrderID
            order.orderType = "POD"

            if (order.orderId != null && order.orderId.toString().length > 0) {
                Session.setRazorPayResponse(this, order)
            }

            findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
        } catch (e: Exception) {
            // Any failure while building the options or opening checkout is reported as a message
            // and the screen stays open.
            showMessage(this, "Error in payment: " + e.message)
            e.printStackTrace()
        }

    }

    /**
     * Reports the gateway's description, clears the payment-in-progress flag and closes the
     * screen.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        showMessage(this, errorDescription.toString())
        isPaymentProcessStart = false
        finish()
        findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
    }

    /**
     * Logs to Firebase only when session logging is enabled, then asks the presenter to place the
     * order. It passes the cart JSON, the gateway order id, signature, payment id and default
     * address id. A null paymentData turns each of those ids into the text "null".
     */
    override fun onPaymentSuccess(rzpPaymentId: String?, paymentData: PaymentData?) {

        if(Session.getFirebaseLogEnable(this)) setPayementData(database, "PODCartActivity-onPaymentSuccess", getCartSession(this).getString(Session.CART, null).toString(), gatewayTypeRazorPay, paymentData?.signature.toString(), paymentData?.paymentId.toString(), "success - AddID : " + Session.getDefaultAddressID(this), paymentData?.orderId.toString())

        PODCartPresenter(this, this).PlaceOrderRazorPay(getUserID(this), getCartSession(this).getString(Session.CART, null).toString(), "success", paymentData?.orderId.toString(), paymentData?.signature.toString(), paymentData?.paymentId.toString(), Session.getDefaultAddressID(this).toString())
        findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true


    }

    /**
     * Returns the String extra, or "" when it is missing.
     */
    fun getKeyS(keyword: String): String {
        if (intent.getStringExtra(keyword) != null) {
            return intent.getStringExtra(keyword)!!
        }
        return ""
    }

    fun getKeyB(keyword: String): Boolean {
        if (intent.getBooleanExtra(keyword, false) == true) return true
        return false
    }

    /**
     * Same routing as onBackPressed. It always reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (paymentSuccess){
            startActivity(Intent(this, ViewInvoiceListActivity::class.java).putExtra(Constants.flag_YN, true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
        else {
            finish()
        }
        return true
    }

    override fun onBackPressed() {
        if (paymentSuccess) {
            startActivity(Intent(this, ViewInvoiceListActivity::class.java).putExtra(Constants.flag_YN, true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
        else {
            finish()
        }
    }

    /**
     * Opens the terms page with a slide animation.
     */
    fun termsView1(view: View) {
        startActivity(Intent(this, LegalActivity::class.java).putExtra(Constants.type, Constants.type_TermsCondition))
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }


    /**
     * Renders HTML with remote images through PicassoImageGetter and custom tags through
     * HtmlTagHandler. From API 24 it uses the overload with the paragraph line-break flag.
     */
    fun setHtmlTextView(textview: TextView, html: String) {
        val sequence: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, PicassoImageGetter(textview), HtmlTagHandler()) else Html.fromHtml(html, PicassoImageGetter(textview), HtmlTagHandler())
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) textview.text = strBuilder else textview.text = sequence
        // Makes URL spans in the text respond to taps.
        textview.movementMethod = LinkMovementMethod.getInstance()
        textview.isSelected = true
    }

    /**
     * Shows msg in an info sheet with a Lottie cover. Failures to show it are only printed.
     */
    fun emgInfo(msg: String) {
        try {

            val infoTitle = getString(R.string.l_information)
            CustomSheet().show(this) {
                style(getSheetStyleList()); setTheme(R.style.SheetThemeInfo)
                closeIconButton(IconButton(R.drawable.ic_information))
                title(infoTitle)
                withCoverLottieAnimation(LottieAnimation { })
                setText(msg)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Asks for confirmation before the presenter deletes shipping address AddressSrNo. Position is
     * passed through unchanged; "No" just dismisses the sheet.
     */
    fun confirmation(AddressSrNo : String, Position: Int) {
        try {
            val infoTitle = getString(R.string.app_name)
            val infoContent = getString(R.string.l_are_you_sure)
            val posbtnTitle = getString(R.string.l_yes)
            val negbtnTitle = getString(R.string.l_no)
            InfoSheet().show(this) {
                style(getSheetStyleList()); setTheme(R.style.SheetThemeInfo)
                title(infoTitle)
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(infoContent)
                onNegative(negbtnTitle) {
                    dismiss()
                }
                onPositive(posbtnTitle) {
                    PODCartPresenter(this@PODCartActivity, this@PODCartActivity).DeleteShipAddress(getUserID(this@PODCartActivity), AddressSrNo, Position)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Strips tags with Jsoup and returns the visible text.
     */
    fun html2text(html: String?): String? {
        return Jsoup.parse(html).text()
    }

    /**
     * Royalty sheet for a balance that covers the cart. The local style function gets null, so it
     * is always a bottom sheet.
     */
    fun openWalletBottomSheet(mActivity: Activity) {
        val sheetStyleWalletBottomSheet: SheetStyle? = null
        fun openWalletBottomSheetStyle(style: SheetStyle?): SheetStyle {
            return style ?: SheetStyle.BOTTOM_SHEET
        }

        val cb_info = mActivity.getString(R.string.r_checkbox_msg)
        val cb_error_msg = mActivity.getString(R.string.r_checkbox_error_msg)
        val btnPositive = mActivity.getString(R.string.l_checkout_with_royalty)
        val title = (mActivity.getString(R.string.r_royalty_balance) + " : "+ mActivity.getString(R.string.l_ruppes) + " " + UnpaidRoyalty)
        val btnNegative = mActivity.getString(R.string.r_checkout)
        val damount = amount.toDouble()
        val body_1 = (mActivity.getString(R.string.r_cart_total) + " : " + getString(R.string.l_ruppes) + " " + "%.2f".format(damount))
        // Balance left after paying, e.g. "800.00" minus "500.0" gives 300.00. checkout() only
        // opens this sheet when the balance is at least the amount, so it is not negative.
        val _tmpnewRoyalty: Double = (UnpaidRoyalty.toDouble() - amount.toDouble())
        val body_2 = (mActivity.getString(R.string.l_radeem_brilebex_royalty_purchase) + "\n\n" + mActivity.getString(R.string.l_brilebex_royalty_balance) + " : " + mActivity.getString(R.string.l_ruppes) + " " + UnpaidRoyalty + "\n\n" + body_1 + "\n\n" + mActivity.getString(R.string.r_royalty_balance_after_payment) + " : "+ getString(R.string.l_ruppes) + " " + "%.2f".format(_tmpnewRoyalty))
        val btnSecondaryNeutral = mActivity.getString(R.string.r_close)

        InputSheet().show(mActivity) {
            style(openWalletBottomSheetStyle(sheetStyleWalletBottomSheet)); setTheme(R.style.SheetThemeCheckout)
            this.title(title)
            closeIconButton(IconButton(R.drawable.ic_close_button))
            // The checkbox is marked required, so the royalty payment needs it ticked. (The served
            // InputSheet has no content line, so the summary is the checkbox's label.)
            with(InputCheckBox {
                label(body_2)
                text(cb_info)
                required()
            })
            onNegative(btnSecondaryNeutral)
            // The positive button shows the r_checkout label (held in btnNegative) and places the
            // order from royalty. Closing the sheet does nothing.
            onPositive(btnNegative) {
                goToPayment(true)
            }
        }
    }

    /**
     * Shown when the royalty balance is positive but below the cart total. It offers the gateway
     * instead.
     */
    fun openLowBalanceBottomSheet(mActivity: Activity) {
        val sheetStyleLowBalanceBottomSheet: SheetStyle? = null
        fun openLowBalanceBottomSheetStyle(style: SheetStyle?): SheetStyle {
            return style ?: SheetStyle.BOTTOM_SHEET
        }

        val btnNegative = mActivity.getString(R.string.r_checkout)
        val btnSecondaryNeutral = mActivity.getString(R.string.r_close)
        val damount = amount.toDouble()

        val body_1 = (mActivity.getString(R.string.r_cart_total) + " : " + getString(R.string.l_ruppes) + " " + "%.2f".format(damount))

        val body_2 = (body_1 + "\n\n" + mActivity.getString(R.string.l_brilebex_royalty_balance) + " : " + mActivity.getString(R.string.l_ruppes) + " " + UnpaidRoyalty + "\n\n" + mActivity.getString(R.string.r_insufficiant_balance_msg))
        val title = (mActivity.getString(R.string.r_insufficient_balance) + " : " + mActivity.getString(R.string.l_ruppes) + " " + UnpaidRoyalty)

        InfoSheet().show(mActivity) {
            style(openLowBalanceBottomSheetStyle(sheetStyleLowBalanceBottomSheet)); setTheme(R.style.SheetThemeCheckout)
            this.title(title)
            closeIconButton(IconButton(R.drawable.ic_info_black))
            content(body_2)
            // Here the negative button is the checkout action and goes to the gateway. The
            // positive button only closes.
            onNegative(btnNegative) {
                goToPayment(false)
            }
            onPositive(btnSecondaryNeutral)
        }
    }

    /**
     * true places the order straight from royalty with the button disabled. false marks a payment
     * as started and asks the presenter for a gateway order id for amount.
     */
    fun goToPayment(isFromRoyalty: Boolean) {
        if (isFromRoyalty) {
            findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = false
            PODCartPresenter(this, this).PlaceOrderFromRoyalty(getUserID(this), getCartSession(this).getString(Session.CART, null).toString(), "success", "ViaRoyalty", Session.getDefaultAddressID(this).toString())
        }
        else {
            isPaymentProcessStart = true
            PODCartPresenter(this, this).GenerateRazorPayOrderID(amount)
        }
    }


    /**
     * Confirms the selected address before paying. Its negative button, labelled checkout, runs
     * checkout(); the positive one just closes.
     */
    fun openSelectedShippingAddressPopup(mActivity: Activity) {
        val sheetStyleSelectedShippingAddressPopup: SheetStyle? = null
        fun openSelectedShippingAddressPopupStyle(style: SheetStyle?): SheetStyle {
            return style ?: SheetStyle.BOTTOM_SHEET
        }

        val btnNegative = mActivity.getString(R.string.l_checkout)
        val btnSecondaryNeutral = mActivity.getString(R.string.l_close)

        val title = (mActivity.getString(R.string.l_shipping_address) + "\n\n" + mAdapter?.selectedAddress.toString())

        InfoSheet().show(mActivity) {
            style(openSelectedShippingAddressPopupStyle(sheetStyleSelectedShippingAddressPopup)); setTheme(R.style.SheetThemeCheckout)
            this.title(title)
            closeIconButton(IconButton(R.drawable.ic_close_button))
            onNegative(btnNegative) {
                this@PODCartActivity.checkout()
            }
            onPositive(btnSecondaryNeutral)
        }
    }

    /**
     * Lets callers outside this class's click paths turn the checkout button back on.
     */
    fun enableChekoutButton() {
        findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
    }

    /**
     * Disables the button first so repeated taps cannot start two payments. Every failing guard
     * turns it back on and shows the address-selection message if addresses exist, or the
     * add-address message if none do.
     */
    fun checkout() {

        findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = false
        if (amount.length > 0) {
            if (amount.toDouble() > 0) {
                if (mAdapter != null) {
                    if (mAdapter?.selectedAddressId.toString().length > 0) {
                        if (mAdapter?.selectedAddressId.toString().toInt() > 0) {
                            if (Session.getDefaultAddressID(this) != null && Session.getDefaultAddressID(this).toString().length>0 && Session.getDefaultAddressID(this).toString().toInt()>0) {
                                if (mAdapter?.selectedAddressId.toString().toInt() == Session.getDefaultAddressID(this).toString().toInt()) {
                                    // Royalty flow applies only when launched with IsFromRoyalty.
                                    // A balance that is empty or zero skips the sheets and goes
                                    // straight to the gateway.
                                    if (isFromRoyalty) {

                                        if (UnpaidRoyalty.length > 0 && UnpaidRoyalty.toDouble() > 0) {
                                            findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
                                            // E.g. balance "800.00" and amount "500.0" open the
                                            // wallet sheet, and balance "300.00" opens the
                                            // low-balance sheet. The button is re-enabled first
                                            // because a sheet, not a payment, comes next.
                                            if (UnpaidRoyalty.toDouble() >= amount.toDouble())  {
                                                openWalletBottomSheet(this)                                            }
                                            else {
                                                openLowBalanceBottomSheet(this)
                                            }
                                        }
                                        else {
                                            isPaymentProcessStart = true
                                            PODCartPresenter(this, this).GenerateRazorPayOrderID(amount)
                                        }
                                    }
                                    else {
                                        // Non-royalty checkout always requests a gateway order id,
                                        // and the payment-in-progress flag blocks onResume reloads
                                        // until the flow ends.
                                        isPaymentProcessStart = true
                                        PODCartPresenter(this, this).GenerateRazorPayOrderID(amount)
                                    }
                                } else {
                                    // Selected address differs from the default address.
                                    findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
                                    if (mAddressList != null && mAddressList?.size!! > 0) {
                                        showMessage(this, getString(R.string.e_address_selection))
                                    } else showMessage(this, getString(R.string.e_shipping_address))
                                }
                            } else {
                                findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
                                if (mAddressList != null && mAddressList?.size!! > 0) {
                                    showMessage(this, getString(R.string.e_address_selection))
                                } else showMessage(this, getString(R.string.e_shipping_address))
                            }
                        } else {
                            findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
                            if (mAddressList != null && mAddressList?.size!! > 0) {
                                showMessage(this, getString(R.string.e_address_selection))
                            } else showMessage(this, getString(R.string.e_shipping_address))
                        }
                    } else {
                        findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
                        if (mAddressList != null && mAddressList?.size!! > 0) {
                            showMessage(this, getString(R.string.e_address_selection))
                        } else showMessage(this, getString(R.string.e_shipping_address))
                    }
                } else {
                    findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
                    if (mAddressList != null && mAddressList?.size!! > 0) {
                        showMessage(this, getString(R.string.e_address_selection))
                    } else showMessage(this, getString(R.string.e_shipping_address))
                }
            } else {
                findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
                if (mAddressList != null && mAddressList?.size!! > 0) {
                    showMessage(this, getString(R.string.e_address_selection))
                } else showMessage(this, getString(R.string.e_shipping_address))
            }
        } else {
            findViewById<AppCompatButton>(R.id.process_to_checkout_pod).isEnabled = true
            if (mAddressList != null && mAddressList?.size!! > 0) {
                showMessage(this, getString(R.string.e_address_selection))
            } else showMessage(this, getString(R.string.e_shipping_address))
        }
    }
}
