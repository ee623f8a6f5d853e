/*
 * Feeds a ViewPager with one page per image URL in sliderList, loading each URL into an ImageView.
 * Tapping any page reads the host MainActivity's mSliderList at its slider_current_position and
 * opens that entry's slider_url through Utils.linkRedirection.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.application.Utils

class bannerPageAdapter(val mContext: Context, val sliderList: ArrayList<String>, val mView: MainActivity) : PagerAdapter() {


    var custom_position = -1

    override fun getCount(): Int {
        return sliderList.size
    }

    /**
     * The page key is the inflated layout returned by instantiateItem, so casting it to View and
     * removing it detaches that page.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        // The layout is inflated without attaching, then added to the pager once below and
        // returned as the page's own key.
        val layout = inflater.inflate(R.layout.adapter_slider, collection, false)
        val image = layout.findViewById<View>(R.id.image) as ImageView

        Utils.loadImageSliderDashboard(sliderList[position].toString(), image)

        // The link comes from the slide the activity reports as current, not from this page's
        // position.
        image.setOnClickListener{
            // Redirects only when the list, the current entry and its slider_url are all non-null
            // and the URL is non-empty.
            if(mView.mSliderList?.get(mView.slider_current_position)?.slider_url!=null && mView.mSliderList?.get(mView.slider_current_position)?.slider_url!!.isNotEmpty()) {
                Utils.linkRedirection(mView.mSliderList?.get(mView.slider_current_position)?.slider_url.toString(),mView,true)
            }
        }
        collection.addView(layout)
        return layout
    }

}
