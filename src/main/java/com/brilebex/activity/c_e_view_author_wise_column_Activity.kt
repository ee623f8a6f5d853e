/*
 * Shows one author's columns in a list that grows by pages as the user scrolls. onCreate reads the
 * author's id from the "UserID" extra and asks the presenter for page "0". The scroll listener
 * then asks for each further page. setBookData replaces the list contents and loadNextPage appends
 * to them, so each method is used as the presenter's callback for its kind of result. isLastPage
 * and TOTAL_PAGES are the paging state shared between the listener and loadNextPage. onResume
 * resets that state when the session's refresh flag is "Y".
 */
package com.brilebex.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.adapter.c_a_lekh_adapter
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.DailyLekhData
import com.brilebex.presenter.c_e_view_author_wise_column_Presenter

class c_e_view_author_wise_column_Activity : BaseActivity() {

    var isLoading: Boolean = false
    /**
     * Set to true while a next-page request is outstanding and cleared by loadNextPage, so the
     * listener sends at most one request at a time; onResume also clears it.
     */
    var isLastPage: Boolean = false
    val PAGE_START = 0
    /**
     * Index of the last page requested: 0 for the first load, and incremented before each
     * next-page request.
     */
    var TOTAL_PAGES: Int = 0
    var mActionType: String = ""
    var itemFlag: String = ""
    var adapter: c_a_lekh_adapter? = null
    var visibleItemCount: Int = 0
    var totalBookCount: Int = 0
    var itemClick: Int? = 0
    var linearLayoutManager: LinearLayoutManager? = null
    var currentPage = PAGE_START
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    var mUserID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_column_by_author)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle(getString(R.string.l_column))
        }
        // A user who is not logged in is sent to LoginActivity on a fresh task, and this screen
        // finishes with a slide animation.
        if (!Utils.isLogin(this)) {
            startActivity(
                Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
            )
            finish()
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        // The extra is used only when it is non-empty; otherwise mUserID stays "" and is sent as
        // such with every request.
        if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID").toString().length > 0) {
            mUserID = intent.getStringExtra("UserID")!!
        }

        adapter = c_a_lekh_adapter(this, this)
        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_columns).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_columns).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.rv_columns).adapter = adapter
        TOTAL_PAGES=0
        c_e_view_author_wise_column_Presenter(this, this)
            .DailyLekhData("0", "", mUserID)

        // Requests the next page once the list has been scrolled to its end
        findViewById<RecyclerView>(R.id.rv_columns).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger loading.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                    // The end has been reached when the visible rows run up to the last item; for
                    // example, 5 visible + first visible 15 >= 20 items triggers a request.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (isLastPage || totalItemCount == totalBookCount) {
                        } else {
                            // Raised before the request goes out so that further scroll events are
                            // ignored until loadNextPage arrives; TOTAL_PAGES goes from 0 to 1,
                            // sent as "1".
                            isLastPage = true
                            TOTAL_PAGES++
                            c_e_view_author_wise_column_Presenter(this@c_e_view_author_wise_column_Activity, this@c_e_view_author_wise_column_Activity)
                                .DailyLekhDataForNext(TOTAL_PAGES.toString() + "", "", mUserID)
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The reload runs only when the session's lekh refresh flag reads exactly "Y".
        if (Session.getLekhRefresh(this) != null && Session.getLekhRefresh(this).toString().length > 0 && Session.getLekhRefresh(
                this
            ).toString() == "Y"
        ) {
            isLoading = false
            isLastPage = false
            TOTAL_PAGES = 0
            totalBookCount = 0
            currentPage = 0
            totalItemCount = 0
            pastVisiblesItems = 0
            visibleItemCount = 0
            // The flag is reset before the reload so that the next resume does not repeat it; page
            // "0" then goes through setBookData and replaces the list.
            Session.setLekhRefresh(this, "N")
            c_e_view_author_wise_column_Presenter(this, this)
                .DailyLekhData("0", "", mUserID)

        }
    }

    /**
     * A non-empty result replaces the adapter's items; an empty one clears the list.
     */
    fun setBookData(mList: MutableList<DailyLekhData>) {
        if (mList.size > 0) {
            adapter?.removeAll()
            adapter?.addAll(mList)

        } else {
            adapter?.removeAll()
        }
    }

    /**
     * Appends a further page and clears isLastPage, which lets the scroll listener request the
     * page after this one.
     */
    fun loadNextPage(mList: MutableList<DailyLekhData>) {
        adapter?.addAll(mList)
        isLastPage = false

    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
