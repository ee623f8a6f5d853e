/*
 * Shows a paged list of e-magazine items in a RecyclerView, filtered by values that onCreate
 * derives from the "Gallery", "UserID" and "ItemFlag" intent extras. Page 0 is requested through
 * ViewAlleMagazinePresenter when the screen is created, after a search is submitted, or when the
 * session refresh flag is "Y" on resume. Later pages are requested from the scroll listener.
 * setData and loadNextPage add delivered lists to the adapter. TOTAL_PAGES is the page index sent
 * with each request, isLastPage holds back new page requests while one is pending, and a non-empty
 * mKeyword switches later pages to the search filters.
 */
package com.brilebex.activity.magazine

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.g_b_Gallery_AddPaintingActivity
import com.brilebex.adapter.eMagazineListAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData
import com.brilebex.presenter.magazine.ViewAlleMagazinePresenter
import com.brilebex.brilebex.search.MaterialSearchView

import kotlinx.android.synthetic.main.activity_view_all_magazine.*

import java.util.ArrayList

class ViewAlleMagazineActivity : BaseActivity() {
    var mActionType = ""
    var itemFlag = ""
    /**
     * Position that setData scrolls to after adding a non-empty list; the default 0 means no
     * scroll, and a null value would make the !! in setData throw.
     */
    var itemClick: Int? = 0
    val PAGE_START = 0
    var isLoading = false
    /**
     * Set to true just before a next-page request is sent and back to false in loadNextPage; while
     * it is true, the scroll listener sends nothing.
     */
    var isLastPage = false
    /**
     * Page index sent with each request: "0" for the first load, then "1", "2" and so on as the
     * scroll listener increments it; reset to 0 on refresh and on a new search.
     */
    var TOTAL_PAGES = 0
    var currentPage = PAGE_START
    var linearLayoutManager: LinearLayoutManager? = null
    var totalItemCount = 0
    /**
     * When the adapter's item count equals this value, the scroll listener requests no more pages;
     * it is reset to 0 on refresh and on a new search.
     */
    var totalRatingCount = 0
    var visibleItemCount = 0
    var pastVisiblesItems = 0
    var mAdapter: eMagazineListAdapter? = null
    var mTypeDialog: AlertDialog? = null
    private lateinit var searchView: SearchView
    /**
     * Empty means browse mode with the owner and status filters; once a search is submitted, it
     * holds the query, and next-page requests use the search filters instead.
     */
    var mKeyword = ""
    var mUserID = ""
    /**
     * "Y" for the rejected mode and "N" for under review or the user's own magazines; otherwise it
     * stays empty.
     */
    var mIsRejected = ""
    var mPublishFlag = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_magazine)
        search()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the extra is missing or empty, mActionType stays "" and none of the branches below
        // match, so itemFlag, mIsRejected and mPublishFlag are sent as empty strings.
        if (intent.getStringExtra("Gallery") != null && intent.getStringExtra("Gallery").toString().isNotEmpty()) {
            mActionType = intent.getStringExtra("Gallery").toString()
        }
        if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID").toString().isNotEmpty()) {
            mUserID = intent.getStringExtra("UserID").toString()
        } else {
            mUserID = ""
        }
        if (mActionType == Constants.flag_EBooks) {
            itemFlag = Constants.itemFlag_Ebook
            supportActionBar?.title = getString(R.string.l_e_magazine)
            mPublishFlag = Constants.publisFlag_Y
        } else if (mActionType == Constants.flag_Publish) {
            // In the publish, rejected and under-review modes, itemFlag becomes the e-book flag
            // only when the ItemFlag extra equals it; otherwise it stays empty.
            if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString()
                    .isNotEmpty() && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Ebook)
            ) {
                itemFlag = Constants.itemFlag_Ebook
            }
            supportActionBar?.title = getString(R.string.l_publish_only)
            mPublishFlag = Constants.publisFlag_Y
        } else if (mActionType == Constants.flag_Rejected) {
            if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString()
                    .isNotEmpty() && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Ebook)
            ) {
                itemFlag = Constants.itemFlag_Ebook
            }
            mIsRejected = "Y"
            supportActionBar?.title = getString(R.string.l_rejected)
            mPublishFlag = Constants.publisFlag_R
        } else if (mActionType == Constants.flag_UnderReview) {
            if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString()
                    .isNotEmpty() && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Ebook)
            ) {
                itemFlag = Constants.itemFlag_Ebook
            }
            mIsRejected = "N"
            supportActionBar?.title = getString(R.string.l_under_review)
            mPublishFlag = Constants.publisFlag_R
        } else if (mActionType == getString(R.string.l_view_your_e_magazine)) {
            itemFlag = Constants.itemFlag_Ebook
            mIsRejected = "N"
            supportActionBar?.title = getString(R.string.l_view_your_e_magazine)
            mPublishFlag = Constants.publisFlag_Y
        }

        mAdapter = eMagazineListAdapter(this@ViewAlleMagazineActivity, this)
        linearLayoutManager = LinearLayoutManager(this)
        avem_rv_emagazine.layoutManager = linearLayoutManager
        avem_rv_emagazine.itemAnimator = DefaultItemAnimator()
        avem_rv_emagazine.adapter = mAdapter

        // First request: TOTAL_PAGES is still 0 and mKeyword is empty, so page "0" is loaded with
        // the owner and status filters.
        ViewAlleMagazinePresenter(this@ViewAlleMagazineActivity, this).ItemData(
            Utils.getCurrentLanguage(this),
            "",
            mUserID,
            "",
            mPublishFlag,
            TOTAL_PAGES.toString(),
            mIsRejected,
            itemFlag,
            mKeyword
        )

        // Requests the next page once the end of the list scrolls into view;
        // isLastPage blocks further requests until that page has arrived.
        avem_rv_emagazine.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (dy > 0) can trigger loading.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                    // Example: with 5 visible rows, first visible position 15 and 20 items, 5 + 15
                    // >= 20, so the next page is requested if none is pending and the count
                    // differs from totalRatingCount.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount && !isLastPage && totalItemCount != totalRatingCount) {
                        // This is set before the request so that further scroll events, which
                        // arrive quickly, cannot send the same page twice.
                        isLastPage = true
                        TOTAL_PAGES += 1
                        ViewAlleMagazinePresenter(this@ViewAlleMagazineActivity, this@ViewAlleMagazineActivity).ItemDataLoadNext(
                            Utils.getCurrentLanguage(this@ViewAlleMagazineActivity),
                            "",
                            if (mKeyword.isEmpty()) mUserID else "",
                            "",
                            if (mKeyword.isEmpty()) mPublishFlag else Constants.publisFlag_Y,
                            TOTAL_PAGES.toString(),
                            if (mKeyword.isEmpty()) mIsRejected else "",
                            itemFlag,
                            mKeyword
                        )
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (search_view as MaterialSearchView).activityResumed()
        // A "Y" in the session triggers a full reload. The flag is set back to "N" first, so the
        // reload runs only once per signal.
        if (Session.getMagazineRefresh(this) != null && Session.getMagazineRefresh(this)
                .toString().isNotEmpty() && Session.getMagazineRefresh(
                this
            )
                .toString() == "Y"
        ) {
            Session.setMagazineRefresh(this, "N")
            // The page index and count are reset and the adapter is cleared before page 0 is
            // requested again, because setData only appends.
            TOTAL_PAGES = PAGE_START
            totalRatingCount = 0
            mAdapter?.removeAll()
            ViewAlleMagazinePresenter(this, this).ItemData(
                Utils.getCurrentLanguage(this),
                "",
                mUserID,
                "",
                mPublishFlag,
                TOTAL_PAGES.toString(),
                mIsRejected,
                itemFlag,
                mKeyword
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        // Back closes an open search view first and leaves the activity only when search is
        // closed.
        if ((search_view as MaterialSearchView).isOpen()) {
            (search_view as MaterialSearchView).closeSearch()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * A non-empty list is appended to the adapter, not swapped in, so callers clear the adapter
     * before requesting page 0; an empty list clears the adapter.
     */
    fun setData(list: ArrayList<ItemData>) {
        if (list.size > 0) {
            mAdapter?.addAll(list)
            if(itemClick!! > 0){
                avem_rv_emagazine.scrollToPosition(itemClick!!)
            }
        } else {
            mAdapter?.removeAll()
        }
    }

    /**
     * Clearing isLastPage here lets the scroll listener request the following page. If mList is
     * empty, the next qualifying scroll still increments TOTAL_PAGES and sends another request.
     */
    fun loadNextPage(mList: ArrayList<ItemData>) {
        mAdapter?.addAll(mList)
        isLastPage = false
    }

    fun viewPainting(view: View) {

    }

    /**
     * Without a login, the user is sent to the login screen. With a login, the add screen starts
     * only when itemFlag is the painting or photograph flag, and it gets the matching "Gallery"
     * label and the current user ID.
     */
    fun addPainting(view: View) {
        if(Utils.isLogin(this)){
            if (itemFlag == Constants.itemFlag_Painting) {
                val intent = Intent(this, g_b_Gallery_AddPaintingActivity::class.java)
                intent.putExtra("Gallery", getString(R.string.l_add_painting))
                intent.putExtra("UserID", Utils.getUserID(this))
                this.startActivity(intent)
            } else if (itemFlag == Constants.itemFlag_Photograph) {
                val intent = Intent(this, g_b_Gallery_AddPaintingActivity::class.java)
                intent.putExtra("Gallery", getString(R.string.l_add_photograph))
                intent.putExtra("UserID", Utils.getUserID(this))
                this.startActivity(intent)
            }
        }else{
            redirectToLogin()
        }



    }

    /**
     * The same reference constant is used both as a string extra and as the request code, which
     * lets the result be matched to this screen.
     */
    fun redirectToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra(Constants.flag_Reference, Constants.reference_GalleryActivity_To_LoginActivity.toString())
        startActivityForResult(intent, Constants.reference_GalleryActivity_To_LoginActivity)
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            (search_view as MaterialSearchView).openSearch()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The book_search menu is inflated, and its items at indexes 1 and 2 are hidden, so only the
     * remaining entries, such as the search action, stay visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.book_search, menu)
        menu?.getItem(1)?.setVisible(false)
        menu?.getItem(2)?.setVisible(false)
        return true
    }

    /**
     * Wires the MaterialSearchView; the action bar is hidden while the search view is open and
     * shown again when it closes.
     */
    fun search() {
        (search_view as MaterialSearchView).setSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewOpened() {
                if (supportActionBar != null) {
                    supportActionBar!!.hide()
                }
            }

            override fun onSearchViewClosed() {
                if (supportActionBar != null) {
                    supportActionBar!!.show()
                }
            }
        })

        (search_view as MaterialSearchView).setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            // An empty query is ignored. Otherwise the query becomes mKeyword and is saved as a
            // suggestion, the page index and count are reset and the list is cleared, and page 0
            // is requested with only the publish flag Y, itemFlag and the query.
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {
                    (search_view as MaterialSearchView).addSuggestion(query)
                    mKeyword = query
                    TOTAL_PAGES = 0
                    totalRatingCount = 0
                    (avem_rv_emagazine as RecyclerView).requestFocus()
                    mAdapter?.removeAll()
                    ViewAlleMagazinePresenter(this@ViewAlleMagazineActivity, this@ViewAlleMagazineActivity).ItemData(
                        Utils.getCurrentLanguage(this@ViewAlleMagazineActivity),
                        "",
                        "",
                        "",
                        Constants.publisFlag_Y,
                        TOTAL_PAGES.toString(),
                        "",
                        itemFlag,
                        query
                    )
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })

        (search_view as MaterialSearchView).setOnItemClickListener(object : AdapterView.OnItemClickListener {
            // Tapping a suggestion puts it into the query with submit set to true, which runs the
            // same search as typing it.
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val item = (search_view as MaterialSearchView).getSuggestionAtPosition(position)
                (search_view as MaterialSearchView).setQuery(item, true)
            }
        })

        (search_view as MaterialSearchView).setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener {
            // Returning true consumes the long click, so a plain item click is not fired as well.
            override fun onItemLongClick(parent: AdapterView<*>?, view: View, position: Int, id: Long): Boolean {
                Toast.makeText(
                    this@ViewAlleMagazineActivity,
                    "Long clicked position: $position",
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }
        })

        (search_view as MaterialSearchView).setOnVoiceClickedListener {
            Toast.makeText(this@ViewAlleMagazineActivity, "Voice clicked!", Toast.LENGTH_SHORT).show()
        }
    }
}
