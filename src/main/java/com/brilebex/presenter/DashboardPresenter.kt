/*
 * Implements the Dashboard contract by sending asynchronous Retrofit requests and writing each
 * result back into MainActivity fields and views or into Session storage. GET requests append a
 * JSONObject's text to a path taken from the Session GET list. POST requests pass form values to
 * dedicated api methods with a path from the POST list. Every method returns before its callback
 * runs, so results land later. The slider request calls loadEbookList on both its success and
 * failure paths, so the e-book list loads only after the banner is handled.
 */
package com.brilebex.presenter

import android.content.Context
import android.os.Handler
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.adapter.bannerPageAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.Dashboard

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext serves requests, resource lookups and Session access, while mView is the activity whose
 * public fields and views the callbacks change directly.
 */
class DashboardPresenter(val mContext: Context, val mView: MainActivity) : Dashboard {


    /**
     * Sends a request for active slider entries for the current language and app version, then
     * fills the banner pager and starts its auto-advance timer.
     */
    override fun getSliderData() {
        try {
            // A JSONException from put is only logged, so the request still goes out with
            // whichever keys were added.
            val Json_object = JSONObject()
            try {
                Json_object.put("is_active", Constants.is_active_Y)
                Json_object.put("Language", Utils.getCurrentLanguage(mContext))
                Json_object.put("AndroidVersion", Utils.getCurrentVersion(mContext))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The JSON object's string form is concatenated after entry 7 of the GET path list, so
            // the query text becomes part of the URL.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[7] + Json_object).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    try {
                        when {
                            // Only a non-empty slider list shows the banner; a null body, a
                            // missing list or an empty list falls to the else branch, which hides
                            // it.
                            response.body()?.getSliderData != null && response.body()?.getSliderData?.size!! > 0 -> {

                                // The Firebase logging flag comes with the slider data: only the
                                // exact string "Y" enables it, and a missing or any other value
                                // disables it.
                                if (response.body()?.isFirebaseLog != null && response.body()?.isFirebaseLog.toString().isNotEmpty() && response.body()?.isFirebaseLog.toString() == "Y") {
                                    Session.setFirebaseLogEnable(mContext, true)
                                } else {
                                    Session.setFirebaseLogEnable(mContext, false)
                                }

                                mView.banner_viewPager?.visibility = View.VISIBLE
                                mView.mSliderList = ArrayList()

                                // Old pages and image paths are cleared before the new list is
                                // assigned, so a repeated call does not add to the previous
                                // slides.
                                mView.banner_viewPager?.clearAnimation()
                                mView.banner_viewPager?.removeAllViews()
                                mView.banner_viewPager?.removeAllViewsInLayout()
                                mView.slideList.clear()

                                mView.mSliderList = response.body()?.getSliderData

                                // Starting current_posstion at -1 lets the first timer tick
                                // increment it to page 0.
                                if (mView.mSliderList != null && mView.mSliderList!!.size > 0) {
                                    mView.slider_current_position = 0
                                    mView.current_posstion = -1
                                    for (i in 0 until mView.mSliderList!!.size) {
                                        // Paths that are null or shorter than two characters are
                                        // skipped, so slideList can be shorter than mSliderList,
                                        // and pager positions index slideList.
                                        if (mView.mSliderList!![i].sliderImagePath != null && mView.mSliderList!![i].sliderImagePath!!.length > 1) {
                                            mView.slideList.add(mView.mSliderList!![i].sliderImagePath!!)
                                        }
                                    }
                                    mView.bannerPageAdapter = bannerPageAdapter(mContext, mView.slideList, mView)
                                    mView.banner_viewPager?.adapter = mView.bannerPageAdapter
                                    mView.banner_viewPager?.pageMargin = mContext.resources.getDimensionPixelOffset(R.dimen.slider_margin)

                                    // A manual swipe updates both position fields, so auto-advance
                                    // continues from the page the user chose.
                                    mView.banner_viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                        override fun onPageSelected(position: Int) {
                                            mView.slider_current_position = position
                                            mView.current_posstion = position
                                        }

                                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                            // nothing
                                        }

                                        override fun onPageScrollStateChanged(state: Int) {
                                            // nothing
                                        }
                                    })
                                    // Handler() with no argument binds to the Looper of the thread
                                    // running this callback, so Update runs there and not on the
                                    // Timer thread.
                                    val handler = Handler()
                                    val Update = Runnable {
                                        // Wrap-around example with 3 slides: current_posstion
                                        // steps 0, 1, 2. At 2 the test 2+1 == 3 resets it to -1,
                                        // and the increment then gives 0, so the pager returns to
                                        // the first page.
                                        if (mView.current_posstion + 1 == mView.slideList.size) {
                                            mView.current_posstion = -1
                                        }
                                        mView.current_posstion++
                                        mView.banner_viewPager?.setCurrentItem(mView.current_posstion, true)
                                    }
                                    // The previous timer is cancelled first, so the old task stops
                                    // advancing the pager. A cancelled java.util.Timer cannot take
                                    // new tasks, which is why a fresh instance is created.
                                    mView.sliderTimer.cancel()
                                    mView.sliderTimer = Timer() // This will create a new Thread
                                    // The first tick comes after 500 ms and later ticks every 4000
                                    // ms; run only posts Update to the handler.
                                    mView.sliderTimer.schedule(object : TimerTask() { // task to be scheduled
                                        override fun run() {
                                            handler.post(Update)
                                        }
                                    }, 500, 4000)
                                }
                            } else -> mView.banner_viewPager?.visibility = View.GONE
                        }

