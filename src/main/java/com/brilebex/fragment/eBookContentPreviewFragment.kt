/*
 * Shows one chapter or book preview as HTML in a scrolling text view, with previous and next
 * buttons, a rating and review panel, follow and share buttons and a strip that links to the next
 * chapter. newInstance stores three JSON strings and two counts as arguments. onCreate parses them
 * with Gson into mBooksData, mChaptersData and mNextChaptersData, and onCreateView binds the
 * views, wires the listeners and calls loadChapters. loadChapters either renders the stored
 * chapter or asks eBookContentPreviewPresenter to fetch it, and setHtmlTextView then finishes the
 * page and sets which navigation buttons show. The host activity must implement OpenModeDialog,
 * because navigation, the mode dialog, follow actions and reading progress all go through
 * inputChangeCallback, and the presenter and review adapters receive this fragment as an argument.
 */
package com.brilebex.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity
import com.brilebex.activity.b_g_ViewAllReviewByChapter_Activity
import com.brilebex.activity.forms.WebviewActivity
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.adapter.eBookBookContentReview_Limited_Adapter
import com.brilebex.adapter.eBookChapterContentReview_Limited_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.PicassoImageGetter
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.pojo.NextChapterData
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.eBookContentPreviewPresenter
import com.brilebex.brilebex.textselection.OnSelectListener
import com.brilebex.brilebex.textselection.SelectableTextHelper

import de.hdodenhof.circleimageview.CircleImageView

import java.net.URI
import java.net.URL
import android.net.Uri

import org.sufficientlysecure.htmltextview.HtmlTextView
import org.sufficientlysecure.htmltextview.OnClickATagListener

/**
 * Implementing RatingBar.OnRatingBarChangeListener lets rebc_rating report straight into
 * ratingValue through onRatingChanged, with no separate listener object.
 */
class eBookContentPreviewFragment : Fragment(), RatingBar.OnRatingBarChangeListener {

    /**
     * Hidden and disabled in onCreateView when the cart already holds this book; addToCart enables
     * it again when it finds a duplicate.
     */
    var rebc_add_to_cart_button: AppCompatButton? = null

    var rebc_ll_option: LinearLayout? = null
    var rebc_rl_main: RelativeLayout? = null

    var viewBookmark: ImageView? = null

    var html_text: HtmlTextView? = null
    var settings: ImageView? = null
    var rebc_rl_follow_button: AppCompatButton? = null

    /**
     * Set only when the next-chapter strip is shown: the next item's bookSrNo when that is
     * non-empty, otherwise its ID.
     */
    var mNextChapterBookSrNo: String = ""

    var ll_sharing: MaterialCardView? = null

    var cv_edit_review_cv: MaterialCardView? = null
    var ll_rating_bp: MaterialCardView? = null
    var rebc_my_profile_picture: CircleImageView? = null
    var rebc_rating: RatingBar? = null
    var rebc_comment: EditText? = null
    var rebc_submit_comment_button: TextView? = null
    var rebc_view_all_review_button: TextView? = null


    var rebc_review_recyclerView: RecyclerView? = null
    var rebc_ll_review: LinearLayout? = null
    var rebc_empty_review: TextView? = null

    /**
     * Holds the rating form. Tapping cv_edit_review_cv toggles it, and setLoginUserRating or
     * setLoginUserRatingByBook shows it when the user has no positive rating yet.
     */
    var ll_rating_bottom_chapter: LinearLayout? = null
    var mainNested: NestedScrollView? = null
    var rebc_progressBar: ProgressBar? = null

    private var INTERVAL: Int = 5000

    /**
     * Holds the last value the rating bar reported, and submit sends it as a string, so 3.5
     * becomes "3.5". It stays 0.0 until the bar changes. Values set by code, such as the existing
     * rating applied in setLoginUserRating, also land here because onRatingChanged ignores
     * fromUser.
     */
    var ratingValue: Float? = 0.0f
    /**
     * When it is above 0, the review lists scroll to this adapter position after each refresh.
     * Nothing in this class changes it from 0.
     */
    var itemClick: Int? = 0

    var mTypeDialog: AlertDialog? = null
    /**
     * Starts as an empty object so that the field is never null, even when the argument is missing
     * or Gson parsing fails in onCreate.
     */
    var mChaptersData: ChaptersByBook = ChaptersByBook()
    var mBooksData: BookData = BookData()
    var mNextChaptersData: NextChapterData = NextChapterData()
    /**
     * The -1 sentinel survives only if onCreate fails before reading the counts. Bundle.getInt
     * returns 0 for a missing key. setHtmlTextView hides both navigation buttons while this is -1.
     */
    var mChaptersSize: Int = -1
    var mCurrentIndex: Int = -1
    var hasFinishPageOnce: Boolean = false
    var hasLoadedOnce: Boolean = false

    var openOption: View? = null
    var scrollTo: Int = 0

    /**
     * Mirrors the menu-visibility flag into onMenuVisibility so other code can read whether this
     * page currently has its menu shown.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            onMenuVisibility = true
        } else {
            onMenuVisibility = false
        }
    }

    /**
     * Holds the value last passed to setMenuVisibility; false until that is first called.
     */
    var onMenuVisibility = false

