/*
 * Lets the user choose who receives a gifted book: it shows the book passed in the launching
 * Intent, searches friends page by page, and asks for confirmation before a presenter adds the
 * book to the cart. A MaterialSearchView submit resets paging and asks
 * GiftUsersSearchListPresenter for page 0, and results come back through setBookData and, for
 * later pages, loadNextPage. The scroll listener, loadNextPage and the submit handler share three
 * fields: isLastPage serves as a lock on the one outstanding page request, TOTAL_PAGES is the page
 * counter, and stalePageCount drops pages that belong to an older search. Two radio buttons switch
 * between the friend list and a panel for gifting to someone outside Brilebex.
 */
package com.brilebex.activity.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.MyCartActivity
import com.brilebex.activity.invoice.ViewInvoiceListActivity
import com.brilebex.adapter.GiftUsersSearchList_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.PicassoImageGetter
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.GiftUsersList
import com.brilebex.presenter.gift.GiftUsersSearchListPresenter
import com.brilebex.brilebex.search.MaterialSearchView

import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Every presenter and the list adapter are built with this activity passed for both constructor
 * arguments, and the activity's public methods receive their results and row actions.
 */
class GiftUsersSearchListActivity : BaseActivity() {

    private var searchView: SearchView? = null
    var img_report_book: ImageView? = null
    var txt_custome_title: TextView? = null
    var frm_cart: FrameLayout? = null
    var txtCartCount: TextView? = null

    val PAGE_START = 0
    var itemClick: Int? = 0
    var mTitle: String = ""
    var mCatSrNo: String = ""
    var mKeyword: String = ""
    var mContentSrNo: String = ""
    var mPageCount: String = "0"
    var mBookCharge: String = ""
    var mBookSrNo: String = ""
    var currentPage: Int = PAGE_START
    var xClusive: String = Constants.isXClusive_N
    var mBookData: BookData = BookData()
    var isNonBrilebexGifInfo: String = ""

    var linearLayoutManager: LinearLayoutManager? = null

    var adapter: GiftUsersSearchList_Adapter? = null

    /**
     * Set true while a load-more request is outstanding, so further scrolling cannot send a second
     * one. It is cleared by loadNextPage or by a new search submit.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Counts load-more replies that are still expected from searches replaced since those replies
     * were requested. loadNextPage discards that many pages before it appends again.
     */
    private var stalePageCount = 0
    /**
     * Holds the index of the last page requested, not a total. A submit resets it to 0 and
     * requests page "0", and each load-more increments it first, so the first scroll fetch asks
     * for page "1".
     */
    var TOTAL_PAGES = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    /**
     * Reset to 0 on each submit. The scroll listener loads more only while the adapter's item
     * count differs from this value.
     */
    var totalBookCount = 0

    private var sheetStyle: SheetStyle? = null
    /**
     * Falls back to a bottom sheet when no style has been assigned.
     */
    private fun getSheetStyleList(): SheetStyle {
        return sheetStyle ?: SheetStyle.BOTTOM_SHEET
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_user_search_list)

        // Wires the search overlay listeners before the try block below, so searching is set up
        // even if a later setup step throws.
        search()

