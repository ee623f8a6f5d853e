/*
 * Shows a paged list of books for one listing mode, such as paid, editor's choice, a category, a
 * content, a user's published books, drafts, wish list or orders, chosen from intent extras or
 * from a link in the "PDFFileLink" extra. onCreate resolves the mode flags, title and ids, then
 * calls callAdapter, which resets paging state, installs a fresh adapter and scroll listener, and
 * asks eBookFilterListPresenter for the first page. Later pages are requested from the scroll
 * listener. Searching and the category filter both change searchKeyword or CatSrNo and call
 * callAdapter again, so all paging fields are shared state that callAdapter must reset first.
 */
package com.brilebex.activity.ebookfilter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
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
import com.maxkeppeler.sheets.options.DisplayMode
import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.MainActivity
import com.brilebex.adapter.ebookFilterListAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.GetCategoryData
import com.brilebex.presenter.ebookfilter.eBookFilterListPresenter
import com.brilebex.brilebex.search.MaterialSearchView

class eBookFilterListActivity : BaseActivity() {
    private var searchView: SearchView? = null
    private var sheetStyle: SheetStyle? = null

    /**
     * Falls back to BOTTOM_SHEET when sheetStyle is null; sheetStyle is private and never assigned
     * in this class, so the InfoSheet and OptionsSheet shown here use BOTTOM_SHEET.
     */
    private val sheetStyleList: SheetStyle
        get() = sheetStyle ?: SheetStyle.BOTTOM_SHEET

    /**
     * Option rows for the filter sheet, filled by openFilter in the same order as mCategoryData,
     * so an option index also indexes mCategoryData.
     */
    var optionCategoryList = ArrayList<Option>()
    var mCategoryData: ArrayList<GetCategoryData>? = null
    var pageStart = 0
    var isLoading = false
    /**
     * Set to true just before each next-page request and back to false only in callAdapter, so it
     * keeps the scroll listener from firing duplicate page requests.
     */
    var isLastPage = false
    var currentPage = pageStart
    /**
     * totalItemCount, pastVisiblesItems and visibleItemCount are scratch values the scroll
     * listener reads from linearLayoutManager on each downward scroll.
     */
    var totalItemCount: Int = 0
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    /**
     * Compared with the adapter's item count to stop paging once both are equal; callAdapter
     * resets it to 0.
     */
    var totalBookCount = 0
    var linearLayoutManager: LinearLayoutManager? = null
    var adapter: ebookFilterListAdapter? = null
    var pageTitle = ""
    /**
     * At most one of the mode flags from isBookPaid down to isXclusive is normally set, and they
     * are passed to the presenter as filters; isWishList and isMyOrders instead pick a different
     * presenter call.
     */
    var isBookPaid = false
    var isPOD = false
    var isEditorChoice = false
    var isNewPublish = false
    var isContestBook = false
    var isPublished = false
    var isWishList = false
    var isMyOrders = false
    var isDraft = false
    var isRejected = false
    var isUnderReview = false
    var isXclusive = false
    var ContestID = ""
    var ContentSrNo = ""
    var CatSrNo = ""
    var UserId = ""
    var Flag = ""
    /**
     * True when the screen was opened from a "PDFFileLink" extra, which makes Up navigation
     * restart MainActivity instead of just finishing.
     */
    var isNotificationRedirectFlag = false

    var isKeyword = false

    // Key Extras
    var searchKeyword = ""

    // Pagination
    var totalPage = 0

