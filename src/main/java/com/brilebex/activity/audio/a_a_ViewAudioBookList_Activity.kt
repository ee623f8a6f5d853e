/*
 * Shows a paged, searchable list of audio stories and lets the user open their profile, add a
 * story, or delete entries. initialization() fills the RecyclerView with page 0 through
 * a_a_ViewAudioBookList_Presenter. A scroll listener then asks for later pages, which come back
 * through loadNextPage(), while setData() takes first-page results. A search submit, or a "Y"
 * audio-refresh flag found in onResume(), clears the adapter and restarts at page 0 with the
 * current keyword. Every request carries the "UserID" extra when it is present and non-empty,
 * otherwise an empty string, plus the language from Utils and mKeyword.
 */
package com.brilebex.activity.audio

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.adapter.a_a_ViewAudioBookList_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.MediaStoryData
import com.brilebex.presenter.a_a_ViewAudioBookList_Presenter
import com.brilebex.brilebex.search.MaterialSearchView

import java.util.ArrayList

class a_a_ViewAudioBookList_Activity : BaseActivity() {
    var mAdapter: a_a_ViewAudioBookList_Adapter? = null
    var inflater: MenuInflater? = null
    var mMenu: Menu? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Has a private setter and is only read once, by currentPage at the bottom of the class.
     */
    var PAGE_START: Int = 0
        private set
    /**
     * Despite the name, this is the page index sent with each request: 0 for a fresh load, raised
     * by one per scroll-triggered load, and reset to 0 by a refresh or a search.
     */
    var TOTAL_PAGES: Int = 0
    /**
     * Never read or written in this class; the scroll listener uses isLastPage as its in-flight
     * guard instead.
     */
    var isLoading = false
    /**
     * Set to true when a next-page request starts and back to false in loadNextPage(), so only one
     * next-page request is outstanding at a time.
     */
    var isLastPage = false
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    /**
     * The scroll listener stops asking for more pages when the loaded item count equals this
     * value; this class itself only ever sets it to 0.
     */
    var totalRatingCount = 0
    /**
     * The search keyword sent with every request: the "Keyword" extra at start-up, then the last
     * submitted query, and empty after an empty submit.
     */
    var mKeyword = ""
    var mTypeDialog: AlertDialog? = null
    /**
     * When greater than 0, setData() scrolls the list to this position after adding a first page.
     */
    var itemClick: Int? = 0
    private var searchView: SearchView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_audio_book_list)
        // Runs before the action bar is set up and before the first load, so the search view's
        // listeners are in place as soon as the screen shows.
        search()
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // The "PublishFlag" extra picks the title: "Y" published, "N" wishlist, "R" under review,
        // "IsRejected" rejected. A missing, empty or other value falls through to the plain
        // audio-book title.
        if (intent.getStringExtra("PublishFlag") != null && intent.getStringExtra("PublishFlag").toString()
                .isNotEmpty() && intent.getStringExtra("PublishFlag").toString() == "Y"
        ) {
            supportActionBar?.title = getString(R.string.l_publish_audio_stories)
        } else if (intent.getStringExtra("PublishFlag") != null && intent.getStringExtra("PublishFlag").toString()
                .isNotEmpty() && intent.getStringExtra("PublishFlag").toString() == "N"
        ) {
            supportActionBar?.title = getString(R.string.l_my_wishlist)
        } else if (intent.getStringExtra("PublishFlag") != null && intent.getStringExtra("PublishFlag").toString()
                .isNotEmpty() && intent.getStringExtra("PublishFlag").toString() == "R"
        ) {
            supportActionBar?.title = getString(R.string.l_underreview_aduio)
        } else if (intent.getStringExtra("PublishFlag") != null && intent.getStringExtra("PublishFlag").toString()
                .isNotEmpty() && intent.getStringExtra("PublishFlag").toString() == "IsRejected"
        ) {
            supportActionBar?.title = getString(R.string.l_rejected_aduio)
        } else {
            supportActionBar?.title = getString(R.string.l_audio_book)
        }

        // Stores the "CatSrNo" extra, or an empty string when it is absent; this class only stores
        // the value.
        mCatSrNo =
            if (intent.getStringExtra("CatSrNo") != null) intent.getStringExtra("CatSrNo")
                .toString() else ""
        initialization()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MaterialSearchView>(R.id.search_view).activityResumed()

        // The refresh flag is read from Session. It is set back to "N" before reloading, so one
        // "Y" causes a single reload even if the activity resumes again later.
        if (Session.getAudioRefresh(this) != null && Session.getAudioRefresh(this).toString()
                .isNotEmpty() && Session.getAudioRefresh(this).toString() == "Y"
        ) {
            Session.setAudioRefresh(this, "N")

            // Rereads the keyword from the intent, so a refresh replaces any query typed into the
            // search view with the original "Keyword" extra.
            mKeyword =
                if (intent.getStringExtra("Keyword") != null) intent.getStringExtra("Keyword")
                    .toString() else ""
            TOTAL_PAGES = 0
            totalRatingCount = 0

            findViewById<RecyclerView>(R.id.rv_common).requestFocus()
            // The adapter is cleared before page 0 is requested so the reloaded results don't
            // stack on top of the old ones.
            if (mAdapter != null) {
                mAdapter!!.removeAll()
            }

            if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID")
                    .toString().isNotEmpty()
            ) {
                a_a_ViewAudioBookList_Presenter(this, this).MediaStoryData(
                    Utils.getCurrentLanguage(this),
                    intent.getStringExtra("UserID").toString(),
                    TOTAL_PAGES.toString(),
                    mKeyword
                )
            } else {
                a_a_ViewAudioBookList_Presenter(this, this).MediaStoryData(
                    Utils.getCurrentLanguage(this), "",
                    TOTAL_PAGES.toString(), mKeyword
                )
            }
        }
    }

    /**
     * Builds the list once and issues the first page-0 request; later pages come from the scroll
     * listener added at the end.
     */
    fun initialization() {
        mKeyword =
            if (intent.getStringExtra("Keyword") != null) intent.getStringExtra("Keyword")
                .toString() else ""
        mAdapter = a_a_ViewAudioBookList_Adapter(this, this)
        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_common).setLayoutManager(linearLayoutManager)
        findViewById<RecyclerView>(R.id.rv_common).setItemAnimator(DefaultItemAnimator())
        findViewById<RecyclerView>(R.id.rv_common).setAdapter(this.mAdapter)

        // When the "UserID" extra is present and non-empty, requests are scoped to that user.
        // Otherwise an empty user id is sent.
        if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID")
                .toString().isNotEmpty()
        ) {
            a_a_ViewAudioBookList_Presenter(this, this).MediaStoryData(
                Utils.getCurrentLanguage(this),
                intent.getStringExtra("UserID").toString(),
                TOTAL_PAGES.toString(),
                mKeyword
            )
        } else {
            a_a_ViewAudioBookList_Presenter(this, this).MediaStoryData(
                Utils.getCurrentLanguage(this), "",
                TOTAL_PAGES.toString(), mKeyword
            )
        }

        findViewById<RecyclerView>(R.id.rv_common).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging; upward scrolls and layout passes with
                // dy of 0 are ignored.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager?.childCount!!
                    totalItemCount = linearLayoutManager?.itemCount!!
                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!

                    // Fires when the last visible row reaches the end of the list. For example,
                    // with 10 items, 4 attached children and the first visible at position 6, 4 +
                    // 6 >= 10 asks for the next page.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (!isLastPage && totalItemCount != totalRatingCount) {
                            // Set before the request so further scroll events skip this block
                            // until loadNextPage() clears the flag.
                            isLastPage = true
                            // Raised before the call, so the first scroll-triggered request asks
                            // for page "1" after the initial page "0".
                            TOTAL_PAGES++;

                            // Shows the footer spinner; loadNextPage() hides it again.
                            findViewById<ProgressBar>(R.id.feb_progressBar_audio).visibility =
                                View.VISIBLE

                            if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID")
                                    .toString().isNotEmpty()
                            ) {
                                a_a_ViewAudioBookList_Presenter(
                                    this@a_a_ViewAudioBookList_Activity,
                                    this@a_a_ViewAudioBookList_Activity
                                ).MediaStoryDataNext(
                                    Utils.getCurrentLanguage(this@a_a_ViewAudioBookList_Activity),
                                    intent.getStringExtra("UserID").toString(),
                                    TOTAL_PAGES.toString(),
                                    mKeyword
                                )
                            } else {
                                a_a_ViewAudioBookList_Presenter(
                                    this@a_a_ViewAudioBookList_Activity,
                                    this@a_a_ViewAudioBookList_Activity
                                ).MediaStoryDataNext(
                                    Utils.getCurrentLanguage(this@a_a_ViewAudioBookList_Activity),
                                    "", TOTAL_PAGES.toString(), mKeyword
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Handles first-page results: a non-empty list is added to the adapter, and an empty list
     * clears it, which gives an empty screen for a search with no matches.
     */
    fun setData(list: ArrayList<MediaStoryData>) {
        if (list.size > 0) {
            if (mAdapter != null) {
                mAdapter!!.addAll(list)
            }
            if (itemClick!! > 0) {
                findViewById<RecyclerView>(R.id.rv_common).scrollToPosition(itemClick!!)
            }
        } else {
            if (mAdapter != null) {
                mAdapter!!.removeAll()
            }
        }
    }

    /**
     * Adds a further page, clears the in-flight flag so the next scroll to the bottom can request
     * more, and hides the spinner. It adds the list even when it is empty.
     */
    fun loadNextPage(mList: ArrayList<MediaStoryData>) {
        if (mAdapter != null) {
            mAdapter!!.addAll(mList)
        }
        isLastPage = false
        findViewById<ProgressBar>(R.id.feb_progressBar_audio).visibility = View.GONE
    }

    /**
     * Works on menu items by position, not by id, so it depends on menu_comman holding at least
     * four items in the order used here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        inflater = getMenuInflater()
        mMenu = menu
        inflater?.inflate(R.menu.menu_comman, menu)

        if (mMenu != null) {
            val item = mMenu!!.getItem(0)
            if (item != null) {
                item.setVisible(true)
            }
        }

        if (mMenu != null) {
            val item = mMenu!!.getItem(1)
            if (item != null) {
                item.setVisible(true)
            }
        }

        if (mMenu != null) {
            // Item 1 is shown and retitled as "add audio story"; item 2 is likewise retitled as
            // "view your audio stories".
            val item = mMenu!!.getItem(1)
            if (item != null) {
                item.setTitle(getString(R.string.l_add_audio_Story))
            }
        }

        if (mMenu != null) {
            val item = mMenu!!.getItem(2)
            if (item != null) {
                item.setVisible(true)
            }
        }

        if (mMenu != null) {
            val item = mMenu!!.getItem(2)
            if (item != null) {
                item.setTitle(getString(R.string.l_view_your_audio_stories))
            }
        }

        if (mMenu != null) {
            // Item 3 is hidden on this screen.
            val item = mMenu!!.getItem(3)
            if (item != null) {
                item.setVisible(false)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            // Opens the account screen for the signed-in user's id, typed as audio content.
            R.id.m_profile -> {
                startActivity(
                    Intent(this, AuthorMyAccountActivity::class.java)
                        .putExtra("UserID", Utils.getUserID(this))
                        .putExtra("Type", Constants.type_Audio)
                )
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                return true
            }

            // Opens the add screen in add mode, passing Constants.flag_ADD under Constants.type.
            R.id.m_add -> {
                startActivity(
                    Intent(this, a_c_add_audio_book_activity::class.java)
                        .putExtra(Constants.type, Constants.flag_ADD)
                )
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                return true
            }

            R.id.m_sarch -> {
                findViewById<MaterialSearchView>(R.id.search_view).openSearch()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Back closes an open search view first; only a second back press leaves the activity.
     */
    override fun onBackPressed() {
        if (findViewById<MaterialSearchView>(R.id.search_view).isOpen()) {
            findViewById<MaterialSearchView>(R.id.search_view).closeSearch()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Asks for confirmation and then deletes the item at pos. Type 1 calls deleteBook with the
     * signed-in user's id, type 2 calls deleteAudio without it, and any other type does nothing on
     * confirm.
     */
    fun delete(mediaSeNo: String, pos: Int, type: Int) {
        var sheetStyle: SheetStyle? = null
        // Falls back to a bottom sheet when no style has been chosen
        fun getSheetStyleList(): SheetStyle = sheetStyle ?: SheetStyle.BOTTOM_SHEET

        InfoSheet().show(this) {
            style(getSheetStyleList())
            // Sets the theme on the activity itself, not on the sheet.
            this@a_a_ViewAudioBookList_Activity.setTheme(R.style.SheetThemeInfo)
            title(this@a_a_ViewAudioBookList_Activity.getString(R.string.l_delete))
            content(this@a_a_ViewAudioBookList_Activity.getString(R.string.l_are_you_sure))
            closeIconButton(IconButton(R.drawable.ic_delete_gray))
            displayButtons(true)
            // "No" only dismisses the sheet; nothing is sent.
            onNegative(this@a_a_ViewAudioBookList_Activity.getString(R.string.l_no)) {
                dismiss()
            }
            onPositive(this@a_a_ViewAudioBookList_Activity.getString(R.string.l_yes)) {
                if (type == 1) {
                    a_a_ViewAudioBookList_Presenter(this@a_a_ViewAudioBookList_Activity, this@a_a_ViewAudioBookList_Activity).deleteBook(
                        Utils.getUserID(this@a_a_ViewAudioBookList_Activity),
                        mediaSeNo,
                        pos
                    )
                } else if (type == 2) {
                    a_a_ViewAudioBookList_Presenter(this@a_a_ViewAudioBookList_Activity, this@a_a_ViewAudioBookList_Activity).deleteAudio(
                        mediaSeNo,
                        pos
                    )
                }
            }
        }
    }

    /**
     * Connects the search view: it hides the action bar while open and restores it on close. A
     * submitted query reloads the list from page 0, and a tapped suggestion is pushed back into
     * the search box.
     */
    fun search() {
        findViewById<MaterialSearchView>(R.id.search_view).setSearchViewListener(object :
            MaterialSearchView.SearchViewListener {
            override fun onSearchViewOpened() {
                if (supportActionBar != null) {
                    supportActionBar!!.hide()
                }
            }

            override fun onSearchViewClosed() {
                if (supportActionBar != null) {
                    (supportActionBar)!!.show()
                }
            }
        })

        findViewById<MaterialSearchView>(R.id.search_view).setOnQueryTextListener(object :
            MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {
                    // A non-empty query is kept as a suggestion and becomes the keyword for every
                    // following page request, including scroll-triggered ones.
                    findViewById<MaterialSearchView>(R.id.search_view).addSuggestion(query)
                    mKeyword = query
                    // Paging restarts: the page index and stop count are reset and the adapter is
                    // emptied before page 0 of the new search is requested.
                    TOTAL_PAGES = 0
                    totalRatingCount = 0

                    findViewById<RecyclerView>(R.id.rv_common).requestFocus()
                    if (mAdapter != null) {
                        mAdapter!!.removeAll()
                    }

                    if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID")
                            .toString().isNotEmpty()
                    ) {
                        a_a_ViewAudioBookList_Presenter(
                            this@a_a_ViewAudioBookList_Activity,
                            this@a_a_ViewAudioBookList_Activity
                        ).MediaStoryData(
                            Utils.getCurrentLanguage(this@a_a_ViewAudioBookList_Activity),
                            intent.getStringExtra("UserID").toString(),
                            TOTAL_PAGES.toString(), mKeyword
                        )
                    } else {
                        a_a_ViewAudioBookList_Presenter(
                            this@a_a_ViewAudioBookList_Activity,
                            this@a_a_ViewAudioBookList_Activity
                        ).MediaStoryData(
                            Utils.getCurrentLanguage(this@a_a_ViewAudioBookList_Activity), "",
                            TOTAL_PAGES.toString(), mKeyword
                        )
                    }
                } else {
                    // An empty submit clears the keyword and restarts paging at page 0 on an
                    // emptied list.
                    mKeyword = ""
                    TOTAL_PAGES = 0
                    totalRatingCount = 0

                    findViewById<RecyclerView>(R.id.rv_common).requestFocus()
                    if (mAdapter != null) {
                        mAdapter!!.removeAll()
                    }

                    if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID")
                            .toString().isNotEmpty()
                    ) {
                        a_a_ViewAudioBookList_Presenter(
                            this@a_a_ViewAudioBookList_Activity,
                            this@a_a_ViewAudioBookList_Activity
                        ).MediaStoryData(
                            Utils.getCurrentLanguage(this@a_a_ViewAudioBookList_Activity),
                            intent.getStringExtra("UserID").toString(),
                            TOTAL_PAGES.toString(), mKeyword
                        )
                    } else {
                        a_a_ViewAudioBookList_Presenter(
                            this@a_a_ViewAudioBookList_Activity,
                            this@a_a_ViewAudioBookList_Activity
                        ).MediaStoryData(
                            Utils.getCurrentLanguage(this@a_a_ViewAudioBookList_Activity), "",
                            TOTAL_PAGES.toString(), mKeyword
                        )
                    }
                }
                // Returns false, so the search view's own submit handling still runs after this
                // listener.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Typing alone triggers no request; a reload only happens on submit.
                return false
            }
        })

        findViewById<MaterialSearchView>(R.id.search_view).setOnItemClickListener(object :
            AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Takes the tapped suggestion's text and sets it as the search query.
                val query = findViewById<MaterialSearchView>(R.id.search_view).getSuggestionAtPosition(position)
                findViewById<MaterialSearchView>(R.id.search_view).setQuery(query, true)
            }
        })

        findViewById<MaterialSearchView>(R.id.search_view).setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener {
            override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {
                // A long press on a suggestion only shows a toast with its position.
                Toast.makeText(this@a_a_ViewAudioBookList_Activity, "Long clicked position: $position", Toast.LENGTH_SHORT).show()
                return true
            }
        })

        // The voice button only shows a toast; it starts no recognition.
        findViewById<MaterialSearchView>(R.id.search_view).setOnVoiceClickedListener {
                Toast.makeText(this@a_a_ViewAudioBookList_Activity, "Voice clicked!", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Takes PAGE_START's value when the object is built, which is 0, and is not used elsewhere in
     * this class.
     */
    var currentPage = PAGE_START
    /**
     * Starts empty and is overwritten in onCreate from the "CatSrNo" extra before initialization()
     * runs.
     */
    var mCatSrNo = ""
}
