/*
 * Shows a paged list of quotes in a RecyclerView with pull-to-refresh, plus two buttons that open
 * a quotes list screen in new or trending mode. onCreateView binds the views and calls
 * loadEbookList. That method resets the paging counters, installs a fresh adapter and a single
 * scroll listener, then asks a presenter for page 1. Scrolling down to the end requests the next
 * page while isLastPage is false. isLastPage is set true before each such request and is reset
 * only by loadEbookList or by whatever else clears it. Refresh repeats the whole reset.
 */
package com.brilebex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brilebex.R
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.adapter.QuotesPaginationAdapter
import com.brilebex.presenter.QuotesFragmentPresenter

@Suppress("DEPRECATION")
class QuotesFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    var rv_quotes: RecyclerView? = null
    var progress_quotes: ProgressBar? = null
    var progress_quotes_more: ProgressBar? = null
    var emprty_quotes: TextView? = null
    var refresh_quotes: SwipeRefreshLayout? = null
    var rg_quotes: LinearLayout? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Works as an in-flight guard: it is set true when a next-page request starts and blocks
     * further requests until it is cleared.
     */
    var isLastPage = false
    var isLoadData = true
    /**
     * Holds the page number to request next. It starts at 1 and grows by one for each
     * scroll-triggered load.
     */
    var TOTAL_PAGES = 1
    /**
     * Compared with TOTAL_PAGES to stop paging. Because TOTAL_PAGES starts at 1 and only grows, -1
     * never matches, so paging is unlimited until another value is stored here.
     */
    var TotalBookCount = -1
    var paginationAdapter: QuotesPaginationAdapter? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var totalItemCount1 = 0
    var pastVisiblesItems = 0
    var rb_trending: TextView? = null
    var rb_new: TextView? = null
    /**
     * Kept so loadEbookList can remove the previous listener before adding a new one. Without it,
     * each refresh would stack listeners and fire duplicate page requests.
     */
    private var quotesScrollListener: RecyclerView.OnScrollListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mView: View = inflater.inflate(R.layout.fragment_quotes, container, false)
        rv_quotes = mView.findViewById<View>(R.id.rv_quotes) as RecyclerView
        progress_quotes = mView.findViewById<View>(R.id.progress_quotes) as ProgressBar
        progress_quotes_more = mView.findViewById<View>(R.id.progress_quotes_more) as ProgressBar
        emprty_quotes = mView.findViewById<View>(R.id.emprty_quotes) as TextView
        refresh_quotes = mView.findViewById<View>(R.id.refresh_quotes) as SwipeRefreshLayout
        rb_trending = mView.findViewById<View>(R.id.rb_trending) as TextView
        rb_new = mView.findViewById<View>(R.id.rb_new) as TextView
        rg_quotes = mView.findViewById<View>(R.id.rg_quotes) as LinearLayout
        // A swipe gesture calls onRefresh on this fragment, which restarts loading from scratch.
        refresh_quotes?.setOnRefreshListener(this)
        refresh_quotes?.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorDuskYellow,
                R.color.colorGreen,
                R.color.colorAccent,
                R.color.colorModeSepia,
                R.color.colorModeGreen,
                R.color.colorDivider)
        progress_quotes?.setVisibility(View.VISIBLE)
        loadEbookList()

        rb_new?.setOnClickListener {
            // Both buttons open the same activity. They differ only in the title string and in
            // which boolean extra, New or Trending, is set.
            startActivity(Intent(requireContext(), QuotesListActivity::class.java).putExtra("Title", requireContext().getString(R.string.l_new_quotes)).putExtra("New", true))
        }
        rb_trending?.setOnClickListener {
            startActivity(Intent(requireContext(), QuotesListActivity::class.java).putExtra("Title", requireContext().getString(R.string.l_trending_quotes)).putExtra("Trending", true))
        }
        return mView
    }

    /**
     * Resets all paging state and rebuilds the layout manager and adapter, so it serves both the
     * first load and pull-to-refresh. Attaching a new adapter discards the items shown before.
     */
    fun loadEbookList() {
        isLastPage = false
        isLoadData = true
        TOTAL_PAGES = 1
        TotalBookCount = -1
        visibleItemCount = 0
        totalItemCount = 0
        pastVisiblesItems = 0
        // The scroll listener reads this field each time it runs, so it always measures the
        // current layout manager.
        linearLayoutManager = LinearLayoutManager(activity)
        rv_quotes?.setLayoutManager(linearLayoutManager)
        paginationAdapter = QuotesPaginationAdapter(requireActivity(), this)
        rv_quotes?.setAdapter(paginationAdapter)
        // Removes the listener from the previous call so only one listener stays attached.
        quotesScrollListener?.let { rv_quotes?.removeOnScrollListener(it) }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Counts are read on every scroll, but they are acted on only for downward
                // scrolls, where dy is greater than zero.
                visibleItemCount = linearLayoutManager?.childCount!!
                totalItemCount = linearLayoutManager?.itemCount!!
                pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager?.childCount!!
                    totalItemCount = linearLayoutManager?.itemCount!!
                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!
                    // Example: 5 visible children starting at position 15, with 20 items in total,
                    // gives 5 + 15 >= 20, so the end of the list is on screen.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // The increment comes before loadNextPage so the presenter receives the
                        // new number, for example 2 after the first page.
                        if (!isLastPage && TOTAL_PAGES != TotalBookCount) {
                            isLastPage = true
                            TOTAL_PAGES++
                            loadNextPage()
                        }
                    }
                }
            }
        }
        quotesScrollListener = scrollListener
        rv_quotes?.addOnScrollListener(scrollListener)
        loadFirstPage()
    }

    /**
     * Requests whatever TOTAL_PAGES holds, which is 1 right after the reset in loadEbookList. A
     * new presenter is built for each request and given this fragment.
     */
    fun loadFirstPage() {
        val quotesFragmentPresenter = QuotesFragmentPresenter(requireActivity(), this)
        quotesFragmentPresenter.PhaseWiseQuotesList(TOTAL_PAGES.toString())
    }

    fun loadNextPage() {
        // Shows the bottom spinner for the extra page, separate from the full-screen first-load
        // spinner.
        progress_quotes_more?.setVisibility(View.VISIBLE)
        val quotesFragmentPresenter = QuotesFragmentPresenter(requireActivity(), this)
        quotesFragmentPresenter.PhaseWiseQuotesList(TOTAL_PAGES.toString())
    }

    /**
     * Swipe-to-refresh goes through the full reset, so paging restarts from page 1.
     */
    override fun onRefresh() {
        loadEbookList()
    }
}
