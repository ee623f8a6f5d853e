/*
 * Shows the user's notifications in a RecyclerView and fetches further pages as the list is
 * scrolled to its end. onCreate requests page 0 through z_b_Notification_Presenter, which hands
 * results back to setNotificationData. Further pages come back through loadNextPage. isLastPage
 * acts as a lock around each next-page request: the scroll listener sets it and loadNextPage
 * clears it.
 */
package com.brilebex.activity

import android.os.Bundle

import com.brilebex.R
import com.brilebex.adapter.z_b_Notification_Adapter
import com.brilebex.application.Utils
import com.brilebex.pojo.NotificationMessageData
import com.brilebex.presenter.z_b_Notification_Presenter

import kotlinx.android.synthetic.main.activity_notification_new.*

class z_b_Notification_Activity : BaseActivity() {

    /****************** Pagination Code Start *********************************************/
    var mAdapter: z_b_Notification_Adapter? = null
    // True while a next-page request is pending, which blocks duplicate requests; loadNextPage
    // resets it.
    var isLastPage: Boolean = false
    // Paging stops once the adapter's item count equals this value.
    var totalBookCount: Int = 0
    var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0

    val PAGE_START = 0
    var isLoading = false
    // Used as the page index sent to the presenter. It starts at PAGE_START and goes up by one per
    // next-page request.
    var TOTAL_PAGES: Int = PAGE_START
    var currentPage: Int = PAGE_START
    var itemClick: Int? = 0
    /****************** Pagination Code End *********************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_new)

        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null) supportActionBar!!.setTitle(getString(R.string.l_notification))

        mAdapter = z_b_Notification_Adapter(this@z_b_Notification_Activity, this@z_b_Notification_Activity)
        linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@z_b_Notification_Activity)
        rv_notification.layoutManager = linearLayoutManager
        rv_notification.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        rv_notification.adapter = mAdapter
        val objPresenter = z_b_Notification_Presenter(this@z_b_Notification_Activity, this@z_b_Notification_Activity)
        objPresenter.NotificationMessages(Utils.getUserID(this@z_b_Notification_Activity), TOTAL_PAGES.toString())

        rv_notification.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger loading.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount

                    pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                    // True when the last item is on screen, e.g. 10 visible plus first visible 20
                    // is at least 30 total items.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (!isLastPage && totalItemCount != totalBookCount) {
                            // Set before the request so later scroll events do not ask for the
                            // same page again.
                            isLastPage = true
                            TOTAL_PAGES = TOTAL_PAGES + 1
                            val objPresenter = z_b_Notification_Presenter(this@z_b_Notification_Activity, this@z_b_Notification_Activity)
                            objPresenter.NotificationMessagesForNext(Utils.getUserID(this@z_b_Notification_Activity), TOTAL_PAGES.toString())
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    //    Note Paging Data
    fun setNotificationData(mList: List<NotificationMessageData>) {
        try {
            // A non-empty list is appended, and an empty one clears the adapter.
            if (mList.size > 0) {
                mAdapter?.addAll(mList)
            } else {
                mAdapter?.removeAll()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //    Note Paging Data
    fun loadNextPage(mList: List<NotificationMessageData>) {
        try {
            mAdapter?.addAll(mList)
            // Reopens paging so the next scroll to the end can fetch the following page.
            isLastPage = false

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
