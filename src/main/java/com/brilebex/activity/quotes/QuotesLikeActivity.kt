/*
 * Shows a paged list of the users who liked one quote, picked by the "QuotesSrNo" intent extra, in
 * a RecyclerView. onCreate loads the first page through QuotesLikePresenter, and a scroll listener
 * asks for further pages when the list end is reached, with isLastPage set before each such
 * request so no new one is sent while it stays true. confirm asks the user in a bottom sheet
 * before asking the presenter to follow or unfollow a liking user at a given list position.
 */
package com.brilebex.activity.quotes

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
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.QuotesLikeList_Adapter
import com.brilebex.application.Utils
import com.brilebex.presenter.quotes.QuotesLikePresenter

class QuotesLikeActivity : BaseActivity() {

    var adapter: QuotesLikeList_Adapter? = null
    var linearLayoutManager: LinearLayoutManager? = null

    var isLoading: Boolean = false
    var isLastPage: Boolean = false

    /**
     * Page number sent to the presenter; the first load sends "0" and each scroll request adds one
     * before sending.
     */
    var totalPage = 0
    val pageStart = 0

    var currentPage = pageStart
    /**
     * Further pages are requested only while the adapter's item count differs from this total.
     */
    var totalBookCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    var visibleItemCount = 0

    /**
     * Empty when the intent carries no "QuotesSrNo" extra, and then the presenter is called with
     * the empty key.
     */
    var mQuotesSrNo: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotes_like)


        mQuotesSrNo = getKeyS("QuotesSrNo")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_quote_like)

        adapter = QuotesLikeList_Adapter(this, this)
        linearLayoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rv_quotes_like).apply {
            this.layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            this.adapter = this@QuotesLikeActivity.adapter
        }


        // Request the next page once the list is scrolled to its end
        findViewById<RecyclerView>(R.id.rv_quotes_like).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only downward scrolls count, so scrolling up or a layout pass without movement
                // never loads a page.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager?.childCount!!
                    totalItemCount = linearLayoutManager?.itemCount!!
                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!

                    // Example: 5 rows on screen, first visible position 15 and 20 items in all
                    // gives 5 + 15 >= 20, so the end is reached.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && !isLastPage) {
                        if (totalItemCount != totalBookCount) {


                            // Set before the request so that later onScrolled calls in the same
                            // fling do not send a duplicate request.
                            isLastPage = true
                            totalPage += 1

                            // The small paging spinner, separate from the full-screen one used for
                            // the first load.
                            findViewById<ProgressBar>(R.id.feb_progressBar_likes).visibility = View.VISIBLE

                            QuotesLikePresenter(this@QuotesLikeActivity, this@QuotesLikeActivity)
                                .GetQuotesLikeList(Utils.getUserID(this@QuotesLikeActivity).toString(), mQuotesSrNo, totalPage.toString())
                        }
                    }
                }
            }
        })

        // First load, sent with totalPage still at 0.
        findViewById<ProgressBar>(R.id.feb_progressBar_likes_main).visibility = View.VISIBLE
        QuotesLikePresenter(this@QuotesLikeActivity, this@QuotesLikeActivity)
            .GetQuotesLikeList(Utils.getUserID(this@QuotesLikeActivity).toString(), mQuotesSrNo, totalPage.toString())


    }

    override fun onResume() {
        super.onResume()

    }



    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }


    /**
     * Returns an empty string rather than null when the extra is missing.
     */
    fun getKeyS(keyword: String): String {
        if (intent.getStringExtra(keyword) != null) {
            return intent.getStringExtra(keyword)!!
        }
        return ""
    }

    /**
     * A missing extra reads as false.
     */
    fun getKeyB(keyword: String): Boolean {
        if (intent.getBooleanExtra(keyword, false)) {
            return true
        }
        return false
    }

    /**
     * Building or showing the sheet can throw; the exception is only printed, so the user sees no
     * sheet and nothing is sent.
     */
    fun confirm(LikeUserID: String, position: Int) {

        try {
            val sheetStyle = SheetStyle.BOTTOM_SHEET
            val _Title = getString(R.string.app_name)
            val _Content = getString(R.string.l_are_you_sure)
            val positiveBtntext = getString(R.string.l_yes)
            val negativeBtntext = getString(R.string.l_no)

            InfoSheet().show(this) {
                style(sheetStyle)
                setTheme(R.style.SheetThemeInfo)
                title(_Title)
                closeIconButton(IconButton(com.brilebex.R.drawable.ic_info_black))
                content(_Content)

                // Declining only closes the sheet; no presenter call is made.
                onNegative(negativeBtntext) {
                    dismiss()
                }

                onPositive(positiveBtntext) {

                    QuotesLikePresenter(this@QuotesLikeActivity, this@QuotesLikeActivity)
                        .followUnfollowAuthor(LikeUserID.toString(), Utils.getUserID(this@QuotesLikeActivity), position)

                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


    }

}
