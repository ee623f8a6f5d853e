/*
 * Shows a paged list of ratings and reviews for one media item in a RecyclerView. onCreate reads
 * the MultiMediaSrNo extra, sets up the adapter and a scroll listener, then asks the presenter for
 * the first page. When the user scrolls to the bottom, the listener requests the next page and
 * sets isLastPage to block overlapping requests. setReviewList fills or clears the adapter, while
 * loadNextPage appends a page and clears isLastPage so scrolling can fetch again.
 */
package com.brilebex.activity.audio

import android.app.AlertDialog
import android.os.Bundle

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.a_d_view_all_audio_rating_review_Adapter
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.audio.a_d_view_all_audio_rating_review_Presenter

import kotlinx.android.synthetic.main.activity_view_all_reviews.*

import java.util.ArrayList

class a_d_view_all_audio_rating_review_Activity : BaseActivity() {


    var mTypeDialog: AlertDialog? = null
    var mAdapter: a_d_view_all_audio_rating_review_Adapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var visibleItemCount: Int = 0
    var itemClick: Int? = 0
    /**
     * Holds the index of the page last requested, not a page count. It is 0 for the first request,
     * and the scroll listener increments it before each next-page request.
     */
    var TOTAL_PAGES: Int = 0
    val PAGE_START: Int = 0
    var currentPage: Int = PAGE_START
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    /**
     * Stop value for the scroll listener: no further page is requested once the adapter item count
     * or TOTAL_PAGES equals it.
     */
    var totalRatingCount: Int = 0
    var mMultiMediaSrNo: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_reviews)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_reviews)

        // The extra is kept only when it is present and non-empty; otherwise mMultiMediaSrNo keeps
        // its initial value.
        if (this!!.intent!!.getStringExtra("MultiMediaSrNo") != null) {
            if (this!!.intent!!.getStringExtra("MultiMediaSrNo")!!.length > 0) {
                mMultiMediaSrNo  =   this!!.intent!!.getStringExtra("MultiMediaSrNo")!!
            }
        }
        mAdapter = a_d_view_all_audio_rating_review_Adapter(this,this)
        linearLayoutManager = LinearLayoutManager(this)
        rv_rating_review.layoutManager = linearLayoutManager
        rv_rating_review.itemAnimator = DefaultItemAnimator()
        rv_rating_review.adapter = mAdapter
        TOTAL_PAGES = 0

        rv_rating_review.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling up never triggers a load.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager?.childCount!!
                    totalItemCount = linearLayoutManager?.itemCount!!
                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!
                    // isLastPage blocks further requests until loadNextPage resets it
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && isLastPage != true && totalItemCount != totalRatingCount && TOTAL_PAGES != totalRatingCount) {
                        isLastPage = true
                        TOTAL_PAGES = TOTAL_PAGES + 1
                        a_d_view_all_audio_rating_review_Presenter(this@a_d_view_all_audio_rating_review_Activity,this@a_d_view_all_audio_rating_review_Activity)
                            .RatingAndReviewByMediaStoryLoadNext(Utils.getUserID(this@a_d_view_all_audio_rating_review_Activity),"","", "",this@a_d_view_all_audio_rating_review_Activity.mMultiMediaSrNo, "" + TOTAL_PAGES)
                    }
                }
            }
        })

        getRatingAndReview()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A non-empty list is appended to the adapter; an empty list clears it instead.
     */
    fun setReviewList(list: ArrayList<RatingAndReviewByBook>) {
        if (list.size > 0) {
            if (mAdapter != null) {

                mAdapter?.addAll(list)
            }
        } else {
            if (mAdapter != null) {
                mAdapter?.removeAll()
            }
        }

    }

    /**
     * Requests the page given by TOTAL_PAGES, which onCreate set to 0, passed as the string "0".
     */
    fun getRatingAndReview() {
        a_d_view_all_audio_rating_review_Presenter(this,this!!)
            .RatingAndReviewByMediaStory(Utils.getUserID(this),"","", "",mMultiMediaSrNo, "" + TOTAL_PAGES)

    }
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
    /**
     * Appends the page, then clears isLastPage so the scroll listener can request the following
     * page.
     */
    fun loadNextPage(mList: ArrayList<RatingAndReviewByBook>) {
        if (mAdapter != null) {
            mAdapter?.addAll(mList)

        }
        isLastPage = false
    }

    fun reportAsSpam(ReviewID : String){
        try {
            // ReviewID must be numeric; a failed toInt is caught below and only printed, so no
            // sheet opens.
            Utils.openReportBottomSheet(this, this!!,ReviewID.toInt(),"",222
            )
        }
        catch (ex : Exception)
        {
            ex.printStackTrace()
        }

    }

}