    /**
     * Any exception during setup is printed and swallowed, so the screen stays with whatever
     * fields were set before the failure.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_book_by_content)
        try {
            // Registers the search view listeners before any extras are read; the listeners only
            // run later, on user input.
            search()
            pageTitle = getKeyS("Title")
            isBookPaid = getKeyB("Paid")
            isPOD = getKeyB("pod")
            isEditorChoice = getKeyB("Echoice")
            isNewPublish = getKeyB("New")
            isXclusive = getKeyB("Exclusive")
            ContentSrNo = getKeyS("ContentSrNo")
            CatSrNo = getKeyS("CatSrNo")
            isContestBook = getKeyB("Contest")
            isKeyword = getKeyB("isKeyword")
            ContestID = getKeyS("ContestID")
            Flag = getKeyS("Flag")
            UserId = getKeyS("UserID")

            // A link overrides the plain extras read above. The checks test the whole link text,
            // and their order matters: "cid" is tested before "id" because a category link also
            // contains "id" and would otherwise be taken as a content id.
            if (intent.getStringExtra("PDFFileLink") != null && intent.getStringExtra("PDFFileLink").toString().length > 0) {
                isNotificationRedirectFlag = true
                val uri = Uri.parse(intent.getStringExtra("PDFFileLink").toString())
                if (uri.toString().contains("type") == true) {
                    // The "type" query value is passed through Utils.decordStringBase64 and must
                    // be longer than two characters, then matched against the same mode names used
                    // as extra keys; for example "New" sets isNewPublish and the new-published
                    // title.
                    val s = Utils.decordStringBase64(
                        uri.getQueryParameter(
                            "type"
                        ).toString()
                    )
                    if (s.length > 2) {
                        if (s == "Paid") {
                            pageTitle = getString(R.string.l_paid_books)
                            isBookPaid = true
                        } else if (s == "pod") {
                            pageTitle = getString(R.string.l_pod)
                            isPOD = true
                        } else if (s == "Echoice") {
                            pageTitle = getString(R.string.l_edittor_choice)
                            isEditorChoice = true
                        } else if (s == "New") {
                            pageTitle = getString(R.string.l_new_published)
                            isNewPublish = true
                        }
                    }
                } else if (uri.toString().contains("cid") == true) {
                    val s = Utils.decordStringBase64(uri.getQueryParameter("cid").toString())
                    if (s.length > 0) {
                        CatSrNo = s
                    }
                } else if (uri.toString().contains("id") == true) {
                    val s = Utils.decordStringBase64(uri.getQueryParameter("id").toString())
                    // With tab=publish the id is a user id and Flag becomes flag_Original, so the
                    // Flag block below then sets isPublished and the original-books title; any
                    // other id is taken as ContentSrNo.
                    if (uri.toString().contains("tab") == true && uri.getQueryParameter("tab").toString() == "publish") {
                        if (s.length > 0) {
                            UserId = s
                            Flag = Constants.flag_Original
                        }
                    } else {
                        if (s.length > 0) {
                            ContentSrNo = s
                        }
                    }
                }
            }
            // Runs after the link handling so a Flag set from a link also applies. A matching Flag
            // replaces any title from the "Title" extra; an empty or unknown Flag leaves the title
            // and flags unchanged.
            if (Flag.length > 0) {
                if (Flag == Constants.flag_Publish) {
                    isPublished = true
                    pageTitle = getString(R.string.l_published_books)
                } else if (Flag == Constants.flag_Original) {
                    isPublished = true
                    pageTitle = getString(R.string.l_brilebex_original)
                } else if (Flag == Constants.flag_Draft) {
                    isDraft = true
                    pageTitle = getString(R.string.l_draft_unpublished_books)
                } else if (Flag == Constants.flag_UnderReview) {
                    isUnderReview = true
                    pageTitle = getString(R.string.l_under_review_books)
                } else if (Flag == Constants.flag_Rejected) {
                    isRejected = true
                    pageTitle = getString(R.string.l_rejected_books)
                } else if (Flag == Constants.flag_Wishlist) {
                    isWishList = true
                    pageTitle = getString(R.string.l_my_wishlist)
                } else if (Flag == Constants.flag_MyOrders) {
                    isMyOrders = true
                    pageTitle = getString(R.string.l_my_books_orders)
                }
            }
            if (supportActionBar != null) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setTitle(pageTitle)
            }
            searchKeyword = getKeyS("Keyword")

            // Must come last, because callAdapter sends the fields resolved above to the
            // presenter.
            callAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exclusive lists inflate the search menu and make its third item visible. Wish list, orders,
     * draft, under-review and rejected lists get no menu at all.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (isXclusive) {
            menuInflater.inflate(R.menu.book_search, menu)
            val myItem: MenuItem? = menu?.getItem(2)
            if (myItem != null) {
                myItem.setVisible(true)
            }
        } else if (!isWishList && !isMyOrders && !isDraft && !isUnderReview && !isRejected) {
            menuInflater.inflate(R.menu.book_search, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                findViewById<MaterialSearchView>(R.id.search_view).openSearch()
                return true
            }

            R.id.action_filter -> {
                // The filter action asks the presenter for the category list rather than opening
                // the sheet directly.
                val p = eBookFilterListPresenter(this@eBookFilterListActivity, this)
                p.getCategoryList()
                return true
            }

            R.id.action_info -> {
                val info = getString(R.string.l_xclusive_info)
                Utils.openInfoBottomSheet(info, this@eBookFilterListActivity, 0)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<MaterialSearchView>(R.id.search_view).activityResumed()
    }

    /**
     * An open search view is closed first, so Back only leaves the screen when search is not
     * showing.
     */
    override fun onBackPressed() {
        if (findViewById<MaterialSearchView>(R.id.search_view).isOpen()) {
            findViewById<MaterialSearchView>(R.id.search_view).closeSearch()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * When opened from a link there may be no screen below this one, so MainActivity is started
     * with NEW_TASK and CLEAR_TASK to replace the task before this activity finishes.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isNotificationRedirectFlag) {
            startActivity(
                Intent(this@eBookFilterListActivity, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
            overridePendingTransition(
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            finish()
        } else {
            finish()
        }
        return true
    }

    // to get key string
    fun getKeyS(keyword: String): String {
        return if (intent.getStringExtra(keyword) != null) intent.getStringExtra(
            keyword
        )!! else ""
    }

    // to get key Boolean
    fun getKeyB(keyword: String): Boolean {
        return if (intent.getBooleanExtra(
                keyword, false
            )
        ) true else false
    }

    // Remove a book from the wish list (Type 1) or the drafts (Type 2) after confirmation
    fun delete(BookSrNo: String, POS: Int, Type: Int) {

        val title = getString(R.string.l_delete)
        val yes = getString(R.string.l_yes)
        val no = getString(R.string.l_no)
        val msg = getString(R.string.l_are_you_sure)

        InfoSheet().show(this@eBookFilterListActivity) {
            style(sheetStyleList)
            setTheme(R.style.SheetThemeInfo)
            title(title)
            content(msg)
            closeIconButton(IconButton(R.drawable.ic_delete_gray))
            displayButtons(true)
            onNegative(no) {
                dismiss()
            }
            onPositive(yes) {
                if (Type == 1) {
                    val iPresenter = eBookFilterListPresenter(
                        this@eBookFilterListActivity, this@eBookFilterListActivity
                    )
                    iPresenter.deleteWishListBook(
                        Utils.getUserID(this@eBookFilterListActivity), BookSrNo, POS
                    )
                } else if (Type == 2) {
                    val iPresenter = eBookFilterListPresenter(
                        this@eBookFilterListActivity, this@eBookFilterListActivity
                    )
                    iPresenter.deleteDraftBook(
                        Utils.getUserID(this@eBookFilterListActivity), BookSrNo, POS
                    )
                }
            }
        }
    }

    // Open Category List
    fun openFilter() {
        // When the session has no categories, optionCategoryList and mCategoryData keep their
        // earlier contents and the sheet shows those, or an empty list the first time.
        if (Session.getAllCategory(this@eBookFilterListActivity) != null && Session.getAllCategory(
                this@eBookFilterListActivity
            )!!.size > 0
        ) {
            mCategoryData = Session.getAllCategory(this@eBookFilterListActivity)
            optionCategoryList.clear()
            for (i in mCategoryData!!.indices) {
                val option =
                    Option(mCategoryData?.get(i)?.catName.toString())
                optionCategoryList.add(option)
            }
            // The same cached categories are also added as search suggestions each time the filter
            // opens.
            findViewById<MaterialSearchView>(R.id.search_view).addSuggestions(
                Session.getAllCategoryStringArray(
                    this@eBookFilterListActivity
                )!!
            )
        }

        val title = getString(R.string.l_filter)

        val optionList = arrayListOf<Option>()
        OptionsSheet().show(this@eBookFilterListActivity) {
            style(sheetStyleList)
            displayMode(DisplayMode.LIST)
            setTheme(R.style.BottomSheetSignNightTheme)
            title(title)
            closeIconButton(IconButton(R.drawable.ic_close))
            with(optionCategoryList)
            // The chosen index is looked up in mCategoryData, which relies on optionCategoryList
            // being built in that order; picking a category clears the search keyword and reloads
            // from the first page.
            onPositive { index: Int, option: Option ->
                CatSrNo = mCategoryData?.get(index)?.catSrNo.toString()
                this@show.dismiss()
                searchKeyword = ""
                callAdapter()
            }
        }
    }

    // set view in Recycler view
    fun callAdapter() {
        // Resets all paging state, because callAdapter is also called for each new search and
        // filter and the next requests must start from page 0.
        totalPage = 0
        totalBookCount = 0
        pageStart = 0
        isLoading = false
        isLastPage = false
        currentPage = 0
        totalItemCount = 0
        pastVisiblesItems = 0
        visibleItemCount = 0

        adapter = ebookFilterListAdapter(
            this@eBookFilterListActivity, this@eBookFilterListActivity
        )
        linearLayoutManager = LinearLayoutManager(this@eBookFilterListActivity)
        findViewById<RecyclerView>(R.id.rv_view_all_Book).setLayoutManager(
            linearLayoutManager
        )
        findViewById<RecyclerView>(R.id.rv_view_all_Book).setItemAnimator(DefaultItemAnimator())
        findViewById<RecyclerView>(R.id.rv_view_all_Book).setAdapter(adapter)


        adapter = ebookFilterListAdapter(
            this@eBookFilterListActivity, this@eBookFilterListActivity
        )
        linearLayoutManager = LinearLayoutManager(this@eBookFilterListActivity)
        findViewById<RecyclerView>(R.id.rv_view_all_Book).setLayoutManager(
            linearLayoutManager
        )
        findViewById<RecyclerView>(R.id.rv_view_all_Book).setItemAnimator(DefaultItemAnimator())
        findViewById<RecyclerView>(R.id.rv_view_all_Book).setAdapter(adapter)

        // Clearing first keeps repeated calls from stacking scroll listeners that would each
        // request pages.
        findViewById<RecyclerView>(R.id.rv_view_all_Book).clearOnScrollListeners()
        findViewById<RecyclerView>(R.id.rv_view_all_Book).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked. For example, 5 visible children starting at
                // position 15 with 20 items gives 5 + 15 >= 20, so the next page is requested
                // unless isLastPage is set or 20 equals totalBookCount.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager?.childCount!!
                    totalItemCount = linearLayoutManager?.itemCount!!
                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!

                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (!isLastPage && totalItemCount != totalBookCount) {
                            isLastPage = true
                            // totalPage is the page number sent to the presenter: 0 for the first
                            // load from callAdapter, then 1, 2 and so on from here.
                            totalPage = totalPage + 1

                            // The scroll listener pages only normal book lists and the wish list.
                            // Orders are fetched once by callAdapter and never paged here. Page
                            // requests pass "N" as the last argument, while the first load passes
                            // "Y".
                            if (!isWishList && !isMyOrders) {
                                findViewById<ProgressBar>(R.id.feb_progressBar_books).setVisibility(
                                    View.VISIBLE
                                )
                                val iPresenter = eBookFilterListPresenter(
                                    this@eBookFilterListActivity, this@eBookFilterListActivity
                                )
                                iPresenter.getBookList(
                                    searchKeyword, UserId, totalPage.toString(),
                                    CatSrNo, ContentSrNo, isPublished, isXclusive, isEditorChoice,
                                    isNewPublish, isBookPaid, isPOD, isRejected, isUnderReview,
                                    isDraft, ContestID, "N"
                                )
                            } else if (isWishList) {
                                findViewById<ProgressBar>(R.id.feb_progressBar_books).setVisibility(
                                    View.VISIBLE
                                )
                                val iPresenter = eBookFilterListPresenter(
                                    this@eBookFilterListActivity, this@eBookFilterListActivity
                                )
                                iPresenter.getWishList(
                                    searchKeyword, totalPage.toString(), "N"
                                )
                            }
                        }
                    }
                }
            }
        })

        // The progress bar is shown here before the first request; nothing in this class hides it.
        findViewById<ProgressBar>(R.id.feb_progressBar_books).setVisibility(View.VISIBLE)

        // Normal lists get the full set of filters, the wish list only the keyword and page, and
        // orders only the keyword and user id.
        if (!isWishList && !isMyOrders) {
            val iPresenter = eBookFilterListPresenter(
                this@eBookFilterListActivity, this@eBookFilterListActivity
            )
            iPresenter.getBookList(
                searchKeyword, UserId, totalPage.toString(),
                CatSrNo, ContentSrNo, isPublished, isXclusive, isEditorChoice, isNewPublish,
                isBookPaid, isPOD, isRejected, isUnderReview, isDraft, ContestID, "Y"
            )
        } else if (isWishList) {
            val iPresenter = eBookFilterListPresenter(
                this@eBookFilterListActivity, this@eBookFilterListActivity
            )
            iPresenter.getWishList(searchKeyword, totalPage.toString(), "Y")
        } else if (isMyOrders) {
            val iPresenter = eBookFilterListPresenter(
                this@eBookFilterListActivity, this@eBookFilterListActivity
            )
            iPresenter.getMyOrderList(searchKeyword, UserId)
        }


    }

    fun search() {
        findViewById<MaterialSearchView>(R.id.search_view).setSearchViewListener(object :
            MaterialSearchView.SearchViewListener {
            // The action bar is hidden while the search view is open and shown again when it
            // closes.
            override fun onSearchViewOpened() {
                if (supportActionBar != null) {
                    supportActionBar?.hide()
                }
            }

            override fun onSearchViewClosed() {
                if (supportActionBar != null) {
                    supportActionBar?.show()
                }
            }
        })

        findViewById<MaterialSearchView>(R.id.search_view).setOnQueryTextListener(object :
            MaterialSearchView.OnQueryTextListener {
            // An empty query is ignored. Otherwise it is saved as a suggestion and becomes
            // searchKeyword for a reload from page 0. Returning false leaves any further handling
            // to the search view.
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.toString().length > 0) {
                    findViewById<MaterialSearchView>(R.id.search_view).addSuggestion(query)
                    searchKeyword = query
                    callAdapter()
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })

        findViewById<MaterialSearchView>(R.id.search_view).setOnItemClickListener(object :
            AdapterView.OnItemClickListener {
            override fun onItemClick(
                adapterView: AdapterView<*>?, view: View, position: Int, id: Long
            ) {
                // A tapped suggestion is put back into the search view with true as the second
                // argument of setQuery.
                val query =
                    findViewById<MaterialSearchView>(R.id.search_view).getSuggestionAtPosition(position)
                findViewById<MaterialSearchView>(R.id.search_view).setQuery(
                    query, true
                )
            }
        })

        findViewById<MaterialSearchView>(R.id.search_view).setOnItemLongClickListener(object :
            AdapterView.OnItemLongClickListener {
            override fun onItemLongClick(
                adapterView: AdapterView<*>, view: View, position: Int, id: Long
            ): Boolean {
                // Long-pressing a suggestion and tapping the voice button only show short toasts.
                Toast.makeText(
                    this@eBookFilterListActivity, "Long clicked position: $position", Toast.LENGTH_SHORT
                ).show()
                return true
            }
        })

        findViewById<MaterialSearchView>(R.id.search_view).setOnVoiceClickedListener {
            Toast.makeText(this@eBookFilterListActivity, "Voice clicked!", Toast.LENGTH_SHORT).show()
        }
    }

}