    companion object {
        /**
         * Builds the fragment with everything packed into its arguments Bundle, so the data
         * survives recreation by the fragment manager. The keys "BookData", "ChapterContent",
         * "NextChapterContent", "Size" and "Index" must match the ones onCreate reads. totalPages
         * becomes Size and currentPage becomes Index.
         */
        fun newInstance(
            bookData: String,
            mData: String,
            mNextData: String,
            totalPages: Int,
            currentPage: Int
        ): eBookContentPreviewFragment {
            val mFragment = eBookContentPreviewFragment()
            val bundle = Bundle()
            bundle.putString("BookData", bookData)
            bundle.putString("ChapterContent", mData)
            bundle.putString("NextChapterContent", mNextData)
            bundle.putInt("Size", totalPages)
            bundle.putInt("Index", currentPage)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // getString with a default returns that default for a missing key, so an absent or
            // empty value skips parsing and keeps the empty BookData.
            if (requireArguments().getString("BookData", "") != null &&
                requireArguments().getString("BookData", "").length > 0
            ) {

                val content = Gson()
                val mData = requireArguments().getString("BookData", "")
                // Gson maps the JSON onto BookData. Malformed JSON throws, and the catch below
                // then skips all later parsing, including Size and Index.
                val mBooksData = content.fromJson(mData, BookData::class.java)
                this.mBooksData = mBooksData
            }

            if (requireArguments().getString(
                    "ChapterContent",
                    ""
                ) != null && requireArguments().getString("ChapterContent", "").length > 0
            ) {

                val contentDetails = Gson()
                val mChapterData = requireArguments().getString("ChapterContent", "")
                // Chapter content parsed here is what loadChapters renders directly, with no
                // network call, when it is long enough.
                val mChapaterData =
                    contentDetails.fromJson(mChapterData, ChaptersByBook::class.java)
                mChaptersData = mChapaterData
            }

            if (requireArguments().getString(
                    "NextChapterContent",
                    ""
                ) != null && requireArguments().getString("NextChapterContent", "").length > 0
            ) {

                val contentDetailsNext = Gson()
                val mNextChapterData = requireArguments().getString("NextChapterContent", "")
                // When the NextChapterContent argument is empty, mNextChaptersData keeps null
                // fields, and the next-chapter strip is then hidden in onCreateView.
                mNextChaptersData = contentDetailsNext.fromJson(
                    mNextChapterData,
                    NextChapterData::class.java
                )
            }

            // Both values drive the previous/next visibility table in setHtmlTextView. Index is
            // zero-based and is compared with Size - 1 to detect the last page.
            mChaptersSize = requireArguments().getInt("Size")
            mCurrentIndex = requireArguments().getInt("Index")

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        val root = inflater.inflate(
            R.layout.fragment_ebook_content_preview,
            container,
            false
        )

        // All binding and wiring share one try. A missing id or a wrong cast stops every later
        // step, including loadChapters, yet root is still returned with whatever was set up so
        // far.
        try {

            cv_edit_review_cv = root.findViewById<View>(R.id.cv_edit_review_cv) as MaterialCardView
            settings = root.findViewById<View>(R.id.setting) as ImageView
            mainNested = root.findViewById<View>(R.id.mainNested) as NestedScrollView
            ll_sharing = root.findViewById<View>(R.id.ll_sharing) as MaterialCardView

            rebc_rl_main = root.findViewById<View>(R.id.rebc_rl_main) as RelativeLayout
            rebc_rl_follow_button = root.findViewById<View>(R.id.rebc_rl_follow_button) as AppCompatButton
            rebc_ll_review = root.findViewById<View>(R.id.rebc_ll_review) as LinearLayout

            ll_rating_bp = root.findViewById<View>(R.id.ll_rating_bp) as MaterialCardView
            rebc_my_profile_picture = root.findViewById<View>(R.id.rebc_my_profile_picture) as CircleImageView
            rebc_rating = root.findViewById<View>(R.id.rebc_rating) as RatingBar
            rebc_comment = root.findViewById<View>(R.id.rebc_comment) as EditText
            rebc_submit_comment_button = root.findViewById<View>(R.id.rebc_submit_comment_button) as TextView

            rebc_empty_review = root.findViewById<View>(R.id.rebc_empty_review) as TextView
            rebc_review_recyclerView = root.findViewById<View>(R.id.rebc_review_recyclerView) as RecyclerView
            rebc_view_all_review_button = root.findViewById<View>(R.id.rebc_view_all_review_button) as TextView

            viewBookmark = root.findViewById<View>(R.id.viewBookmark) as ImageView
            rebc_ll_option = root.findViewById<View>(R.id.rebc_ll_option) as LinearLayout
            ll_rating_bottom_chapter = root.findViewById<View>(R.id.ll_rating_bottom_chapter) as LinearLayout

            rebc_progressBar = root.findViewById<View>(R.id.rebc_progressBar) as ProgressBar
            // Tapping the edit-review card flips the rating form between shown and gone.
            cv_edit_review_cv?.setOnClickListener {
                // isShown is false whenever any ancestor is hidden, so a form inside a hidden
                // parent is switched to VISIBLE on the first tap.
                ll_rating_bottom_chapter?.isShown?.let {
                    ll_rating_bottom_chapter?.visibility = if (it) View.GONE else View.VISIBLE

                }
            }


            // The profile picture comes from the session's stored user profile. A null profile
            // yields the string "null" as the image path.
            val mData = Session.getUserProfile(requireContext())
            Utils.loadImageCircle(mData?.userImagePath.toString(), rebc_my_profile_picture!!)

            html_text = root.findViewById<View>(R.id.html_text) as HtmlTextView
            // Text selection is handled by SelectableTextHelper on the same HtmlTextView. It
            // receives the author name from mBooksData, which is only filled because onCreate
            // always runs before onCreateView.
            SelectableTextHelper.Builder(html_text!!)
                .setSelectedColor(ContextCompat.getColor(requireContext(), R.color.colorHighlight))
                .setCursorHandleSizeInDp(20f)
                .setCursorHandleColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                .setAuthorName(mBooksData.authorName.toString())
                .build()
                .setSelectListener(object : OnSelectListener {
                    override fun onTextSelected(content: String?) {
                    }

                    override fun onTextReset() {
                    }
                })

            if (html_text != null) {
                html_text?.viewTreeObserver?.addOnGlobalLayoutListener {

                }
            }
            // View.setOnScrollChangeListener needs API 23. Below that, no scroll progress is
            // reported to the host.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mainNested != null) {
                    mainNested?.setOnScrollChangeListener(object :
                        View.OnScrollChangeListener {
                        override fun onScrollChange(
                            v: View?,
                            scrollX: Int,
                            scrollY: Int,
                            oldScrollX: Int,
                            oldScrollY: Int
                        ) {

                            // This is the largest possible scrollY: content height minus viewport
                            // height. For example, a 5000 px child in an 1800 px viewport gives
                            // 3200, so scrollY 1600 means halfway through the chapter.
                            val scrollHieght =
                                mainNested?.getChildAt(0)?.height?.minus(mainNested?.getHeight()!!)
                            inputChangeCallback?.updateChapterProgress(scrollHieght!!, scrollY)

                        }
                    })
                }
            }

            // Applies the saved reading mode, line spacing and font size. It must come after
            // rebc_rl_main, html_text and settings are bound, because update dereferences them
            // with !!.
            update()

            rebc_add_to_cart_button = root.findViewById<View>(R.id.rebc_add_to_cart_button) as AppCompatButton

            val rebc_previous_button = root.findViewById<View>(R.id.rebc_previous_button) as AppCompatButton
            val rebc_next_button = root.findViewById<View>(R.id.rebc_next_button) as AppCompatButton

            val rebc_sharing = root.findViewById<View>(R.id.rebc_sharing) as TextView

            val rebc_next_title_ll = root.findViewById<View>(R.id.rebc_next_title_ll) as LinearLayout
            val rebc_image = root.findViewById<View>(R.id.rebc_image) as ImageView
            val rebc_title = root.findViewById<View>(R.id.rebc_title) as TextView
            val rebc_rating_counts = root.findViewById<View>(R.id.rebc_rating_counts) as TextView
            val itemRating = root.findViewById<View>(R.id.itemRating) as AppCompatRatingBar
            val rebc_date = root.findViewById<View>(R.id.rebc_date) as TextView
            val rebc_openOption = root.findViewById<View>(R.id.rebc_openOption) as View

            // These run after the update() call above, so the text uses multiplier 1 and 15 sp
            // until update() runs again in onResume or setHtmlTextView and restores the saved
            // preferences.
            html_text?.setLineSpacing(0f, 1f)
            html_text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, "15".toFloat())

