/*
 * Shows a bottom sheet where the user picks a reason or types a message to report content, then
 * sends the report through the presenter that matches the screen that opened it. A caller uses
 * show to store the hosting activity, the context, the item id, a parent id and a numeric type
 * code, after which the sheet inflates its layout and onViewCreated wires up the radio buttons,
 * the character counter and the two buttons. Picking one of the first three reasons fills the
 * message box, and a text watcher keeps the counter label in step with whatever the box holds. On
 * submit, the typed text is converted to HTML, the type code selects one presenter call, and the
 * sheet closes.
 */
package com.brilebex.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.libizo.CustomEditText
import com.maxkeppeler.sheets.core.Sheet
import com.brilebex.R
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.activity.audio.a_d_view_all_audio_rating_review_Activity
import com.brilebex.activity.audio.a_e_ReviewReply_Activity
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity
import com.brilebex.activity.b_f_ViewReviewReplay_Activity
import com.brilebex.activity.b_g_ViewAllReviewByChapter_Activity
import com.brilebex.activity.b_h_ViewChapter_ReviewReplay_Activity
import com.brilebex.activity.c_b_LekhDetail_Activity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.activity.g_d_GalleryViewAllReview_Activity
import com.brilebex.activity.g_e_GalleryReviewReplay_Activity
import com.brilebex.activity.magazine.MagazineDetailActivity
import com.brilebex.activity.quotes.QuotesCommentActivity
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.presenter.AllReviewByChapterPresenter
import com.brilebex.presenter.AllReviewPresenter
import com.brilebex.presenter.GalleryDetailsPresenter
import com.brilebex.presenter.GalleryReviewReplayPresenter
import com.brilebex.presenter.GalleryViewAllReview_Presenter
import com.brilebex.presenter.ReviewReplayByChapterPresenter
import com.brilebex.presenter.ReviewReplyPresenter
import com.brilebex.presenter.audio.a_b_AudioPlayDetail_Presenter
import com.brilebex.presenter.audio.a_d_view_all_audio_rating_review_Presenter
import com.brilebex.presenter.audio.a_e_ReviewReply_Presenter
import com.brilebex.presenter.c_b_LekhDetails_Presenter
import com.brilebex.presenter.ebookdetail.ebookdetailPresenter
import com.brilebex.presenter.magazine.MagazineDetailPresenter
import com.brilebex.presenter.quotes.QuotesCommentPresenter
import com.brilebex.presenter.quotes.QuotesListPresenter
import com.brilebex.presenter.read.ReadeBooksPresenter

/**
 * State lives in mutable fields that show sets before the sheet is displayed. The submit handler
 * reads them only when the button is pressed, so any change made to them after show, even inside
 * the func block, still affects the report that is sent.
 */
class Report : Sheet() {

    /**
     * Hosting screen. The submit handler casts it to the activity class tied to mType, so a
     * mismatch throws ClassCastException. A null value, which is what build alone leaves, throws
     * on the !! dereference instead.
     */
    var mActivity: Activity? = null
    /**
     * Used for the user id, the device id and the empty-message toast. show sets it, and most
     * submit branches dereference it with !!, so it must be non-null by then.
     */
    var mContext: Context? = null
    /**
     * Id of the reported item, sent to every presenter as a string; for example 57 is sent as
     * "57".
     */
    var mID: Int = -1
    /**
     * Passed through unchanged to the calls that accept a parent id (types 11, 11111, 66, 6, 111,
     * 777, 1111, 111111 and 77); the other types never read it.
     */
    var mMainID: String = ""
    /**
     * Type code that selects the presenter call in the submit handler. -1, or any code not listed
     * there, sends nothing, but the sheet still closes.
     */
    var mType: Int = -1

    /**
     * These view references stay null until onViewCreated looks them up, which is why every use
     * goes through ?.
     */
    var rb_report1: RadioButton? = null
    var rb_report2: RadioButton? = null
    var rb_report3: RadioButton? = null
    var rb_report4: RadioButton? = null
    /**
     * Message box whose text is both counted by the watcher and sent on submit.
     */
    var report_issue_message: CustomEditText? = null
    /**
     * Label showing the current length against 300.
     */
    var txt_max_character: TextView? = null

    var btn_cancel_popup: AppCompatButton? = null
    var btn_submit_popup: AppCompatButton? = null

    /**
     * Fixed tag that the Sheet base class uses for this dialog.
     */
    override val dialogTag = "Report"

