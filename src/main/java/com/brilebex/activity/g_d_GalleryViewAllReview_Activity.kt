/*
 * Shows the ratings and reviews of one item in a vertical list, and loads more pages as the user
 * scrolls. The item number comes from the "ItemSrNo" intent extra. onCreate sets up the list and
 * its scroll listener, then getRatingAndReview asks a presenter for page "0". The request passes
 * the user ID when the user is logged in and an empty ID otherwise. setReviewList and loadNextPage
 * are the public entry points that put fetched lists into the adapter. The scroll listener and
 * loadNextPage share isLastPage and TOTAL_PAGES: the listener sets the flag and advances the page
 * number when it sends a request, and loadNextPage clears the flag.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.adapter.g_c_GalleryViewAllReview_Adapter
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.presenter.GalleryViewAllReview_Presenter
import kotlinx.android.synthetic.main.activity_view_all_reviews.*

class g_d_GalleryViewAllReview_Activity : BaseActivity() {

    val PAGE_START = 0

    var mAdapter: g_c_GalleryViewAllReview_Adapter? = null
    var mTypeDialog: AlertDialog? = null
    var linearLayoutManager: LinearLayoutManager? = null

    // Blocks duplicate page requests. It is true from the moment a request is sent until
    // loadNextPage runs, so scroll events at the end of the list send nothing in that time.
    var isLoading = false
    var isLastPage = false
    // Number of the last page requested. The first load asks for page "0", so the first scroll
    // request asks for "1" and the next for "2".
    var TOTAL_PAGES = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    var currentPage = PAGE_START
    var totalRatingCount: Int = 0
    var itemClick: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_reviews)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_reviews)

        mAdapter = g_c_GalleryViewAllReview_Adapter(this, this)
        linearLayoutManager = LinearLayoutManager(this)
        rv_rating_review.layoutManager = linearLayoutManager
        rv_rating_review.itemAnimator = DefaultItemAnimator()
        rv_rating_review.adapter = mAdapter

        // Requests the next page once the list is scrolled to its end
        rv_rating_review.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (positive dy) can start a page load.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                    // True when the last item is on screen. For example, 5 visible rows starting
                    // at position 15 of 20 items gives 5 + 15 = 20, which meets the total.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // Skipped while a request is in flight, and when the adapter already holds
                        // totalRatingCount items.
                        if (!isLastPage && totalItemCount != totalRatingCount) {
                            isLastPage = true
                            // Incremented before the call so that the new value is the page number
                            // sent.
                            TOTAL_PAGES++
                            if (Utils.isLogin(this@g_d_GalleryViewAllReview_Activity)) {
                                GalleryViewAllReview_Presenter(this@g_d_GalleryViewAllReview_Activity, this@g_d_GalleryViewAllReview_Activity)
                                        .RatingAndReviewByItemNext(Utils.getUserID(this@g_d_GalleryViewAllReview_Activity), intent.getStringExtra("ItemSrNo").toString(), "", "", TOTAL_PAGES.toString() + "")
                            } else {
                                GalleryViewAllReview_Presenter(this@g_d_GalleryViewAllReview_Activity, this@g_d_GalleryViewAllReview_Activity)
                                        .RatingAndReviewByItemNext("", intent.getStringExtra("ItemSrNo").toString(), "", "", TOTAL_PAGES.toString() + "")
                            }
                        }
                    }
                }
            }
        })

        getRatingAndReview()

    }

    override fun onResume() {
        super.onResume()
    }

    fun setReviewList(list: ArrayList<RatingAndReviewByItem>) {
        // A non-empty list is appended to the adapter; an empty one clears it through removeAll.
        if (list.size > 0) {
            mAdapter?.addAll(list)
        } else {
            mAdapter?.removeAll()
        }
    }

    fun getRatingAndReview() {
        if (Utils.isLogin(this@g_d_GalleryViewAllReview_Activity)) {
            GalleryViewAllReview_Presenter(this@g_d_GalleryViewAllReview_Activity, this@g_d_GalleryViewAllReview_Activity)
                    .RatingAndReviewByItem(Utils.getUserID(this@g_d_GalleryViewAllReview_Activity), intent.getStringExtra("ItemSrNo").toString(), "", "", "0")
        } else {
            GalleryViewAllReview_Presenter(this@g_d_GalleryViewAllReview_Activity, this@g_d_GalleryViewAllReview_Activity)
                    .RatingAndReviewByItem("", intent.getStringExtra("ItemSrNo").toString(), "", "", "0")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun loadNextPage(mList: ArrayList<RatingAndReviewByItem>) {
        mAdapter?.addAll(mList)
        // Allows the scroll listener to request the following page
        isLastPage = false
    }

    // The review ID must parse as an Int. A non-numeric ID throws NumberFormatException, which is
    // caught and printed, and no report sheet opens.
    fun reportAsSpam(ReviewID: String) {
        try {
            Utils.openReportBottomSheet(this@g_d_GalleryViewAllReview_Activity, this@g_d_GalleryViewAllReview_Activity, ReviewID.toInt(), "", 55)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
