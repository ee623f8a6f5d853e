/*
 * Runs the detail screen for one e-book. onCreate builds the action bar, wires every click, reads
 * the book key from the Intent or a shared link, and asks ebookdetailPresenter for the book. The
 * presenter fills mBookData and then calls setBookDetailData. That method sets each card's
 * visibility from ownership, publish state, price and print-on-demand flags, then requests the
 * chapter pages and reviews, which come back through the chapterData, ownReview and reviewList
 * setters. Reading follows one of two paths: text books go to ReadeBooksActivity, while EPUB books
 * go through checkBookExits and downloadAndLoadEpubFile to FolioReader, which reports positions to
 * saveReadLocator for Room. Any action that needs a user detours through goToLogin, and
 * onActivityResult reloads everything after a successful sign-in.
 */
package com.brilebex.activity.ebookdetail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.krishna.fileloader.FileLoader
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.MainActivity
import com.brilebex.activity.MyCartActivity
import com.brilebex.activity.showPodQuantityDialog
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity
import com.brilebex.activity.b_i_EditBook_Activity
import com.brilebex.activity.b_j_PublishBook_Activity
import com.brilebex.activity.draft.DraftBookFrontActivity
import com.brilebex.activity.gift.GiftUsersSearchListActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.activity.video.VideoPlayerActivity
import com.brilebex.activity.z_a_ContestActivity
import com.brilebex.adapter.ebookChapterListFragment_Adapter
import com.brilebex.adapter.ebookRatingReviewBookFragment_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.brilebex.room.RecentEbooks
import com.brilebex.brilebex.room.RoomSingleton
import com.brilebex.brilebex.tagview.TagAdapter
import com.brilebex.brilebex.viewmore.ReadMoreTextView
import com.brilebex.epub.Config
import com.brilebex.epub.FolioReader
import com.brilebex.epub.model.locators.ReadLocator
import com.brilebex.epub.util.OnHighlightListener
import com.brilebex.epub.util.ReadLocatorListener
import com.brilebex.pojo.BookData
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.pojo.Tag
import com.brilebex.presenter.ebookdetail.ebookdetailPresenter

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Detail page of one e-book, keyed by the "BookSrNo" extra (or the "id" of a shared book link in
 * "PDFFileLink" / the opening Intent's data, with an optional agent code "ac" and POD mark "t").
 * ebookdetailPresenter fills this screen's fields and views; the chapter list, reviews and
 * similar books load after the book itself. EPUB books open in the EPUB reader, which reports
 * the read position back here so the book reopens there.
 */
class eBookDetailActivity : BaseActivity(), OnHighlightListener, ReadLocatorListener,
    FolioReader.OnClosedListener, RatingBar.OnRatingBarChangeListener {

    /**
     * The key sent with every presenter request. It stays empty until readIntent finds a non-blank
     * extra or a decoded link id.
     */
    var mBookSrNo: String = ""
    /**
     * Starts as an empty BookData, so handlers run before loading read null fields. readBook
     * checks bookSrNo for null to stop early in that case.
     */
    var mBookData: BookData = BookData()
    /**
     * Passed unchanged to ReadeBooksActivity as "AccountStatus".
     */
    var isAccountStatus: String = ""
    /**
     * Decoded "ac" value from a link. addToCart takes the agent route only when this is non-empty
     * and isPOD is false.
     */
    var mAgentCode: String = ""
    var isPOD: Boolean = false
    /**
     * Set to true just before the agent cart request is sent.
     */
    var isAgentCartCalling: Boolean = false
    /**
     * When true, closeScreen starts MainActivity in a cleared task before finishing.
     */
    var isNotificationRedirectFlag: Boolean = false

    /**
     * Handed to Utils.createDynamicLinkToShare by the share card.
     */
    var mSharingLink: String = ""
    /**
     * Controls three things: the chapter card's visibility, the first chapter request, and whether
     * ReadeBooksActivity receives mChapterSrNo or an empty string.
     */
    var chaptersShowFlag: Boolean = false
    var hasMultipleChapter: Boolean = false
    /**
     * Shown as text in the chapter header. For example, "12" produces "Chapter (12) ".
     */
    var totalChapterCount: String = "0"
    var mChapterSrNo: String = ""
    /**
     * Forwarded to the gift search screen under "NonBrilebexUser".
     */
    var nonBrilebexGifInfo: String = ""
    /**
     * Print-on-demand info text. When it is empty, the POD card is hidden and the quantity dialog
     * gets null rules.
     */
    var pODeBook: String = ""
    /**
     * Shown as a raw number in the hardcover count, with no count formatting.
     */
    var pODSellingCount: Int = 0
    /**
     * Shows the delete card only together with ownership of the book.
     */
    var showDeleteButton: Boolean = false
    /**
     * Decides whether the follow button asks for confirmation before unfollowing or follows
     * straight away.
     */
    var followByYou: Boolean = false
    var mFollowCount: String = ""
    var mTypeDialog: AlertDialog? = null

    /**
     * Assigned in onCreate before any other use. The background block in saveReadLocator reads it.
     */
    lateinit var mDb: RoomSingleton
    /**
     * Set to null by onFolioReaderClosed. downloadAndLoadEpubFile calls it with safe calls, so a
     * null reader opens nothing.
     */
    var folioReader: FolioReader? = null
    /**
     * Whether a stored copy of the book was found. downloadAndLoadEpubFile uses it to choose
     * between opening locally and downloading, and to pick which URL to fetch.
     */
    var exits: Boolean = false

    /**
     * Rebuilt each time chapterData is assigned. While it is null, loadMoreChapters does nothing.
     */
    var mAdapter: ebookChapterListFragment_Adapter? = null
    /**
     * Upper bound for chapter paging. If it stays 0, loadMoreChapters never sends a request.
     */
    var totalBookCount: Int = 0
    /**
     * Reset to 0 on every book load and incremented before each next-page request.
     */
    private var chapterPage: Int = 0
    /**
     * Blocks overlapping page requests when scroll events repeat at the bottom. showChapters
     * clears it, and loadNextPage sets it again on an empty page so paging stops.
     */
    private var isChapterLoading: Boolean = false

    /**
     * Taken from the user rating bar and stays 0 until the bar changes. submitRating treats 0 with
     * no text as nothing to send.
     */
    private var ratingValue: Float = 0f
    /**
     * The review position to keep in view after the list reloads. A value of 0 never causes a
     * scroll.
     */
    private var itemClick: Int = 0
    private var sheetStyle: SheetStyle? = null
    /**
     * Found in the custom action bar view. If inflation failed, it stays null and setupCartCount
     * shows nothing.
     */
    private var txtCartCount: TextView? = null

    /**
     * First page of the chapter titles; shown as soon as the presenter assigns it.
     */
    var chapterData: ArrayList<ChaptersByBook> = ArrayList()
        set(value) {
            // The field is stored before drawing. Each assignment rebuilds the adapter from
            // scratch, while later pages are appended through loadNextPage instead.
            field = value
            showChapters(value)
        }

    /**
     * The signed-in user's own rating and review of this book.
     */
    var ownReview: RatingAndReviewByBook = RatingAndReviewByBook()
        set(value) {
            field = value
            showOwnReview(value)
        }

    /**
     * The limited list of reviews shown on this page.
     */
    var reviewList: ArrayList<RatingAndReviewByBook> = ArrayList()
        set(value) {
            field = value
            showReviews(value)
        }

    /**
     * Falls back to a bottom sheet whenever no style has been set.
     */
    private fun getSheetStyleList(): SheetStyle = sheetStyle ?: SheetStyle.BOTTOM_SHEET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.activity_ebook_detail_view)
        mDb = RoomSingleton.getInstance(applicationContext)

        // The action bar carries the title, the cart with its count and the report icon.
        try {
            // The custom view replaces the default title, so the title text is set on the inflated
            // view instead.
            supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            supportActionBar?.setDisplayShowCustomEnabled(true)
            val v: View = View.inflate(this, R.layout.layout_cart_with_count, null)
            supportActionBar?.setCustomView(v)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            txtCartCount = v.findViewById<TextView>(R.id.cart_badge)
            v.findViewById<TextView>(R.id.txt_custome_title)?.text = getString(R.string.l_book_detail)
            v.findViewById<FrameLayout>(R.id.frm_cart)?.setOnClickListener {
                startActivity(Intent(this, MyCartActivity::class.java))
            }
            // The report icon starts hidden. setBookDetailData shows it later, only for published
            // books the user does not own.
            v.findViewById<ImageView>(R.id.img_report_book)?.visibility = View.GONE
            v.findViewById<ImageView>(R.id.img_report_book)?.setOnClickListener { reportBook() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registered before any rating is drawn. When showOwnReview sets the bar programmatically,
        // onRatingChanged also fires and copies the stored rating into ratingValue.
        findViewById<AppCompatRatingBar>(R.id.rating_by_user_bd)?.onRatingBarChangeListener = this
        setClickListeners()
        // Must run before callAPI, because that request sends whatever mBookSrNo holds at that
        // moment.
        readIntent()
        setupCartCount()
        callAPI()
    }

    /**
     * Later sources win: the BookSrNo extra, then the opening link, then a PDFFileLink extra.
     * A shared link also carries the agent code ("ac") and the POD mark ("t").
     */
    private fun readIntent() {
        // An absent or blank extra leaves mBookSrNo as an empty string.
        if (intent.getStringExtra("BookSrNo") != null && intent.getStringExtra("BookSrNo").toString().isNotEmpty()) {
            mBookSrNo = intent.getStringExtra("BookSrNo").toString()
        }
        if (intent.getStringExtra("AccountStatus") != null) {
            isAccountStatus = intent.getStringExtra("AccountStatus").toString()
        }
        // Any non-empty value of the notification extra marks the screen as externally opened.
        if (intent.getStringExtra(Constants.isFromNotification) != null && intent.getStringExtra(Constants.isFromNotification).toString().isNotEmpty()) {
            isNotificationRedirectFlag = true
        }
        // The view data is read only when there is no BookSrNo extra at all. Even an empty extra
        // blocks this step.
        if (intent.getStringExtra("BookSrNo") == null && Intent.ACTION_VIEW == intent.action && intent.data != null) {
            readLink(intent.data!!)
        }
        // Runs after the steps above, so a PDFFileLink id overrides both the extra and the view
        // data.
        if (intent.getStringExtra("PDFFileLink") != null && intent.getStringExtra("PDFFileLink").toString().isNotEmpty()) {
            readLink(Uri.parse(intent.getStringExtra("PDFFileLink").toString()))
        }
        // Checked last, so "Y" cancels the redirect flag even when readLink has just set it.
        if (intent.getStringExtra("FromApp") != null && intent.getStringExtra("FromApp").equals("Y")) {
            isNotificationRedirectFlag = false
        }
    }

    private fun readLink(uri: Uri) {
        // A missing or empty id keeps whatever key an earlier step set. A present one replaces it
        // after decoding with Utils.decordStringBase64.
        val id = uri.getQueryParameter("id")
        if (id != null && id.isNotEmpty()) {
            mBookSrNo = Utils.decordStringBase64(id)
        }
        val agentCode = uri.getQueryParameter("ac")
        if (agentCode != null && agentCode.isNotEmpty()) {
            mAgentCode = Utils.decordStringBase64(agentCode)
        }
        val pod = uri.getQueryParameter("t")
        // Any non-empty "t" value sets the POD mark. A link without "t" resets it to false.
        isPOD = pod != null && pod.isNotEmpty()
        // Every link, whether or not it has an id, counts as an external entry for closeScreen.
        isNotificationRedirectFlag = true
    }

    /**
     * Loads the book; the presenter then calls setBookDetailData.
     */
    fun callAPI() {
        // The content stays hidden behind the shimmer while the request runs.
        findViewById<LinearLayout>(R.id.ll_main_bd)?.visibility = View.GONE
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd)?.visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd)?.startShimmerAnimation()
        // A fresh presenter is created for every call in this class. No presenter instance is
        // shared between requests.
        ebookdetailPresenter(this, this).getBookDetailData(Constants.flag_Details, mBookSrNo)
    }

    /**
     * Shows the loaded mBookData and the actions this user may take on it, then loads the
     * chapter list and the reviews (which lead on to the similar books).
     */
    fun setBookDetailData() {
        val book = mBookData
        // Ownership is decided by comparing the book's userID through Utils.isMine, and most of
        // the visibility rules below depend on it.
        val mine = Utils.isMine(this, book.userID.toString())
        val published = book.publishFlag == Constants.publisFlag_Y

        findViewById<ImageView>(R.id.book_image_bd)?.let { Utils.loadImage(book.bookImagePath.toString(), it) }
        findViewById<TextView>(R.id.book_title_bd)?.text = book.bookTitle
        findViewById<TextView>(R.id.author_name_bd)?.text = book.authorName
        findViewById<CircleImageView>(R.id.author_image_bd)?.let { Utils.loadImageCircle(book.userImagePath.toString(), it) }
        findViewById<CircleImageView>(R.id.user_image_bd)?.let { Utils.loadImageCircle((Session.getUserProfile(this)?.userImagePath).toString(), it) }

        // Summary
        val summary = book.bookSummary
        if (summary != null && summary.isNotEmpty()) {
            findViewById<TextView>(R.id.book_summery_title_bd)?.visibility = View.VISIBLE
            val about = findViewById<ReadMoreTextView>(R.id.about_book_bd)
            about?.visibility = View.VISIBLE
            about?.setTrimMode(1)
            about?.setTrimLength(200)
            // Android N and later parse HTML in compact mode, while older versions use the
            // single-argument form.
            about?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(summary, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(summary)
        } else {
            findViewById<TextView>(R.id.book_summery_title_bd)?.visibility = View.GONE
            findViewById<ReadMoreTextView>(R.id.about_book_bd)?.visibility = View.GONE
        }

        // A null date becomes the text "null" after toString, so that text is rejected as well as
        // the empty string.
        if (book.firstPublishDate.toString().isNotEmpty() && book.firstPublishDate.toString() != "null") {
            findViewById<TextView>(R.id.publish_date_ebook_db)?.text =
                getString(R.string.l_publish_date) + " : " + Utils.convertDateYMD_To_DMYWithTextMonth(book.firstPublishDate.toString())
        }
        // The rating is set only when the value parses as a float. For example, "4.5" gives 4.5,
        // while "" leaves the bar unchanged.
        if (book.bookRating != null && book.bookRating.toString().toFloatOrNull() != null) {
            findViewById<AppCompatRatingBar>(R.id.rating_ebook_bd)?.rating = book.bookRating.toString().toFloat()
        }
        findViewById<TextView>(R.id.total_review_bd)?.text =
            (if (book.totalReviews != null) book.totalReviews.toString() else "0") + " " + getString(R.string.l_reviews)
        findViewById<TextView>(R.id.total_view_count_bd)?.text = countText(book.bookViewCounts)
        findViewById<TextView>(R.id.total_wishlist_count_bd)?.text = countText(book.wishlistCounts)
        findViewById<TextView>(R.id.total_wishlist_count_bd_pod)?.text = countText(book.wishlistCounts)
        findViewById<TextView>(R.id.total_cart_count_bd)?.text = countText(book.orderCounts)
        findViewById<TextView>(R.id.total_hardcover_count_bd)?.text = pODSellingCount.toString()

        // Category tags
        if (book.categoryName != null && book.categoryName.toString().isNotEmpty()) {
            val tagList: MutableList<Tag> = mutableListOf()
            // The category names are split on commas, trimmed, and blanks are dropped. For
            // example, "Fiction, ,Drama" gives two tags: Fiction and Drama.
            for (name in book.categoryName.toString().split(",")) {
                if (name.trim().isNotEmpty()) tagList.add(Tag(name.trim()))
            }
            val rvTags = findViewById<RecyclerView>(R.id.rv_category_tagview_bd)
            rvTags?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rvTags?.adapter = TagAdapter(tagList)
        }

        // Badges and optional extras
        findViewById<MaterialCardView>(R.id.cv_xclusive_bd)?.visibility = if (book.isExclusive == "Y") View.VISIBLE else View.GONE
        if (book.contestTitle != null && book.contestTitle.toString().isNotEmpty()) {
            findViewById<MaterialCardView>(R.id.cv_contest_bd)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.contest_title_bd)?.text = book.contestTitle
        } else {
            findViewById<MaterialCardView>(R.id.cv_contest_bd)?.visibility = View.GONE
        }
        findViewById<MaterialCardView>(R.id.cv_audio_ebook_bd)?.visibility =
            if (book.multiMediaSrNo != null && book.multiMediaSrNo.toString().isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<MaterialCardView>(R.id.cv_video_ebook_bd)?.visibility =
            if (book.videoLink != null && book.videoLink.toString().isNotEmpty()) View.VISIBLE else View.GONE

        // Print on demand
        val pod = book.isPOD == "Y"
        // The POD info card needs both the POD flag and non-empty info text to show.
        findViewById<MaterialCardView>(R.id.cv_pod_bd)?.visibility = if (pod && pODeBook.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_pod_pages_bd)?.visibility = if (pod) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_wishlist_count_pod)?.visibility = if (pod) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.total_pages_count_bd)?.text = if (book.PODPages != null) book.PODPages else ""
        findViewById<MaterialCardView>(R.id.cv_hardcover)?.visibility = if (pod) View.VISIBLE else View.GONE
        findViewById<MaterialCardView>(R.id.cv_hardcover2)?.visibility = if (pod) View.VISIBLE else View.GONE
        // The hardcover purchase button appears only on published POD books that belong to another
        // user.
        findViewById<AppCompatButton>(R.id.btn_hardcover_ebook_bd)?.visibility = if (pod && published && !mine) View.VISIBLE else View.GONE

        // Price / buy
        val onlyPod = book.isOnlyPOD == "Y"
        val free = book.bookCharge == Constants.bookCharge_F
        findViewById<TextView>(R.id.free_ebook)?.visibility = if (free) View.VISIBLE else View.GONE
        val priceButton = findViewById<AppCompatButton>(R.id.btn_ebook_price_bd)
        // All five conditions must hold. For example, a paid, published, other user's book that is
        // not POD-only and not yet bought shows the currency label followed by bookPrice.
        if (!free && !mine && published && !onlyPod && !Utils.isPurchased(this, book)) {
            priceButton?.visibility = View.VISIBLE
            priceButton?.text = getString(R.string.l_ruppes) + " " + book.bookPrice.toString()
        } else {
            priceButton?.visibility = View.GONE
        }
        // Unlike the price button, the gift button does not check ownership or an earlier
        // purchase.
        findViewById<AppCompatButton>(R.id.btn_gift_ebook_bd)?.visibility =
            if (!free && published && !onlyPod) View.VISIBLE else View.GONE
        // POD-only books cannot be read on screen, so the read row is hidden for them.
        findViewById<LinearLayout>(R.id.ll_read_bd)?.visibility = if (onlyPod) View.GONE else View.VISIBLE

        // Author and follow
        findViewById<AppCompatButton>(R.id.author_follow_unfollow_bd)?.visibility = if (mine) View.GONE else View.VISIBLE
        findViewById<MaterialCardView>(R.id.cv_share_ebook_bd)?.visibility = if (published) View.VISIBLE else View.GONE
        findViewById<MaterialCardView>(R.id.cv_wishlist_ebook_bd)?.visibility = if (!mine && published) View.VISIBLE else View.GONE
        try {
            // The report icon lives in the custom action bar view, so it is reached through
            // customView rather than the activity layout.
            val report = (supportActionBar?.customView)?.findViewById<ImageView>(R.id.img_report_book)
            report?.visibility = if (!mine && published) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Owner actions
        findViewById<MaterialCardView>(R.id.cv_move_to_draft_bd)?.visibility = if (mine && published) View.VISIBLE else View.GONE
        findViewById<MaterialCardView>(R.id.cv_delete_ebook_bd)?.visibility = if (mine && showDeleteButton) View.VISIBLE else View.GONE
        findViewById<MaterialCardView>(R.id.cv_edit_ebook_bd)?.visibility =
            if (mine && book.bookType == Constants.bookType_TEXT) View.VISIBLE else View.GONE
        findViewById<MaterialCardView>(R.id.cv_publish_ebook)?.visibility = if (mine && !published) View.VISIBLE else View.GONE

        // Rating: signed-in readers of someone else's book; text books are open to all of them,
        // other books only once bought.
        val canRate = Utils.isLogin(this) && !mine && published &&
                (book.bookType == Constants.bookType_TEXT || free || Utils.isPurchased(this, book))
        findViewById<MaterialCardView>(R.id.ll_book_rating_bd)?.visibility = if (canRate) View.VISIBLE else View.GONE

        // Chapters
        findViewById<MaterialCardView>(R.id.ll_chapters_bd)?.visibility = if (chaptersShowFlag) View.VISIBLE else View.GONE
        // The chapter count is taken from totalChapterCount as given. For example, "3" shows as
        // "Chapter (3) ".
        findViewById<TextView>(R.id.book_chapters_title_bd)?.text = getString(R.string.l_chapter) + " (" + totalChapterCount + ") "

        // An own unpublished book shows the draft sheet on every load of the details.
        if (mine && !published) {
            showDraftInfo()
        }

        if (chaptersShowFlag) {
            // Paging restarts at page 0 on every details load, so a reload after login does not
            // continue from an older page.
            chapterPage = 0
            ebookdetailPresenter(this, this).ChaptersTitleByBook(mBookSrNo, chapterPage.toString())
        }
        // The reviews request is sent on every load, whether or not chapters are shown.
        ebookdetailPresenter(this, this).RatingAndReviewByBook(
            Utils.getUserID(this), mBookSrNo, Constants.flag_LoginUser, Constants.flag_RecordFlag_UPDATE_Limited
        )
    }

    private fun countText(value: String?): String {
        // Numeric text is parsed and formatted by Utils.countFormat. Non-numeric, non-empty text
        // is returned as it is, for example "abc" stays "abc". Null or empty text becomes "0".
        val count = value?.toLongOrNull() ?: return if (value != null && value.isNotEmpty()) value else "0"
        return Utils.countFormat(count)
    }

    /**
     * An own book that is not published is a draft or under review; the sheet offers the way
     * back to the dashboard, whose lists are then reloaded.
     */
    private fun showDraftInfo() {
        try {
            InfoSheet().show(this) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(this@eBookDetailActivity.getString(R.string.l_information))
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(this@eBookDetailActivity.getString(R.string.l_book_isin_draft_or_underreview))
                // The close button gets only the sheet, while the OK button also gets the activity
                // so it can leave the screen.
                onNegative(this@eBookDetailActivity.getString(R.string.l_close), SetBookDetailDismissAction(this))
                onPositive(this@eBookDetailActivity.getString(R.string.l_Ok), SetBookDetailGoHomeAction(this@eBookDetailActivity, this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setClickListeners() {
        findViewById<MaterialCardView>(R.id.cv_book_cover_bd)?.setOnClickListener {
            // Reads mBookData at click time, so taps made before loading pass the text "null".
            Utils.openImageFullScreen(this, mBookData.bookImagePath.toString(), mBookData.bookTitle.toString())
        }
        findViewById<LinearLayout>(R.id.ll_author_profile_bd)?.setOnClickListener {
            startActivity(Intent(this, AuthorMyAccountActivity::class.java).putExtra("UserID", mBookData.userID))
        }
        findViewById<AppCompatButton>(R.id.author_follow_unfollow_bd)?.setOnClickListener {
            // Following needs a signed-in user, so guests are sent to login first.
            if (!Utils.isLogin(this)) {
                goToLogin()
            } else if (followByYou) {
                // Unfollowing asks first.
                InfoSheet().show(this) {
                    style(getSheetStyleList())
                    setTheme(R.style.SheetThemeInfo)
                    title(this@eBookDetailActivity.getString(R.string.msg_warning_title))
                    closeIconButton(IconButton(R.drawable.ic_info_black))
                    content(this@eBookDetailActivity.getString(R.string.l_are_you_sure))
                    onNegative(this@eBookDetailActivity.getString(R.string.l_no), EBookClickThirdDismissAction(this))
                    onPositive(this@eBookDetailActivity.getString(R.string.l_yes), EBookClickThirdFollowAction(this@eBookDetailActivity))
                }
            } else {
                // Following needs no confirmation: the request is sent with the author's id and
                // the current user's id.
                ebookdetailPresenter(this, this).addFollowByUser(mBookData.userID.toString(), Utils.getUserID(this))
            }
        }
        findViewById<LinearLayout>(R.id.ll_read_bd)?.setOnClickListener { readBook() }
        findViewById<AppCompatButton>(R.id.read_ebook_bd)?.setOnClickListener { readBook() }
        findViewById<AppCompatButton>(R.id.btn_ebook_price_bd)?.setOnClickListener { addToCart() }
        findViewById<AppCompatButton>(R.id.btn_hardcover_ebook_bd)?.setOnClickListener { openPODQuantity() }
        findViewById<AppCompatButton>(R.id.btn_gift_ebook_bd)?.setOnClickListener {
            if (!Utils.isLogin(this)) {
                goToLogin()
            } else {
                startActivity(
                    Intent(this, GiftUsersSearchListActivity::class.java)
                        .putExtra("BookSrNo", Gson().toJson(mBookData))
                        .putExtra("NonBrilebexUser", nonBrilebexGifInfo)
                )
            }
        }
        findViewById<MaterialCardView>(R.id.cv_pod_bd)?.setOnClickListener {
            Utils.openInfoBottomSheet(pODeBook, this, 0)
        }
        findViewById<MaterialCardView>(R.id.cv_xclusive_bd)?.setOnClickListener {
            Utils.openInfoBottomSheet(getString(R.string.l_xclusive_info), this, 0)
        }
        findViewById<MaterialCardView>(R.id.cv_contest_bd)?.setOnClickListener {
            // The contest screen opens only when the book carries a contest id. Otherwise the tap
            // does nothing.
            if (mBookData.contestID != null && mBookData.contestID.toString().isNotEmpty()) {
                startActivity(Intent(this, z_a_ContestActivity::class.java).putExtra("ContestID", mBookData.contestID))
            }
        }
        findViewById<MaterialCardView>(R.id.cv_audio_ebook_bd)?.setOnClickListener {
            startActivity(Intent(this, a_b_AudioPlayDetail_Activity::class.java).putExtra("MultiMediaSrNo", mBookData.multiMediaSrNo))
        }
        findViewById<MaterialCardView>(R.id.cv_video_ebook_bd)?.setOnClickListener {
            startActivity(
                Intent(this, VideoPlayerActivity::class.java)
                    .putExtra("BookTitle", mBookData.bookTitle)
                    .putExtra("PDFFileLink", youTubeId(mBookData.videoLink.toString()))
            )
        }
        findViewById<MaterialCardView>(R.id.cv_share_ebook_bd)?.setOnClickListener {
            try {
                Utils.createDynamicLinkToShare(this, mSharingLink)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        findViewById<MaterialCardView>(R.id.cv_wishlist_ebook_bd)?.setOnClickListener {
            // Guests go to login instead of adding to the wishlist.
            if (Utils.isLogin(this)) ebookdetailPresenter(this, this).addToWishList(Utils.getUserID(this), mBookSrNo)
            else goToLogin()
        }
        findViewById<MaterialCardView>(R.id.cv_review_bd)?.setOnClickListener { viewAllReviews() }
        findViewById<TextView>(R.id.view_all_rating_bd)?.setOnClickListener { viewAllReviews() }

        // Owner actions, each confirmed in a sheet first.
        findViewById<MaterialCardView>(R.id.cv_delete_ebook_bd)?.setOnClickListener {
            InfoSheet().show(this) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(this@eBookDetailActivity.getString(R.string.msg_warning_title))
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(this@eBookDetailActivity.getString(R.string.msg_all_item_deleted))
                onNegative(this@eBookDetailActivity.getString(R.string.l_no), EBookClickFirstDismissAction(this))
                onPositive(this@eBookDetailActivity.getString(R.string.l_yes), EBookClickFirstDeleteAction(this@eBookDetailActivity))
            }
        }
        findViewById<MaterialCardView>(R.id.cv_move_to_draft_bd)?.setOnClickListener {
            InfoSheet().show(this) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(this@eBookDetailActivity.getString(R.string.msg_warning_title))
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(this@eBookDetailActivity.getString(R.string.l_are_you_sure))
                onNegative(this@eBookDetailActivity.getString(R.string.l_no), EBookClickSecondDismissAction(this))
                onPositive(this@eBookDetailActivity.getString(R.string.l_yes), EBookClickSecondDraftAction(this@eBookDetailActivity))
            }
        }
        findViewById<MaterialCardView>(R.id.cv_edit_ebook_bd)?.setOnClickListener {
            // Published books open the editor with their language, and unpublished ones open the
            // draft front screen.
            if (mBookData.publishFlag == Constants.publisFlag_Y) {
                startActivity(
                    Intent(this, b_i_EditBook_Activity::class.java)
                        .putExtra("BookSrNo", mBookSrNo)
                        .putExtra("Language", mBookData.language)
                )
            } else {
                startActivity(Intent(this, DraftBookFrontActivity::class.java).putExtra(Constants.Key_BookSrNo, mBookSrNo))
            }
        }
        findViewById<MaterialCardView>(R.id.cv_publish_ebook)?.setOnClickListener {
            // A present contentSrNo selects an UPDATE publish and is passed along. Without it, the
            // publish screen runs in ADD mode.
            if (mBookData.contentSrNo != null && mBookData.contentSrNo.toString().isNotEmpty()) {
                startActivity(
                    Intent(this, b_j_PublishBook_Activity::class.java)
                        .putExtra(Constants.type, Constants.flag_UPDATE)
                        .putExtra(Constants.Key_BookSrNo, mBookSrNo)
                        .putExtra("ContentSrNo", mBookData.contentSrNo)
                        .putExtra("BookData", Gson().toJson(mBookData))
                )
            } else {
                startActivity(
                    Intent(this, b_j_PublishBook_Activity::class.java)
                        .putExtra(Constants.type, Constants.flag_ADD)
                        .putExtra(Constants.Key_BookSrNo, mBookSrNo)
                        .putExtra("BookData", Gson().toJson(mBookData))
                )
            }
        }

        // Own rating and review
        findViewById<MaterialCardView>(R.id.cv_edit_review_bd)?.setOnClickListener {
            val form = findViewById<LinearLayout>(R.id.ll_rating_msg_bd)
            // Uses isShown, which is also false when an ancestor view is hidden. In that case a
            // tap makes the form visible.
            form?.visibility = if (form?.isShown == true) View.GONE else View.VISIBLE
        }
        findViewById<AppCompatButton>(R.id.submit_rating_bd)?.setOnClickListener { submitRating() }

        // The chapter list pages in as the page scrolls to its end.
        findViewById<NestedScrollView>(R.id.ns_bd)?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0) ?: return@OnScrollChangeListener
            // The bottom is reached when scrollY reaches the content height minus the viewport
            // height. For example, with 3000 of content and a 1200 viewport, paging triggers at
            // 1800. Repeated events there are absorbed by isChapterLoading.
            if (scrollY >= child.measuredHeight - v.measuredHeight) {
                loadMoreChapters()
            }
        })
    }

    /**
     * A video link may be a full YouTube URL; the player wants the bare video id.
     */
    private fun youTubeId(link: String): String {
        try {
            val uri = Uri.parse(link)
            val v = uri.getQueryParameter("v")
            if (v != null && v.isNotEmpty()) return v
            if (uri.host != null && uri.lastPathSegment != null) return uri.lastPathSegment!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Text without a host or a usable part, for example a bare id, is returned unchanged.
        return link
    }

    private fun viewAllReviews() {
        startActivity(Intent(this, b_e_ViewAllReviewsByBook_Activity::class.java).putExtra("BookSrNo", mBookSrNo))
    }

    private fun goToLogin() {
        // The same constant is both the request code and the "reference" extra, and
        // onActivityResult matches on it to reload after login.
        startActivityForResult(
            Intent(this, LoginActivity::class.java)
                .putExtra(Constants.flag_Reference, Constants.reference_BookDetailActivity_To_LoginActivity.toString()),
            Constants.reference_BookDetailActivity_To_LoginActivity
        )
        // Plays the slide transition as the login screen opens.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * Text books open in the chapter reader, which itself stops an unbought paid book at its
     * preview. EPUB books open in the EPUB reader once they may be read.
     */
    fun readBook() {
        // Taps made before the book has loaded do nothing.
        if (mBookData.bookSrNo == null) return
        if (mBookData.bookType == Constants.bookType_EPUB) {
            val mine = Utils.isMine(this, mBookData.userID.toString())
            // An EPUB is readable when the user owns it, it is free, or it has been bought. Even
            // then, a user must be signed in before the file is opened.
            if (mine || mBookData.bookCharge == Constants.bookCharge_F || Utils.isPurchased(this, mBookData)) {
                if (!Utils.isLogin(this)) {
                    goToLogin()
                    return
                }
                checkBookExits()
            } else {
                // An unbought paid EPUB is sent to the cart instead of being opened.
                addToCart()
            }
        } else {
            val read = Intent(this, ReadeBooksActivity::class.java)
                .putExtra("BookSrNo", mBookSrNo)
                .putExtra("ChapterSrNo", if (chaptersShowFlag) mChapterSrNo else "")
                .putExtra("IsReading", Constants.isReading_Y)
                .putExtra("AccountStatus", isAccountStatus)
            // Forwards the "ShowBook" extra this screen was opened with, if there was one.
            if (intent.getStringExtra("ShowBook") != null) {
                read.putExtra("ShowBook", intent.getStringExtra("ShowBook"))
            }
            startActivity(read)
        }
    }

    /**
     * Looks the book up among the recently read ones off the UI thread; CheckBookExitsUiHandler
     * then opens the stored copy at its saved position or downloads the file.
     */
    fun checkBookExits() {
        // A mutable holder that the async handler can fill for its UI step to read.
        val bookExists = Ref.ObjectRef<RecentEbooks>()
        doAsync(task = CheckBookExitsAsyncHandler(bookExists, this))
    }

    /**
     * Opens a stored copy directly; anything else is downloaded into the app's files first
     * (EpubFileLoadListener opens it and records it).
     */
    fun downloadAndLoadEpubFile(path: String) {
        val config = Ref.ObjectRef<Config>()
        // The config lives in a holder so that EpubFileLoadListener opens the downloaded file with
        // the same Config.
        config.element = Config()
        val local = File(path)
        // Opens directly only when a stored entry was found and the file still exists on disk.
        if (exits && local.exists()) {
            folioReader?.setConfig(config.element, true)?.openBook(path, Gson().toJson(mBookData), Utils.getCurrentLanguage(this))
        } else {
            // When an entry was found but its file is gone, the book is downloaded again from
            // bookFilePath. Otherwise, path itself is treated as the download URL.
            val url = if (exits) mBookData.bookFilePath.toString() else path
            // The network check runs before the progress dialog, so an offline user sees only the
            // message.
            if (!Utils.verifyAvailableNetwork(this)) {
                Utils.showMessage(this, getString(R.string.m_no_internet_connection_try_again))
                return
            }
            Utils.showProgressDialog(this, true)
            // The file is saved under the "EpubFiles" directory, and the listener receives the
            // result.
            FileLoader.with(this)
                .load(url)
                .fromDirectory("EpubFiles", 1)
                .asFile(EpubFileLoadListener(this, config))
        }
    }

    /**
     * Paid books go to the cart: an agent link adds with its agent code, a book already in the
     * cart only shows the checkout sheet.
     */
    fun addToCart() {
        if (!Utils.isLogin(this)) {
            goToLogin()
            return
        }
        var isExist = false
        val cart = Session.getCart(this)
        if (cart != null) {
            for (item in cart) {
                // Only non-gift entries for this book count as already in the cart, so gift
                // entries for the same book do not block a purchase.
                if (item.giftReceiverID == null && item.giftSenderID == null && item.bookSrNo == mBookSrNo) {
                    isExist = true
                }
            }
        }
        if (isExist) {
            // The checkout sheet is shown instead of sending a second add request.
            Utils.openCheckoutBottomSheet(getString(R.string.msg_book_is_already_in_cart), this, false)
            return
        }
        // The price button is disabled while the add request is in progress.
        findViewById<AppCompatButton>(R.id.btn_ebook_price_bd)?.isEnabled = false
        // An agent code from a non-POD link uses the agent cart request. Every other case uses the
        // plain one.
        if (mAgentCode.isNotEmpty() && !isPOD) {
            isAgentCartCalling = true
            ebookdetailPresenter(this, this).addToCartForAgent(mBookSrNo, mAgentCode)
        } else {
            ebookdetailPresenter(this, this).addToCartAfterLogin(mBookSrNo)
        }
    }

    /**
     * Printed copies are added with a chosen quantity.
     */
    private fun openPODQuantity() {
        if (!Utils.isLogin(this)) {
            goToLogin()
            return
        }
        // Empty POD info gives the dialog null rules. Otherwise the info is parsed from HTML the
        // same way as the summary.
        val rules = if (pODeBook.isEmpty()) null
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(pODeBook, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(pODeBook)
        // The quantity the user picks is sent with the POD add request.
        showPodQuantityDialog(mBookData.bookTitle, rules) { qty ->
            ebookdetailPresenter(this, this).addToCardPODeBook(mBookSrNo, qty)
        }
    }

    /**
     * The cart count in the action bar follows the stored cart.
     */
    fun setupCartCount() {
        val cart = Session.getCart(this)
        // A null or empty cart shows "0", otherwise the number of entries.
        txtCartCount?.text = if (cart != null && cart.size > 0) cart.size.toString() else "0"
    }

    private fun submitRating() {
        if (!Utils.isLogin(this)) {
            goToLogin()
            return
        }
        val review = findViewById<EditText>(R.id.edt_review_bd)?.text.toString()
        // A rating alone or a text alone is accepted. Only a zero rating with blank text is
        // rejected.
        if (ratingValue <= 0f && review.trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_rating_review))
            return
        }
        // The submit button is disabled while the save request runs.
        findViewById<AppCompatButton>(R.id.submit_rating_bd)?.isEnabled = false
        val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The review text is stripped through Utils.html2text and then re-encoded as HTML. On
            // N and later, consecutive lines become separate paragraphs.
            Html.toHtml(SpannedString.valueOf(Utils.html2text(review)), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
        } else {
            Html.toHtml(SpannedString.valueOf(Utils.html2text(review)))
        }
        // The rating is sent as float text. For example, a 4-star choice is sent as "4.0".
        ebookdetailPresenter(this, this).SaveRating(mBookSrNo, Utils.getUserID(this), ratingValue.toString(), html)
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // fromUser is ignored, so programmatic changes from showOwnReview also update ratingValue.
        ratingValue = rating
    }

    private fun showOwnReview(review: RatingAndReviewByBook) {
        val rating = review.rating?.toString()?.toFloatOrNull()
        // Only a stored rating above 0 switches the section to the bar plus edit card. Otherwise
        // the form keeps its layout default.
        if (rating != null && rating > 0f) {
            findViewById<AppCompatRatingBar>(R.id.rating_by_user_bd)?.rating = rating
            findViewById<LinearLayout>(R.id.ll_rating_msg_bd)?.visibility = View.GONE
            findViewById<MaterialCardView>(R.id.cv_edit_review_bd)?.visibility = View.VISIBLE
        }
    }

    private fun showReviews(list: ArrayList<RatingAndReviewByBook>) {
        // If the list view is missing, nothing is drawn.
        val rv = findViewById<RecyclerView>(R.id.rv_review_list_bd) ?: return
        rv.layoutManager = LinearLayoutManager(this)
        rv.isNestedScrollingEnabled = false
        rv.adapter = ebookRatingReviewBookFragment_Adapter(this, list, this)
        // The scroll happens only for a position inside the new list. For example, itemClick 3
        // with two reviews does not scroll.
        if (itemClick > 0 && itemClick < list.size) {
            rv.scrollToPosition(itemClick)
        }
    }

    /**
     * The review at pos was just liked; the reloaded list keeps it in view.
     */
    fun setItemClick(pos: Int) {
        itemClick = pos
    }

    fun reportAsSpamRating(reviewID: String) {
        try {
            // A non-numeric reviewID throws on toInt. The exception is caught, so no report sheet
            // opens.
            Utils.openReportBottomSheet(this, this, reviewID.toInt(), mBookSrNo, 11111)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportBook() {
        if (!Utils.isLogin(this)) {
            goToLogin()
            return
        }
        try {
            // The book key is passed both as a number and as text. A non-numeric key stops here in
            // the catch.
            Utils.openReportBottomSheet(this, this, mBookSrNo.toInt(), mBookSrNo, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showChapters(list: ArrayList<ChaptersByBook>) {
        // Hides the chapter spinner and shows the chapter card even when chaptersShowFlag was
        // false.
        findViewById<ProgressBar>(R.id.progressbar_chapter_list_bd)?.visibility = View.GONE
        findViewById<MaterialCardView>(R.id.ll_chapters_bd)?.visibility = View.VISIBLE
        mAdapter = ebookChapterListFragment_Adapter(this, this)
        val rv = findViewById<RecyclerView>(R.id.rv_chapters_list_bd)
        rv?.layoutManager = LinearLayoutManager(this)
        rv?.isNestedScrollingEnabled = false
        rv?.adapter = mAdapter
        // Adds the first page of chapters to the freshly built adapter.
        mAdapter?.addAll(list)
        // Re-enables paging after the first page arrives.
        isChapterLoading = false
    }

    private fun loadMoreChapters() {
        val adapter = mAdapter ?: return
        // More pages are requested only while fewer than totalBookCount items are shown. For
        // example, 10 of 25 items requests page 1, and 25 of 25 stops.
        if (!isChapterLoading && adapter.itemCount > 0 && adapter.itemCount < totalBookCount) {
            isChapterLoading = true
            chapterPage++
            ebookdetailPresenter(this, this).ChaptersTitleByBookNext(mBookSrNo, chapterPage.toString())
        }
    }

    fun loadNextPage(list: ArrayList<ChaptersByBook>) {
        findViewById<ProgressBar>(R.id.progressbar_chapter_list_bd)?.visibility = View.GONE
        // New items are appended rather than replacing the list.
        mAdapter?.addAll(list)
        // An empty page ends the paging.
        isChapterLoading = list.isEmpty()
    }

    /**
     * The EPUB reader reports where the reader stands; it is kept with the book's recent entry
     * so the next open resumes there.
     */
    override fun saveReadLocator(readLocator: ReadLocator) {
        val json = Gson().toJson(readLocator)
        val bookSrNo = mBookData.bookSrNo.toString()
        // A user id that is not numeric ends the save before any database work.
        val userId = Utils.getUserID(this).toIntOrNull() ?: return
        doAsync {
            // Only an existing recent-books row is updated. If there is no row, the position is
            // not stored.
            val row = mDb.brilebexQuery().checkRecentEbooks(bookSrNo, userId)
            if (row != null) {
                row.lastLocationJson = json
                // The same row, now carrying the position JSON, is written back through
                // insertRecentEbooks.
                mDb.brilebexQuery().insertRecentEbooks(row)
            }
            uiThread(SaveReadLocatorUiHandler())
        }
    }

    override fun onFolioReaderClosed() {
        // The reader is dropped once it closes, so a later open does not reuse it.
        folioReader = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart count on every return to this screen, for example after the cart
        // screen.
        setupCartCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen reloads only when the login screen actually left a signed-in user. A
        // cancelled login changes nothing.
        if (requestCode == Constants.reference_BookDetailActivity_To_LoginActivity && Utils.isLogin(this)) {
            setupCartCount()
            callAPI()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        closeScreen()
        return true
    }

    override fun onBackPressed() {
        closeScreen()
    }

    /**
     * Opened from a link or a notification, leaving goes to the dashboard in a fresh task.
     */
    private fun closeScreen() {
        // A link or notification entry rebuilds the task with MainActivity.
        if (isNotificationRedirectFlag) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
        // The screen always finishes, with or without the restart.
        finish()
    }
}
