/*
 * Lists a user's followers or followings in a paged RecyclerView, filled by
 * m_f_followers_followings_presenter, which calls back into setFoolowData for the first page and
 * loadNextPage for each later page. The intent's "Type" chooses the list kind and "UserID" chooses
 * whose list. Whether that user is the signed-in one picks a number (11 or 1 for followers, 3 or 2
 * for followings), which goes to the adapter and again to ADDFollowByUser in confirm. A scroll
 * listener requests the next page when the last row comes into view. It uses isLastPage as a lock,
 * and only loadNextPage releases it.
 */
package com.brilebex.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.adapter.m_f_followes_followings_adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.FollowByUser
import com.brilebex.presenter.m_f_followers_followings_presenter

class m_f_followers_followings_Activity : BaseActivity() {

    /**
     * Stays null when Type matches neither flag; every later adapter call is skipped by null
     * checks in that case.
     */
    var mAdapter: m_f_followes_followings_adapter? = null
    var isAuther: String= ""
    var mUserID: String = ""

    var linearLayoutManager: LinearLayoutManager? = null
    val PAGE_START = 0
    var currentPage: Int = PAGE_START
    /**
     * Page index sent to the presenter: 0 for the first request, then incremented before each
     * next-page request, so the first scroll load asks for page 1.
     */
    var TOTAL_PAGES = 0
    var isLoading = false
    /**
     * Set true while a next-page request is pending and reset to false by loadNextPage, so it
     * blocks duplicate requests rather than marking the end.
     */
    var isLastPage = false
    /**
     * Paging stops once the adapter's item count equals this value.
     */
    var TotalFollowCount = 0
    /**
     * This field and the two below are refreshed from the layout manager on every downward scroll.
     */
    var visibleItemCount = 0
    var pastVisiblesItems = 0
    var totalItemCount = 0

    var itemClickFolloweings = 0
    var itemClickFollowers = 0

