/*
 * Runs the login screen: it signs the user in, then loads the stored endpoint lists and the cart,
 * and then opens MainActivity. It also fills the banner slider. Each network step starts only
 * inside the success callback of the step before it: Login, then getAPIList, then checkAddToCart,
 * then redirectToDashboard. This order makes sure the lists saved by Session.setGetAPI and
 * Session.setPostAPI exist before checkAddToCart reads from them. The slider code shares state on
 * mView with the page listener and addBottomDots: mSliderList, slider_current_position,
 * current_posstion, dots and sliderTimer.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.MainActivity
import com.brilebex.adapter.LoginBannerPageAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.application.server.SUtils
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Login(val context: Context, val mView: LoginActivity) : com.brilebex.controller.Login {

    /**
     * Reads the request address from position 27 of the post list saved by getAPIList, so it must
     * not run before that list is stored. Every response, accepted or not, ends in
     * redirectToDashboard. Only a network failure keeps the user on the login screen, with a
     * message.
     */
    override fun checkAddToCart(UserID: String, Flag: String) {
        try {
            RService.api().callWithoutProgress(context).addtocart_list(Session.getPostAPI(context)[27] as String, Flag).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(context, response)) {
                        // A non-empty cart list is saved with Session.setCart. A null or empty
                        // list takes the same path as a rejected response:
                        // Session.cleatLoginCartSession runs, then the redirect.
                        if (response.body()?.addToCartData != null && response.body()?.addToCartData!!.size > 0) {
                            Session.setCart(context, response.body()?.addToCartData!!)
                            redirectToDashboard()
                        } else {
                            Session.cleatLoginCartSession(context)
                            redirectToDashboard()
                        }
                    } else {
                        Session.cleatLoginCartSession(context)
                        redirectToDashboard();
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(context, context.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both lists from the response must be non-null and non-empty. Only then are both stored and
     * the cart step started.
     */
    override fun getAPIList() {
        try {
            RService.api().callWithoutProgress(context).getAPI("https://store.example/web-api/apilist/ApisList/").enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(context, response)) {
                        if (response.body()?.getApiList != null && response.body()?.getApiList!!.size > 0)
                            if (response.body()?.postApiList != null && response.body()?.postApiList!!.size > 0) {
                                Session.setGetAPI(context, response.body()?.getApiList!!)
                                Session.setPostAPI(context, response.body()?.postApiList!!)
                                checkAddToCart(Utils.getUserID(context), Constants.flag_CartList)
                            }
                    } else {
                        // A response rejected by Utils.checkResponse skips the cart step. The cart
                        // session is cleared and the user still goes on to the dashboard.
                        Session.cleatLoginCartSession(context)
                        redirectToDashboard()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(context, context.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun redirectToDashboard() {
        // Redirect to dashBoard
        mView.startActivity(Intent(mView, MainActivity::class.java))
        // Calling finish removes LoginActivity from the back stack, so Back from MainActivity does
        // not return to the login screen.
        mView.finish()
        // Called right after startActivity and finish, so the slide animations apply to this
        // switch.
        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * Sends every sign-in field to the address made from SUtils.aUrl plus "Login/". The response
     * must pass Utils.checkResponseWithMessage and carry userData. Only then are the token and
     * profile stored and getAPIList started, which goes on to the cart and the dashboard.
     */
    override fun Login(email: String, password: String, LoginFlag: String, oauth_provider: String, oauth_uid: String, FirstName: String, LastName: String, FirebaseToken: String) {
        try {
            RService.api().call(context).login(SUtils.aUrl + "Login/",
                    email,
                    password,
                    LoginFlag,
                    oauth_provider,
                    oauth_uid,
                    FirstName,
                    LastName,
                    FirebaseToken
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(context, response)) {
                        if (response.body()?.userData != null) {
                            Session.setAccessToken(context, response.body()?.accessTokenID.toString())
                            Session.setUserProfile(context, response.body()?.userData!!)
                            getAPIList()
                        }
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(context, context.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The request parameters are put into a JSONObject and its text is added to the end of the
     * request path. The response only decides whether the banner is shown; the slide content comes
     * from a local resource.
     */
    override fun getSliderData() {
        try {
            var dataObject = JSONObject()
            try {
                // If put throws, the error is only printed, and the request still goes out with
                // the fields set before the failure.
                dataObject.put("is_active", Constants.is_active_Y())
                dataObject.put("Language", Utils.getCurrentLanguage(context))
                dataObject.put("AndroidVersion", Utils.getCurrentVersion(context))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Adding dataObject to the string calls its toString, so the path ends with the JSON
            // text of the three fields.
            RService.api().callWithoutProgress(context).getAPI("https://store.example/web-api/selection/GetSliderData/" + dataObject).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    try {
                        // The server list only gates visibility. The slides are always built from
                        // R.array.login_array, not from getSliderData.
                        if (response.body()?.getSliderData != null && response.body()?.getSliderData?.size ?: 0 > 0) {
                            mView.findViewById<ViewPager>(R.id.loginBannerViewPager)?.visibility = View.VISIBLE

                            // A new list is made, and the old pager views are removed, so calling
                            // this again does not mix in pages from an earlier load.
                            mView.mSliderList = ArrayList()
                            mView.findViewById<ViewPager>(R.id.loginBannerViewPager)?.clearAnimation()
                            mView.findViewById<ViewPager>(R.id.loginBannerViewPager)?.removeAllViews()
                            mView.findViewById<ViewPager>(R.id.loginBannerViewPager)?.removeAllViewsInLayout()
                            var imgList: Array<String?> = context.resources.getStringArray(R.array.login_array)
                            for (i in imgList.indices) {
                                mView.mSliderList!!.add(imgList.get(i).toString())
                            }

                            if (mView.mSliderList != null && mView.mSliderList!!.size > 0) {

                                mView.slider_current_position = 0
                                // Starts at -1 so that the first timer tick adds one and shows
                                // page 0.
                                mView.current_posstion = -1

                                mView.bannerPageAdapter = LoginBannerPageAdapter(context, mView.mSliderList!!, mView)
                                mView.findViewById<ViewPager>(R.id.loginBannerViewPager)?.adapter = mView.bannerPageAdapter

                                // keep positions and dots in sync with the selected page
                                mView.findViewById<ViewPager>(R.id.loginBannerViewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                    override fun onPageScrollStateChanged(position: Int) {}
                                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                                    override fun onPageSelected(position: Int) {
                                        mView.slider_current_position = position
                                        mView.current_posstion = position
                                        addBottomDots(position)
                                    }
                                })

                                // Retrofit on Android calls onResponse on the main thread, so this
                                // Handler is bound to the main looper. The Timer runs on its own
                                // background thread and posts Update through the handler, so
                                // setCurrentItem runs on the UI thread.
                                val handler = Handler()
                                val Update = Runnable {
                                    // Wraps back to the start: with 7 slides, position 6 gives 6+1
                                    // == 7, so it is reset to -1 and then raised to 0.
                                    if (mView.current_posstion + 1 == mView.mSliderList!!.size) {
                                        mView.current_posstion = -1
                                    }
                                    mView.current_posstion += 1
                                    mView.findViewById<ViewPager>(R.id.loginBannerViewPager)?.setCurrentItem(mView.current_posstion, true)

                                }
                                mView.sliderTimer = Timer()
                                // The first tick comes 1000 ms after scheduling, then one every
                                // 5000 ms. The timer is kept in mView.sliderTimer, so the activity
                                // can reach it.
                                mView.sliderTimer!!.schedule(object : TimerTask() {
                                    override fun run() {
                                        handler.post(Update)
                                    }
                                }, 1000, 5000)
                            }
                        } else {
                            // A null or empty list hides the pager entirely.
                            mView.findViewById<ViewPager>(R.id.loginBannerViewPager)?.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds all the dots on every call. It makes a new array sized to mSliderList, empties the
     * SliderDots container and adds one inactive dot per slide, then marks currentPage as active.
     * mSliderList must be non-null and currentPage must be below its size, or the non-null
     * assertions or array indexing throw.
     */
    fun addBottomDots(currentPage: Int) {
        mView.dots = arrayOfNulls<ImageView>(mView.mSliderList?.size!!)
        mView.findViewById<LinearLayout>(R.id.SliderDots).removeAllViews()
        for (i in mView.mSliderList!!.indices) {
            mView.dots!![i] = ImageView(context)
            mView.dots!![i]!!.setImageDrawable((ContextCompat.getDrawable(context, R.drawable.non_active_dot)))

            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so each dot gets 8 px on its left and right, whatever the
            // screen density.
            params.setMargins(8, 0, 8, 0)
            mView.findViewById<LinearLayout>(R.id.SliderDots).addView(mView.dots!![i], params)
        }
        mView.dots!![currentPage]?.setImageDrawable((ContextCompat.getDrawable(context, R.drawable.active_dot)))
        // Only pages 0 to 6 have a caption. For example, page 3 shows l_audio_story. Any higher
        // position leaves the text from the previous page in place.
        when (currentPage) {
            0 -> mView.findViewById<TextView>(R.id.txt_slider_text).setText(context.getString(R.string.l_literature))
            1 -> mView.findViewById<TextView>(R.id.txt_slider_text).setText(context.getString(R.string.l_reading))
            2 -> mView.findViewById<TextView>(R.id.txt_slider_text).setText(context.getString(R.string.l_writing))
            3 -> mView.findViewById<TextView>(R.id.txt_slider_text).setText(context.getString(R.string.l_audio_story))
            4 -> mView.findViewById<TextView>(R.id.txt_slider_text).setText(context.getString(R.string.l_painting))
            5 -> mView.findViewById<TextView>(R.id.txt_slider_text).setText(context.getString(R.string.l_photograph))
            6 -> mView.findViewById<TextView>(R.id.txt_slider_text).setText(context.getString(R.string.l_quotes))
        }
    }
}
