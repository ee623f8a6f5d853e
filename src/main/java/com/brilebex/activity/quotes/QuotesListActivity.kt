/*
 * Shows a paged list of quotes in a RecyclerView, fetched through QuotesListPresenter, and lets
 * the user narrow it by a typed keyword from a MaterialSearchView or by a tag picked in a dialog.
 * Intent extras supply the title, user id, tag number and keyword before the first request for
 * page 0. The paging fields are shared by the scroll listener, the search and tag handlers and
 * pull-to-refresh. Each change of filter sets the page back to 0, clears the adapter and requests
 * that page again, using a new presenter for every call. Quotes can also be saved as images to
 * storage, reported, or deleted after a confirmation sheet.
 */
package com.brilebex.activity.quotes

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.QuotesFilterListAdapter
import com.brilebex.application.Utils
import com.brilebex.pojo.QuotesTagData
import com.brilebex.presenter.quotes.QuotesListPresenter
import com.brilebex.brilebex.search.MaterialSearchView
import com.brilebex.utils.functions.F
import com.brilebex.utils.functions.toast
import java.net.URL
import kotlinx.android.synthetic.main.activity_quotes_list.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.ixrevan.android.permissions.Permissions
import org.ixrevan.kowts.utils.handler.StorageHandler

/**
 * Implements OnRefreshListener so that a swipe on refresh_quotes_list calls onRefresh, which
 * rebuilds the list from page 0.
 */
class QuotesListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    var isLoading = false
    /**
     * When true, the scroll listener sends no more page requests. It is set just before a
     * next-page request and cleared in this file only by loadMainQuotesList.
     */
    var isLastPage = false
    val pageStart = 0
    var currentPage = pageStart
    var linearLayoutManager: LinearLayoutManager? = null
    var adapter: QuotesFilterListAdapter? = null
    /**
     * Snapshot of the layout manager's counts, refreshed on each downward scroll and used to
     * detect the end of the list.
     */
    var totalItemCount = 0
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    private var searchView: SearchView? = null
    private var sheetStyle: SheetStyle? = null
    /**
     * Tag labels passed to the tag view. A clicked position is used as an index into
     * mQuotesTagList, so the two lists must stay in the same order.
     */
    var mTagString = ArrayList<String?>()

    /**
     * Falls back to a bottom sheet while sheetStyle is null.
     */
    private fun getSheetStyleList(): SheetStyle {
        return sheetStyle ?: SheetStyle.BOTTOM_SHEET
    }

    var pageTitle: String = ""
    var totalBookCount = 0
    var UserId: String = ""
    var Flag: String = ""
    var TagSrNo: String = ""
    var searchKeyword: String = ""
    var isKeyword = false
    /**
     * Zero-based page index sent to the presenter as a string.
     */
    var totalPage = 0
    /**
     * The tag dialog binds tags only when this list is non-null and not empty.
     */
    var mQuotesTagList: ArrayList<QuotesTagData?>? = null
    var isTrending = false
    var isNew = false
    var isWishList = false
    
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotes_list)

        // Listeners are attached before the extras are read. They read searchKeyword, TagSrNo and
        // UserId only when an event fires, and by then those fields are set.
        search()
        // A missing string extra becomes "" and a missing boolean becomes false; see getKeyS and
        // getKeyB.
        pageTitle = getKeyS("Title")
        TagSrNo = getKeyS("TagSrNo")
        isKeyword = getKeyB("isKeyword")
        Flag = getKeyS("Flag")
        searchKeyword = getKeyS("Keyword")
        UserId = getKeyS("UserID")
        isTrending = getKeyB("Trending")
        isNew = getKeyB("New")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title=pageTitle
        refresh_quotes_list.setOnRefreshListener(this)
        refresh_quotes_list.setColorSchemeResources(
            R.color.colorAccent,
            R.color.colorDuskYellow,
            R.color.colorGreen,
            R.color.colorAccent,
            R.color.colorModeSepia,
            R.color.colorModeGreen,
            R.color.colorDivider
        )
        loadMainQuotesList()

        // Tags are requested apart from the list, so mQuotesTagList may still be empty when the
        // user first opens the tag dialog.
        QuotesListPresenter(this, this).GetQuotesTags()
    }

    /**
     * Resets every paging field and installs a new adapter and layout manager, so rows from any
     * earlier load are discarded before page 0 is requested.
     */
    fun loadMainQuotesList() {
        totalPage = 0
        totalBookCount = 0
        isLoading = false
        isLastPage = false
        currentPage = 0
        totalItemCount = 0
        pastVisiblesItems = 0
        visibleItemCount = 0
        adapter = QuotesFilterListAdapter(this, this)
        linearLayoutManager = LinearLayoutManager(this)
        rv_quotes_list!!.layoutManager = linearLayoutManager
        rv_quotes_list!!.itemAnimator = DefaultItemAnimator()
        rv_quotes_list!!.adapter = adapter
        rv_quotes_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager?.childCount!!
                    totalItemCount = linearLayoutManager?.itemCount!!
                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!

                    // The list has reached its end when the visible rows plus the index of the
                    // first visible row cover every item. For example, 10 visible rows starting at
                    // position 40 give 50, which is at least an itemCount of 50.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // No request is made while one is already pending, or once the loaded
                        // count equals totalBookCount. For example, 50 items with a totalBookCount
                        // of 50 stop paging.
                        if (!isLastPage && totalItemCount != totalBookCount) {
                            // Set before the request so that the scroll events that follow do not
                            // send the same page twice.
                            isLastPage = true
                            // Page 0 is loaded at start, so the first time the user reaches the
                            // end this asks for page 1.
                            totalPage++

                            feb_progressBar_quotes.visibility = View.VISIBLE

                            QuotesListPresenter(this@QuotesListActivity, this@QuotesListActivity).GetQuotesList(
                                UserId, totalPage.toString(),searchKeyword,TagSrNo
                            )

                        }
                    }
                }
            }
        })
        // The main progress bar covers the first page, while feb_progressBar_quotes covers later
        // pages.
        feb_progressBar_quotes_main.visibility = View.VISIBLE
        QuotesListPresenter(this@QuotesListActivity, this@QuotesListActivity).GetQuotesList(UserId, totalPage.toString(),searchKeyword,TagSrNo)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.quotes_search, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.action_search->{
                search_view.openSearch()
            }
            R.id.action_tags->{
              // Only the tags item returns true directly. The other items also fall through to
              // super.
              hastagDialog()
                return true
            }
            R.id.action_tags_add->{
                val intent = Intent(this, QuotesMakingActivity::class.java)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        search_view.activityResumed()
    }

    public override fun onBackPressed() {
        // Back closes an open search first and leaves the activity only when search is closed.
        if (search_view.isOpen()) {
            // Close search view if it is visible
            search_view.closeSearch()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun getKeyS(keyword: String): String
    {
        return intent.getStringExtra(keyword) ?: ""
    }
    fun getKeyB(keyword: String): Boolean
    {
        return intent.getBooleanExtra(keyword, false)
    }
    fun saveInToGalley(imageLink:String)
    {
        // The image is downloaded on a background coroutine before storage permission is
        // requested. A failed download is logged and nothing is saved.
        GlobalScope.launch {
            val bm = try {
                val Url = URL(imageLink)
                // The use block closes the stream whether decoding finishes or throws.
                Url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            // The error and the grant are checked separately, so a callback that carries both
            // shows the toast and still saves.
            Permissions.askWriteExternalStoragePermission(this@QuotesListActivity) { err, granted ->
                if (err != null) {
                    toast(
                        this@QuotesListActivity,
                        getString(R.string.l_storage_permission)
                    )
                }
                if (granted != null) {
                    // Storage runs on another coroutine, and its result toast is posted through
                    // runOnUiThread because this code runs off the main thread.
                    GlobalScope.launch {
                        val result =
                            StorageHandler.storeBitmap(this@QuotesListActivity, bm, F.shortid() + ".jpg")
                        runOnUiThread {
                            when(result) {
                                true ->{
                                    toast(
                                        this@QuotesListActivity,
                                        getString(R.string.msg_quotes_save_successfully)
                                    )
                                }
                                // A failed store shows nothing.
                                false -> {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun reportAsSpam(ReviewID: String) {

        try {

            // A ReviewID that is not a number makes toInt throw. The catch then prints it, and no
            // sheet opens.
            Utils.openReportBottomSheet(this, this, ReviewID.toInt(), "", 7)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a non-cancelable tag picker, so it closes only through the close icon or by choosing a
     * tag.
     */
    fun hastagDialog()
    {
        try {
            val li = LayoutInflater.from(this)
            val mTypeView = li.inflate(R.layout.dialog_hastag, null)
            val rvHasTag = mTypeView.findViewById<View>(R.id.rv_tags) as TagContainerLayout
            val ivClose = mTypeView.findViewById<View>(R.id.cv_close) as ImageView

            val alertDialogBuilder = AlertDialog.Builder(this)

            alertDialogBuilder.setView(mTypeView)

            alertDialogBuilder.setCancelable(false)

      // Kept in a field so that both the close icon and the tag click can dismiss it.
      mTypeDialog=   alertDialogBuilder.show()

            ivClose.setOnClickListener {
                mTypeDialog?.dismiss()
            }

            if (mQuotesTagList!=null && mQuotesTagList!!.size>0)
            {

                rvHasTag.setTags(mTagString);
                rvHasTag.setOnTagClickListener(object : TagView.OnTagClickListener {
                    override fun onTagClick(position: Int, text: String?) {
                        // Looks up the tag number by the clicked position in mQuotesTagList, which
                        // relies on mTagString having the same order.
                        TagSrNo=mQuotesTagList?.get(position)?.tagSrNo.toString()
                        supportActionBar?.title=text

                        // Choosing a tag clears any typed keyword and restarts paging at page 0.
                        searchKeyword = ""
                        totalPage = 0
                        totalBookCount = 0
                        rv_quotes_list.requestFocus()

                        // Clears the old rows before the filtered page 0 is fetched, so the new
                        // results replace them rather than being appended.
                        adapter?.removeAll()

                        QuotesListPresenter(this@QuotesListActivity, this@QuotesListActivity).GetQuotesList(
                            UserId, totalPage.toString(),searchKeyword,TagSrNo
                        )

                        mTypeDialog?.dismiss()

                    }

                    override fun onTagLongClick(position: Int, text: String?) {

                    }

                    override fun onSelectedTagDrag(position: Int, text: String?) {
                       
                    }

                    override fun onTagCrossClick(position: Int) {
                       
                    }

                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the tag dialog currently shown, if any.
     */
    var mTypeDialog:AlertDialog?=null

    /**
     * The adapter is rebuilt and paging is reset, but searchKeyword and TagSrNo are kept, so
     * refresh reloads the current filter from page 0.
     */
    override fun onRefresh() {
        loadMainQuotesList()
    }
    fun search()
    {
// Code to track state of MaterialSearchView
        search_view.setSearchViewListener(object : MaterialSearchView.SearchViewListener {
            // The action bar is hidden while the search view is open and shown again when it
            // closes.
            override fun onSearchViewOpened() {
                supportActionBar?.hide()
            }

            override fun onSearchViewClosed() {
                supportActionBar?.show()
            }
        })

        // Code to respond to QUERY TEXT in search
        search_view.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Typing does not filter the list; only submitting a query does.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // An empty query is ignored.
                if (query.length > 0) {

                    search_view.addSuggestion(query)

                        // A keyword search keeps the current TagSrNo, so both filters go into the
                        // request together.
                        searchKeyword = query
                        totalPage = 0
                        totalBookCount = 0
                        rv_quotes_list.requestFocus()
                        adapter?.removeAll()
                        QuotesListPresenter(this@QuotesListActivity, this@QuotesListActivity).GetQuotesList(
                            UserId, totalPage.toString(),searchKeyword,TagSrNo)

                }
                return false
            }
        })

        // Code snippet to handle SUGGESTION CLICK LISTENER.
        // Selecting a suggestion submits it as the query.
        search_view.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedItem = search_view.getSuggestionAtPosition(position)
                // Passing true submits the query, which runs onQueryTextSubmit just as typing it
                // would.
                search_view.setQuery(selectedItem, true)
            }
        })

        // Code snippet to handle SUGGESTION LONG-CLICK LISTENER.
        // This shows a toast message with the long-pressed position.
        search_view.setOnItemLongClickListener{ adapterView, view, position, id ->
            Toast.makeText(this, "Long clicked position: $position", Toast.LENGTH_SHORT).show()
            true
        }

        // Code snippet to handle CLICK LISTENER of VOICE INPUT button.
        // This shows a toast message.
        search_view.setOnVoiceClickedListener {
            Toast.makeText(this, "Voice clicked!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks for confirmation before deleting. Only the positive button calls the presenter, passing
     * the user id from Utils rather than UserId along with QuotesSrNo and POD unchanged.
     */
    fun deleteQuotes(QuotesSrNo: String, POD: Int) {
        try {

            val BLOCK_USER = getString(R.string.msg_warning_title)
            val DELETE_MESSAGE = getString(R.string.msg_all_item_deleted_quotes)

            val YES = getString(R.string.l_yes)
            val NO = getString(R.string.l_no)
            InfoSheet().show(this) {

                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)

                title(BLOCK_USER)

                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(DELETE_MESSAGE)

                onNegative(NO) {
                    dismiss()
                }
                onPositive(YES) {
                    QuotesListPresenter(this@QuotesListActivity, this@QuotesListActivity).DeleteQuotes(
                        Utils.getUserID(this@QuotesListActivity ), QuotesSrNo, POD
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