            // Registering the fragment itself makes every rating change, by user or by code,
            // update ratingValue.
            rebc_rating?.onRatingBarChangeListener = this

            // Every listener, the cart check, the next-chapter strip and loadChapters are set up
            // only for a logged-in user. Otherwise the else branch opens login and the page stays
            // unwired.
            if (Utils.isLogin(requireContext())) {

                // On the user's own book, follow, share and rating are hidden. The previous and
                // next buttons are also hidden unless publishFlag equals Constants.publisFlag_Y.
                if (Utils.isMine(
                        requireContext(),
                        mBooksData.userID.toString()
                    )
                ) {

                    rebc_rl_follow_button?.visibility = (View.GONE)
                    rebc_sharing.visibility = (View.GONE)
                    ll_rating_bp?.visibility = (View.GONE)

                    if (!mBooksData.publishFlag.equals(Constants.publisFlag_Y)) {
                        rebc_previous_button.visibility = (View.GONE)
                        rebc_next_button.visibility = (View.GONE)
                    }

                } else if (!Utils.isMine(
                        requireContext(),
                        mBooksData.userID.toString()
                    ) && mBooksData.publishFlag.equals(Constants.publisFlag_Y)
                ) {

                    rebc_rl_follow_button?.visibility = (View.VISIBLE)
                    rebc_sharing.visibility = (View.VISIBLE)
                    ll_rating_bp?.visibility = (View.VISIBLE)

                } else {

                    rebc_sharing.visibility = (View.VISIBLE)

                }

                html_text?.setOnClickListener {
                }


                settings?.setOnClickListener {

                    inputChangeCallback?.openModeDialog()

                }

                // Both the settings icon and rebc_openOption open the same mode dialog in the
                // host. update() later re-applies whatever the dialog saved.
                rebc_openOption.setOnClickListener {

                    inputChangeCallback?.openModeDialog()

                }

                rebc_add_to_cart_button?.setOnClickListener {
                    addToCart()
                }


                // chaptersShowFlag picks book-level or chapter-level reviews. The chapter screen
                // also receives its chapterSrNo under the extra key "BookSrNo".
                rebc_view_all_review_button?.setOnClickListener {
                    if (!mBooksData.chaptersShowFlag) {
                        startActivity(
                            Intent(
                                requireContext(),
                                b_e_ViewAllReviewsByBook_Activity::class.java
                            )
                                .putExtra("BookSrNo", mBooksData.bookSrNo.toString())
                        )
                    } else {

                        startActivity(
                            Intent(
                                requireContext(),
                                b_g_ViewAllReviewByChapter_Activity::class.java
                            )
                                .putExtra("BookSrNo", mChaptersData.chapterSrNo.toString())
                        )
                    }
                }

                rebc_previous_button.setOnClickListener {
                    inputChangeCallback?.previousPage()
                }

                rebc_next_button.setOnClickListener {
                    inputChangeCallback?.nextPage()
                }

                rebc_sharing.setOnClickListener {
                    // When the next item carries a bookSrNo, the book's previewShareLink is shared
                    // as is. Otherwise a link is built from the current chapter.
                    if (mNextChaptersData.bookSrNo != null) {
                        Utils.createDynamicLinkToShare(
                            requireContext(),
                            mBooksData.previewShareLink.toString()
                        )
                    } else {
                        // The chapter number, language and book number are each Base64-encoded by
                        // Utils and joined with the Constants separators. The title follows with
                        // spaces replaced by hyphens, so "My First Book" becomes "My-First-Book".
                        val link =
                            Utils.encodeStringBase64(mChaptersData.chapterSrNo.toString()) +
                                    Constants.urlLanguage +
                                    Utils.encodeStringBase64(mBooksData.language!!) +
                                    Constants.urlBookSr +
                                    Utils.encodeStringBase64(mBooksData.bookSrNo!!) +
                                    Constants.urlName +
                                    mBooksData.bookTitle.toString().replace(" ", "-")


                        // The encoded string becomes the id query value of the chapter preview
                        // page address.
                        val realUrl = "https://reader.example/chapter-preview?id=" + link

                        try {
                            // ConvertToUrl rebuilds the address through java.net.URI so characters
                            // not allowed in a URL, such as non-ASCII letters in the title, are
                            // percent-encoded before the share link is created.
                            Utils.createDynamicLinkToShare(requireContext(), ConvertToUrl(realUrl).toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                rebc_rl_follow_button?.setOnClickListener {
                    inputChangeCallback?.openFollow()
                }

                // The strip does nothing when the next title is empty.
                rebc_next_title_ll.setOnClickListener {

                    if (mNextChaptersData.title != null && mNextChaptersData.title!!.length > 0) {

                        // When the next item has a bookSrNo, a different book opens from its
                        // start: ChapterSrNo is empty and isFromRecent is true. Otherwise the next
                        // chapter of this book opens by its ID.
                        if (mNextChaptersData.bookSrNo != null && mNextChaptersData.bookSrNo.toString()
                                .length > 0
                        ) {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    ReadeBooksActivity::class.java
                                )
                                    .putExtra("BookSrNo", mNextChaptersData.bookSrNo.toString())
                                    .putExtra("ChapterSrNo", "")
                                    .putExtra("isFromRecent", true)
                                    .putExtra("IsReading", Constants.IsReading_Y)
                            )


                        } else {

                            startActivity(
                                Intent(
                                    requireContext(),
                                    ReadeBooksActivity::class.java
                                )
                                    .putExtra("BookSrNo", mBooksData.bookSrNo.toString())
                                    .putExtra("ChapterSrNo", mNextChaptersData.ID.toString())
                                    .putExtra("IsReading", Constants.IsReading_Y)
                            )
                        }

                    }
                }

                // Submitting sends a book-level rating through SaveRatingBook or a chapter-level
                // one through SaveRating, which also passes the book number. The comment is
                // stripped of HTML by Utils.html2text, wrapped as a Spanned and turned back into
                // HTML, so characters such as < and & reach the presenter escaped.
                rebc_submit_comment_button?.setOnClickListener {
                    if (!mBooksData.chaptersShowFlag) {
                        if (Utils.isLogin(requireContext())) {
                            // Html.toHtml(Spanned, Int) exists only from API 24. Older devices use
                            // the single-argument form, which has the same legacy behaviour.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                eBookContentPreviewPresenter(requireContext(), this).SaveRatingBook(
                                    mBooksData.bookSrNo.toString(),
                                    Utils.getUserID(requireContext()),
                                    ratingValue.toString(),
                                    Html.toHtml(
                                        SpannedString.valueOf(Utils.html2text(rebc_comment?.text.toString())),
                                        Html.FROM_HTML_MODE_LEGACY
                                    )
                                )
                            } else {
                                eBookContentPreviewPresenter(requireContext(), this).SaveRatingBook(
                                    mBooksData.bookSrNo.toString(),
                                    Utils.getUserID(requireContext()),
                                    ratingValue.toString(),
                                    Html.toHtml(
                                        SpannedString.valueOf(Utils.html2text(rebc_comment?.text.toString()))
                                    )
                                )
                            }
                        } else {
                            // The request code and the flag_Reference extra both use
                            // reference_BookDetailActivity_To_LoginActivity, the second as a
                            // string.
                            startActivityForResult(
                                Intent(
                                    requireContext(),
                                    LoginActivity::class.java
                                ).putExtra(
                                    Constants.flag_Reference,
                                    Constants.reference_BookDetailActivity_To_LoginActivity.toString()
                                ),
                                Constants.reference_BookDetailActivity_To_LoginActivity
                            )
                            requireActivity().overridePendingTransition(
                                android.R.anim.slide_in_left,
                                android.R.anim.slide_out_right
                            )
                        }
                    } else if (mBooksData.chaptersShowFlag) {
                        if (Utils.isLogin(requireContext())) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                eBookContentPreviewPresenter(requireContext(), this).SaveRating(
                                    mChaptersData.chapterSrNo.toString(),
                                    Utils.getUserID(requireContext()),
                                    ratingValue.toString(),
                                    Html.toHtml(
                                        SpannedString.valueOf(Utils.html2text(rebc_comment?.text.toString())),
                                        Html.FROM_HTML_MODE_LEGACY
                                    ),
                                    mBooksData.bookSrNo.toString()
                                )
                            } else {
                                eBookContentPreviewPresenter(requireContext(), this).SaveRating(
                                    mChaptersData.chapterSrNo.toString(),
                                    Utils.getUserID(requireContext()),
                                    ratingValue.toString(),
                                    Html.toHtml(
                                        SpannedString.valueOf(Utils.html2text(rebc_comment?.text.toString()))
                                    ),
                                    mBooksData.bookSrNo.toString()
                                )
                            }
                        } else {
                            startActivityForResult(
                                Intent(
                                    requireContext(),
                                    LoginActivity::class.java
                                ).putExtra(
                                    Constants.flag_Reference,
                                    Constants.reference_BookDetailActivity_To_LoginActivity.toString()
                                ),
                                Constants.reference_BookDetailActivity_To_LoginActivity
                            )
                            requireActivity().overridePendingTransition(
                                android.R.anim.slide_in_left,
                                android.R.anim.slide_out_right
                            )
                        }
                    }
                }


                // Any cart entry with the same bookSrNo hides and disables the button; the
                // comparison is case-sensitive. Unlike addToCart, this loop also counts entries
                // that have a giftReceiverID.
                var isFound = false
                if (Session.getCart(requireContext()) != null) {
                    if (Session.getCart(requireContext())!!.size > 0) {

                        for (i in Session.getCart(requireContext())!!.indices) {

                            val bookSrNo = Session.getCart(requireContext())!!.get(i).bookSrNo
                            if (bookSrNo.equals(mBooksData.bookSrNo, false)) {
                                isFound = true
                            }

                        }

                        if (isFound) {
                            rebc_add_to_cart_button?.visibility = (View.GONE)
                            rebc_add_to_cart_button?.isEnabled = (false)
                        }

                    }
                }

                // The strip shows only when the next item has a title, and stays hidden for a paid
                // (bookCharge_P) chapter-based book.
                if (mNextChaptersData.title != null && mNextChaptersData.title!!.length > 0) {
                    if (mBooksData.bookCharge != null && (mBooksData.bookCharge.equals(
                            Constants.bookCharge_P
                        ) && mBooksData.chaptersShowFlag)
                    ) {
                        rebc_next_title_ll.visibility = (View.GONE)
                    } else {
                        rebc_next_title_ll.visibility = (View.VISIBLE)
                        // Not every next item has a bookSrNo. Those without one are chapters of
                        // this book identified by ID, the same rule the strip's click handler
                        // uses.
                        if (mNextChaptersData.bookSrNo != null && mNextChaptersData.bookSrNo.toString()
                                .length > 0
                        ) {
                            mNextChapterBookSrNo = mNextChaptersData.bookSrNo.toString()
                        } else {
                            mNextChapterBookSrNo = mNextChaptersData.ID.toString()
                        }

                        // Falls back to the current book's cover when the next item has no image
                        // path of its own.
                        if (mNextChaptersData.bookImagePath != null && mNextChaptersData.bookImagePath.toString()
                                .length > 0
                        ) {
                            Utils.loadImage(
                                mNextChaptersData.bookImagePath.toString(),
                                rebc_image
                            )
                        } else {
                            Utils.loadImage(mBooksData.bookImagePath.toString(), rebc_image)
                        }

                        rebc_title.text =
                            if (mNextChaptersData.title != null) mNextChaptersData.title.toString() else ""

                        // The rating is parsed from its string form. A non-numeric value throws
                        // into the outer catch, which then skips loadChapters as well.
                        itemRating.rating = (if (mNextChaptersData.rating != null) {
                            mNextChaptersData.rating.toString()
                                .toFloat()
                        } else 0f).toFloat()
                        itemRating.isLongClickable = false
                        itemRating.isClickable = false

                        // The date is converted from year-month-day to day/month with a month
                        // name. A null date passes an empty string to the converter.
                        rebc_date.text =
                            Utils.convertDateYMD_To_DMYWithTextMonth(if (mNextChaptersData.date != null) mNextChaptersData.date.toString() else "")
                        rebc_rating_counts.text =
                            if (mNextChaptersData.viewCounts != null) mNextChaptersData.viewCounts.toString() else ""

                    }
                } else {
                    rebc_next_title_ll.visibility = (View.GONE)
                }
                // Content loading comes last so every view that setHtmlTextView touches is already
                // bound.
                loadChapters()


            } else {
                // A logged-out user is sent to login without a result code, and the fragment view
                // stays empty behind it.
                startActivity(
                    Intent(
                        requireContext(),
                        LoginActivity::class.java
                    ).putExtra(Constants.flag_Reference, Constants.reference_ReadBookActivity_To_LoginActivity.toString())
                )
                requireActivity().overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return root
    }

    /**
     * Content whose trimmed length is above 1 is rendered at once with the chapter title as a
     * centred heading. An empty or one-character body, such as "" or "x", is fetched from the
     * presenter by chapterSrNo instead.
     */
    fun loadChapters() {
        try {
            if (mChaptersData.chapterContent != null && mChaptersData.chapterContent!!.toString()
                    .trim().length > 1
            ) {

                // Four trailing line breaks add blank space after the last paragraph.
                setContentHtml("<center><h1><b>" + mChaptersData.chapterTitle.toString() + " </b></h1></center><br>" + mChaptersData.chapterContent.toString() + "<br><br><br><br>")
            } else {

                eBookContentPreviewPresenter(
                    requireContext(),
                    this
                ).ChapterDataByID(
                    mChaptersData.chapterSrNo.toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the word around a character offset. For "Hello world." with offset 8 ('r'), the left
     * scan stops at the space at 5, so start is 6. The right scan runs past index 11 and throws,
     * so end becomes 12. The final '.' drops end to 11, giving "world". An empty string throws,
     * because the offset is first moved to -1.
     */
    fun findWordForRightHanded(str: String, offset: Int): String {
        var startOfWord: Int
        var endOfWord: Int
        var nextGivenOffset = offset
        val lastCharacterOfText: Int = str.length - 1
        val firstCharacterOfText = 0
        // An offset equal to the length points past the last character
        if (nextGivenOffset == str.length) nextGivenOffset--

        // Step back off a space
        if (str[nextGivenOffset] == ' ') nextGivenOffset--

        // Find the first space or line break to the left of the offset
        try {
            var index = nextGivenOffset
            while (str[index] != ' ' && str[index] != '\n') {
                index--
            }
            // index stops on the separator, so the word starts one character after it. Running off
            // the front throws instead, which means the word starts at 0.
            startOfWord = index + 1
        } catch (exception: StringIndexOutOfBoundsException) {
            startOfWord = firstCharacterOfText
        }

        // Find the next space or line break to the right of the offset
        try {
            var index = nextGivenOffset
            while (str[index] != ' ' && str[index] != '\n') {
                index++
            }
            // This end index is exclusive: it sits on the separator, or one past the last
            // character when the scan ran off the end.
            endOfWord = index
        } catch (exception: StringIndexOutOfBoundsException) {
            endOfWord = lastCharacterOfText + 1
        }
        // Leave trailing punctuation out of the word
        when (str[endOfWord - 1]) {
            ',', '.', '!', '?', ':', ';' -> endOfWord--
            else -> {
            }
        }
        // When the offset sits on a separator even after the single step back, start lands after
        // end and substring throws; callers must pass an offset inside a word or just after one
        // space.
        return str.substring(startOfWord, endOfWord)
    }

    /**
     * ActionMode callback for selected text in mTextView. It offers one menu item, and choosing it
     * sends the selected substring and AuthorName to QuotesMakingActivity. It is a nested class
     * with no link to the fragment, so it needs the Context passed in.
     */
    class callback(val mContext: Context, val AuthorName: String, private val mTextView: TextView) :
        ActionMode.Callback {


        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.title = "Selecione a cor"
            mode?.menuInflater?.inflate(R.menu.menu_bookmark, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // The items inflated from menu_bookmark are cleared, so only the item with id 1
            // remains, and onActionItemClicked matches that id.
            menu?.clear()
            menu?.add(
                0,
                1,
                0,
                "Share Quotes"
            )
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {


            // The cast needs the view's text to be Spannable, which holds for text set as styled
            // spans. A plain String there would throw ClassCastException.
            val viewTextContent = mTextView.text as Spannable
            val content = viewTextContent.toString()
            var result = false
            when (item?.itemId) {
                1 -> {
                    // The quote is cut from the plain text using the view's current selection
                    // bounds at the moment the item is tapped.
                    val startSelection = mTextView.selectionStart
                    val endSelection = mTextView.selectionEnd
                    val element = content.substring(startSelection, endSelection)
                    mContext.startActivity(
                        Intent(mContext, QuotesMakingActivity::class.java)
                            .putExtra("AutoQuotesCreate", true).putExtra(
                                "QuotesText",
                                element
                            ).putExtra("QuotesWriter", AuthorName)
                    )
                    result = true
                }
            }
            return result
        }

        override fun onDestroyActionMode(mode: ActionMode?) {}
    }


    /**
     * Re-applies display preferences, which the mode dialog may have changed while the page was
     * paused. It then reloads the logged-in user's own rating and a short review list, at chapter
     * or book level according to chaptersShowFlag.
     */
    override fun onResume() {
        super.onResume()
        try {
            update()
            if (mBooksData.chaptersShowFlag) {
                getLoginUserAndLimitedRatingReviewList()
            } else {
                getLoginUserAndLimitedRatingReviewByBookList()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blank content is ignored. Otherwise html_text must already be bound, because the !! in the
     * call below throws into the catch.
     */
    fun setContentHtml(content: String) {
        try {
            if (content.trim().length > 0) {
                if (content.trim().length > 0) {
                    setHtmlTextView(html_text!!, content)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The HTML and the link listener go to the field html_text, while the scroll listeners go to
     * the textview parameter; setContentHtml passes html_text for both. The method then sets
     * navigation buttons, hides the progress bar, hides social views for inactive accounts and
     * tells the host to set progress.
     */
    fun setHtmlTextView(textview: HtmlTextView, html: String) {
        try {
            if (html_text != null) {
                // PicassoImageGetter loads the images referenced by img tags inside the HTML into
                // the same text view.
                html_text?.setHtml(html, PicassoImageGetter(html_text))
            }

            if (html_text != null) {
                html_text?.setOnClickATagListener(object : OnClickATagListener {
                    override fun onClick(widget: View?, href: String?) {
                        val linkSend = requireContext()
                        // The href is percent-decoded first, so "photo%201.jpg" becomes "photo
                        // 1.jpg". Any URL containing .png, .jpg or .jpeg anywhere opens in the
                        // full-screen image viewer. Every other link opens WebviewActivity under
                        // the extra "PDFFileLink".
                        val url = Uri.decode(href.toString())

                        if (url.contains(".png") || url.contains(".jpg") || url.contains(".jpeg")) {
                            Utils.openImageFullScreen(linkSend, url, "")
                        } else {
                            startActivity(
                                Intent(linkSend, WebviewActivity::class.java)
                                    .putExtra("PDFFileLink", url)
                            )
                        }
                    }
                })
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textview.setOnScrollChangeListener { _, _, _, _, _ -> }
            }
            textview.setOnSystemUiVisibilityChangeListener { }

            update()
            // Example with 5 pages: index 0 hides previous and shows next, index 4 hides next and
            // shows previous, and index 2 shows both. With 1 page only previous is hidden and next
            // keeps its current state. Size 0 changes neither button.
            if (mChaptersSize != -1) {
                if (mChaptersSize == 1) {

                    requireView().findViewById<AppCompatButton>(R.id.rebc_previous_button)


                        ?.visibility = (View.GONE)
                } else if (mChaptersSize > 1) {

                    if (mCurrentIndex == 0) {

                        requireView().findViewById<AppCompatButton>(R.id.rebc_previous_button)
                            ?.visibility = (View.GONE)
                        requireView().findViewById<AppCompatButton>(R.id.rebc_next_button)
                            ?.visibility = (View.VISIBLE)
                    } else if (mCurrentIndex == mChaptersSize - 1) {
                        requireView().findViewById<AppCompatButton>(R.id.rebc_next_button)
                            ?.visibility = (View.GONE)
                        requireView().findViewById<AppCompatButton>(R.id.rebc_previous_button)
                            ?.visibility = (View.VISIBLE)
                    } else {
                        requireView().findViewById<AppCompatButton>(R.id.rebc_next_button)
                            ?.visibility = (View.VISIBLE)
                        requireView().findViewById<AppCompatButton>(R.id.rebc_previous_button)
                            ?.visibility = (View.VISIBLE)
                    }
                }
            } else {


                // Size -1 means the counts were never read, so both buttons are hidden. These
                // lookups have no ?. and a missing view throws into the catch.
                requireView().findViewById<AppCompatButton>(R.id.rebc_previous_button)
                    .visibility = (View.GONE)
                requireView().findViewById<AppCompatButton>(R.id.rebc_next_button).visibility =
                    (View.GONE)
            }


            if (rebc_progressBar != null) {
                rebc_progressBar?.visibility = (View.GONE)
            }

            // When the book's account is not active, sharing, follow and the review section are
            // hidden regardless of earlier visibility choices.
            if (!mBooksData.IsAccountStatus) {

                if (ll_sharing != null) {
                    ll_sharing?.visibility = (View.GONE)
                }

                if (rebc_rl_follow_button != null) {
                    rebc_rl_follow_button?.visibility = (View.GONE)
                }

                if (rebc_ll_review != null) {
                    rebc_ll_review?.visibility = (View.GONE)
                }
            }

            // Called last, once the text and buttons are in place, so the host can compute reading
            // progress from the filled view.
            inputChangeCallback?.setChapterProgress()

        } catch (e: Exception) {
            e.printStackTrace()
            // The spinner is also hidden on failure so that it does not keep spinning over partial
            // content.
            if (rebc_progressBar != null) {
                rebc_progressBar?.visibility = (View.GONE)
            }
        }
    }


    /**
     * Replaces a URLSpan with a ClickableSpan over the same range and with the same flags, so taps
     * go through Utils.linkRedirection with the decoded URL. The span must belong to strBuilder;
     * otherwise getSpanStart returns -1 and setSpan throws into the catch.
     */
    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        try {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {

                    val url = Uri.decode(span.url.toString())
                    Utils.linkRedirection(url.toString(), requireContext(), true)
                }
            }

            strBuilder.setSpan(clickable, start, end, flags)
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Get Login user and Limited Rating & Review By LoginUser
     */
    fun getLoginUserAndLimitedRatingReviewList() {
        // Logged-out users get no request, so the chapter-level rating form and review list keep
        // their earlier state.
        try {

            if (Utils.isLogin(requireContext())
            ) {


                // Asks for the logged-in user's chapter rating and reviews by user ID and
                // chapterSrNo, using the flag_LoginUser mode.
                eBookContentPreviewPresenter(
                    requireContext(),
                    this
                ).RatingAndReviewByChapter(Utils.getUserID(requireContext()), mChaptersData.chapterSrNo.toString(), Constants.flag_LoginUser)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Get Login user and Limited Rating & Review By LoginUser
     */
    fun getLoginUserAndLimitedRatingReviewByBookList() {
        try {


            // Same guard as the chapter version: without a login nothing is requested.
            if (Utils.isLogin(requireContext())
            ) {

                // The book-level variant passes bookSrNo plus the literal "Limited" for a
                // shortened list, which the review panel then shows.
                eBookContentPreviewPresenter(requireContext(), this).RatingAndReviewByBook(
                    Utils.getUserID(requireContext()),
                    mBooksData.bookSrNo.toString(),
                    Constants.flag_LoginUser,
                    "Limited"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reads the chapter rating field cRating. "4.0" shows the edit card and puts 4 stars on the
     * bar, which also sets ratingValue through the listener. "0" or an empty value reveals the
     * rating form instead. A non-numeric value throws and leaves everything unchanged.
     */
    fun setLoginUserRating(mItem: RatingAndReviewByBook) {
        try {
            if (mItem.cRating != null && mItem.cRating.toString().length > 0 && mItem.cRating.toString()
                    .toFloat() > 0
            ) {

                if (cv_edit_review_cv != null) {
                    cv_edit_review_cv?.visibility = (View.VISIBLE)
                }

                if (rebc_rating != null) {
                    rebc_rating?.rating = mItem.cRating.toString().toFloat()
                }

            } else {
                if (ll_rating_bottom_chapter != null) {
                    ll_rating_bottom_chapter?.visibility = (View.VISIBLE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as setLoginUserRating but reads the book-level field rating instead of cRating.
     */
    fun setLoginUserRatingByBook(mItem: RatingAndReviewByBook) {
        try {
            if (mItem.rating != null && mItem.rating.toString().length > 0 && mItem.rating.toString()
                    .toFloat() > 0
            ) {

                if (cv_edit_review_cv != null) {
                    cv_edit_review_cv?.visibility = (View.VISIBLE)
                }

                if (rebc_rating != null) {
                    rebc_rating?.rating = mItem.rating.toString().toFloat()
                }

            } else {
                if (ll_rating_bottom_chapter != null) {
                    ll_rating_bottom_chapter?.visibility = (View.VISIBLE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-empty list gets a new layout manager and a fresh
     * eBookChapterContentReview_Limited_Adapter each time, and shows the view-all button. An empty
     * list hides that button and shows msg in the empty-review text.
     */
    fun setReviewList(list: List<RatingAndReviewByBook>, msg: String) {
        try {
            if (list.size > 0) {


                if (rebc_empty_review != null) {
                    rebc_empty_review?.visibility = (View.GONE)
                }
                if (rebc_view_all_review_button != null) {


                    rebc_view_all_review_button?.visibility = (View.VISIBLE)
                }
                if (rebc_review_recyclerView != null) {
                    rebc_review_recyclerView?.layoutManager = LinearLayoutManager(requireContext())

                }
                if (rebc_review_recyclerView != null) {
                    rebc_review_recyclerView?.adapter = eBookChapterContentReview_Limited_Adapter(
                        requireContext(),
                        list,
                        this
                    )
                }
                // itemClick starts at 0, so no scroll happens unless other code sets a positive
                // position; !! fails only if it is set to null.
                if (itemClick!! > 0) {
                    if (rebc_review_recyclerView != null) {
                        rebc_review_recyclerView?.scrollToPosition(itemClick!!)
                    }
                }

                if (rebc_review_recyclerView != null) {
                    rebc_review_recyclerView?.isNestedScrollingEnabled = (true)
                }

            } else {
                if (rebc_view_all_review_button != null) {


                    rebc_view_all_review_button?.visibility = (View.GONE)
                }
                if (rebc_empty_review != null) {
                    rebc_empty_review?.visibility = (View.VISIBLE)
                }

                if (rebc_empty_review != null) {
                    rebc_empty_review?.setText(msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Book-level twin of setReviewList. The only difference is that it uses
     * eBookBookContentReview_Limited_Adapter.
     */
    fun setReviewListByBook(list: List<RatingAndReviewByBook>, msg: String) {
        try {
            if (list.size > 0) {

                if (rebc_empty_review != null) {
                    rebc_empty_review?.visibility = (View.GONE)
                }
                if (rebc_view_all_review_button != null) {


                    rebc_view_all_review_button?.visibility = (View.VISIBLE)
                }
                if (rebc_review_recyclerView != null) {
                    rebc_review_recyclerView?.layoutManager = LinearLayoutManager(requireContext())

                }
                if (rebc_review_recyclerView != null) {
                    rebc_review_recyclerView?.adapter =
                        eBookBookContentReview_Limited_Adapter(
                            requireContext(),
                            list,
                            this
                        )
                }
                if (itemClick!! > 0) {
                    if (rebc_review_recyclerView != null) {
                        rebc_review_recyclerView?.scrollToPosition(itemClick!!)
                    }
                }

                if (rebc_review_recyclerView != null) {
                    rebc_review_recyclerView?.isNestedScrollingEnabled = (true)
                }

            } else {
                if (rebc_view_all_review_button != null) {


                    rebc_view_all_review_button?.visibility = (View.GONE)
                }
                if (rebc_empty_review != null) {
                    rebc_empty_review?.visibility = (View.VISIBLE)
                }
                if (rebc_empty_review != null) {
                    rebc_empty_review?.setText(msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * CReviewID must parse as an Int, or NumberFormatException goes to the catch and no sheet
     * opens. The book number and a fixed report-type code go with it; the code here differs from
     * the one reportAsSpamBook passes.
     */
    fun reportAsSpamChapter(CReviewID: String) {
        try {
            Utils.openReportBottomSheet(
                requireContext(),
                requireActivity(),
                CReviewID.toInt(),
                mBooksData.bookSrNo.toString(),
                6
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as reportAsSpamChapter, but with the review ID of a book review and the book report
     * code.
     */
    fun reportAsSpamBook(ReviewID: String) {
        try {
            Utils.openReportBottomSheet(
                requireContext(),
                requireActivity(),
                ReviewID.toInt(),
                mBooksData.bookSrNo.toString(),
                111111
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each preference is applied only when a saved value exists: mode first (page background, text
     * and settings icon), then line spacing, then font size. An unbound view throws at its !!, and
     * every later setting in the same call is then skipped.
     */
    fun update() {
        try {


            if (Utils.isModeAvailable(requireActivity())) {
                Utils.setMode(
                    requireActivity(),
                    rebc_rl_main!!,
                    html_text!!,
                    Utils.isMode(requireActivity())
                )
                Utils.setModeSetting(
                    requireActivity(),
                    settings!!,
                    Utils.isMode(requireActivity())
                )
            }
            if (Utils.isLineSpaceAvailable(requireActivity())) {
                Utils.setLineSpace(html_text!!, Utils.isLineSpace(requireActivity()))
            }
            if (Utils.isFontSizeAvailable(requireActivity())) {
                Utils.setFontSize(html_text!!, Utils.isFontSize(requireActivity()))
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assigned in onAttach to the host activity. Every use goes through ?., so calls made before
     * attach do nothing.
     */
    var inputChangeCallback: OpenModeDialog? = null

    fun bookmark() {
        if (viewBookmark != null) {
            viewBookmark?.visibility = (View.VISIBLE)
        }
    }

    fun bookmarkHide() {
        if (viewBookmark != null) {
            viewBookmark?.visibility = (View.GONE)
        }
    }

    /**
     * requireView throws when there is no view yet or after it is destroyed, and these show and
     * hide helpers have no catch.
     */
    fun hidePrevious() {
        val prev = requireView().findViewById<AppCompatButton>(R.id.rebc_previous_button)
        if (prev != null) {
            prev.visibility = (View.GONE)
        }
    }

    fun hideNext() {
        val next = requireView().findViewById<AppCompatButton>(R.id.rebc_next_button)
        if (next != null) {
            next.visibility = (View.GONE)
        }

    }

    /**
     * Unlike the other helpers it has no null check, so a layout without rebc_previous_button
     * would throw here.
     */
    fun showPrevious() {
        requireView().findViewById<AppCompatButton>(R.id.rebc_previous_button).visibility =
            (View.VISIBLE)
    }

    fun showNext() {
        val next = requireView().findViewById<AppCompatButton>(R.id.rebc_next_button)
        if (next != null) {
            next.visibility = (View.VISIBLE)
        }
    }

    /**
     * status chooses the following or follow label, each with the count in brackets; for example,
     * (true, "12") gives the l_following string plus " (12)". A countValue of "N" then hides the
     * button after its label is set.
     */
    fun setFollowByYou(status: Boolean, countValue: String) {
        if (status) {
            setFollowing(countValue)
        } else {
            setFollow(countValue)
        }

        if (countValue.equals("N")) {
            if (rebc_rl_follow_button != null) {

                rebc_rl_follow_button?.visibility = (View.GONE)
            }
        }
    }

    /**
     * The label and icon change only while the button is actually on screen (isShown). A hidden
     * button keeps its old text until the next call made while it is visible.
     */
    fun setFollow(countValue: String) {
        try {

            if (rebc_rl_follow_button != null) {
                if (rebc_rl_follow_button?.isShown!!) {
                    if (rebc_rl_follow_button != null) {
                        rebc_rl_follow_button?.text =
                            requireContext().getString(R.string.l_follow) + " ($countValue)"
                    }
                    if (rebc_rl_follow_button != null) {
                        rebc_rl_follow_button?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_person_add,
                            0,
                            0,
                            0
                        )
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFollowing(countValue: String) {
        try {
            if (rebc_rl_follow_button != null) {
                if (rebc_rl_follow_button?.isShown!!) {
                    if (rebc_rl_follow_button != null) {
                        rebc_rl_follow_button?.text =
                            requireContext().getString(R.string.l_following) + " ($countValue)"
                    }
                    if (rebc_rl_follow_button != null) {
                        rebc_rl_follow_button?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_done,
                            0,
                            0,
                            0
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Acts only for chapter-based books and logged-in users; for other books nothing happens. Cart
     * entries with a giftReceiverID are gifts and are skipped, so a gifted copy does not block a
     * purchase for the user. A match shows the already-in-cart message and re-enables the button.
     */
    fun addToCart() {
        try {

            if (mBooksData.chaptersShowFlag) {
                if (Utils.isLogin(requireContext())
                ) {

                    var isFound = false
                    if (Session.getCart(requireContext()) != null) {
                        if (Session.getCart(requireContext())!!.size > 0) {

                            for (i in Session.getCart(requireContext())!!.indices) {
                                val giftReceiverID =
                                    Session.getCart(requireContext())!!.get(i).giftReceiverID
                                if (giftReceiverID == null) {
                                    val bookSrNo =
                                        Session.getCart(requireContext())!!.get(i).bookSrNo
                                    if (bookSrNo.equals(mBooksData.bookSrNo, false)) {
                                        isFound = true
                                    }
                                }

                            }
                        }
                    }

                    if (!isFound) {
                        eBookContentPreviewPresenter(
                            requireContext(),
                            this
                        ).addToCartAfterLogin(mBooksData.bookSrNo.toString())
                    } else {
                        Utils.showMessage(
                            requireContext(),
                            getString(R.string.msg_book_is_already_in_cart)
                        )
                        if (rebc_add_to_cart_button != null) {
                            rebc_add_to_cart_button?.isEnabled = (true)
                        }
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens login with the same reference and slide animation as the logged-out path in
     * onCreateView, without waiting for a result.
     */
    fun goIntoLogin() {
        startActivity(
            Intent(
                requireContext(),
                LoginActivity::class.java
            ).putExtra(Constants.flag_Reference, Constants.reference_ReadBookActivity_To_LoginActivity.toString())
        )
        requireActivity().overridePendingTransition(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    }

    /**
     * fromUser is ignored, so ratings set by code also overwrite ratingValue.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        ratingValue = rating
    }

    /**
     * Parses the string as a URL, then rebuilds it through the seven-argument URI constructor,
     * which quotes characters not legal in each part; a path "a b" becomes "a%20b". Any parse or
     * conversion failure is printed and null is returned.
     */
    private fun ConvertToUrl(urlStr: String): URL? {

        var urlb: URL? = null
        try {
            val url = URL(urlStr)
            val uri = URI(
                url.protocol, url.userInfo,
                url.host, url.port, url.path, url.query, url.ref
            )
            urlb = uri.toURL() // may throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return urlb
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity is read first, and a Context that is itself an Activity takes
        // precedence. The host must implement OpenModeDialog; otherwise the ClassCastException is
        // rethrown with the activity in its message and attaching fails.
        var a: Activity = requireActivity()
        if (context is Activity) a = context
        try {
            inputChangeCallback = a as OpenModeDialog
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$a must implement onFragmentChangeListener"
            )
        }

    }

    /**
     * Starts the quote editor with the same extras as the selection menu in callback, taking the
     * author from mBooksData.
     */
    fun createQuotes(quotes: String) {
        requireContext().startActivity(
            Intent(requireContext(), QuotesMakingActivity::class.java)
                .putExtra("AutoQuotesCreate", true).putExtra("QuotesText", quotes)
                .putExtra("QuotesWriter", mBooksData.authorName.toString())
        )
    }

    /**
     * Lets outside callers, such as the selection helper or adapters, turn the page through the
     * host exactly as the next button does.
     */
    fun nextPageFlip() {
        inputChangeCallback?.nextPage()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
