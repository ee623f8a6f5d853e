/*
 * Reads a text book chapter by chapter. onCreate reads the extras, wires the drawer and buy
 * buttons and asks ReadeBooksPresenter for the book. The loaded data comes back through the public
 * fields and setters, and setBookData and setChaptersData then draw it. setChaptersData rebuilds
 * the pager, picks the start page and may offer one redirection sheet. Every shown page goes
 * through onChapterShown. Pages call back through OpenModeDialog to report scroll progress, block
 * swiping and turn pages. A main-thread handler turns pages automatically between onResume and
 * onPause, and onPause stores the reading position in Room.
 */
package com.brilebex.activity.read

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SoundEffectConstants
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.maxkeppeler.sheets.lottie.LottieAnimation
import com.maxkeppeler.sheets.lottie.withCoverLottieAnimation
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.MainActivity
import com.brilebex.activity.showPodQuantityDialog
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.gift.GiftUsersSearchListActivity
import com.brilebex.adapter.ReadeBookPageAdapter
import com.brilebex.adapter.ReadeBooksChapterList_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.brilebex.room.RecentEbooks
import com.brilebex.brilebex.room.RoomSingleton
import com.brilebex.fragment.OpenModeDialog
import com.brilebex.fragment.eBookContentPreviewFragment
import com.brilebex.pojo.BookData
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.pojo.NextChapterData
import com.brilebex.presenter.read.ReadeBooksPresenter

import de.hdodenhof.circleimageview.CircleImageView

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Reader of text books: one eBookContentPreviewFragment page per chapter in reb_viewPager, the
 * chapter list and the book's card in the drawer. Started with "BookSrNo" and optionally
 * "ChapterSrNo" (the chapter to open), "isFromRecent" (offer the chapter last read),
 * "isBookmarkRedirect" (offer the bookmarked chapter) and "AccountStatus"/"ShowBook" (passed
 * to the book request). ReadeBooksPresenter and BookDetailCallback fill the fields below; the
 * position read is kept in the recent books table when the reader is left.
 */
class ReadeBooksActivity : BaseActivity(), OpenModeDialog {

    /**
     * Taken from the Constants.Key_BookSrNo extra. If the extra is missing, the book is still
     * requested with an empty number.
     */
    var mBookSrNo: String = ""
    /**
     * An empty BookData until the presenter sets the loaded book.
     */
    var mBookData: BookData = BookData()
    /**
     * Set in onCreate; saveRecent writes nothing while it is null.
     */
    var mDb: RoomSingleton? = null
    /**
     * Given to the page adapter; when it is null, an empty NextChapterData is used instead.
     */
    var mNextChapterData: NextChapterData? = null
    var isAccountStatus: String = ""

    /**
     * These three are nullable and are always compared with == true, so null counts as false.
     */
    var chapterShowFlag: Boolean? = false
    var hasMultipleChapter: Boolean? = false
    var isBookPurchase: Boolean? = false

    /**
     * Pager position of the bookmarked chapter, -1 when none.
     */
    var isBookMarkChapterId: Int = -1
    var isBookmarkRedirect: Boolean = false
    /**
     * 0 doubles as "none": the recent offer needs a position above 0, so the first chapter is
     * never offered.
     */
    var isRecentChapterPOS: Int = 0
    /**
     * True while a sheet offering a chapter is open. The close buttons in the offer sheets reset
     * it.
     */
    var redirectionOpen: Boolean = false
    var isNotificationRedirectFlag: Boolean = false
    /**
     * The latest reading sheet from openModeDialog; setBookMark updates its checkbox.
     */
    var dialogBottomSheet: BottomSheetDialog? = null

    /**
     * True once this book has a row in the recent books table.
     */
    var exits: Boolean = false

    /**
     * A non-empty value chooses the start page and suppresses both redirection offers.
     */
    private var mChapterSrNo: String = ""
    private var isFromRecent: Boolean = false
    private var mChaptersList: ArrayList<ChaptersByBook> = ArrayList()
    private var mPageAdapter: ReadeBookPageAdapter? = null
    /**
     * The follow state and count are pushed to every page by setFollowByYouInAdapter.
     */
    private var followByYou: Boolean = false
    private var mFollowCount: String = "0"
    private var mNextChapterBookSrNo: String = ""
    private var mBookPreviewSharingLink: String = ""
    /**
     * The chapter serial number read last time; 0 means none.
     */
    private var recentChapterId: Int = 0
    /**
     * Vertical scroll offset restored once in setChapterProgress.
     */
    private var chapterReadPosition: Int = 0
    private var restoreReadPosition: Boolean = false
    /**
     * Limits the recent or bookmark offer to one per activity instance, even if setChaptersData
     * runs again.
     */
    private var redirectionOffered: Boolean = false
    /**
     * Makes sure the book view is counted at most once per activity instance.
     */
    private var bookViewCounted: Boolean = false
    /**
     * Read by the pager's touch listener; pages switch it with disableViewPager and
     * enableViewPager.
     */
    private var pagerSwipeEnabled: Boolean = true
    /**
     * Scroll values reported by the open page. They are reset on every chapter change and saved by
     * saveRecent.
     */
    private var currentScroll: Int = 0
    private var totalScroll: Int = 0
    private var sheetStyle: SheetStyle? = null
    /**
     * Bound to the main looper, so autoScroll runs on the UI thread and can move the pager.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())

    /**
     * Each run turns one page and posts itself again after the configured delay. Once the session
     * setting is off, the next run neither turns a page nor reposts, so the chain ends.
     */
    private val autoScroll: Runnable = object : Runnable {
        override fun run() {
            if (Session.getAutoScrollEnable(this@ReadeBooksActivity) == true) {
                nextPage()
                autoScrollHandler.postDelayed(this, autoScrollDelay())
            }
        }
    }

