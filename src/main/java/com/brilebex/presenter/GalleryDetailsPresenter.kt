package com.brilebex.presenter

import android.content.Context
import android.view.View

import com.brilebex.R
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.controller.GalleryDetails
import com.brilebex.pojo.ItemData
import com.brilebex.pojo.RatingAndReviewByItem

/**
 * Presenter for one painting or photograph: details, reviews, rating, likes, reports, delete and
 * the buyer's request. Results are written straight into the activity.
 */
class GalleryDetailsPresenter(mContext: Context, val mView: g_c_GalleryDetailsActivity) : ItemDetailPresenter(mContext), GalleryDetails {

    override val itemSrNo: String get() = mView.itemSrNo

    override fun showItem(data: ItemData, shareLink: String) {
        mView.mSharingLink = shareLink
        mView.setGalleryDetails(data)
    }

    override fun showLoginUserRating(rating: RatingAndReviewByItem) = mView.setLoginUserRatingReview(rating)

    override fun showReviews(list: ArrayList<RatingAndReviewByItem>) = mView.setRatingReviewItem(list)

    // The item is gone, so the screen closes.
    override fun itemDeleted() = mView.finish()

    override fun reviewLiked(pos: Int) {}

    override fun ratingSent(saved: Boolean) {
        mView.findViewById<View>(R.id.btn_submit_gallery)?.isEnabled = true
        if (saved) mView.findViewById<View>(R.id.ll_rating_gallery)?.visibility = View.GONE
    }

    override fun reportSent() {
        mView.mTypeDialog?.dismiss()
    }
}