        // All remaining setup runs in one try block, so an exception at any step skips the steps
        // after it, and the screen stays open.
        try {

            supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            supportActionBar?.setDisplayShowCustomEnabled(true)
            // A custom action bar view holds the cart badge, the title and a report icon, and the
            // report icon is hidden on this screen.
            val v: View = View.inflate(this, R.layout.layout_cart_with_count, null)
            supportActionBar?.setCustomView(v)
            txtCartCount = v.findViewById<TextView>(R.id.cart_badge)
            frm_cart = v.findViewById<FrameLayout>(R.id.frm_cart)
            txt_custome_title = v.findViewById<TextView>(R.id.txt_custome_title)
            img_report_book = v.findViewById<ImageView>(R.id.img_report_book)
            img_report_book?.visibility = View.GONE

            frm_cart?.setOnClickListener {
                goToCart()
            }

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(getString(R.string.l_book_detail))
            txt_custome_title?.setText(getString(R.string.l_gift_book_to_your_friend))

            //get data from last screen
            if (intent.getStringExtra("BookSrNo") != null && intent.getStringExtra("BookSrNo")
                    .toString().length > 0
            ) {
                // The "BookSrNo" extra carries a whole BookData as JSON, not only a serial number.
                // A missing or empty extra leaves an empty BookData.
                mBookData = Gson().fromJson(
                    intent.getStringExtra("BookSrNo").toString(),
                    BookData::class.java
                )
            } else {
                mBookData = BookData()
            }

            // The literal text "null" is treated as absent, the same as a null or blank extra.
            if (intent.getStringExtra("NonBrilebexUser") != null && intent.getStringExtra("NonBrilebexUser")
                    .toString().trim().length > 0 && intent.getStringExtra("NonBrilebexUser")
                    .toString() != "null"
            ) {
                isNonBrilebexGifInfo =
                    intent.getStringExtra("NonBrilebexUser")!!
                val non_brilebex_node: HtmlTextView? =
                    findViewById<HtmlTextView>(R.id.non_brilebex_gift_information)
                // Renders the gift information as HTML, and PicassoImageGetter loads any inline
                // images it contains.
                non_brilebex_node?.setHtml(
                    isNonBrilebexGifInfo,
                    PicassoImageGetter(findViewById<HtmlTextView>(R.id.non_brilebex_gift_information))
                )
            } else {
                // Without gift information the whole non-Brilebex info block is hidden.
                findViewById<ScrollView>(R.id.sv_non).visibility = View.GONE
                isNonBrilebexGifInfo = ""
            }


            findViewById<RadioGroup>(R.id.rg_gift).setOnCheckedChangeListener { group, checkedId ->
                group?.checkedRadioButtonId

            }
            // The two radio buttons switch between the Brilebex friend list and the non-Brilebex
            // panel. Only the newly checked button changes visibility.
            findViewById<RadioButton>(R.id.rb_brilebex_user)
                .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        if (isChecked) {
                            findViewById<LinearLayout>(R.id.ll_brilebex_user).visibility =
                                View.VISIBLE
                            findViewById<RelativeLayout>(R.id.rl_non_brilebex_user).visibility =
                                View.GONE
                        }
                    }
                })

            findViewById<RadioButton>(R.id.rb_non_brilebex_user)
                .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        if (isChecked) {
                            findViewById<LinearLayout>(R.id.ll_brilebex_user).visibility =
                                View.GONE
                            findViewById<RelativeLayout>(R.id.rl_non_brilebex_user).visibility =
                                View.VISIBLE
                        }
                    }
                })

            /* show the details of the book being gifted */
            var bookImage: String = mBookData.bookImagePath.toString()
            val imgBookCover = findViewById<ImageView>(R.id.img_book_cover)
            // Utils.loadImage puts the cover of the book being gifted into the header image.
            Utils.loadImage(bookImage, imgBookCover)
            var gift_book_name: String? = mBookData.bookTitle
            val txt_book_name_gift = findViewById<TextView>(R.id.txt_book_name_gift)
            txt_book_name_gift.text = gift_book_name
            var book_author_gift: String? = mBookData.authorName
            val txt_book_author_gift = findViewById<TextView>(R.id.txt_book_author_gift)
            txt_book_author_gift.text = book_author_gift

            adapter = GiftUsersSearchList_Adapter(this, this)
            linearLayoutManager = LinearLayoutManager(this)
            val rvSearchList: RecyclerView = findViewById(R.id.rv_gift_searchlist)
            rvSearchList.setLayoutManager(linearLayoutManager)
            rvSearchList.setItemAnimator(DefaultItemAnimator())
            rvSearchList.setAdapter(adapter)

            // Tapping the inline field opens the MaterialSearchView overlay, and that overlay's
            // submit runs the actual search.
            val et_searchbar: AutoCompleteTextView = findViewById(R.id.edt_search_friends)
            et_searchbar.setOnClickListener {
                findViewById<MaterialSearchView>(R.id.search_view).openSearch()
            }

            rvSearchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    // Only downward scrolls can trigger paging, so scrolling back up never
                    // requests a page.
                    if (dy > 0) {
                        visibleItemCount = linearLayoutManager!!.getChildCount()
                        totalItemCount = linearLayoutManager!!.getItemCount()
                        pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                        // This checks whether the last row is on screen. For example, with 5 rows
                        // visible, the first visible row at position 15 and 20 items, 5 + 15 >=
                        // 20, so the next page is considered.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            if (!isLastPage) {
                                if (totalItemCount != totalBookCount) {
                                    // Takes the lock before sending the request, so repeated
                                    // onScrolled calls during the network round trip send nothing
                                    // more.
                                    isLastPage = true
                                    TOTAL_PAGES++
                                    val bookived_presenter = GiftUsersSearchListPresenter(this@GiftUsersSearchListActivity, this@GiftUsersSearchListActivity)
                                    // Requests the next page for the keyword from the last submit,
                                    // the gifted book's serial and the current user, with the page
                                    // index as a string.
                                    bookived_presenter.GiftUsersListLodeMoreData(mKeyword,mBookData.bookSrNo.toString(),
                                        Utils.getUserID(this@GiftUsersSearchListActivity),TOTAL_PAGES.toString())

                                }
                            }
                        }
                    }
                }
            })


            // The non-Brilebex panel's button goes through addtoCart, which sends "0" in place of
            // a recipient id.
            findViewById<AppCompatButton>(R.id.non_brilebex_user).setOnClickListener {
                addtoCart()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        //Important, call this method in your activity onResume
        findViewById<MaterialSearchView>(R.id.search_view).activityResumed()
        // The badge is refreshed on every resume, so returning from the cart shows the current
        // count.
        setupCartCount()
    }

    override fun onBackPressed() {
        //If open, close search view on back button pressed
        if (findViewById<MaterialSearchView>(R.id.search_view).isOpen()) {
            // While the overlay is open, back only closes the search and does not leave the
            // screen.
            findViewById<MaterialSearchView>(R.id.search_view).closeSearch()
        } else {
            super.onBackPressed()
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        // Up navigation simply finishes this activity.
        finish()
        return true;
    }
    fun setBookData(mList: List<GiftUsersList>) {
        try {
            // A non-empty list is appended. An empty list clears the adapter. After a submit the
            // adapter has already been emptied, so page 0 fills an empty list.
            if (mList.size > 0) {
                adapter?.addAll(mList)
            } else {
                adapter?.removeAll()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadNextPage(mList: List<GiftUsersList>) {
        try {
            // Appends a further page and releases the paging lock set in the scroll listener.
            // A page requested before the latest search is dropped.
            if (stalePageCount > 0) {
                // For example, submitting a new query while page 3 is loading raises
                // stalePageCount to 1, so page 3's reply ends here. Because the submit has already
                // cleared isLastPage, paging for the new query is not blocked.
                stalePageCount--
                return
            }
            adapter?.addAll(mList)
            isLastPage = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public fun goToCart() {
        val intent: Intent = Intent(this, MyCartActivity::class.java)
        startActivity(intent)
    }

    fun setupCartCount() {
        try {
            if (Utils.isLogin(this)) {

                // The badge shows the size of the session cart list, or "0" when the cart is null
                // or empty. Logged-in and logged-out users are handled the same way.
                if (Session.getCart(this) != null && Session.getCart(this)!!.size > 0) {
                    txtCartCount?.setText(Session.getCart(this)!!.size.toString())
                } else {
                    txtCartCount?.setText("0")
                }
            } else {

                if (Session.getCart(this) != null && Session.getCart(this)!!.size > 0) {
                    txtCartCount?.setText(Session.getCart(this)!!.size.toString())
                } else {
                    txtCartCount?.setText("0")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a result with the payment request code whose flag reports success. It
        // then opens the invoice list and finishes, so back does not return to this screen.
        if (requestCode == Constants.reference_MyCartToPayment && data?.getStringExtra(Constants.flag_Payment) == Constants.payment_Success)
            run {
                val intent = Intent(this, ViewInvoiceListActivity::class.java)
                startActivity(intent)
                finish()
            }
    }

    fun search() {
        findViewById<MaterialSearchView>(R.id.search_view)
            .setSearchViewListener(object : MaterialSearchView.SearchViewListener {
                override fun onSearchViewOpened() {
                    // The action bar is hidden while the search overlay covers the screen and is
                    // shown again when the overlay closes.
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
            override fun onQueryTextSubmit(query: String): Boolean {
                // Empty submissions do nothing, so paging state and the current list stay as they
                // are.
                if (query.toString().length > 0) {
                    findViewById<MaterialSearchView>(R.id.search_view).addSuggestion(query)
                    mKeyword = query
                    TOTAL_PAGES = 0
                    totalBookCount = 0
                    // If a load-more request was still outstanding, its reply is marked stale
                    // before the lock is released.
                    if (isLastPage) stalePageCount++
                    isLastPage = false
                    findViewById<RecyclerView>(R.id.rv_gift_searchlist).requestFocus()
                    // The list is cleared before page 0 is requested, so rows from the previous
                    // keyword never mix with new results.
                    adapter?.removeAll()
                    GiftUsersSearchListPresenter(this@GiftUsersSearchListActivity,this@GiftUsersSearchListActivity).GiftUsersList(mKeyword,
                        mBookData.bookSrNo.toString(),
                        Utils.getUserID(this@GiftUsersSearchListActivity),TOTAL_PAGES.toString())
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })

        findViewById<MaterialSearchView>(R.id.search_view)
            .setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val query: String =
                        findViewById<MaterialSearchView>(R.id.search_view).getSuggestionAtPosition(
                            position
                        )
                    // Tapping a saved suggestion fills the query with the submit flag set, which
                    // runs the search for that text again.
                    findViewById<MaterialSearchView>(R.id.search_view).setQuery(query, true)
                }
            })

        val context: Context = this
        findViewById<MaterialSearchView>(R.id.search_view)
            .setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener {
                override fun onItemLongClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ): Boolean {
                    // A long press on a suggestion only shows a toast with its position.
                    Toast.makeText(context, "Long clicked position: $position", Toast.LENGTH_SHORT)
                        .show()
                    return true
                }
            })

        findViewById<MaterialSearchView>(R.id.search_view).setOnVoiceClickedListener {
            // The voice button only shows a toast.
            Toast.makeText(context, "Voice clicked!", Toast.LENGTH_SHORT).show()
        }
    }

    //Ask for confirmation, then add the book to the cart as a gift for the given user
    public fun confirmPopup(userid: String) {
        try {

            val title = this@GiftUsersSearchListActivity.getString(R.string.app_name)
            val msg: String = this@GiftUsersSearchListActivity.getString(R.string.l_are_you_sure)
            val l_yes = this@GiftUsersSearchListActivity.getString(R.string.l_yes)
            val l_no = this@GiftUsersSearchListActivity.getString(R.string.l_no)


            // Shows a confirmation sheet. No just dismisses it, and Yes asks the presenter to add
            // the gifted book to the cart for the chosen user id.
            InfoSheet().show(this@GiftUsersSearchListActivity) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(title)
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(msg)

                onNegative(l_no) {
                    dismiss()
                }
                onPositive(l_yes) {
                    val presenter: GiftUsersSearchListPresenter = GiftUsersSearchListPresenter(this@GiftUsersSearchListActivity,this@GiftUsersSearchListActivity)
                    presenter.AddToCart(mBookData.bookSrNo.toString(), userid)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the same confirmation as confirmPopup, but Yes sends "0" as the user id, for the
     * non-Brilebex gift path.
     */
    public fun addtoCart() {
        try {

            val title = this@GiftUsersSearchListActivity.getString(R.string.app_name)
            val msg: String = this@GiftUsersSearchListActivity.getString(R.string.l_are_you_sure)
            val l_yes = this@GiftUsersSearchListActivity.getString(R.string.l_yes)
            val l_no = this@GiftUsersSearchListActivity.getString(R.string.l_no)


            InfoSheet().show(this@GiftUsersSearchListActivity) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(title)
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(msg)

                onNegative(l_no) {
                    dismiss()
                }
                onPositive(l_yes) {
                    val presenter: GiftUsersSearchListPresenter = GiftUsersSearchListPresenter(this@GiftUsersSearchListActivity,this@GiftUsersSearchListActivity)
                    presenter.AddToCart(mBookData.bookSrNo.toString(), "0")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
