/*
 * Lists payout entries for one book, identified by the BookSrNo and BookTitle intent extras, and
 * loads more as the user scrolls. onCreate sets up an empty ViewCommissionAdapter and asks
 * ViewAllCommissionPresenter for page 0. setData and loadNextPage are the public entry points that
 * put results into the adapter. A scroll listener asks for the next page once the last item comes
 * on screen.
 */
package com.brilebex.activity.commission

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.ViewCommissionAdapter
import com.brilebex.application.Utils
import com.brilebex.pojo.OrderPayOutByBook
import com.brilebex.presenter.commission.ViewAllCommissionPresenter
import kotlinx.android.synthetic.main.activity_commission.*

class ViewAllCommissionActivity : BaseActivity() {

    val PAGE_START: Int = 0
    var linearLayoutManager: LinearLayoutManager? = null
    var visibleItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    var totalItemCount: Int = 0
    var isLoading: Boolean = false
    var isLastPage: Boolean = false

    // Holds the index of the last page requested rather than a page total. It starts at 0 and is
    // sent as a string, so the first call sends "0" and the next sends "1".
    var TOTAL_PAGES: Int = 0
    var currentPage: Int = PAGE_START
    var mBookSrNo: String = ""
    var mAdapter: ViewCommissionAdapter? = null
    var totalBookCount: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(intent.getStringExtra("BookTitle"))
        // This line runs outside any try, so an intent without BookSrNo makes onCreate throw.
        mBookSrNo = intent.getStringExtra("BookSrNo")!!
        mAdapter = ViewCommissionAdapter(this, this)
        linearLayoutManager = LinearLayoutManager(this)

        rv_comm.layoutManager = linearLayoutManager
        rv_comm.itemAnimator = DefaultItemAnimator()
        rv_comm.adapter = mAdapter
        ViewAllCommissionPresenter(this, this).OrderBookWiseDetailPayOut(Utils.getUserID(this), mBookSrNo, TOTAL_PAGES.toString() + "")

        rv_comm.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //check for scroll down
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                    // For example, with 5 children on screen, the first visible at position 15 and
                    // 20 items in all, 5 + 15 reaches 20, so a next page may be requested.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (!isLastPage && totalItemCount != totalBookCount) {
                            // The flag is set before the request so that repeated scroll callbacks
                            // do not issue another one.
                            isLastPage = true
                            TOTAL_PAGES++
                            ViewAllCommissionPresenter(this@ViewAllCommissionActivity, this@ViewAllCommissionActivity).OrderBookWiseDetailPayOutNext(Utils.getUserID(this@ViewAllCommissionActivity), mBookSrNo, TOTAL_PAGES.toString() + "")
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

    fun setData(mList: ArrayList<OrderPayOutByBook>) {
        try {
            // An empty list clears the adapter, whereas loadNextPage appends whatever it gets,
            // empty or not.
            if (mList.size > 0) {
                if (mAdapter != null) {
                    mAdapter!!.addAll(mList)
                }
            } else {
                if (mAdapter != null) {
                    mAdapter!!.removeAll()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun loadNextPage(mList: ArrayList<OrderPayOutByBook>) {
        try {
            if (mAdapter != null) {
                mAdapter!!.addAll(mList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
