package com.brilebex.presenter.magazine

import android.content.Context
import android.view.View

import com.brilebex.R
import com.brilebex.activity.magazine.MagazineDetailActivity
import com.brilebex.application.Session
import com.brilebex.controller.magazine.MagazineDetailContract
import com.brilebex.pojo.ItemData
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.presenter.ItemDetailPresenter

/**
 * Presenter for one e-magazine: details, reviews, rating, likes, reports and delete. Results are
 * written straight into the activity.
 */
class MagazineDetailPresenter(mContext: Context, val mView: MagazineDetailActivity) : ItemDetailPresenter(mContext), MagazineDetailContract {

    override val itemSrNo: String get() = mView.itemSrNo

    override fun showItem(data: ItemData, shareLink: String) {
        mView.mSharingLink = shareLink
        mView.setGalleryDetails(data)
    }

    override fun showLoginUserRating(rating: RatingAndReviewByItem) = mView.setLoginUserRatingReview(rating)

    override fun showReviews(list: ArrayList<RatingAndReviewByItem>) = mView.setRatingReviewItem(list)

    // The magazine is gone, so the lists reload and the screen closes.
    override fun itemDeleted() {
        Session.setMagazineRefresh(mContext, "Y")
        mView.finish()
    }

    override fun reviewLiked(pos: Int) {
        mView.itemClick = pos
    }

    override fun ratingSent(saved: Boolean) {
        mView.findViewById<View>(R.id.btn_submit_magazine)?.isEnabled = true
    }

    override fun reportSent() {
        mView.mTypeDialog?.dismiss()
    }
}