    var mActionType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_following_followers)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing or empty "Type" becomes "", which matches neither flag, so no title, adapter
        // or request is set up.
        mActionType = if (intent.getStringExtra("Type") != null && intent.getStringExtra("Type").toString().isNotEmpty()) {(intent.getStringExtra("Type")!!)} else {""}
        mUserID = if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID").toString().isNotEmpty()) {(intent.getStringExtra("UserID")!!)} else {""}

        if(mActionType==Constants.flag_Followers)
        {
            supportActionBar?.title = this.getString(R.string.l_followers)

            // Comparing against the signed-in ID picks 11 for your own followers and 1 for someone
            // else's.
            if(mUserID==Utils.getUserID(this@m_f_followers_followings_Activity))
            {
                mAdapter = m_f_followes_followings_adapter(this@m_f_followers_followings_Activity, this@m_f_followers_followings_Activity,11)
            }
            else
            {
                mAdapter = m_f_followes_followings_adapter(this@m_f_followers_followings_Activity, this@m_f_followers_followings_Activity,1)
            }
        }
        else if(mActionType==Constants.flag_Followings)
        {
            supportActionBar?.title = this.getString(R.string.l_followings_new)
            if(mUserID==Utils.getUserID(this@m_f_followers_followings_Activity))
            {
                mAdapter = m_f_followes_followings_adapter(this@m_f_followers_followings_Activity, this@m_f_followers_followings_Activity,3)
            }
            else
            {
                mAdapter = m_f_followes_followings_adapter(this@m_f_followers_followings_Activity, this@m_f_followers_followings_Activity,2)
            }
        }

        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_common).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_common).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.rv_common).adapter = mAdapter

        // The first page is requested with TOTAL_PAGES still 0; in the own-profile branch
        // Utils.getUserID returns the same value as mUserID.
        if(mActionType==Constants.flag_Followers)
        {
            if(mUserID==Utils.getUserID(this@m_f_followers_followings_Activity))
            {
                m_f_followers_followings_presenter(this@m_f_followers_followings_Activity, this).getFollowers(Utils.getUserID(this@m_f_followers_followings_Activity), Constants.flag_Followers, TOTAL_PAGES)
            }
            else
            {
                m_f_followers_followings_presenter(this@m_f_followers_followings_Activity, this).getFollowers(mUserID, Constants.flag_Followers, TOTAL_PAGES)
            }
        }
        else if(mActionType==Constants.flag_Followings)
        {
            if(mUserID==Utils.getUserID(this@m_f_followers_followings_Activity))
            {
                m_f_followers_followings_presenter(this@m_f_followers_followings_Activity, this).getFollowings(Utils.getUserID(this@m_f_followers_followings_Activity), Constants.flag_Followings, TOTAL_PAGES)
            }
            else
            {
                m_f_followers_followings_presenter(this@m_f_followers_followings_Activity, this).getFollowings(mUserID, Constants.flag_Followings, TOTAL_PAGES)
            }
        }

        findViewById<RecyclerView>(R.id.rv_common).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                // Upward scrolls (dy <= 0) never trigger loading.
                if (dy > 0)
                { //check for scroll down

                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()

                    // Example: 10 rows are visible from position 20 out of 30 items; 10 + 20 >=
                    // 30, so the end of the list is in view.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount)
                    {
                        // Skips the request while another is pending, or when the loaded count
                        // already matches TotalFollowCount.
                        if (!isLastPage && totalItemCount!=TotalFollowCount)
                        {
                            // The lock is taken and the page index advanced before the request, so
                            // repeated scroll events during loading do nothing.
                            isLastPage = true
                            TOTAL_PAGES += 1
                            // loadNextPage hides this spinner again.
                            findViewById<ProgressBar>(R.id.feb_progressBar_follow).visibility = View.VISIBLE
                            if(mActionType==Constants.flag_Followers)
                            {
                                if(mUserID==Utils.getUserID(this@m_f_followers_followings_Activity))
                                {
                                    m_f_followers_followings_presenter(this@m_f_followers_followings_Activity, this@m_f_followers_followings_Activity).getFollowersNext(Utils.getUserID(this@m_f_followers_followings_Activity), Constants.flag_Followers, TOTAL_PAGES)
                                }
                                else
                                {
                                    m_f_followers_followings_presenter(this@m_f_followers_followings_Activity, this@m_f_followers_followings_Activity).getFollowersNext(mUserID, Constants.flag_Followers, TOTAL_PAGES)
                                }
                            }
                            else if(mActionType==Constants.flag_Followings)
                            {
                                if(mUserID==Utils.getUserID(this@m_f_followers_followings_Activity))
                                {
                                    m_f_followers_followings_presenter(this@m_f_followers_followings_Activity, this@m_f_followers_followings_Activity).getFollowingsNext(Utils.getUserID(this@m_f_followers_followings_Activity), Constants.flag_Followings, TOTAL_PAGES)
                                }
                                else
                                {
                                    m_f_followers_followings_presenter(this@m_f_followers_followings_Activity, this@m_f_followers_followings_Activity).getFollowingsNext(mUserID, Constants.flag_Followings, TOTAL_PAGES)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Receives the first page: a non-empty list is appended, and an empty list clears the adapter.
     * Exceptions are printed and swallowed.
     */
    fun setFoolowData(mList: List<FollowByUser>){
        try {
            if(mList.size>0) {
                if (mAdapter != null) {
                    mAdapter!!.addAll(mList)
                }
            } else{
                if (mAdapter != null) {
                    mAdapter!!.removeAll()
                }
            }
        }catch (exp: Exception){
            exp.printStackTrace()
        }
    }

    /**
     * Appends a later page, releases the isLastPage lock and hides the spinner; until this runs,
     * no further page is requested.
     */
    fun loadNextPage(mList: List<FollowByUser>){
        try {
            if (mAdapter != null) {
                mAdapter!!.addAll(mList)
            }
            isLastPage = false
            findViewById<ProgressBar>(R.id.feb_progressBar_follow).visibility = View.GONE
        }
        catch (exp: Exception){
            exp.printStackTrace()
        }
    }

    /**
     * Up only closes the screen and starts no other activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Asks for confirmation in a bottom sheet. On "yes" it sends ADDFollowByUser with followID,
     * the signed-in user's ID, the row position and the same number this screen gave the adapter.
     */
    fun confirm(pos: Int, followID: String) {
        try {
            val style = SheetStyle.BOTTOM_SHEET
            val title = getString(R.string.app_name)
            val content = getString(R.string.l_are_you_sure)
            val btn_positive = getString(R.string.l_yes)
            val btn_negative = getString(R.string.l_no)

            InfoSheet().show(this) {
                style(style)
                this@m_f_followers_followings_Activity.setTheme(R.style.SheetThemeInfo)
                title(title)
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(content)
                // "No" only closes the sheet and sends no request.
                onNegative(btn_negative) {
                    dismiss()
                }
                onPositive(btn_positive) {
                    // If Type matched neither flag, "yes" sends nothing.
                    if(mActionType==Constants.flag_Followers)
                    {
                        supportActionBar?.title = getString(R.string.l_followers)
                        if(mUserID==Utils.getUserID(this@m_f_followers_followings_Activity))
                        {
                            m_f_followers_followings_presenter(
                                this@m_f_followers_followings_Activity,
                                this@m_f_followers_followings_Activity
                            ).ADDFollowByUser(followID, Utils.getUserID(this@m_f_followers_followings_Activity), pos,11)

                        }
                        else
                        {
                            m_f_followers_followings_presenter(
                                this@m_f_followers_followings_Activity,
                                this@m_f_followers_followings_Activity
                            ).ADDFollowByUser(followID, Utils.getUserID(this@m_f_followers_followings_Activity), pos,1)
                        }
                    }
                    else if(mActionType==Constants.flag_Followings)
                    {
                        if(mUserID==Utils.getUserID(this@m_f_followers_followings_Activity))
                        {
                            m_f_followers_followings_presenter(
                                this@m_f_followers_followings_Activity,
                                this@m_f_followers_followings_Activity
                            ).ADDFollowByUser(followID, Utils.getUserID(this@m_f_followers_followings_Activity), pos,3)
                        }
                        else
                        {
                            m_f_followers_followings_presenter(
                                this@m_f_followers_followings_Activity,
                                this@m_f_followers_followings_Activity
                            ).ADDFollowByUser(followID, Utils.getUserID(this@m_f_followers_followings_Activity), pos,2)
                        }
                    }
                }
            }
        }catch (exp: Exception){
            exp.printStackTrace()
        }
    }


}