                        /* Load the e-book list */
                        mView.loadEbookList()
                    } catch (e: Exception) {
                        // An exception thrown anywhere above jumps here, past the loadEbookList
                        // call.
                        e.printStackTrace()
                    }
                }

                // On a network failure the banner is hidden and the e-book list still loads, as on
                // the empty-list path.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    mView.banner_viewPager?.visibility = View.GONE
                    /* Load the e-book list */
                    mView.loadEbookList()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Does nothing when the access token's string form is "0". Otherwise it sends LastUnread under
     * ReceiverRead and Limit under LIMIT, appended to entry 47 of the GET path list.
     */
    override fun checkNotification(ReceiverID: String, LastUnread: String, Limit: String) {
        try {
            if (Utils.getAccessToken(mContext).toString() != "0") {
                val Json_object = JSONObject()
                try {
                    Json_object.put("ReceiverRead", LastUnread)
                    Json_object.put("LIMIT", Limit)
                    Json_object.put("NotificationCheck", "Y")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[47] + Json_object).enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // Both branches read isNotificationUnRead the same way, so whether
                        // checkResponse accepts the response does not change the result. An exact
                        // "Y" passes "Y", and anything else, including a null body, passes "N".
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.isNotificationUnRead != null && response.body()?.isNotificationUnRead.toString().isNotEmpty() && response.body()?.isNotificationUnRead.toString() == "Y") {
                                mView.setCountNotification(mContext, "Y")
                            } else {
                                mView.setCountNotification(mContext, "N")
                            }
                        } else {
                            if (response.body()?.isNotificationUnRead != null && response.body()?.isNotificationUnRead.toString().isNotEmpty() && response.body()?.isNotificationUnRead.toString() == "Y") {
                                mView.setCountNotification(mContext, "Y")
                            } else {
                                mView.setCountNotification(mContext, "N")
                            }
                        }
                    }

                    // A failed request leaves the notification state as it was.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        // nothing
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Posts the cart and payment fields to entry 29 of the POST path list, tagged with the
     * RazorPay gateway type constant.
     */
    override fun PlaceOrderRazorPay(UserID: String, CartData: String, PayStatus: String, PayTxnID: String, PayMihPayID: String, PayPaymentSource: String) {
        try {
            RService.api().call(mContext).place_order(Session.getPostAPI(mContext)[29], CartData, PayStatus, PayTxnID, PayMihPayID, PayPaymentSource, Constants.gatewayTypeRazorPay).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // On success both the cart and payment sessions are cleared and the invoice
                    // number is shown. A duplicate response code clears only the payment session
                    // and keeps the cart. Any other rejected response leaves both untouched.
                    if (Utils.checkResponse(mContext, response)) {
                        Session.cleatLoginCartSession(mContext)
                        Session.cleatPayUMoneySession(mContext)
                        Utils.showMessage(mContext, response.body()?.invoiceNumber.toString())
                    } else if (response.body()?.responseCode.toString() == Constants.RESPONSE_DUPLICATE) {
                        Session.cleatPayUMoneySession(mContext)
                    }
                }

                // A network failure shows the generic error and clears the payment session, but
                // keeps the cart.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    Session.cleatPayUMoneySession(mContext)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the cart, order id and address number to entry 80 of the POST path list.
     */
    override fun GeneratePlaceOrderForApp(UserID: String, CartData: String, OrderID: String, AddressSeNo: String) {
        try {
            RService.api().callWithoutProgress(mContext).generate_place_order_for_app(Session.getPostAPI(mContext)[80], CartData, OrderID, AddressSeNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Follows the same session rules as PlaceOrderRazorPay, but shows no message
                    // in any case.
                    if (Utils.checkResponse(mContext, response)) {
                        Session.cleatLoginCartSession(mContext)
                        Session.cleatPayUMoneySession(mContext)
                    } else if (response.body()?.responseCode.toString() == Constants.RESPONSE_DUPLICATE) {
                        Session.cleatPayUMoneySession(mContext)
                    }
                }

                // A network failure clears the payment session and keeps the cart.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Session.cleatPayUMoneySession(mContext)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


    /**
     * Posts the buyer's contact details and message for one item to entry 55 of the POST path
     * list.
     */
    override fun SendWishToBuy(ItemSrNo: String, BuyerName: String, BuyerEmail: String, BuyerPhone: String, BuyerMessage: String) {
        try {
            RService.api().call(mContext).send_wish_to_buy(Session.getPostAPI(mContext)[55], ItemSrNo, BuyerName, BuyerEmail, BuyerPhone, BuyerMessage).enqueue(object : Callback<Json> {

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // User feedback for any received response is left to checkResponseWithMessage.
                    Utils.checkResponseWithMessage(mContext, response)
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
     * Requests categories with ParentID and Level both set to "0" from entry 6 of the GET path
     * list and caches them in Session.
     */
    override fun getCategoryList() {
        try {
            val Json_object = JSONObject()
            try {
                Json_object.put("ParentID", "0")
                Json_object.put("Level", "0")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[6] + Json_object).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Session changes only when checkResponse passes and at least one category is
                    // returned; otherwise the stored categories stay as they were.
                    if (Utils.checkResponse(mContext, response) && response.body()?.getCategoryData != null && response.body()?.getCategoryData!!.size > 0) {
                        Session.setAllCategory(mContext, response.body()?.getCategoryData!!)

                        // Add category names to list
                        val categoryList = ArrayList<String>()
                        // Names are stored in the same order as the full category objects, so
                        // index i matches across both stored lists. If catName is null, toString
                        // stores the text "null".
                        val size = response.body()?.getCategoryData!!.size
                        for (i in 0 until size) {
                            categoryList.add(response.body()?.getCategoryData!![i].catName.toString())
                        }
                        Session.setAllCategoryStringArray(mContext, categoryList)
                    }
                }

                // A failure shows the generic error and leaves the stored categories unchanged.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
