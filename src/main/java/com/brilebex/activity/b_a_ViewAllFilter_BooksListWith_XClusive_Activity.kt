/*
 * Shows a paged, searchable list of books filtered by category, keyword, content number and an
 * exclusive flag, all read from the launching intent. onCreate asks ViewAllBookByContentPresenter
 * for page 0, and a scroll listener asks for the next page once the last row comes into view.
 * setBookData takes a first page of results and loadNextPage takes a following one. isLastPage is
 * the in-flight guard between a next-page request and loadNextPage, and TOTAL_PAGES holds the page
 * number sent. Submitting a search resets paging and the list, reloads page 0 and marks any
 * pending next page as stale.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.adapter.eBooksAllListView_Adapter
import com.brilebex.application.Constants
import com.brilebex.pojo.BookData
import com.brilebex.presenter.ViewAllBookByContentPresenter
import kotlinx.android.synthetic.main.activity_view_book_by_content.*

class b_a_ViewAllFilter_BooksListWith_XClusive_Activity : BaseActivity() {

    val PAGE_START: Int = 0
    var adapter: eBooksAllListView_Adapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    // True here means a next-page request is in flight. The scroll listener sets it before
    // requesting and loadNextPage clears it, so only one next-page request runs at a time.
    var isLastPage: Boolean = false
    var isLoading: Boolean = false
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    // The page number is sent to the presenter as text. It starts at 0, is incremented before each
    // next-page request and is reset to 0 on a new search.
    var TOTAL_PAGES: Int = 0
    // This is compared with the adapter's item count to decide whether to request more. It is 0
    // here and is set back to 0 on each search.
    var totalBookCount: Int = 0
    private var searchView: SearchView? = null
    var itemClick:Int?=0

    var mTitle: String="" // Page Title
    var mCatSrNo: String = ""
    var mKeyword: String = ""
    var mContentSrNo: String = ""
    var mPageCount: String = "0"
    var mBookCharge: String = ""
    var currentPage: Int = PAGE_START
    var xClusive: String = Constants.isXClusive_N
    // Counts the next-page responses still to be ignored because they were requested before the
    // latest search. onQueryTextSubmit increments it and loadNextPage decrements it.
    private var staleNextPages: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_book_by_content)
        try {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Each missing extra falls back to an empty string, so none of these filters is ever
            // null.
            mTitle =if(intent.getStringExtra(Constants.Flag_Title)!=null){intent.getStringExtra(Constants.Flag_Title)!!}else{""}
            mCatSrNo = if(intent.getStringExtra("CatSrNo")!=null){intent.getStringExtra("CatSrNo")!!}else{""}
            mKeyword = if(intent.getStringExtra("Keyword")!=null){intent.getStringExtra("Keyword")!!}else{""}
            mContentSrNo = if(intent.getStringExtra("ContentSrNo")!=null){intent.getStringExtra("ContentSrNo")!!}else{""}
            // A missing IsExclusive extra replaces the isXClusive_N default with an empty string,
            // which onCreateOptionsMenu treats as not exclusive.
            xClusive= if(intent.getStringExtra("IsExclusive")!=null){intent.getStringExtra("IsExclusive")!!}else{""}


            supportActionBar?.title = mTitle
            adapter = eBooksAllListView_Adapter(this@b_a_ViewAllFilter_BooksListWith_XClusive_Activity, this@b_a_ViewAllFilter_BooksListWith_XClusive_Activity)
            linearLayoutManager = LinearLayoutManager(this)
            rv_view_all_Book.layoutManager = linearLayoutManager
            rv_view_all_Book.itemAnimator = DefaultItemAnimator()
            rv_view_all_Book.adapter = adapter
            // TOTAL_PAGES is still 0 here, so the first request asks for page "0".
            ViewAllBookByContentPresenter(this@b_a_ViewAllFilter_BooksListWith_XClusive_Activity,this@b_a_ViewAllFilter_BooksListWith_XClusive_Activity )
                    .getBookList(Constants.PublisFlag_Y, "${TOTAL_PAGES}",mCatSrNo,mKeyword,mContentSrNo,xClusive)
            rv_view_all_Book.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls can reach the end of the list, so other scrolls are
                    // ignored.
                    if (dy > 0) {
                        visibleItemCount = linearLayoutManager!!.childCount
                        totalItemCount = linearLayoutManager!!.itemCount
                        pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                        // This is true once the last row is on screen. For example, with 10 items,
                        // 4 visible and the first visible at position 6, 4 + 6 = 10 reaches the
                        // total.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (!isLastPage) {
                                if (totalItemCount != totalBookCount) {
                                    // It is set before the call so later scroll events cannot send
                                    // a second request for the same page.
                                    isLastPage = true
                                    // Advances to the page being requested, for example from 0 to
                                    // 1 for the second page.
                                    TOTAL_PAGES++
                                    feb_progressBar_books.setVisibility(View.VISIBLE)
                                    ViewAllBookByContentPresenter(this@b_a_ViewAllFilter_BooksListWith_XClusive_Activity,
                                            this@b_a_ViewAllFilter_BooksListWith_XClusive_Activity)
                                            .getBookListNext(Constants.PublisFlag_Y,"${TOTAL_PAGES}",mCatSrNo,mKeyword,mContentSrNo, xClusive)
                                }
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Any failure during setup is only logged, which can leave the screen partly set up.
            e.printStackTrace()
        }
    }

    fun setBookData(mList: List<BookData>) {
        try {
            // A non-empty page is appended. An empty one clears the adapter, so a search with no
            // hits shows no rows.
            if (mList.size > 0) {
                adapter?.addAll(mList)
            } else {
                adapter?.removeAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation only finishes the activity and returns to whatever launched it.
        finish()
        return true
    }

    fun loadNextPage(mList: List<BookData>) {
        try {
            // A page requested for an earlier keyword is dropped instead of appended.
            if (staleNextPages > 0) {
                // For example, scrolling requests page 1 and the user searches before it returns.
                // The counter is then 1, so the old page is dropped and the counter goes back to
                // 0.
                staleNextPages--
            } else {
                adapter?.addAll(mList)
            }
            // Cleared in both branches, so scrolling can request a next page again and the spinner
            // shown by the scroll listener is hidden.
            isLastPage = false
            feb_progressBar_books.setVisibility(View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // An exclusive list gets the view_all_books menu. Any other value, including an empty one,
        // gets book_search.
        if (xClusive != null && xClusive!!.isNotEmpty() && xClusive!! ==Constants.isXClusive_Y) {
            val inflater = menuInflater
            inflater.inflate(R.menu.view_all_books, menu)
        }else{
            menuInflater.inflate(R.menu.book_search, menu)
        }

        try {
            val manager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            // If the inflated menu has no action_search item, this cast fails and the catch below
            // leaves the menu without a search listener.
            searchView = menu?.findItem(R.id.action_search)?.actionView as SearchView
            searchView!!.setSearchableInfo(manager.getSearchableInfo(componentName))
            // Prefills the box with the keyword the activity was opened with, or the last one
            // submitted.
            searchView!!.setQuery(mKeyword, false)
            searchView!!.setMaxWidth(Integer.MAX_VALUE)
            searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {

                    mKeyword = query
                    // A next-page request still in flight belongs to the previous keyword.
                    if (isLastPage) staleNextPages++
                    isLastPage = false
                    // Resets paging so the reload below asks for page "0" and later scrolling
                    // continues from page 1.
                    TOTAL_PAGES = 0
                    totalBookCount = 0
                    rv_view_all_Book.requestFocus()
                    // Clears the old results before the new first page is requested.
                    adapter?.removeAll()
                    ViewAllBookByContentPresenter(this@b_a_ViewAllFilter_BooksListWith_XClusive_Activity,this@b_a_ViewAllFilter_BooksListWith_XClusive_Activity )
                            .getBookList(Constants.PublisFlag_Y, "${TOTAL_PAGES}", mCatSrNo, mKeyword, mContentSrNo, xClusive)
                    // Returning false lets the SearchView go on with its default submit handling.
                    return false
                }

                override fun onQueryTextChange(query: String): Boolean {

                    // Typing alone does nothing, since a search runs only on submit.
                    return false
                }

            })

        }catch (e:Exception){
            e.printStackTrace()
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only action_info is handled here. Other items go to the default handling.
        if (item.itemId == R.id.action_info) {
            openInfoDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun openInfoDialog() {
        try {
            val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_book_summary, null)
            val txt_full_summary: TextView = view.findViewById(R.id.txt_full_summary)

            val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
            builder.setView(view)
            builder.setTitle(getString(R.string.l_xclusive))
            builder.setNegativeButton(getString(R.string.l_close), null)
            // The dialog is not cancelable, so back presses and outside taps do not close it and
            // only the Close button does.
            builder.setCancelable(false)
            val dialog: android.app.AlertDialog = builder.show()
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener { dialog.dismiss() }

            // Setting the text after show still works because the dialog displays this same view.
            txt_full_summary.setText(getString(R.string.msg_xclusive))

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the cart screen reports Y, the flag is passed on with RESULT_OK and this screen
        // closes, so the result reaches whatever started it. A null data intent compares as not Y.
        if(requestCode== Constants.Reference_MyBookTo_MyCart){
            if(data?.getStringExtra(Constants.Flag_YN).equals(Constants.YN_Y)){
                val resultIntent = Intent()
                resultIntent.putExtra(Constants.Flag_YN, Constants.YN_Y)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }
}
