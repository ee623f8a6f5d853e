/*
 * Shows a paged list of ratings and reviews for either a book or a Lekh item, chosen by which id
 * arrives in the intent. onCreate reads the id, wires the RecyclerView to the adapter and requests
 * page "0" through AllReviewPresenter, passing the user id when logged in and an empty string
 * otherwise. A scroll listener requests later pages once the end of the list is visible, using
 * isLastPage as a flag for a request in flight. setReviewList and loadNextPage put the fetched
 * lists into the adapter, and loadNextPage clears that flag.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.adapter.b_i_ViewAllBookReview_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.AllReviewPresenter
import java.util.ArrayList

class b_e_ViewAllReviewsByBook_Activity : BaseActivity() {
    var mAdapter: b_i_ViewAllBookReview_Adapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Scroll metrics, recomputed from the layout manager on each downward scroll and read only by
     * the end-of-list check.
     */
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    /**
     * Upper bound for paging: no further page is requested once the item count or the page counter
     * equals this value.
     */
    var totalRatingCount = 0
    val PAGE_START = 0
    var isLoading = false
    /**
     * Set just before each next-page request and cleared only in loadNextPage, so it blocks
     * duplicate requests while one is pending rather than marking the final page.
     */
    var isLastPage = false
    /**
     * Index of the last page requested. The initial load uses "0", so the first scroll request
     * sends "1", the next "2", and so on.
     */
    var TOTAL_PAGES = 0
    /**
     * Only written to the log in loadNextPage.
     */
    var currentPage = PAGE_START
    var mTypeDialog: AlertDialog? = null;
    var itemClick: Int? = 0;
    var mBookSrNo: String = ""
    var mLekhSrNo: String = ""
    var mActionType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_reviews)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.l_reviews))

        // The book id wins when both extras are present. If neither is present, both ids stay
        // empty and mActionType stays "", so the book branch runs with an empty book id.
        if (intent.getStringExtra("BookSrNo") != null && intent.getStringExtra("BookSrNo").toString().length > 0) {
            mActionType = ""
            mBookSrNo = intent.getStringExtra("BookSrNo")!!
        } else if (intent.getStringExtra("LekhID") != null && intent.getStringExtra("LekhID").toString().length > 0) {
            mActionType = Constants.flag_Lekh
            mLekhSrNo = intent.getStringExtra("LekhID")!!
        }

        mAdapter = b_i_ViewAllBookReview_Adapter(this, this)

        linearLayoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rv_rating_review).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_rating_review).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.rv_rating_review).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_rating_review).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolling can trigger a load.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager?.childCount!!
                    totalItemCount = linearLayoutManager?.itemCount!!
                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!
                    // For example, with 10 items, 6 attached children and the first visible
                    // position at 4, 6 + 4 >= 10, so the end is treated as reached.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (!isLastPage) {
                            // Skips the request when the list already holds totalRatingCount items
                            // or the page counter has reached that value.
                            if (totalItemCount != totalRatingCount && TOTAL_PAGES != totalRatingCount) {
                                // Raised before the call so that further scroll events cannot send
                                // the same page again before the response is handled.
                                isLastPage = true
                                TOTAL_PAGES++
                                if (mActionType.length > 0 && mActionType == Constants.flag_Lekh) {
                                    //cal api for lekh rating review
                                    if (Utils.isLogin(this@b_e_ViewAllReviewsByBook_Activity)) {
                                        // Logged-in users send their user id. Guests send an empty
                                        // string in that position, with the same page number.
                                        AllReviewPresenter(
                                            this@b_e_ViewAllReviewsByBook_Activity,
                                            this@b_e_ViewAllReviewsByBook_Activity
                                        ).RatingAndReviewByLekhForLoginUserLoadNext(
                                            Utils.getUserID(this@b_e_ViewAllReviewsByBook_Activity),
                                            mLekhSrNo,
                                            "",
                                            TOTAL_PAGES.toString() + ""
                                        )
                                    } else {
                                        AllReviewPresenter(
                                            this@b_e_ViewAllReviewsByBook_Activity,
                                            this@b_e_ViewAllReviewsByBook_Activity
                                        ).RatingAndReviewByLekhForLoginUserLoadNext(
                                            "",
                                            mLekhSrNo,
                                            "",
                                            TOTAL_PAGES.toString() + ""
                                        )
                                    }
                                } else {
                                    //cal api for book rating review
                                    if (Utils.isLogin(this@b_e_ViewAllReviewsByBook_Activity)) {
                                        AllReviewPresenter(
                                            this@b_e_ViewAllReviewsByBook_Activity,
                                            this@b_e_ViewAllReviewsByBook_Activity
                                        ).RatingAndReviewByBookForLoginUserLoadNext(
                                            Utils.getUserID(
                                                this@b_e_ViewAllReviewsByBook_Activity
                                            ), mBookSrNo, "", TOTAL_PAGES.toString() + ""
                                        )
                                    } else {
                                        AllReviewPresenter(
                                            this@b_e_ViewAllReviewsByBook_Activity,
                                            this@b_e_ViewAllReviewsByBook_Activity
                                        ).RatingAndReviewByBookForLoginUserLoadNext(
                                            "",
                                            mBookSrNo,
                                            "",
                                            TOTAL_PAGES.toString() + ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // The first page is always fetched, with page "0" and independent of scrolling.
        getRatingAndReview()
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * A non-empty list is appended to what the adapter already holds, while an empty list clears
     * the adapter.
     */
    fun setReviewList(mList: ArrayList<RatingAndReviewByBook>) {
        if (mList.size > 0) {
            mAdapter?.addAll(mList)
        } else {
            mAdapter?.removeAll()
        }
    }

    /**
     * Uses the same Lekh/book and logged-in/guest branching as the scroll listener. It calls the
     * non-LoadNext presenter methods and always asks for page "0".
     */
    fun getRatingAndReview() {
        if (mActionType.length > 0 && mActionType == Constants.flag_Lekh) {
            if (Utils.isLogin(this)) {
                AllReviewPresenter(
                    this,
                    this
                ).RatingAndReviewByLekhForLoginUser(
                    Utils.getUserID(this),
                    mLekhSrNo,
                    "",
                    "",
                    "0"
                )
            } else {
                AllReviewPresenter(
                    this,
                    this
                ).RatingAndReviewByLekhForLoginUser("", mLekhSrNo, "", "", "0")
            }
        } else {
            if (Utils.isLogin(this)) {
                AllReviewPresenter(
                    this,
                    this
                ).RatingAndReviewByBookForLoginUser(
                    Utils.getUserID(this),
                    mBookSrNo,
                    "",
                    "",
                    "0"
                )
            } else {
                AllReviewPresenter(this, this).RatingAndReviewByBookForLoginUser(
                    "",
                    mBookSrNo,
                    "",
                    "",
                    "0"
                )
            }
        }
    }

    /**
     * The up arrow closes the activity instead of navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish();
        return true
    }

    /**
     * Appends without replacing and reopens paging. Even an empty page clears the flag, so the
     * next downward scroll at the end asks for the following page.
     */
    fun loadNextPage(mList: ArrayList<RatingAndReviewByBook>) {
        Log.d("Brilebex", "loadNextPage: $currentPage")
        mAdapter?.addAll(mList)
        isLastPage = false
    }

    /**
     * Lekh reviews are reported with an empty second id and 33, book reviews with the book id and
     * 11. ReviewID must parse as an Int.
     */
    fun reportAsSpam(ReviewID: String) {
        try{
            if (mActionType.length > 0 && mActionType == Constants.flag_Lekh) {
                Utils.openReportBottomSheet(
                    this, this,
                    ReviewID.toInt(), "", 33
                )
            } else {
                //book report
                Utils.openReportBottomSheet(
                    this, this,
                    ReviewID.toInt(), mBookSrNo, 11
                )
            }
        } catch (e: Exception){
            // A non-numeric ReviewID throws NumberFormatException here, so the report sheet is not
            // opened and only the stack trace is printed.
            e.printStackTrace()
        }
    }
}