    /**
     * Inflates with a null parent, so root-level layout params in layout_report are not applied.
     * It uses this.activity, so it only works while the fragment is attached.
     */
    override fun onCreateLayoutView(): View {
        return LayoutInflater.from(this.activity).inflate(R.layout.layout_report, null)
    }

    /**
     * Finds the views, attaches the reason and counter listeners, sets up the sheet's chrome, and
     * wires cancel and submit. Everything that is sent is read at click time, not here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All lookups happen before any listener is attached. If the layout lacks an id, the field
        // stays null and the ?. calls below skip that view instead of throwing.
        btn_cancel_popup = view.findViewById<AppCompatButton>(R.id.btn_cancel_popup)
        btn_submit_popup = view.findViewById<AppCompatButton>(R.id.btn_submit_popup)
        report_issue_message = view.findViewById<CustomEditText>(R.id.report_issue_message)
        txt_max_character = view.findViewById<TextView>(R.id.txt_max_character)
        rb_report1 = view.findViewById<RadioButton>(R.id.rb_report1)
        rb_report2 = view.findViewById<RadioButton>(R.id.rb_report2)
        rb_report3 = view.findViewById<RadioButton>(R.id.rb_report3)
        rb_report4 = view.findViewById<RadioButton>(R.id.rb_report4)

        // Checking a reason replaces the whole message with that reason's string resource, parsed
        // as HTML. Unchecking does nothing, so the old text stays until the newly checked button
        // writes its own.
        rb_report1?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Html.fromHtml with a flags argument exists from API 24 (N). Older devices use
                // the single-argument form, which parses the same way as FROM_HTML_MODE_LEGACY.
                report_issue_message?.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(getString(R.string.l_report_1), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(getString(R.string.l_report_1))
                })
            }
        }
        // Same pattern as the first reason, using l_report_2.
        rb_report2?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                report_issue_message?.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(getString(R.string.l_report_2), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(getString(R.string.l_report_2))
                })
            }
        }
        // Same pattern again, using l_report_3.
        rb_report3?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                report_issue_message?.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(getString(R.string.l_report_3), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(getString(R.string.l_report_3))
                })
            }
        }
        // The last option leaves the message for the user to write
        rb_report4?.setOnCheckedChangeListener { buttonView, isChecked ->
        }
        // setText also fires this watcher, so choosing a reason updates the counter just as typing
        // does.
        report_issue_message?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 300; for example, 42 characters give "42 /
                // 300". The watcher only reports the count and does not shorten the text.
                if (s.toString().length > 0) {
                    txt_max_character?.setText(s.toString().length.toString() + " / 300")
                } else {
                    // An empty box shows "0 / 300".
                    txt_max_character?.setText("0 / 300")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Hides the Sheet's own button row and positive button, because the layout's cancel and
        // submit buttons take their place. The close icon stays visible.
        displayButtonsView(false)
        displayButtonPositive(false)
        displayCloseButton(true)

        // Cancel closes the sheet without sending anything.
        btn_cancel_popup?.setOnClickListener {
            dismiss()
        }
        // Validates the message, then dispatches exactly one presenter call chosen by mType and
        // closes the sheet.
        btn_submit_popup?.setOnClickListener {
            // Whitespace-only input counts as empty: "   " trims to length 0, so the error toast
            // shows and the sheet stays open.
            if (report_issue_message?.text.toString().trim().length == 0) {
                Utils.showMessage(mContext!!, getString(R.string.e_report_issue))
            } else {
                // Each branch builds a new presenter from the hosting activity, which must be the
                // activity class named in the cast. Every branch sends the same HTML form of the
                // message: Utils.html2text runs on the raw text, the result is wrapped as a
                // SpannedString, and Html.toHtml serialises it.
                if (mType == 1) {//Book
                    // Book report: user id, item id and HTML message only, with no flag and no
                    // parent id.
                    val mReportIssuePresenter = ebookdetailPresenter(mActivity!!, mActivity as eBookDetailActivity)
                    mReportIssuePresenter.saveBookReportIssue(
                        Utils.getUserID(mContext!!), mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }
                    )
                } else if (mType == 11111) {//Book Review
                    // Book review: same presenter as type 1, but this call also takes
                    // Constants.flag_Review and mMainID.
                    val mReportIssuePresenter = ebookdetailPresenter(mActivity!!, mActivity as eBookDetailActivity)
                    mReportIssuePresenter.SaveBookReviewReportIssue(Utils.getUserID(mContext!!), Constants.flag_Review, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.toHtml(
                            SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                    },
                            mMainID)
                } else if (mType == 2) {//AudioPlay
                    // Media story calls put the item id and message before the flag, which is a
                    // different argument order from the Lekh and item calls.
                    val mReportIssuePresenter = a_b_AudioPlayDetail_Presenter(mActivity!!, mActivity as a_b_AudioPlayDetail_Activity)
                    mReportIssuePresenter.SaveMediaStoryReportIssue(
                        Utils.getUserID(mContext!!), mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }, Constants.flag_Review)
                } else if (mType == 222) {//View all Audio Review
                    // View-all audio reviews use the same call shape as type 2, but through their
                    // own presenter and activity.
                    val mReportIssuePresenter = a_d_view_all_audio_rating_review_Presenter(mActivity!!, mActivity as a_d_view_all_audio_rating_review_Activity)
                    // Reads the user id through requireContext() rather than mContext, so this
                    // branch depends on the fragment being attached instead of on show having set
                    // mContext.
                    mReportIssuePresenter.SaveMediaStoryReportIssue(
                        Utils.getUserID(requireContext()), mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }, Constants.flag_Review)
                } else if (mType == 3) {//Lekh
                    // Lekh report: the flag comes before the item id, and no parent id is passed.
                    val mReportIssuePresenter = c_b_LekhDetails_Presenter(mActivity!!, mActivity as c_b_LekhDetail_Activity)
                    mReportIssuePresenter.SaveLekhReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_Review, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }
                    )
                } else if (mType == 4) {//Magazine
                    // Magazine and gallery items use SaveItemReportIssue with flag_Review and no
                    // parent id.
                    val mReportIssuePresenter = MagazineDetailPresenter(mActivity!!, mActivity as MagazineDetailActivity)
                    mReportIssuePresenter.SaveItemReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_Review, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }
                    )
                } else if (mType == 5) {//Gallery
                    val mReportIssuePresenter = GalleryDetailsPresenter(mActivity!!, mActivity as g_c_GalleryDetailsActivity)
                    mReportIssuePresenter.SaveItemReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_Review, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }
                    )
                } else if (mType == 11) {//Book emit
                    // Types 11 and 33 share AllReviewPresenter and the same activity cast. Type 11
                    // calls SaveReportIssue with mMainID, while type 33 calls SaveLekhReportIssue
                    // without it.
                    val mReportIssuePresenter = AllReviewPresenter(mActivity!!, mActivity as b_e_ViewAllReviewsByBook_Activity)
                    mReportIssuePresenter.SaveReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_Review, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        },
                        mMainID
                    )
                } else if (mType == 33) {//emit Report Issue
                    val mReportIssuePresenter = AllReviewPresenter(mActivity!!, mActivity as b_e_ViewAllReviewsByBook_Activity)
                    mReportIssuePresenter.SaveLekhReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_Review, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }
                    )
                } else if (mType == 66) {//book chapter
                    // Chapter reviews send Constants.flag_CReview instead of flag_Review, together
                    // with the parent id.
                    val mReportIssuePresenter = AllReviewByChapterPresenter(mActivity!!, mActivity as b_g_ViewAllReviewByChapter_Activity)
                    mReportIssuePresenter.SaveReportIssueChapter(
                        Utils.getUserID(mContext!!), Constants.flag_CReview, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        },
                        mMainID
                    )
                } else if (mType == 6) {//Book Chapter View Reader
                    // Reader screen: same method name and flag as type 66, but on
                    // ReadeBooksPresenter. mMainID.toString() on a String yields the same value.
                    val mReportIssuePresenter = ReadeBooksPresenter(mActivity!!, mActivity as ReadeBooksActivity)
                    mReportIssuePresenter.SaveReportIssueChapter(
                        Utils.getUserID(mContext!!), Constants.flag_CReview, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        },
                        mMainID.toString()
                    )
                } else if (mType == 111) {//Book Review Reply
                    // Book review replies send flag_ReviewMsg and the parent id; type 777 makes
                    // this identical call.
                    val mReportIssuePresenter = ReviewReplyPresenter(mActivity!!, mActivity as b_f_ViewReviewReplay_Activity)
                    mReportIssuePresenter.SaveReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_ReviewMsg, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        },
                        mMainID
                    )
                } else if (mType == 333) {//emit review Reply
                    val mReportIssuePresenter = ReviewReplyPresenter(mActivity!!, mActivity as b_f_ViewReviewReplay_Activity)
                    // Type 333 passes an empty string where the other reply calls pass mMainID.
                    mReportIssuePresenter.SaveLekhReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_ReviewMsg, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        },""
                    )
                } else if (mType == 777) {//Review Reply
                    val mReportIssuePresenter = ReviewReplyPresenter(mActivity!!, mActivity as b_f_ViewReviewReplay_Activity)
                    mReportIssuePresenter.SaveReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_ReviewMsg, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        },
                        mMainID
                    )
                }else if (mType == 555) {//Gallery Reply
                    // Gallery reply sends flag_ReviewMsg with no parent id.
                    val mReportIssuePresenter = GalleryReviewReplayPresenter(mActivity!!, mActivity as g_e_GalleryReviewReplay_Activity)
                    mReportIssuePresenter.SaveItemReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_ReviewMsg, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }
                    )
                } else if (mType == 1111) {//Chapter Review Reply
                    // Chapter review replies use flag_CReviewMsg with the parent id.
                    val mReportIssuePresenter = ReviewReplayByChapterPresenter(mActivity!!, mActivity as b_h_ViewChapter_ReviewReplay_Activity)
                    mReportIssuePresenter.SaveReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_CReviewMsg, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        },
                        mMainID
                    )
                } else if (mType == 111111) {//Book Review in Reader
                    // Reviews reported from the reader go through
                    // ReadeBooksPresenter.SaveReportIssue with flag_Review.
                    val mReportIssuePresenter = ReadeBooksPresenter(mActivity!!, mActivity as ReadeBooksActivity)
                    mReportIssuePresenter.SaveReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_Review, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        },
                        mMainID.toString()
                    )
                } else if (mType == 55) {//view all gallery
                    // View-all gallery reviews send flag_Review with no parent id.
                    val mReportIssuePresenter = GalleryViewAllReview_Presenter(mActivity!!, mActivity as g_d_GalleryViewAllReview_Activity)
                    mReportIssuePresenter.SaveItemReportIssue(
                        Utils.getUserID(mContext!!), Constants.flag_Review, mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }
                    )
                } else if (mType == 77) {//quotes review
                    val mReportIssuePresenter = QuotesCommentPresenter(mActivity!!, mActivity as QuotesCommentActivity)
                    // Quote comments pass the literal "Review" as the flag argument, followed by
                    // the parent id.
                    mReportIssuePresenter.SaveQuotesReviewReportIssue(
                        Utils.getUserID(mContext!!), "Review", mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        },
                        mMainID
                    )
                } else if (mType == 7) {//quotes
                    val mReportIssuePresenter = QuotesListPresenter(mActivity!!, mActivity as QuotesListActivity)
                    // Quote report: the message comes before the item id, followed by the device
                    // id from Utils.getDeviceUniqId and Constants.device_Type.
                    mReportIssuePresenter.SaveQuotesReportIssue(
                        Utils.getUserID(mContext!!), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }, mID.toString(), Utils.getDeviceUniqId(mContext!!), Constants.device_Type
                    )
                } else if (mType == 22) {//AudioBook Review Reply
                    val mReportIssuePresenter = a_e_ReviewReply_Presenter(mActivity!!, mActivity as a_e_ReviewReply_Activity)
                    // Audio book review reply: same argument order as the media story calls, but
                    // with flag_ReviewMsg last.
                    mReportIssuePresenter.SaveMediaStoryReportIssue(
                        Utils.getUserID(mContext!!), mID.toString(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.toHtml(
                                SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.toHtml(SpannedString.valueOf(Utils.html2text(report_issue_message?.text.toString())))
                        }, Constants.flag_ReviewMsg
                    )
                }
                // Closes the sheet right after the presenter call returns, whether or not any
                // branch matched mType.
                dismiss()
            }
        }
    }

    /**
     * Sets the window context and width, then runs the caller's configuration block and returns
     * the sheet without showing it. It leaves mActivity, mContext and mType at their defaults, so
     * submit from a sheet set up only this way would hit the null !!.
     */
    fun build(ctx: Context, width: Int? = null, func: Report.() -> Unit): Report {
        this.windowContext = ctx
        this.width = width
        func()
        return this
    }

    /**
     * Stores everything the submit handler needs, then runs the caller's configuration block, then
     * displays the sheet.
     */
    fun show(ctx: Context, mView: Activity, id: Int, mMainID: String, type: Int, width: Int? = null, func: Report.() -> Unit): Report {
        mActivity = mView
        mContext = ctx
        mID = id
        this.mMainID = mMainID
        mType = type
        this.windowContext = ctx
        this.width = width
        func()
        // show() runs last, so func can still change any field before the sheet appears.
        show()
        return this
    }
}
