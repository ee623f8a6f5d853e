/*
 * Shows a bottom sheet where the user edits an existing comment, then hands the edited text to the
 * presenter for the calling screen. The caller uses show() to store the context, activity, ids,
 * position and type, and preloads the old text with setText inside the configuration lambda.
 * onViewCreated fills the edit field from that text and wires the layout's own close and submit
 * buttons. On submit, blank input only shows a message; otherwise the sheet closes, the text is
 * turned back into HTML, and mType picks which presenter saves it. Because setText and show's
 * fields are read only when the view is created or submit is pressed, they must be set before
 * show() displays the sheet.
 */
package com.brilebex.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.toSpanned

import com.libizo.CustomEditText
import com.maxkeppeler.sheets.core.Sheet
import com.brilebex.R
import com.brilebex.activity.audio.a_e_ReviewReply_Activity
import com.brilebex.activity.b_f_ViewReviewReplay_Activity
import com.brilebex.activity.b_h_ViewChapter_ReviewReplay_Activity
import com.brilebex.activity.g_e_GalleryReviewReplay_Activity
import com.brilebex.application.Utils
import com.brilebex.presenter.GalleryReviewReplayPresenter
import com.brilebex.presenter.ReviewReplayByChapterPresenter
import com.brilebex.presenter.ReviewReplyPresenter
import com.brilebex.presenter.audio.a_e_ReviewReply_Presenter

class EditComment : Sheet() {

    var close_review: AppCompatButton? = null
    var submit_review: AppCompatButton? = null
    var edt_edit_comment: CustomEditText? = null
    var mContext: Context? =null
    var mActivity: Activity? = null
    /**
     * mID, mType and mPOS stay -1 unless show() sets them; with mType left at -1, submit matches
     * no branch and only dismisses.
     */
    var mID = -1
    var mType = -1
    var mPOS = -1
    /**
     * Holds the comment text loaded into the edit field; it is read once in onViewCreated, so
     * calling setText after the view exists has no visible effect.
     */
    var mgiftCode=""
    var mMainID = ""

    override fun onCreateLayoutView() =
        LayoutInflater.from(activity).inflate(R.layout.dialog_edit_comment, null)

