/*
 * Supplies the login banner pages for a ViewPager, one page for each string in sliderList, and
 * each page is a LottieAnimationView whose animation is set from that string. instantiateItem
 * inflates the page, adds it to the container itself and returns the page view as its key object.
 * This is why isViewFromObject compares the view with that object and destroyItem removes it by
 * casting it back to View.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.airbnb.lottie.LottieAnimationView
import com.brilebex.R
import com.brilebex.activity.LoginActivity

class LoginBannerPageAdapter(val mContext: Context, val sliderList: ArrayList<String>, val mView: LoginActivity) : PagerAdapter() {

    var custom_position = -1

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(collection: ViewGroup, i: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return sliderList.size
    }

    override fun instantiateItem(collection: ViewGroup, i: Int): Any {
        val layout = LayoutInflater.from(mContext)
        val inflater = layout.inflate(R.layout.adapter_login_banner, collection, false)

        val imgBanner = inflater.findViewById<View>(R.id.imageLottie) as LottieAnimationView

        // The string is passed to Lottie as an animation asset name.
        imgBanner.setAnimation(sliderList[i].toString() )

        collection.addView(inflater)
        return inflater
    }

}
