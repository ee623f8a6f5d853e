/*
 * Lists the books of one contest in a RecyclerView and loads them page by page. onCreate reads
 * ContestID, attaches the adapter and requests page 0 with flag "Y". A scroll listener then asks
 * for the next page with flag "N" when the end of the list comes into view. setData and
 * loadNextPage feed results into the adapter. isLastPage acts as a pending-request guard: it is
 * set before each next-page request and cleared by loadNextPage.
 */
package com.brilebex.activity.contest

import android.os.Bundle

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.ViewAllContestBookList_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.presenter.contest.ViewAllContestBooks_Presenter

import java.util.ArrayList

class ViewAllContestBooks : BaseActivity() {
    /**
     * Stays empty unless the intent carries a non-empty ContestID, and is passed to the presenter
     * either way.
     */
    var ContestID = ""
    val PAGE_START = 0
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    var currentPage = PAGE_START
    /**
     * Sent to the presenter as the page index: 0 for the first load, then incremented before each
     * next-page request, so the second request asks for page 1.
     */
    var TOTAL_PAGES = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var totalDataCount: Int = 0
    /**
     * Paging stops once the adapter's item count equals this value; it starts at 0.
     */
    var totalBookCount: Int = 0

    var pastVisiblesItems: Int = 0


    var linearLayoutManager: LinearLayoutManager? = null

    var mContestBookAdapter: ViewAllContestBookList_Adapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_contest_book)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        try {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(intent.getStringExtra("ContestTitle"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (intent.getStringExtra("ContestID") != null
                && intent.getStringExtra("ContestID").toString().length > 0) {
            ContestID = intent.getStringExtra("ContestID")!!
        }

        mContestBookAdapter = ViewAllContestBookList_Adapter(this, this)
        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_contest_list).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_contest_list).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.rv_contest_list).adapter = mContestBookAdapter

        ViewAllContestBooks_Presenter(this, this)
                .getBookData(ContestID, Utils.getCurrentLanguage(this),
                        Constants.publisFlag_Y,
                        TOTAL_PAGES.toString(), "Y")
        findViewById<RecyclerView>(R.id.rv_contest_list)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Only downward scrolls, with positive dy, can trigger loading.
                        if (dy > 0) {
                            visibleItemCount = linearLayoutManager!!.childCount
                            totalItemCount = linearLayoutManager!!.itemCount
                            pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()

                            // Request the next page once the end of the list is reached
                            if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                                // Example: with 10 items, 4 visible and the first visible at
                                // position 6, 4 + 6 >= 10, so a request is made, unless one is
                                // already pending or the count equals totalBookCount.
                                if (!isLastPage && totalItemCount != totalBookCount) {
                                    // Set before the request so that later scroll events send no
                                    // duplicate until loadNextPage clears it.
                                    isLastPage = true
                                    TOTAL_PAGES++
                                    ViewAllContestBooks_Presenter(this@ViewAllContestBooks, this@ViewAllContestBooks)
                                            .getBookData(ContestID, Utils.getCurrentLanguage(this@ViewAllContestBooks),
                                                    Constants.publisFlag_Y,
                                                    TOTAL_PAGES.toString(), "N")
                                }
                            }
                        }
                    }
                })
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A non-empty list is appended to the adapter; an empty one clears the adapter instead.
     */
    fun setData(list: ArrayList<BookData>) {
        if (list.size > 0) {
            mContestBookAdapter?.addAll(list)
        } else {
            mContestBookAdapter?.removeAll()
        }
    }

    /**
     * Appends the next page and clears the pending flag so scrolling can request another page.
     */
    fun loadNextPage(mList: ArrayList<BookData>) {
        mContestBookAdapter?.addAll(mList)
        isLastPage = false
    }
}