    fun setText(data: String) {
        mgiftCode = data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        close_review = view.findViewById(R.id.close_review)
        submit_review = view.findViewById(R.id.submit_review)
        edt_edit_comment = view.findViewById(R.id.edt_edit_comment)

        // The edit field is filled from mgiftCode through Utils.setHtmlText, so the previous
        // comment appears ready for editing.
        Utils.setHtmlText(edt_edit_comment!!, mgiftCode)
        // The Sheet's built-in button row and positive button are hidden and only its close button
        // is kept; saving goes through submit_review from the inflated layout.
        displayButtonsView(false)
        displayButtonPositive(false)
        displayCloseButton(true)

        close_review?.setOnClickListener { view ->
            dismiss()
        }

        submit_review?.setOnClickListener { view ->
            if (TextUtils.isEmpty(edt_edit_comment?.text.toString().trim())) {
                Utils.showMessage(mContext!!, getString(R.string.e_rating_review))
            } else {
                // The sheet is dismissed before saving, but mContext and mActivity are fields, so
                // the presenter calls below can still use them.
                dismiss()
                // mType selects which screen's presenter saves the edited comment
                if (mType == 1) {
                    // Types 1 and 7 both save through ReviewReplyPresenter; mActivity must really
                    // be that activity class, or the cast throws at submit time.
                    ReviewReplyPresenter(
                        mContext!!, mActivity as b_f_ViewReviewReplay_Activity
                    ).SaveReviewMessage_ForEditReviewMsg(
                        "" + mID,
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // From API 24 (N), TO_HTML_PARAGRAPH_LINES_CONSECUTIVE writes each
                            // text line as its own paragraph; the older single-argument toHtml
                            // below is used on earlier versions.
                            Html.toHtml(
                                Utils.html2text(edt_edit_comment?.text.toString()).toSpanned(),
                                Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                            )
                        } else {
                            Html.toHtml(Utils.html2text(edt_edit_comment?.text.toString()).toSpanned())
                        }), mPOS, mMainID
                    )
                } else if (mType == 2) {
                    // Type 2 saves through the chapter presenter, so mActivity must be the chapter
                    // review activity.
                    ReviewReplayByChapterPresenter(
                        mContext!!, mActivity as b_h_ViewChapter_ReviewReplay_Activity
                    ).SaveReviewMessage_ForEditReviewMsg(
                        "" + mID,
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                Utils.html2text(edt_edit_comment?.text.toString()).toSpanned(),
                                Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                            )
                        } else {
                            Html.toHtml(Utils.html2text(edt_edit_comment?.text.toString()).toSpanned())
                        }), mPOS, mMainID
                    )
                } else if (mType == 7) {
                    ReviewReplyPresenter(
                        mContext!!, mActivity as b_f_ViewReviewReplay_Activity
                    ).SaveReviewMessage_ForEditReviewMsg(
                        "" + mID,
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                Utils.html2text(edt_edit_comment?.text.toString()).toSpanned(),
                                Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                            )
                        } else {
                            Html.toHtml(Utils.html2text(edt_edit_comment?.text.toString()).toSpanned())
                        }), mPOS, mMainID
                    )
                } else if (mType == 3) {
                    // Type 3 calls the Lekh save method and passes an empty string where the other
                    // review types pass mMainID.
                    ReviewReplyPresenter(
                        mContext!!, mActivity as b_f_ViewReviewReplay_Activity
                    ).SaveLekhReviewMessage_ForEditReviewMsg(
                        "" + mID, (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                Utils.html2text(edt_edit_comment?.text.toString()).toSpanned(),
                                Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                            )
                        } else {
                            Html.toHtml(Utils.html2text(edt_edit_comment?.text.toString()).toSpanned())
                        }), mPOS, ""
                    )
                } else if (mType == 5) {
                    // Type 5 saves a gallery item comment; this call takes no main id, only the
                    // id, HTML text and position.
                    GalleryReviewReplayPresenter(
                        mContext!!, mActivity as g_e_GalleryReviewReplay_Activity
                    ).SaveItemReviewMessageForEdit("" + mID,
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                Utils.html2text(edt_edit_comment?.text.toString()).toSpanned(),
                                Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                            )
                        } else {
                            Html.toHtml(Utils.html2text(edt_edit_comment?.text.toString()).toSpanned())
                        }), mPOS)
                }else if (mType == 6) {
                    // Type 6 saves a media story comment and also sends mMainID and the current
                    // user id from Utils.getUserID, with mPOS last.
                    a_e_ReviewReply_Presenter(
                        mContext!!, mActivity as a_e_ReviewReply_Activity
                    ).SaveMediaStoryReviewMessageEdit("" + mID,
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                Utils.html2text(edt_edit_comment?.text.toString()).toSpanned(),
                                Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                            )
                        } else {
                            Html.toHtml(Utils.html2text(edt_edit_comment?.text.toString()).toSpanned())
                        }),mMainID,Utils.getUserID(mContext!!) .toString(),mPOS)
                }
            }
        }
    }


    /**
     * Sheet uses this tag when it shows the dialog.
     */
    override val dialogTag = "EditComment"

    /**
     * Sets only the window context and width, runs the lambda, and returns without showing; the
     * ids and type stay at their defaults unless the lambda sets them.
     */
    fun build(
        ctx: Context,
        width: Int? = null,
        func: EditComment.() -> Unit

    ): EditComment {
        windowContext = ctx
        this.width = width
        func()
        return this
    }

    /**
     * Stores the caller's values first, then runs func so it can call setText or override them,
     * and only then calls show(), so the view later reads complete state.
     */
    fun show(
        ctx: Context,
        mView: Activity,
        id: Int,
        MainID: String,
        type: Int,
        pos: Int,
        width: Int? = null,
        func: EditComment.() -> Unit

    ): EditComment {
        this.mActivity = mView
        this.mContext = ctx
        this.mID = id
        this.mMainID = MainID
        this.mType = type
        this.mPOS = pos
        windowContext = ctx
        this.width = width
        func()
        show()
        return this
    }
}
