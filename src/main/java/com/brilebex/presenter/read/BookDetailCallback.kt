/*
 * Handles the server reply to the book-detail request that ReadeBooksPresenter.getBookDetail
 * enqueues, copying the book's data and flags onto the reading activity held by the presenter and
 * then choosing which chapter layout to show. On a response that Utils.checkResponse accepts, it
 * first sets the sharing link, the two chapter flags and mBookData, because the recent-book
 * lookup, the purchase check and setBookData all read mBookData. It then takes one of three paths:
 * it shows the draft bottom sheet for another user's unpublished book, it fills the chapter title
 * list (possibly fetching next-chapter data through the presenter), or it loads full chapters
 * directly. A rejected response shows the same sheet and removes the book from the local
 * recent-books table on a background thread, while a transport failure sends the user back to
 * MainActivity.
 */
package com.brilebex.presenter.read

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.brilebex.room.RecentEbooks

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * bookSrNo is kept apart from the response so that the rejected-response branch still knows which
 * recent-book row to delete, even when the body carries no book data.
 */
class BookDetailCallback(val presenter: ReadeBooksPresenter, val bookSrNo: String) :Callback<Json> {

    override fun onResponse(call: Call<Json>, response: Response<Json>) {
        if (Utils.checkResponse(presenter.mContext, response)) {

            presenter.mView.setMBookPreviewSharingLink(response.body()?.previewShareLink.toString())

            // A flag counts as set only when the body holds exactly "Y". A null, empty or any
            // other value, such as "N" or "y", gives false, and hasMultipleChapter is derived the
            // same way on the next line.
            presenter.mView.chapterShowFlag = !(response.body()?.chaptersShowFlag == null || response.body()?.chaptersShowFlag.toString().isEmpty() || response.body()?.chaptersShowFlag != "Y")
            presenter.mView.hasMultipleChapter = !(response.body()?.hasMultipleChapter == null || response.body()?.hasMultipleChapter.toString().isEmpty() || response.body()?.hasMultipleChapter != "Y")
            // The !! throws if the body has no bookBasicData. Every step below reads mBookData, so
            // it has to be assigned before the recent-book check, the purchase check and
            // setBookData.
            presenter.mView.mBookData = response.body()?.bookBasicData!!

            // Reading position is restored only for books the current user does not own. The
            // lookup uses the local Room database on a background thread.
            if (!Utils.isMine(presenter.mContext, presenter.mView.mBookData.userID.toString())) {
                var CheckRecentEbook : RecentEbooks? = null
                doAsync {
                    // Looks up the recent-book row for this book and the logged-in user. The user
                    // ID string is parsed with toInt, so a non-numeric ID throws inside the
                    // background task.
                    CheckRecentEbook = presenter.mView.mDb?.brilebexQuery()?.checkRecentEbooks(presenter.mView.mBookData.bookSrNo.toString(),Utils.getUserID(presenter.mContext).toInt())
                    if (CheckRecentEbook != null) {
                        if (CheckRecentEbook!!.bookSrNo.toString().isNotEmpty()) {
                            val chapterSrNo = presenter.mView.mDb?.brilebexQuery()?.getChapterSrNo(presenter.mView.mBookData.bookSrNo.toString(),Utils.getUserID(presenter.mContext).toInt())
                            var RecentChapterId = 0
                            // A null or empty chapter number leaves RecentChapterId at 0.
                            // Otherwise the stored value is parsed, and any value not above 0 also
                            // becomes 0; for example a stored 12 yields 12 and -1 yields 0.
                            if(chapterSrNo != null && chapterSrNo.toString().isNotEmpty()){
                                RecentChapterId = if(presenter.mView.mDb?.brilebexQuery()?.getChapterSrNo(presenter.mView.mBookData.bookSrNo.toString(),Utils.getUserID(presenter.mContext).toInt()).toString().toInt() > 0){
                                    presenter.mView.mDb?.brilebexQuery()?.getChapterSrNo(presenter.mView.mBookData.bookSrNo.toString(),Utils.getUserID(presenter.mContext).toInt()).toString().toInt()
                                }else{
                                    0
                                }
                            }
                            presenter.mView.setRecentChapterId(RecentChapterId)
                            // The stored scroll position is force-unwrapped, so the recent row
                            // must carry one for this call.
                            presenter.mView.setChapterReadPosition(CheckRecentEbook?.currentChapterScrollPos!!)
                        }
                    }
                    // This block runs on the UI thread only after the background lookup finishes,
                    // so setExits happens after the chapter id and read position above are already
                    // set.
                    uiThread {
                        if (CheckRecentEbook != null) {
                            if (CheckRecentEbook!!.bookSrNo.toString().isNotEmpty()) {
                                presenter.mView.setExits(true)
                            }
                        }
                    }
                }
            }

            // The book counts as purchased when the user owns it or when Utils.isPurchased accepts
            // mBookData. This must be set before setBookData and the chapter checks below read it.
            presenter.mView.isBookPurchase = Utils.isMine(presenter.mContext, response.body()?.bookBasicData?.userID.toString()) || Utils.isPurchased(presenter.mContext, presenter.mView.mBookData!!)

            presenter.mView.setBookData()
            // Another user's book whose publishFlag differs from Constants.publisFlag_Y stops
            // here. The share button is hidden, the draft sheet opens, and the method returns
            // before the trailing progress-bar line, so the bar is hidden here instead.
            if (!Utils.isMine(presenter.mContext, response.body()?.bookBasicData?.userID.toString())) {
                if (response.body()?.bookBasicData?.publishFlag != Constants.publisFlag_Y) {
                    val mShareButton = presenter.mView.findViewById<MaterialCardView>(R.id.reb_share_button)
                    mShareButton.visibility = View.GONE
                    Utils.openBookInDraftBottomSheet(presenter.mContext, presenter.mView)
                    presenter.mView.findViewById<ProgressBar>(R.id.reb_progressBar).visibility = View.GONE
                    return
                }
            }

            // When the flag is set, chapter titles are shown as a list; otherwise full chapter
            // contents from chaptersByBook are loaded.
            if (presenter.mView.chapterShowFlag!!) {

                // Lists the owner with each of the six pairs of publish flag N/R/Y and charge P/F,
                // and non-owners with charge P (purchased or not) or charge F. This branch hides
                // the next-chapter card and shows the chapter list.
                if (presenter.mView.mBookData.userID.equals(Utils.getUserID(presenter.mContext)) && presenter.mView.mBookData.publishFlag.equals(Constants.publisFlag_N) && presenter.mView.mBookData.bookCharge.equals(Constants.bookCharge_P) ||
                    presenter.mView.mBookData.userID.equals(Utils.getUserID(presenter.mContext)) && presenter.mView.mBookData.publishFlag.equals(Constants.publisFlag_R) && presenter.mView.mBookData.bookCharge.equals(Constants.bookCharge_P) ||
                    presenter.mView.mBookData.userID.equals(Utils.getUserID(presenter.mContext)) && presenter.mView.mBookData.publishFlag.equals(Constants.publisFlag_Y) && presenter.mView.mBookData.bookCharge.equals(Constants.bookCharge_P) ||
                    presenter.mView.mBookData.userID.equals(Utils.getUserID(presenter.mContext)) && presenter.mView.mBookData.publishFlag.equals(Constants.publisFlag_Y) && presenter.mView.mBookData.bookCharge.equals(Constants.bookCharge_F) ||
                    presenter.mView.mBookData.userID.equals(Utils.getUserID(presenter.mContext)) && presenter.mView.mBookData.publishFlag.equals(Constants.publisFlag_R) && presenter.mView.mBookData.bookCharge.equals(Constants.bookCharge_F) ||
                    presenter.mView.mBookData.userID.equals(Utils.getUserID(presenter.mContext)) && presenter.mView.mBookData.publishFlag.equals(Constants.publisFlag_N) && presenter.mView.mBookData.bookCharge.equals(Constants.bookCharge_F) ||
                    !presenter.mView.mBookData.userID.equals(Utils.getUserID(presenter.mContext)) && presenter.mView.mBookData.bookCharge.equals(Constants.bookCharge_P) && presenter.mView.isBookPurchase == true ||
                    !presenter.mView.mBookData.userID.equals(Utils.getUserID(presenter.mContext)) && presenter.mView.mBookData.bookCharge.equals(Constants.bookCharge_P) && presenter.mView.isBookPurchase == false ||
                    !presenter.mView.mBookData.userID.equals(Utils.getUserID(presenter.mContext)) && presenter.mView.mBookData.bookCharge.equals(Constants.bookCharge_F)) {

                    presenter.mView.findViewById<LinearLayout>(R.id.reb_ll_next_chapter_front).visibility = View.GONE
                    presenter.mView.findViewById<LinearLayout>(R.id.reb_ll_chapter_list).visibility = View.VISIBLE

                    // Only a non-empty title list is applied. A missing or empty list leaves the
                    // chapter list layout visible but unfilled.
                    if (response.body()?.chaptersTitleByBook != null) {
                        if (response.body()?.chaptersTitleByBook!!.size > 0) {
                            presenter.mView.setItemChapteListData(response.body()?.chaptersTitleByBook)
                            // A book without multiple chapters fetches next-chapter data with the
                            // "BookWise" flag. That request's reply calls setChaptersData itself,
                            // so it is not called here.
                            if (!presenter.mView.hasMultipleChapter!!) {
                                presenter.getNextChapterData(
                                    "BookWise", presenter.mView.mBookData.language.toString(),
                                    presenter.mView.mBookData.bookSrNo.toString(), presenter.mView.mBookData.bookTitle.toString(),presenter.mView.mBookData.userID.toString()
                                )
                            } else {
                                presenter.mView.setChaptersData()
                            }
                        }
                    }

                }

            } else if (!presenter.mView.chapterShowFlag!!) {
                presenter.mView.findViewById<LinearLayout>(R.id.reb_ll_next_chapter_front).visibility = View.GONE
                presenter.mView.findViewById<LinearLayout>(R.id.reb_ll_chapter_list).visibility = View.GONE

                // chaptersByBook must be present and non-empty before it is handed to the view and
                // the pages are built.
                if (response.body()?.chaptersByBook != null && response.body()?.chaptersByBook!!.size > 0) {
                    val listBooks = response.body()?.chaptersByBook
                    presenter.mView.setItemChapteListData(listBooks!!)
                    presenter.mView.setChaptersData()
                }

            } else {
                Utils.openBookInDraftBottomSheet(presenter.mContext, presenter.mView)
            }

        } else {
            // For a rejected response, the draft sheet is shown and any recent-book row stored for
            // bookSrNo and this user is removed.
            Utils.openBookInDraftBottomSheet(presenter.mContext, presenter.mView)

            var CheckRecentEbook : RecentEbooks? = null

            // Drop the book from the recent list once it can no longer be loaded
            doAsync {
                CheckRecentEbook = presenter.mView.mDb?.brilebexQuery()?.checkRecentEbooks(bookSrNo,Utils.getUserID(presenter.mContext).toInt())
                if (CheckRecentEbook != null && CheckRecentEbook!!.bookSrNo != null ) {
                    if (CheckRecentEbook!!.bookSrNo.toString().isNotEmpty()) {
                        presenter.mView.mDb?.brilebexQuery()?.deleteRecentEbooks(bookSrNo,Utils.getUserID(presenter.mContext).toInt())
                    }
                }

                // Runs on the UI thread only after the lookup and delete have finished.
                uiThread {
                    Session.setBookRecentFlag(presenter.mContext, "Y")
                }
            }

        }
        // Reached by every path except the draft early return above, which hides the bar itself.
        presenter.mView.findViewById<ProgressBar>(R.id.reb_progressBar).visibility = View.GONE
    }

    /**
     * A transport failure hides the progress dialog and shows a generic message. It then sets the
     * draft flag in Session and replaces the task with MainActivity, finishing this activity.
     */
    override fun onFailure(call: Call<Json>, t: Throwable) {
        Utils.hideProgressDialog()
        val mesage = presenter.mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
        Utils.showMessage(presenter.mContext, mesage)
        Session.setBookDraftFlag(presenter.mContext, "Y")
        // NEW_TASK together with CLEAR_TASK makes MainActivity the only activity in the task, so
        // pressing back from it does not return to this reader.
        presenter.mView.startActivity(Intent(presenter.mContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        presenter.mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        presenter.mView.finish()
    }

}
