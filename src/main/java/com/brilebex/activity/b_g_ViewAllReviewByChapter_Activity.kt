/*
 * Shows a book's ratings and reviews in a RecyclerView and loads more pages as the user scrolls to
 * the end. onCreate sets up the layout manager and adapter, adds a scroll listener and asks
 * AllReviewByChapterPresenter for the first page. setReviewList and loadNextPage take the returned
 * lists and pass them to the adapter. The isLastPage flag keeps a second page request from going
 * out until loadNextPage clears it. Every request uses the "BookSrNo" intent extra, so starting
 * without it throws.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.os.Bundle

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.adapter.b_l_ViewAllChapterReview_Adapter
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.AllReviewByChapterPresenter

import java.util.ArrayList

class b_g_ViewAllReviewByChapter_Activity: BaseActivity() {


    var mTypeDialog: AlertDialog? = null

    var visibleItemCount  = 0
    var totalItemCount    = 0
    var pastVisiblesItems = 0
    /**
     * isLoading is never read here; isLastPage acts as the guard against sending a page request
     * while one is still pending.
     */
    var isLoading    = false
    var isLastPage   = false
    val PAGE_START   = 0
    /**
     * Holds the number of the last page requested, not a page total, and it is compared with
     * totalRatingCount in the scroll check.
     */
    var TOTAL_PAGES  = 0
    var totalRatingCount  = 0
    var linearLayoutManager           : LinearLayoutManager?           = null
    var mAdapter                      : b_l_ViewAllChapterReview_Adapter?  = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_view_all_reviews)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title    = getString(R.string.l_reviews)

        mAdapter = b_l_ViewAllChapterReview_Adapter(this,this)

        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_rating_review).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_rating_review).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.rv_rating_review).adapter = mAdapter



        findViewById<RecyclerView>(R.id.rv_rating_review).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                //check for scroll down
                if (dy > 0) {

                    // These lines run only when scrolling down. The layout manager is assigned
                    // earlier in onCreate, so the !! calls hold.
                    visibleItemCount  = linearLayoutManager?.childCount!!
                    totalItemCount    = linearLayoutManager?.itemCount!!
                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!

                    // For example, with 10 items loaded, 5 visible and the first visible item at
                    // 5, 5 + 5 >= 10 means the end is reached. A request then goes out only if
                    // none is pending and neither count equals totalRatingCount.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount && !isLastPage && totalItemCount!=totalRatingCount && TOTAL_PAGES!=totalRatingCount) {
                        // Set before the request so later scroll events don't send duplicate
                        // requests.
                        isLastPage = true

                        // The first request raises 0 to 1 and sends it as "1".
                        TOTAL_PAGES ++


                        if (Utils.isLogin(this@b_g_ViewAllReviewByChapter_Activity)) {
                            // A logged-in user sends their user ID, while a guest sends an empty
                            // ID; both call the same presenter method.
                            AllReviewByChapterPresenter(
                                this@b_g_ViewAllReviewByChapter_Activity,
                                this@b_g_ViewAllReviewByChapter_Activity
                            ).RatingAndReviewByBookForLoginUserForLoadNext(
                                Utils.getUserID(this@b_g_ViewAllReviewByChapter_Activity),
                                intent.getStringExtra("BookSrNo")!!,
                                "",
                                TOTAL_PAGES.toString()
                            )
                        } else {
                            AllReviewByChapterPresenter(
                                this@b_g_ViewAllReviewByChapter_Activity,
                                this@b_g_ViewAllReviewByChapter_Activity
                            ).RatingAndReviewByBookForLoginUserForLoadNext(
                                "",
                                intent.getStringExtra("BookSrNo")!!,
                                "",
                                TOTAL_PAGES.toString()
                            )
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
    /**
     * A non-empty list is appended to the adapter, and an empty one clears it.
     */
    fun setReviewList(list : ArrayList<RatingAndReviewByBook>) {

        if(list.count() > 0) {
            mAdapter?.addAll(list)
        }
        else {
            mAdapter?.removeAll()
        }
    }
    fun getRatingAndReview(){


        // For the first page, a logged-in user sends "" as the last argument and a guest sends
        // "0".
        if (Utils.isLogin(this)) {
            AllReviewByChapterPresenter(
                this,
                this
            ).RatingAndReviewByBookForLoginUser(
                Utils.getUserID(this),
                intent.getStringExtra("BookSrNo")!!,
                "",
                ""
            )
        } else {
            AllReviewByChapterPresenter(
                this,
                this
            ).RatingAndReviewByBookForLoginUser(
                "",
                intent.getStringExtra("BookSrNo")!!,
                "",
                "0"
            )
        }


    }



    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }


    /**
     * Clearing isLastPage after the append lets the scroll listener ask for the next page.
     */
    fun loadNextPage(mList: ArrayList<RatingAndReviewByBook>) {
        mAdapter?.addAll(mList)

        isLastPage = false
    }



    var itemClick: Int? = 0
    fun setItemClick(position: Int) { itemClick = position }
    var currentPage: Int = PAGE_START



    fun reportAsSpamChapterMsg(ReviewID:String) {
        
        try {
            // If ReviewID is not numeric, toInt throws; the catch prints the trace and the report
            // sheet does not open.
            Utils.openReportBottomSheet(this,this,ReviewID.toString().toInt(),intent.getStringExtra("BookSrNo")!!,66)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }




}