    /**
     * sheetStyle is null by default, which falls back to BOTTOM_SHEET.
     */
    private fun getSheetStyleList(): SheetStyle = sheetStyle ?: SheetStyle.BOTTOM_SHEET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_readebooks)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mDb = RoomSingleton.getInstance(applicationContext)

        // Unlike ChapterSrNo, only a missing extra is rejected here, not the text "null".
        if (intent.getStringExtra(Constants.Key_BookSrNo) != null) {
            mBookSrNo = intent.getStringExtra(Constants.Key_BookSrNo).toString()
        }
        if (intent.getStringExtra("ChapterSrNo") != null && intent.getStringExtra("ChapterSrNo") != "null") {
            mChapterSrNo = intent.getStringExtra("ChapterSrNo").toString()
        }
        if (intent.getStringExtra("AccountStatus") != null) {
            isAccountStatus = intent.getStringExtra("AccountStatus").toString()
        }
        isFromRecent = intent.getBooleanExtra("isFromRecent", false)
        isBookmarkRedirect = intent.getBooleanExtra("isBookmarkRedirect", false)
        // Any non-empty value in this extra marks a start from a notification, which changes what
        // closeScreen does.
        if (intent.getStringExtra(Constants.isFromNotification) != null && intent.getStringExtra(Constants.isFromNotification).toString().isNotEmpty()) {
            isNotificationRedirectFlag = true
        }

        val pager = findViewById<ViewPager>(R.id.reb_viewPager)
        // ViewPager does not report the page it starts on. That is why setChaptersData calls
        // onChapterShown directly when the position does not change.
        pager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onChapterShown(position)
            }
        })
        // A drag is only stopped here, so taps still reach the page while swiping is off.
        pager?.setOnTouchListener { _, _ -> !pagerSwipeEnabled }

        findViewById<View>(R.id.reb_ll_next_chapter_front)?.setOnClickListener { openNextBook() }
        findViewById<View>(R.id.reb_ll_author_profile)?.setOnClickListener {
            startActivity(Intent(this, AuthorMyAccountActivity::class.java).putExtra("UserID", mBookData.userID))
        }
        findViewById<AppCompatButton>(R.id.reb_rl_follow_button)?.setOnClickListener { openFollow() }
        findViewById<MaterialCardView>(R.id.reb_share_button)?.setOnClickListener { shareBook() }
        findViewById<MaterialCardView>(R.id.reb_add_to_wishlist_button)?.setOnClickListener {
            // Wish list, cart, gift and hardcover actions all require login and send the user to
            // login otherwise.
            if (Utils.isLogin(this)) ReadeBooksPresenter(this, this).addToWishList(Utils.getUserID(this), mBookSrNo)
            else goToLogin()
        }
        findViewById<AppCompatButton>(R.id.btnEbookPriceBdREAD)?.setOnClickListener {
            if (Utils.isLogin(this)) ReadeBooksPresenter(this, this).addToCartAfterLogin(mBookSrNo)
            else goToLogin()
        }
        findViewById<AppCompatButton>(R.id.btnGiftEbookBdREAD)?.setOnClickListener {
            if (Utils.isLogin(this)) {
                // The whole BookData is sent as JSON under the "BookSrNo" key.
                startActivity(Intent(this, GiftUsersSearchListActivity::class.java).putExtra("BookSrNo", Gson().toJson(mBookData)))
            } else {
                goToLogin()
            }
        }
        findViewById<AppCompatButton>(R.id.btnHardcoverEbookBdREAD)?.setOnClickListener { openPODQuantity() }

        // The spinner is hidden again at the start of setChaptersData.
        findViewById<ProgressBar>(R.id.reb_progressBar)?.visibility = View.VISIBLE
        ReadeBooksPresenter(this, this).getBookDetail(mBookSrNo)
    }

    /**
     * Shows the loaded book in the drawer card, the buy bar and the follow state, and counts the
     * book view once.
     */
    fun setBookData() {
        val book = mBookData
        // The reader's own book hides the follow button, wish list, buy bar and view counting.
        val mine = Utils.isMine(this, book.userID.toString())
        supportActionBar?.title = book.bookTitle

        findViewById<ImageView>(R.id.reb_ebook_cover_image)?.let { Utils.loadImage(book.bookImagePath.toString(), it) }
        findViewById<TextView>(R.id.reb_ebook_title)?.text = book.bookTitle
        findViewById<TextView>(R.id.reb_author_name)?.text = book.authorName
        findViewById<CircleImageView>(R.id.reb_author_image)?.let { Utils.loadImageCircle(book.userImagePath.toString(), it) }
        // The rating is applied only if it parses as a number. For example, "4.5" shows four and a
        // half stars, while text leaves the bar unchanged.
        if (book.bookRating != null && book.bookRating.toString().toFloatOrNull() != null) {
            findViewById<AppCompatRatingBar>(R.id.reb_ebook_rating)?.rating = book.bookRating.toString().toFloat()
        }

        findViewById<AppCompatButton>(R.id.reb_rl_follow_button)?.visibility = if (mine) View.GONE else View.VISIBLE
        findViewById<MaterialCardView>(R.id.reb_add_to_wishlist_button)?.visibility = if (mine) View.GONE else View.VISIBLE

        // The buy bar stays for paid books the reader has not bought; only the first chapter is
        // readable then.
        val buy = !mine && book.publishFlag == Constants.publisFlag_Y &&
                book.bookCharge == Constants.bookCharge_P && isBookPurchase != true
        findViewById<View>(R.id.llBookBuy)?.visibility = if (buy) View.VISIBLE else View.GONE
        val pod = book.isPOD == "Y"
        // Both hardcover cards appear only inside the buy case, and only for books with isPOD "Y".
        findViewById<View>(R.id.cvHardcoverREAD)?.visibility = if (buy && pod) View.VISIBLE else View.GONE
        findViewById<View>(R.id.cvHardcover2READ)?.visibility = if (buy && pod) View.VISIBLE else View.GONE

        // The follow state is checked on every call, but bookViewCounted makes sure the view is
        // counted only once.
        if (Utils.isLogin(this) && !mine) {
            ReadeBooksPresenter(this, this).checkIsFollowByYou(book.userID.toString(), Utils.getUserID(this))
            if (!bookViewCounted) {
                bookViewCounted = true
                ReadeBooksPresenter(this, this).addBookViewCount(Utils.getUserID(this), mBookSrNo, Utils.getDeviceUniqId(this))
            }
        }
    }

    /**
     * Treats a null purchase flag as not purchased.
     */
    fun getIsBookPurchase(): Boolean {
        return isBookPurchase == true
    }

    /**
     * The public var exits already produces a JVM setter named setExits, so this function needs a
     * different JVM name.
     */
    @JvmName("setExitsFlag")
    fun setExits(flag: Boolean) {
        exits = flag
    }

    fun setRecentChapterId(chapterId: Int) {
        recentChapterId = chapterId
    }

    fun setChapterReadPosition(position: Int) {
        chapterReadPosition = position
    }

    fun setMBookPreviewSharingLink(link: String) {
        mBookPreviewSharingLink = link
    }

    fun setMNextChapterBookSrNo(bookSrNo: String) {
        mNextChapterBookSrNo = bookSrNo
    }

    fun setMFollowCount(count: String) {
        mFollowCount = count
    }

    fun setFollowByYou(flag: Boolean) {
        followByYou = flag
    }

    /**
     * Every page shows the author's follow button; each gets the current state and count.
     */
    fun setFollowByYouInAdapter() {
        // Pages whose view is gone are skipped. Each page's exception is caught on its own, so one
        // failing page does not stop the rest.
        for (fragment in chapterFragments()) {
            try {
                if (fragment.view != null) fragment.setFollowByYou(followByYou, mFollowCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null or empty list keeps the chapters already set, so an empty answer never clears the
     * pages.
     */
    fun setItemChapteListData(list: ArrayList<ChaptersByBook>?) {
        if (list != null && list.size > 0) {
            mChaptersList = list
        }
    }

    /**
     * Builds the pages and the drawer list from the chapters set so far, opens the requested
     * chapter and, once per screen, offers the recently read or the bookmarked chapter.
     */
    fun setChaptersData() {
        // The spinner is hidden even when there are no chapters to show.
        findViewById<ProgressBar>(R.id.reb_progressBar)?.visibility = View.GONE
        if (mChaptersList.isEmpty()) return
        val pager = findViewById<ViewPager>(R.id.reb_viewPager) ?: return

        // Pages from an earlier build would be picked up again by their tags, so they go first.
        val old = chapterFragments()
        // Committed synchronously, so the old fragments are gone before the new adapter looks up
        // pages. The state-loss variant lets this run even after the state has been saved.
        if (old.isNotEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            for (fragment in old) transaction.remove(fragment)
            transaction.commitNowAllowingStateLoss()
        }
        mPageAdapter = ReadeBookPageAdapter(this, supportFragmentManager, mBookData, mChaptersList, mNextChapterData ?: NextChapterData(), this)
        pager.adapter = mPageAdapter

        val rvChapters = findViewById<RecyclerView>(R.id.reb_chapters_title_recyclerView)
        rvChapters?.layoutManager = LinearLayoutManager(this)
        rvChapters?.adapter = ReadeBooksChapterList_Adapter(this, mChaptersList, this)

        // Bookmarked and recently read chapters, as pager positions.
        isBookMarkChapterId = -1
        // Both markers are recomputed on every build.
        isRecentChapterPOS = 0
        // If several chapters are bookmarked, the last one wins. Empty, "N" and "0" mean not
        // bookmarked. The recent chapter is matched by text, so recentChapterId 57 matches
        // chapterSrNo "57".
        for (i in mChaptersList.indices) {
            val mark = mChaptersList[i].BookmarkChapter
            if (mark != null && mark.isNotEmpty() && mark != "N" && mark != "0") {
                isBookMarkChapterId = i
            }
            if (recentChapterId > 0 && mChaptersList[i].chapterSrNo == recentChapterId.toString()) {
                isRecentChapterPOS = i
            }
        }

        // A requested chapter that is not in the list leaves the start at 0. If numbers repeat,
        // the last match wins.
        var start = 0
        if (mChapterSrNo.isNotEmpty()) {
            for (i in mChaptersList.indices) {
                if (mChaptersList[i].chapterSrNo == mChapterSrNo) start = i
            }
        }
        val pageCount = mPageAdapter?.count ?: 0
        // Also falls back to 0 when the adapter has fewer pages than the chosen index.
        if (start >= pageCount) start = 0
        // A changed page reports itself through onPageSelected.
        if (pager.currentItem != start) pager.setCurrentItem(start, false) else onChapterShown(start)

        // An offer is made only on the first build, only without a requested chapter, and only
        // with more than one page. The recent offer takes priority. For example, from recents with
        // a stored row and the recent chapter at 3, the recent sheet appears even if a bookmark is
        // set.
        if (!redirectionOffered && mChapterSrNo.isEmpty() && pageCount > 1) {
            if (isFromRecent && exits && isRecentChapterPOS > 0) {
                redirectionOffered = true
                offerRecentChapter()
            } else if (isBookMarkChapterId > 0 && (getIsBookPurchase() || isBookmarkRedirect)) {
                redirectionOffered = true
                offerBookmarkChapter()
            }
        }
    }

    /**
     * Asks whether to jump to the chapter read last time.
     */
    private fun offerRecentChapter() {
        val title = getString(R.string.l_recent_ebook)
        val content = mChaptersList[isRecentChapterPOS].chapterTitle.toString()
        val ok = getString(R.string.l_Ok)
        val close = getString(R.string.l_close)
        redirectionOpen = true
        // A scroll position is restored only if one above 0 was saved. Closing the sheet cancels
        // the restore.
        restoreReadPosition = chapterReadPosition > 0
        try {
            // If the sheet cannot be shown, the exception is only logged and the reader stays on
            // the current page.
            InfoSheet().show(this) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(title)
                content(content)
                withCoverLottieAnimation(LottieAnimation(ReadeBooksRecentAnimation))
                onNegative(close) {
                    dismiss()
                    redirectionOpen = false
                    restoreReadPosition = false
                }
                onPositive(ok, ReadeBooksRecentDismissAction(this, this@ReadeBooksActivity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as the recent offer, but without a scroll restore.
     */
    private fun offerBookmarkChapter() {
        val title = getString(R.string.l_information)
        val content = mChaptersList[isBookMarkChapterId].chapterTitle.toString()
        val ok = getString(R.string.l_Ok)
        val close = getString(R.string.l_close)
        redirectionOpen = true
        try {
            InfoSheet().show(this) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(title)
                content(content)
                onNegative(close) {
                    dismiss()
                    redirectionOpen = false
                }
                onPositive(ok, ReadeBooksBookmarkDismissAction(this, this@ReadeBooksActivity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the chapter at the given pager position.
     */
    fun setChapterRedirection(position: Int) {
        // Positions outside the pager are ignored; valid ones scroll with animation.
        val pager = findViewById<ViewPager>(R.id.reb_viewPager) ?: return
        if (position >= 0 && position < (pager.adapter?.count ?: 0)) {
            pager.setCurrentItem(position, true)
        }
    }

    /**
     * Runs for every shown page: it resets the scroll values, may play the click sound, counts a
     * chapter view for other users' books, updates the bookmark icon and refreshes the previous
     * and next buttons.
     */
    private fun onChapterShown(position: Int) {
        currentScroll = 0
        totalScroll = 0
        if (Session.getPageFlipEnable(this) == true) {
            findViewById<ViewPager>(R.id.reb_viewPager)?.playSoundEffect(SoundEffectConstants.CLICK)
        }
        // A page with no matching chapter entry counts no view instead of throwing.
        val chapter = mChaptersList.getOrNull(position)
        if (chapter != null && Utils.isLogin(this) && !Utils.isMine(this, mBookData.userID.toString())) {
            ReadeBooksPresenter(this, this).addChapterViewCount(
                Utils.getUserID(this), mBookSrNo, chapter.chapterSrNo.toString(), Utils.getDeviceUniqId(this)
            )
        }
        // Only the bookmarked position shows the bookmark mark; every other page hides it.
        if (position == isBookMarkChapterId) addBookMark() else removeBookMark()
        checkChapterPositionForPreviousNext()
    }

    private fun chapterFragments(): List<eBookContentPreviewFragment> {
        return supportFragmentManager.fragments.filterIsInstance<eBookContentPreviewFragment>()
    }

    /**
     * Returns null until the page at the current position is added and has a view, so callers skip
     * quietly.
     */
    private fun currentFragment(): eBookContentPreviewFragment? {
        val pager = findViewById<ViewPager>(R.id.reb_viewPager) ?: return null
        val fragment = mPageAdapter?.fragments?.getOrNull(pager.currentItem)
        return if (fragment != null && fragment.isAdded && fragment.view != null) fragment else null
    }

    /**
     * Marks the open page as bookmarked.
     */
    fun addBookMark() {
        // Exceptions from the page are logged, not passed on.
        try {
            currentFragment()?.bookmark()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeBookMark() {
        try {
            currentFragment()?.bookmarkHide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the bookmark box of the open reading sheet in step with the saved bookmark.
     */
    fun setBookMark(flag: Boolean) {
        // Does nothing when no reading sheet has been opened.
        dialogBottomSheet?.findViewById<CheckBox>(R.id.rebd_bookmark)?.isChecked = flag
    }

    private fun currentChapterSrNo(): String {
        // Empty when there is no pager.
        val pager = findViewById<ViewPager>(R.id.reb_viewPager) ?: return ""
        return mChaptersList.getOrNull(pager.currentItem)?.chapterSrNo.toString()
    }

    /**
     * Reading settings: mode, line space and font size (kept in the session and applied to every
     * page), bookmark, page sound, auto page turn, the chapter list and the book's detail page.
     */
    override fun openModeDialog() {
        // A new sheet is built on each call and replaces dialogBottomSheet.
        val context = this@ReadeBooksActivity
        val bottomSheetDialog = BottomSheetDialog(context)
        val sheet = layoutInflater.inflate(R.layout.layout_bottomsheet_dialog_for_content_preview, null)
        bottomSheetDialog.setContentView(sheet)
        dialogBottomSheet = bottomSheetDialog
        bottomSheetDialog.setOnShowListener(ReadeBooksShowListener())
        bottomSheetDialog.setOnCancelListener(ReadeBooksCancelListener())
        bottomSheetDialog.setOnDismissListener(ReadeBooksDismissListener())

        val nightMode = sheet.findViewById<Switch>(R.id.nightMode)
        val sepiaMode = sheet.findViewById<Switch>(R.id.sepiaMode)
        val greenMode = sheet.findViewById<Switch>(R.id.greenMode)
        val txtNarrow = sheet.findViewById<RadioButton>(R.id.txt_narrow)
        val txtNormal = sheet.findViewById<RadioButton>(R.id.txt_normal)
        val txtWide = sheet.findViewById<RadioButton>(R.id.txt_wide)
        val txtFontSize = sheet.findViewById<TextView>(R.id.txt_font_size)
        val bookmark = sheet.findViewById<CheckBox>(R.id.rebd_bookmark)
        val pageFlip = sheet.findViewById<Switch>(R.id.pageFlipSound)
        val autoCheck = sheet.findViewById<CheckBox>(R.id.autoCheck)
        val autoSeconds = sheet.findViewById<EditText>(R.id.edt_auto_scroll_second)
        val autoError = sheet.findViewById<TextView>(R.id.autoError)

        sheet.findViewById<LinearLayout>(R.id.ll_mode)?.visibility = View.VISIBLE
        // The button that opens the chapter list appears only when chapterShowFlag is true.
        sheet.findViewById<AppCompatButton>(R.id.rebd_view_more_button)?.visibility = if (chapterShowFlag == true) View.VISIBLE else View.GONE
        sheet.findViewById<AppCompatButton>(R.id.rebd_view_more_button)?.setOnClickListener {
            bottomSheetDialog.dismiss()
            findViewById<DrawerLayout>(R.id.reb_drawer_layout)?.openDrawer(GravityCompat.START)
        }
        sheet.findViewById<AppCompatButton>(R.id.btn_book_detail)?.setOnClickListener {
            bottomSheetDialog.dismiss()
            startActivity(Intent(this, eBookDetailActivity::class.java).putExtra("BookSrNo", mBookSrNo))
        }

        // Bookmark: the server toggles it; the presenter then updates this box and the page.
        val pager = findViewById<ViewPager>(R.id.reb_viewPager)
        // The box starts checked only if the current page is the bookmarked one.
        bookmark?.isChecked = pager != null && isBookMarkChapterId != -1 && pager.currentItem == isBookMarkChapterId
        bookmark?.visibility = if (Utils.isLogin(this)) View.VISIBLE else View.GONE
        bookmark?.setOnClickListener {
            ReadeBooksPresenter(this, this).addBookmark(Utils.getUserID(this), mBookSrNo, currentChapterSrNo(), Constants.device_Type)
        }

        // The sound setting is read in onChapterShown on every page change.
        pageFlip?.isChecked = Session.getPageFlipEnable(this) == true
        pageFlip?.setOnCheckedChangeListener { _, isChecked -> Session.setPageFlipEnable(context, isChecked) }

        // Shows the stored seconds, or 5 when none are stored.
        autoSeconds?.setText(autoScrollSeconds().toString())
        autoCheck?.isChecked = Session.getAutoScrollEnable(this) == true
        // An empty or non-positive entry cannot turn auto turn on. Unchecking the box here runs
        // this listener again with false, which stores the setting as off. Accepted changes
        // restart the timer from zero.
        autoCheck?.setOnCheckedChangeListener { _, isChecked ->
            val seconds = autoSeconds?.text.toString().trim().toIntOrNull()
            if (isChecked && (seconds == null || seconds <= 0)) {
                autoError?.visibility = View.VISIBLE
                autoCheck?.isChecked = false
            } else {
                autoError?.visibility = View.GONE
                // For example, "8" is stored as 8, and the pager then turns every 8000 ms.
                if (seconds != null && seconds > 0) Session.setAutoScrollSec(context, seconds)
                Session.setAutoScrollEnable(context, isChecked)
                startAutoScroll()
            }
        }

        // Font size steps by 1 within 15..25.
        var font = if (Utils.isFontSizeAvailable(context) && (Utils.isFontSize(context) ?: 0f) > 0f) {
            // A stored "17.0" becomes 17. A value that cannot be parsed, or no stored size, gives
            // 15.
            Session.getFontSize(context).toString().toFloatOrNull()?.toInt() ?: 15
        } else 15
        txtFontSize?.text = font.toString()
        sheet.findViewById<ImageView>(R.id.ll_add)?.setOnClickListener {
            // A stored size above 25 blocks the plus button, but minus still steps down.
            if (font < 25) {
                font += 1
                Session.setFontSize(context, "" + font)
                txtFontSize?.text = font.toString()
                updatePages()
            }
        }
        sheet.findViewById<ImageView>(R.id.ll_minus)?.setOnClickListener {
            if (font > 15) {
                font -= 1
                Session.setFontSize(context, "" + font)
                txtFontSize?.text = font.toString()
                updatePages()
            }
        }

        // The stored spacing is matched by its text form. Any value other than 1.0, 1.3 or 1.5
        // leaves all three buttons unchecked.
        if (Utils.isLineSpaceAvailable(context) && (Utils.isLineSpace(context) ?: 0f) > 0f) {
            when (Utils.isLineSpace(context).toString()) {
                "1.0" -> txtNarrow?.isChecked = true
                "1.3" -> txtNormal?.isChecked = true
                "1.5" -> txtWide?.isChecked = true
            }
        }
        txtNarrow?.setOnClickListener { changeLineSpace(txtNarrow, 1.0f) }
        txtNormal?.setOnClickListener { changeLineSpace(txtNormal, 1.3f) }
        txtWide?.setOnClickListener { changeLineSpace(txtWide, 1.5f) }

        // Modes: "Y" night, "S" sepia, "G" green, "N" normal.
        if (Utils.isModeAvailable(context)) {
            // The starting states are set before the listeners are attached below, so opening the
            // sheet writes nothing to the session.
            when (Utils.isMode(context)) {
                "Y" -> nightMode?.isChecked = true
                "S" -> sepiaMode?.isChecked = true
                "G" -> greenMode?.isChecked = true
            }
        }
        // Each switch passes the other two, which it turns off when checked.
        nightMode?.setOnCheckedChangeListener { _, isChecked -> changeMode(isChecked, "Y", sepiaMode, greenMode) }
        sepiaMode?.setOnCheckedChangeListener { _, isChecked -> changeMode(isChecked, "S", nightMode, greenMode) }
        greenMode?.setOnCheckedChangeListener { _, isChecked -> changeMode(isChecked, "G", nightMode, sepiaMode) }

        bottomSheetDialog.show()
    }

    private fun changeLineSpace(button: RadioButton?, space: Float) {
        button?.isChecked = true
        // Stored as text such as "1.3", then applied to every live page.
        Session.setLineSpecing(this, "" + space)
        updatePages()
    }

    /**
     * Checking a mode unchecks the other two; unchecking the active mode goes back to normal.
     */
    private fun changeMode(isChecked: Boolean, mode: String, other1: Switch?, other2: Switch?) {
        if (isChecked) {
            // Saved first, so the listeners of the two switches turned off here leave it alone.
            Session.setNightMode(this, mode)
            other1?.isChecked = false
            other2?.isChecked = false
        } else if (Utils.isMode(this) == mode) {
            // For example, turning night off while "Y" is stored saves "N". Turning off a switch
            // that is not the stored mode changes nothing.
            Session.setNightMode(this, "N")
        }
        updatePages()
    }

    /**
     * Only pages that still have a view re-read the session settings.
     */
    private fun updatePages() {
        for (fragment in chapterFragments()) {
            try {
                if (fragment.view != null) fragment.update()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A missing or non-positive setting gives 5 seconds.
     */
    private fun autoScrollSeconds(): Int {
        val seconds = Session.getAutoScrollSec(this) ?: 0
        return if (seconds > 0) seconds else 5
    }

    private fun autoScrollDelay(): Long = autoScrollSeconds() * 1000L

    /**
     * Removing first keeps at most one chain of page turns pending; a new one starts only while
     * the setting is on.
     */
    private fun startAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScroll)
        if (Session.getAutoScrollEnable(this) == true) {
            autoScrollHandler.postDelayed(autoScroll, autoScrollDelay())
        }
    }

    /**
     * Following asks first; an unfollow is the same request.
     */
    override fun openFollow() {
        if (!Utils.isLogin(this)) {
            goToLogin()
            return
        }
        // The title shows the current state, and the positive button sends the same follow request
        // either way.
        val title = if (followByYou) getString(R.string.l_following) else getString(R.string.l_follow)
        val content = mBookData.authorName.toString()
        val yes = getString(R.string.l_yes)
        val no = getString(R.string.l_no)
        try {
            InfoSheet().show(this) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(title)
                content(content)
                onNegative(no, ReadeBooksFollowSheetDismiss(this))
                onPositive(yes) {
                    dismiss()
                    ReadeBooksFollowAction(this@ReadeBooksActivity).invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun addFollowByYou() {
        if (Utils.isLogin(this)) {
            ReadeBooksPresenter(this, this).addFollowByUser(mBookData.userID.toString(), Utils.getUserID(this))
        } else {
            goToLogin()
        }
    }

    /**
     * The open page reports how far down it is scrolled; this drives the progress bar and is
     * kept for the recent books entry.
     */
    override fun updateChapterProgress(maxCount: Int, progressCount: Int) {
        // Kept for saveRecent. The bar's max is at least 1, so a page with nothing to scroll shows
        // an empty bar.
        totalScroll = maxCount
        currentScroll = progressCount
        val bar = findViewById<ProgressBar>(R.id.chapter_progress_bar)
        bar?.max = if (maxCount > 0) maxCount else 1
        bar?.progress = progressCount
    }

    override fun closeNavigationDrawer() {
        findViewById<DrawerLayout>(R.id.reb_drawer_layout)?.closeDrawers()
    }

    /**
     * On the last page no turn happens and any pending auto turn is removed.
     */
    override fun nextPage() {
        val pager = findViewById<ViewPager>(R.id.reb_viewPager) ?: return
        if (pager.currentItem + 1 < (pager.adapter?.count ?: 0)) {
            pager.setCurrentItem(pager.currentItem + 1, true)
        } else {
            autoScrollHandler.removeCallbacks(autoScroll)
        }
    }

    /**
     * Stays put on the first page.
     */
    override fun previousPage() {
        val pager = findViewById<ViewPager>(R.id.reb_viewPager) ?: return
        if (pager.currentItem > 0) {
            pager.setCurrentItem(pager.currentItem - 1, true)
        }
    }

    override fun disableViewPager() {
        pagerSwipeEnabled = false
    }

    override fun enableViewPager() {
        pagerSwipeEnabled = true
    }

    /**
     * A page has shown its text: the chapter read last time gets its scroll position back once.
     */
    override fun setChapterProgress() {
        val pager = findViewById<ViewPager>(R.id.reb_viewPager) ?: return
        // Restores only when the current page is the recent chapter. The flag is cleared first, so
        // later reports do not scroll again.
        if (restoreReadPosition && pager.currentItem == isRecentChapterPOS) {
            restoreReadPosition = false
            val fragment = currentFragment() ?: return
            val position = chapterReadPosition
            // Posted so the scroll happens after the page has laid out its text.
            fragment.mainNested?.post { fragment.mainNested?.scrollTo(0, position) }
        }
        checkChapterPositionForPreviousNext()
    }

    override fun checkChapterPositionForPreviousNext() {
        val pager = findViewById<ViewPager>(R.id.reb_viewPager) ?: return
        val fragment = currentFragment() ?: return
        val count = pager.adapter?.count ?: 0
        try {
            if (pager.currentItem <= 0) fragment.hidePrevious() else fragment.showPrevious()
            // For example, with 5 pages, position 4 hides next and position 0 hides previous.
            if (pager.currentItem >= count - 1) fragment.hideNext() else fragment.showNext()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openNextBook() {
        // Both the empty string and the text "null" mean there is no next book.
        if (mNextChapterBookSrNo.isNotEmpty() && mNextChapterBookSrNo != "null") {
            // Opens a new reader without a chapter and with isFromRecent, so it can offer the
            // chapter last read.
            startActivity(
                Intent(this, ReadeBooksActivity::class.java)
                    .putExtra("BookSrNo", mNextChapterBookSrNo)
                    .putExtra("ChapterSrNo", "")
                    .putExtra("isFromRecent", true)
                    .putExtra("IsReading", Constants.isReading_Y)
            )
        }
    }

    private fun shareBook() {
        // The preview link is preferred; otherwise the book's own share link is used.
        val link = if (mBookPreviewSharingLink.isNotEmpty() && mBookPreviewSharingLink != "null") mBookPreviewSharingLink
        else mBookData.shareLink.toString()
        try {
            Utils.createDynamicLinkToShare(this, link)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToLogin() {
        // The reference extra tells the login screen where it was opened from.
        startActivity(
            Intent(this, LoginActivity::class.java)
                .putExtra(Constants.flag_Reference, Constants.reference_ReadBookActivity_To_LoginActivity.toString())
        )
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * Printed copies go to the cart with a chosen quantity.
     */
    private fun openPODQuantity() {
        if (!Utils.isLogin(this)) {
            goToLogin()
            return
        }
        // The chosen quantity goes straight to the cart request.
        showPodQuantityDialog(mBookData.bookTitle, null) { qty ->
            ReadeBooksPresenter(this, this).addToCardPODeBook(mBookSrNo, qty)
        }
    }

    /**
     * Keeps the chapter and scroll position read in the recent books table (other users' books
     * only, while recent books are switched on); the dashboard reloads its recent list after.
     */
    private fun saveRecent() {
        // Nothing is saved while recent books are off, while the book or its chapters are not
        // loaded, or for the reader's own book.
        if (!Session.getRecentEnable(this)) return
        if (mBookData.bookSrNo == null || mChaptersList.isEmpty()) return
        if (Utils.isMine(this, mBookData.userID.toString())) return
        // A user ID that is not a number saves nothing.
        val userId = Utils.getUserID(this).toIntOrNull() ?: return
        val pager = findViewById<ViewPager>(R.id.reb_viewPager) ?: return
        // Every value is read on the UI thread before doAsync, so the background work never
        // touches views or fields.
        val position = pager.currentItem
        val chapterSrNo = mChaptersList.getOrNull(position)?.chapterSrNo ?: ""
        val bookSrNo = mBookData.bookSrNo.toString()
        val json = Gson().toJson(mBookData)
        val showFlag = chapterShowFlag == true
        val total = mChaptersList.size
        val scroll = currentScroll
        val scrollTotal = totalScroll
        val db = mDb ?: return
        doAsync {
            // The existing row's ID is passed on, or null when the book has no row yet.
            val existing = db.brilebexQuery().checkRecentEbooks(bookSrNo, userId)
            db.brilebexQuery().insertRecentEbooks(
                RecentEbooks(
                    existing?.recentVisitBooksID, userId, bookSrNo, Constants.bookType_TEXT, "", "",
                    showFlag, chapterSrNo, json, position, total, scroll, scrollTotal
                )
            )
            // Which callback runs back on the UI thread depends on whether a row already existed.
            uiThread(if (existing != null) ReadeBooksDestroyExitFirst(this@ReadeBooksActivity) else ReadeBooksDestroyExitSecond(this@ReadeBooksActivity))
        }
        // Set right away on the UI thread, before the background write finishes.
        Session.setBookRecentFlag(this, "Y")
    }

    override fun onResume() {
        super.onResume()
        // Any earlier chain is removed, and a new one is posted only if the setting is on.
        startAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        autoScrollHandler.removeCallbacks(autoScroll)
        // onPause also runs when another screen opens on top, so the position is saved then as
        // well.
        saveRecent()
    }

    override fun onSupportNavigateUp(): Boolean {
        closeScreen()
        return true
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.reb_drawer_layout)
        // Back closes an open drawer first; only a second press leaves the reader.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            closeScreen()
        }
    }

    /**
     * Opened from a notification, leaving goes to the dashboard in a fresh task.
     */
    private fun closeScreen() {
        if (isNotificationRedirectFlag) {
            // The two flags clear the task, so the dashboard becomes the only screen in the new
            // task.
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
        finish()
    }
}
