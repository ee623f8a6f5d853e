/*
 * Runs the app's main dashboard screen. onCreate wires views, the side drawer, search, rating
 * prompts, push-token storage and Play update checks, restores the recent ebook and audio cards
 * from Room, and requests slider data. onResume runs again on every return: it redirects to login
 * or a details screen, redraws the profile header, forwards any stored payment response to
 * DashboardPresenter, and reloads the paginated book list once for each Session flag that reads
 * "Y", then resets that flag. Presenters and callbacks receive this activity and call back into
 * its public methods, and cart, login, update and voice results all arrive through
 * onActivityResult by request code.
 */
package com.brilebex.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.options.DisplayMode
import com.maxkeppeler.sheets.options.OptionsSheet
import com.brilebex.CountDrawable
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_a_ViewAudioBookList_Activity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.activity.author.AuthorListActivity
import com.brilebex.activity.category.CategoryActivity
import com.brilebex.activity.category.SelectFavCategoryActivity
import com.brilebex.activity.contest.ContestList_Activity
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.activity.magazine.ViewAlleMagazineActivity
import com.brilebex.activity.quotes.QuotesActivity
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.activity.recent.RecentActivity
import com.brilebex.activity.settings.AppSettingsActivity
import com.brilebex.adapter.PaginationAdapter
import com.brilebex.adapter.bannerPageAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.GetSliderData
import com.brilebex.pojo.MediaStoryData
import com.brilebex.presenter.DashboardPresenter
import com.brilebex.presenter.eBookListPresenter
import com.brilebex.brilebex.rating.GNTReviewManager
import com.brilebex.brilebex.rating.RateBottomSheet
import com.brilebex.brilebex.rating.RateBottomSheetManager
import com.brilebex.brilebex.room.RecentAudioBooks
import com.brilebex.brilebex.room.RecentEbooks
import com.brilebex.brilebex.room.RoomSingleton
import com.brilebex.brilebex.search.MaterialSearchView
import com.brilebex.ui.menu.AdvanceDrawerLayout

import java.util.ArrayList
import java.util.Locale
import java.util.Timer

import kotlin.system.exitProcess

import kotlinx.android.synthetic.main.activity_dashboard.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements both the drawer's item callback and the swipe-to-refresh callback, so the layout can
 * pass this activity straight to both listeners. Most state is kept as public var fields, so any
 * code holding this activity, such as the presenters and callbacks built here with it, can read or
 * change it.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    SwipeRefreshLayout.OnRefreshListener {
    var current_posstion = -1
    /**
     * Written from the doAsync block in loadRecentEbook. It stays null until that query finishes,
     * and it is also null when mDb is null, because the chain of safe calls then yields null.
     */
    var checkRecentData: List<RecentEbooks>? = null
    /**
     * Created with the activity and cancelled in onDestroy. A cancelled java.util.Timer cannot
     * schedule tasks again, so new slider tasks need a new activity instance.
     */
    var sliderTimer = Timer()
    /**
     * Audio counterpart of checkRecentData, written on the background thread in loadRecentAudio.
     * It is null until that query returns.
     */
    var checkRecentDataAudio: List<RecentAudioBooks>? = null

    /**
     * Raw announcement text used when the announcement line is tapped. It starts empty, and every
     * '#' in it is turned into an HTML line break just before display.
     */
    var mEmgNotiText = ""
    /**
     * The page number last requested. loadEbookList resets it to 1, and the scroll listener adds
     * one before each next-page request, so it always names the newest page asked for.
     */
    var TOTAL_PAGES = 1
    /**
     * Reset to -1 by loadEbookList. The scroll listener requests another page only while
     * TOTAL_PAGES differs from this value, so with -1 this test alone never stops paging and the
     * isLastPage guard does the gating.
     */
    var TotalBookCount = -1
    /**
     * Read by the smooth scroller in loadEbookList, which divides it by the screen's densityDpi to
     * get milliseconds per pixel. At 440 dpi that is 5 / 440 ≈ 0.0114 ms per pixel, so one inch of
     * travel takes about 5 ms.
     */
    val milliSecondsPerInch = 5f
    /**
     * Holds the two-letter code from the default Locale, for example "en". language holds the
     * matching label shown on the language chip, and it stays empty for any other code.
     */
    var defLanguage = ""
    var language = ""
    /**
     * Labels for the language sheet. initializationObject fills them, and loadCurrentLanguage then
     * appends a check mark to the one for the device locale. onCreate calls them in that order;
     * the reverse order would overwrite the marked label with the plain one.
     */
    var bn = ""
    var en = ""
    var gu = ""
    var hi = ""
    var mr = ""
    /**
     * Assigned in initializationObject. The back handler, onNavigationItemSelected and slidingMenu
     * dereference it with !!, so they depend on that assignment having run.
     */
    var drawer_layout: AdvanceDrawerLayout? = null
    var inflater: MenuInflater? = null
    /**
     * Set true the first time onPrepareOptionsMenu runs. setCartCount and setCountNotification
     * return without doing anything until then, so badge updates made before the menu is prepared
     * are dropped rather than queued.
     */
    var onPrepareOptionsMenu: Boolean = false
    var visibleItemCount = 0
    /**
     * Counts back presses toward leaving the app. When search is closed, the press that finds it
     * at 1 calls exitProcess. onPause resets it to zero, so leaving the screen in between starts
     * the count again.
     */
    var backCount: Int = 0
    /**
     * Room database handle, set in initializationObject. The recent loaders call it with safe
     * calls, so a null handle leaves the recent lists null instead of throwing.
     */
    var mDb: RoomSingleton? = null

    /**
     * The menu captured in onCreateOptionsMenu. Both badge helpers return early while it is null.
     */
    var mMenu: Menu? = null

    //ROW_Ebook Slider
    var mSliderList: ArrayList<GetSliderData>? = null

    /**
     * Found by id in initializationObject. onClickEvents uses emergencyNotification_text with !!,
     * so it must run after initializationObject, which onCreate does.
     */
    var ll_announcement: LinearLayout? = null
    var emergencyNotification_text: TextView? = null
    /**
     * Points at the "PlaceOrder" child of Firebase Realtime Database. It is lateinit and assigned
     * first thing in onCreate, before onResume can pass it to Utils.setPayementData.
     */
    private lateinit var database: DatabaseReference

    //viewPager
    var slideList = ArrayList<String>()

    /**
     * Found in initializationObject. Nothing in this file sets an adapter on it or starts
     * sliderTimer for it.
     */
    var banner_viewPager: ViewPager? = null
    var bannerPageAdapter: bannerPageAdapter? = null
    /**
     * The scroll listener sets this true before each next-page request, so further scroll events
     * cannot queue duplicate requests. loadEbookList sets it back to false.
     */
    var isLastPage = false

    //Pagination
    var isEmailOuthisSame: Boolean = false
    /**
     * Both are rebuilt on every loadEbookList call. The scroll listener reads linearLayoutManager
     * with !!, which holds because it is assigned before the listener is added.
     */
    var paginationAdapter: PaginationAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Set true on every list reload together with the other paging fields.
     */
    var isLoadData: Boolean = true
    /**
     * Scroll metrics refreshed on every onScrolled call: the number of children laid out, the
     * adapter's item count, and the first visible position.
     */
    var totalItemCount = 0
    var pastVisiblesItems = 0
    var slider_current_position = 0

    var mPaidBookData = ArrayList<BookData>()

    /**
     * The listener currently attached to rv_ebooklist. It is null until the first loadEbookList,
     * and it is kept so that a later reload can remove it.
     */
    private var ebookScrollListener: RecyclerView.OnScrollListener? = null


    lateinit var manager: ReviewManager

    /**
     * The order of calls matters here. The layout must be set before any synthetic view is
     * touched, and database must exist before onResume can log payments. initializationObject
     * fills the language labels that loadCurrentLanguage marks, and it finds the drawer and
     * notification views that onClickEvents dereferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        //fbDatabase
        database = FirebaseDatabase.getInstance().getReference("PlaceOrder")
        initializationObject()
        loadRecentData()
        loadCurrentLanguage()
        onClickEvents()
        loadOnceAPI()
    }

    /**
     * Each recent card follows two Session flags, and the == true tests treat null as false. If
     * the card's "active" flag is not true, the card is hidden. If it is active but the shared
     * "recent enable" flag is not true, nothing runs, and the card keeps the visibility the layout
     * gives it.
     */
    fun loadRecentData() {
        if (Session.getRecentEbookActive(this@MainActivity) == true) {
            if (Session.getRecentEnable(this@MainActivity) == true) {
                loadRecentEbook()
            }
        } else {
            hideRecentView()
        }

        // Same two-flag rule as above, applied to the recent audio card.
        if (Session.getRecentAudioActive(this@MainActivity) == true) {
            if (Session.getRecentEnable(this@MainActivity) == true) {
                loadRecentAudio()
            }
        } else {
            hideRecentAudioView()
        }
    }

    /**
     * Sets up everything that does not depend on loaded data: the database handle, search,
     * refresh, the first-run intro, the rating prompt, the update check, the push token, and the
     * toolbar and drawer. It ends by filling the five language labels that loadCurrentLanguage
     * marks next.
     */
    fun initializationObject() {

        //DB Room
        mDb = RoomSingleton.getInstance(this@MainActivity)
        // When this returns true, onResume sends the user to RequiredDetail_Activity and finishes
        // this screen, on every resume until the check changes.
        isEmailOuthisSame = Utils.isCountryAdded(this@MainActivity)
        //Set Search Data
        search()
        refresh_ebooklist.setOnRefreshListener(this)
        //Read Highlight
        if (Session.getFrontIntro(this@MainActivity).toString() == "N") {
            openHighlight()
        }
        //Show Rating And Review
        if (Session.getInAppReviewFlag(this@MainActivity) != null && Session.getInAppReviewFlag(
                this@MainActivity
            ).toString() == "Y"
        ) {
            // There are two rating flows, chosen by the in-app review flag. "Y" uses
            // GNTReviewManager with 3 install days, 3 launches and a reminder interval of 2. Any
            // other value, null included, uses the bottom-sheet manager with 5 launches and then
            // asks it to show the sheet if its conditions are met.
            GNTReviewManager.with(this@MainActivity)
                .setInstallDays(3)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .setDebug(false)
                .monitor()
        } else {
            RateBottomSheetManager(this@MainActivity)
                .setInstallDays(3)
                .setLaunchTimes(5)
                .setRemindInterval(2)
                .setShowAskBottomSheet(true)
                .setShowLaterButton(true)
                .setShowCloseButtonIcon(true)
                .setDebugLogEnable(false)
                .monitor()
            // Shows the sheet only when the configured conditions are met
            RateBottomSheet.showRateBottomSheetIfMeetsConditions(this as AppCompatActivity)
        }

        //Check for App Update Available
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The Play update check runs only on API 21 and later. Below that, the only update
            // prompt is the snackbar branch in updateNewVersion.
            checkForUpdates()
        }

        // get in touch with FCM instance
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // A failed token request is ignored and leaves any token stored earlier in place.
                return@addOnCompleteListener
            }
            // On a successful task the result is read with !!. If a successful task carries a null
            // result, this throws inside the listener and nothing is stored.
            val token = task.result!!
            Session.setNotificationToken(this@MainActivity, token)
        }
        // A null favourite-category flag starts SelectFavCategoryActivity on top. The rest of this
        // setup still runs, so the dashboard is ready when the user comes back.
        if (Session.getFavCategoryFlag(this@MainActivity) == null) {
            startActivity(Intent(this@MainActivity, SelectFavCategoryActivity::class.java))
        }
        // The toolbar must be the support action bar before the options menu is created, or
        // onCreateOptionsMenu has no bar to inflate into.
        setSupportActionBar(toolbar)
        drawer_layout = findViewById<View>(R.id.drawer_layout) as AdvanceDrawerLayout
        if (drawer_layout != null) {
            drawer_layout!!.useCustomBehavior(Gravity.START)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Forcing right-to-left layout direction on API 17 and later makes GravityCompat.START
            // resolve to the right edge. The start drawer therefore opens from the right, and the
            // scale, radius and elevation passed next apply to that side.
            ViewCompat.setLayoutDirection(drawer_layout!!, ViewCompat.LAYOUT_DIRECTION_RTL)
        }
        // The drawer's custom behaviour gets a content scale of 0.9, a corner radius of 35 and an
        // elevation of 20 for the start side.
        drawer_layout?.setViewScale(Gravity.START, 0.9f)
        drawer_layout?.setRadius(Gravity.START, 35f)
        drawer_layout?.setViewElevation(Gravity.START, 20f)
        nav_view.setNavigationItemSelectedListener(this)
        ll_announcement = findViewById(R.id.ll_announcement)
        emergencyNotification_text = findViewById(R.id.emergencyNotification_text)
        banner_viewPager = findViewById<View>(R.id.banner_viewPager) as ViewPager

        // The title is set on the collapsing toolbar, and its expanded colour is transparent. The
        // app name therefore shows only once the toolbar has collapsed.
        collapsing_toolbar_dashboard.title = getString(R.string.app_name)
        collapsing_toolbar_dashboard.setExpandedTitleColor(
            resources.getColor(
                android.R.color.transparent
            )
        )
        //Set Swipe Refresh Color
        refresh_ebooklist.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorDuskYellow,
            R.color.colorGreen,
            R.color.colorAccent,
            R.color.colorModeSepia,
            R.color.colorModeGreen,
            R.color.colorDivider
        )

        // The shimmer placeholder is shown at startup, and nothing in this method hides it.
        shimmer_view_main?.visibility = View.VISIBLE
        // Plain labels are stored first. loadCurrentLanguage later replaces one of them with a
        // marked copy.
        bn = getString(R.string.l_bengali)
        en = getString(R.string.l_english)
        gu = getString(R.string.l_gujarati)
        hi = getString(R.string.l_hindi)
        mr = getString(R.string.l_marathi)
    }

    /**
     * Room queries run off the main thread here. The query runs inside doAsync, and the result
     * goes to RecentEbookCallback on the UI thread. The user id string is parsed with toInt, so a
     * non-numeric id throws inside the background block and the callback never runs.
     */
    fun loadRecentEbook() {
        doAsync {
            checkRecentData =
                mDb?.brilebexQuery()?.getAllRecentEbooks(Utils.getUserID(this@MainActivity).toInt())
            // Mutable holders handed to the callback along with this activity. The position starts
            // at -1 and the boolean starts false.
            val selected = kotlin.jvm.internal.Ref.BooleanRef()
            val checkRecentReadBookPos = kotlin.jvm.internal.Ref.IntRef()
            checkRecentReadBookPos.element = -1
            // uiThread only delivers to the activity if it is still alive. The callback therefore
            // runs after checkRecentData has been assigned, on the main thread.
            uiThread(RecentEbookCallback(this@MainActivity, selected, checkRecentReadBookPos))
        }
    }

    var mListAudio: ArrayList<MediaStoryData>? = ArrayList<MediaStoryData>()

    /**
     * mListAudio is reset to an empty list before the query starts, so entries from an earlier
     * load do not carry over into this one.
     */
    fun loadRecentAudio() {
        mListAudio = ArrayList<MediaStoryData>()
        doAsync {
            checkRecentDataAudio =
                mDb?.brilebexQuery()
                    ?.getAllRecentVisitedAudio(Utils.getUserID(this@MainActivity).toInt())
            // The audio result is passed to RecentAudioCallback on the UI thread, after
            // checkRecentDataAudio is assigned.
            uiThread(RecentAudioCallback(this@MainActivity))
        }
    }

    /**
     * Only en, gu, bn, hi and mr are matched. For "hi", language becomes the Hindi-only label and
     * hi gets the check-mark emoji appended. Any other locale, such as "fr", leaves language
     * empty, so the chip shows blank text and no option is marked.
     */
    fun loadCurrentLanguage() {
        defLanguage = Locale.getDefault().getLanguage();
        if (defLanguage.toString().equals("en")) {
            language = getString(R.string.l_english_only)
            en = getString(R.string.l_english) + " \u2705"
        } else if (defLanguage.toString().equals("gu")) {
            language = getString(R.string.l_gujarati_only)
            gu = getString(R.string.l_gujarati) + " \u2705"
        } else if (defLanguage.toString().equals("bn")) {
            language = getString(R.string.l_bengali_only)
            bn = getString(R.string.l_bengali) + " \u2705"
        } else if (defLanguage.toString().equals("hi")) {
            language = getString(R.string.l_hindi_only)
            hi = getString(R.string.l_hindi) + " \u2705"
        } else if (defLanguage.toString().equals("mr")) {
            language = getString(R.string.l_marathi_only)
            mr = getString(R.string.l_marathi) + " \u2705"
        }

        current_app_language.setText(language)
    }

    /**
     * Each click handler here dereferences a view found earlier, so this must run after
     * initializationObject. The language and profile handlers catch exceptions and print them, so
     * a failure there does not crash the screen.
     */
    fun onClickEvents() {
        logo_brilebex.setOnClickListener {
            drawer_layout?.openDrawer(GravityCompat.START)
        }
        current_app_language_cv.setOnClickListener {
            try {
                openLanguageSelectPopup()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        h_profile_pic.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        this@MainActivity,
                        AuthorMyAccountActivity::class.java
                    ).putExtra("UserID", Utils.getUserID(this@MainActivity))
                )
                // overridePendingTransition must follow startActivity to apply to that transition.
                // It sets the slide animation for opening the account screen.
                overridePendingTransition(R.anim.slide_left_in_fast, R.anim.slide_right_out_fast)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // '#' in the stored text becomes <br> before it reaches the info sheet. For example,
        // "Line1#Line2" shows on two lines, with the announcement raw resource passed as the
        // sheet's animation.
        emergencyNotification_text!!.setOnClickListener {
            Utils.openInfoBottomSheet(
                mEmgNotiText.replace(
                    "#",
                    "<br>"
                ), this@MainActivity, R.raw.annoucment
            )
        }

        // Tapping close stores a flag in Session and hides the card at once. Whether the card
        // reappears on the next creation is still decided by loadRecentData's flags.
        cv_recent_ebook_close.setOnClickListener {
            Session.setRecentShowAtBottom(this@MainActivity, true)
            hideRecentView()
        }

        cv_recent_audio_close.setOnClickListener {
            Session.setRecentShowAtBottomAudio(this@MainActivity, true)
            hideRecentAudioView()
        }
    }

    /**
     * Private and not assigned in this class, so getSheetStyleList returns SheetStyle.BOTTOM_SHEET
     * for both option sheets.
     */
    private var sheetStyle: SheetStyle? = null

    private fun getSheetStyleList(): SheetStyle {
        return sheetStyle ?: SheetStyle.BOTTOM_SHEET
    }

    /**
     * The title joins the "Language" label with the current language label. The five options
     * appear in the order of the with call, and onPositive maps their index back to a constant, so
     * adding or reordering options means changing both lists together.
     */
    fun openLanguageSelectPopup() {
        val title = getString(R.string.l_language) + " - " + language
        OptionsSheet().show(this@MainActivity) {
            style(getSheetStyleList())
            displayMode(DisplayMode.LIST)
            setTheme(R.style.BottomSheetSignNightTheme)
            title(title)
            withIconButton(IconButton(R.drawable.ic_close)) { dismiss() }
            with(
                com.maxkeppeler.sheets.options.Option(bn),
                com.maxkeppeler.sheets.options.Option(en),
                com.maxkeppeler.sheets.options.Option(gu),
                com.maxkeppeler.sheets.options.Option(hi),
                com.maxkeppeler.sheets.options.Option(mr)
            )
            onPositive { index: Int, option: com.maxkeppeler.sheets.options.Option ->
                // Options are listed as Bengali, English, Gujarati, Hindi, Marathi
                when (index) {
                    0 -> changeLanguage(Constants.language_Bengoli)
                    1 -> changeLanguage(Constants.language_English)
                    2 -> changeLanguage(Constants.language_Gujarati)
                    3 -> changeLanguage(Constants.language_Hindi)
                    4 -> changeLanguage(Constants.language_Marathi)
                }
            }
        }
    }

    /**
     * Each known code is saved to Session before Utils.setLanguageAtLanguage runs, with false as
     * the second argument, so the new value is already stored when Utils applies it. A code
     * matching none of the five constants falls through every branch and changes nothing.
     */
    fun changeLanguage(code: String) {
        if (code == Constants.language_English) {
            Session.setLanguage(this@MainActivity, Constants.language_English)
            Utils.setLanguageAtLanguage(Constants.language_English, false, this@MainActivity)
        } else if (code == Constants.language_Gujarati) {
            Session.setLanguage(this@MainActivity, Constants.language_Gujarati)
            Utils.setLanguageAtLanguage(Constants.language_Gujarati, false, this@MainActivity)
        } else if (code == Constants.language_Bengoli) {
            Session.setLanguage(this@MainActivity, Constants.language_Bengoli)
            Utils.setLanguageAtLanguage(Constants.language_Bengoli, false, this@MainActivity)
        } else if (code == Constants.language_Hindi) {
            Session.setLanguage(this@MainActivity, Constants.language_Hindi)
            Utils.setLanguageAtLanguage(Constants.language_Hindi, false, this@MainActivity)
        } else if (code == Constants.language_Marathi) {
            Session.setLanguage(this@MainActivity, Constants.language_Marathi)
            Utils.setLanguageAtLanguage(Constants.language_Marathi, false, this@MainActivity)
        }
    }

    /**
     * The menu is stored so the badge helpers can find its items later. Its badges stay untouched
     * until onPrepareOptionsMenu has also run.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.mMenu = menu
        val menuItem = menuInflater
        inflater = menuItem
        inflater?.inflate(R.menu.menu_bottomactionbar, mMenu)
        return super.onCreateOptionsMenu(mMenu)
    }


    /**
     * Handled items fall through to return true. Any other id is passed to super, whose result is
     * returned instead.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search_book -> {
                // Opens the custom search overlay. The query typed there comes back through the
                // listeners set in search().
                search_view.openSearch()
                search_view.getCurrentQuery()
            }
            R.id.menu_notification -> {
                startActivity(Intent(this@MainActivity, z_b_Notification_Activity::class.java))
                overridePendingTransition(R.anim.slide_left_in_fast, R.anim.slide_right_out_fast)
            }
            R.id.menu_cartlist -> redirectToCart()
            R.id.menu_add -> {
                openWriteDialog()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Sets the flag before calling the helpers, because both check it. It then refreshes the cart
     * badge and resets the notification icon to its plain state with "N". Returning true keeps the
     * menu visible.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        this.onPrepareOptionsMenu = true
        setupShoppingCartCount()
        setCountNotification(this@MainActivity, "N")
        return true
    }

    /**
     * Slider data is requested once per creation and only for a logged-in user. onResume does not
     * repeat it.
     */
    fun loadOnceAPI() {
        if (Utils.isLogin(this@MainActivity)) {
            DashboardPresenter(this@MainActivity, this@MainActivity).getSliderData()
        }
    }

    /**
     * Treats the cart item's icon as a LayerDrawable with a layer whose id is R.id.ic_cart_count,
     * so the cast fails if the menu icon is another drawable type. An existing CountDrawable in
     * that layer is reused instead of stacking new ones. mutate() keeps the change from reaching
     * other drawables loaded from the same resource.
     */
    fun setCartCount(context: Context?, count: String?) {
        if (this.mMenu != null) {
            if (onPrepareOptionsMenu) {
                val menuBadgeItem = this.mMenu!!.findItem(R.id.menu_cartlist)
                val icon = menuBadgeItem!!.icon as LayerDrawable
                var badge: CountDrawable
                // Reuse drawable if possible
                val reuse = icon.findDrawableByLayerId(R.id.ic_cart_count)
                if (reuse != null && reuse is CountDrawable) {
                    badge = reuse
                } else {
                    badge = CountDrawable(context)
                }
                badge.count = count
                icon.mutate()
                icon.setDrawableByLayerId(R.id.ic_cart_count, badge)
            }
        }
    }

    /**
     * The count argument only chooses the icon: "Y" gives the active variant, and anything else,
     * null included, gives the plain one. setIcon replaces the drawable, so the layer lookup runs
     * on the new icon, and the badge text is set to "0" either way.
     */
    fun setCountNotification(context: Context?, count: String?) {
        if (this.mMenu != null) {
            if (onPrepareOptionsMenu) {
                val menuBadgeItem = this.mMenu!!.findItem(R.id.menu_notification)
                if (count.equals("Y")) {
                    menuBadgeItem!!.setIcon(R.drawable.actionbar_notification_icon_activie)
                } else {
                    menuBadgeItem!!.setIcon(R.drawable.actionbar_notification_icon)
                }
                val icon = menuBadgeItem!!.icon as LayerDrawable
                var badge: CountDrawable
                // Reuse drawable if possible
                val reuse = icon.findDrawableByLayerId(R.id.ic_notification_count)
                if (reuse != null && reuse is CountDrawable) {
                    badge = reuse
                } else {
                    badge = CountDrawable(context)
                }
                badge.count = "0"
                icon.mutate()
                icon.setDrawableByLayerId(R.id.ic_notification_count, badge)
            }
        }
    }

    /**
     * The result returns to onActivityResult under reference_MyCartToPayment. A successful payment
     * flag there opens the user's account screen.
     */
    fun redirectToCart() {
        startActivityForResult(
            Intent(
                this@MainActivity,
                MyCartActivity::class.java
            ), Constants.reference_MyCartToPayment
        )
    }

    /**
     * Runs only for a logged-in user. A cart of 3 items sets the badge to "3". A null or empty
     * cart sets "0", and Session.getCart is read up to three times per call.
     */
    fun setupShoppingCartCount() {
        if (Utils.isLogin(this@MainActivity)) {
            if (Session.getCart(this@MainActivity) != null && Session.getCart(this@MainActivity)!!.size > 0) {
                setCartCount(
                    this@MainActivity, Session.getCart(this@MainActivity)!!.size.toString()
                        + ""
                )
            } else {
                setCartCount(this@MainActivity, "0")
            }
        }
    }

    /**
     * This is the main re-sync point and runs on every return to the screen. A logged-out user
     * goes to LoginActivity and this screen finishes. Otherwise the header is redrawn, pending
     * payments are forwarded, and flags left by other screens trigger list and recent-card
     * reloads.
     */
    override fun onResume() {
        super.onResume()
        search_view.activityResumed()

        if (Utils.isLogin(this@MainActivity)) {
            // The profile image loads only when the stored path is non-null and non-empty.
            // Otherwise the view keeps its previous image.
            if (Session.getUserProfile(this@MainActivity)?.getUserImagePath() != null) {
                if (Session.getUserProfile(this@MainActivity)?.getUserImagePath()!!.length > 0) {
                    Utils.loadImage(
                        Session.getUserProfile(this@MainActivity)?.getUserImagePath()
                            .toString(), h_profile_pic
                    )
                }
            }
            // A non-English UI shows the native first and last name, and English shows the EN
            // fields. With a null profile, each safe call yields null and string concatenation
            // prints "null null".
            h_user_name.text = if (!Utils.getCurrentLanguage(this@MainActivity)
                    .equals(Constants.language_English)
            ) {
                Session.getUserProfile(this@MainActivity)?.getFirstName() + " " +
                        Session.getUserProfile(this@MainActivity)?.getLastName()
            } else {
                Session.getUserProfile(this@MainActivity)?.getFirstNameEN() + " " +
                        Session.getUserProfile(this@MainActivity)?.getLastNameEN()
            }

            // When true, this starts RequiredDetail_Activity and finishes this screen, skipping
            // the cart badge and the notification check. finish() does not stop this method, so
            // the payment and reload blocks below still run on this pass.
            if (isEmailOuthisSame == true) {
                startActivity(
                    Intent(
                        this@MainActivity,
                        RequiredDetail_Activity::class.java
                    ).putExtra("UserID", Utils.getUserID(this@MainActivity))
                )
                finish()
            } else {

                setupShoppingCartCount()
                // A profile-change flag of "Y" reloads the header image again, with the same
                // non-empty path check as above.
                if (Session.getProfileChanageStatus(this@MainActivity) != null) {
                    if (Session.getProfileChanageStatus(this@MainActivity)
                            .toString().length > 0 &&
                        Session.getProfileChanageStatus(this@MainActivity).toString() == "Y" &&
                        Session.getUserProfile(this@MainActivity) != null
                    ) {
                        if (Session.getUserProfile(this@MainActivity)?.getUserImagePath() != null) {
                            if (Session.getUserProfile(this@MainActivity)?.getUserImagePath()!!
                                    .length > 0
                            ) {
                                Utils.loadImage(
                                    Session.getUserProfile(this@MainActivity)?.getUserImagePath()
                                        .toString(), h_profile_pic
                                )
                            }
                        }
                    }
                }
                // Asks DashboardPresenter for the notification state with "N" and "1", for every
                // resume that reaches this branch.
                DashboardPresenter(
                    this@MainActivity,
                    this@MainActivity
                ).checkNotification(Utils.getUserID(this@MainActivity), "N", "1")
            }

            // A stored payment response whose order id is longer than one character counts as an
            // order to place. It is logged to the "PlaceOrder" reference when Firebase logging is
            // on, then sent to GeneratePlaceOrderForApp. Nothing in this method clears the stored
            // response.
            if (Session.getRazorPayResponse(this@MainActivity) != null) {
                if (Session.getRazorPayResponse(this@MainActivity)?.getOrderId() != null &&
                    Session.getRazorPayResponse(this@MainActivity)?.getOrderId()
                        .toString().length > 1
                ) {

                    // The Firebase log entry is written only when the Session switch is true. It
                    // gets the cart data, gateway constant, signature, payment id, a status text
                    // and the order id, all converted with toString, so null fields are written as
                    // "null".
                    if (Session.getFirebaseLogEnable(this@MainActivity) == true) {
                        Utils.setPayementData(
                            database,
                            "MainActivity-PendingOrders",
                            Session.getRazorPayResponse(this@MainActivity)?.getCartData()
                                .toString(),
                            Constants.gatewayTypeRazorPay,
                            Session.getRazorPayResponse(this@MainActivity)?.getSignature()
                                .toString(),
                            Session.getRazorPayResponse(this@MainActivity)?.getPaymentId()
                                .toString(),
                            "success - AddID : " + if (Session.getRazorPayResponse(this@MainActivity)?.getOrderType() + "" == "POD") {
                                // Appending "" turns a null order type into "null", so the
                                // comparison with "POD" is false and "0" is used. Only a "POD"
                                // order sends the default address id.
                                Session.getDefaultAddressID(this@MainActivity).toString()
                            } else
                                "0",
                            Session.getRazorPayResponse(this@MainActivity)?.getOrderId()
                                .toString()
                        )
                    }
                    // The same POD rule picks the address argument here. A "POD" order sends the
                    // saved default address id, and every other order type sends a zero.
                    DashboardPresenter(
                        this@MainActivity,
                        this@MainActivity
                    ).GeneratePlaceOrderForApp(
                        Utils.getUserID(this@MainActivity),
                        Session.getRazorPayResponse(this@MainActivity)?.getCartData()
                            .toString(),
                        Session.getRazorPayResponse(this@MainActivity)?.getOrderId()
                            .toString(),
                        if (Session.getRazorPayResponse(this@MainActivity)?.getOrderType() + "" == "POD") {
                            Session.getDefaultAddressID(this@MainActivity).toString()
                        } else
                            "0" + "" + "" + ""
                    )
                }
            }


            // A draft flag of "Y" shows the shimmer, rebuilds the list from page 1, and then
            // stores "N", so each time the flag is set causes exactly one reload.
            if (Session.getBookDraftFlag(this@MainActivity) != null &&
                Session.getBookDraftFlag(this@MainActivity)
                    .toString().length > 0 &&
                Session.getBookDraftFlag(this@MainActivity)
                    .toString() == "Y"
            ) {
                shimmer_view_main?.visibility = View.VISIBLE
                loadEbookList()
                Session.setBookDraftFlag(this@MainActivity, "N")
            }

            if (Session.getRecentEnable(this@MainActivity) == true) {
                // With recent cards enabled, these checks run 500 ms later on the main thread's
                // Handler. A recent-ebook flag reloads that card and the list, and an
                // audio-refresh flag reloads the audio card and the list. If both flags are "Y",
                // loadEbookList runs twice.
                Handler().postDelayed(Runnable {
                    if (Session.getBookRecentFlag(this@MainActivity) != null &&
                        Session.getBookRecentFlag(this@MainActivity)
                            .toString().length > 0 &&
                        Session.getBookRecentFlag(this@MainActivity)
                            .toString() == "Y"
                    ) {
                        loadRecentEbook()
                        shimmer_view_main?.visibility = View.VISIBLE
                        loadEbookList()
                        Session.setBookRecentFlag(this@MainActivity, "N")
                    }
                    if (Session.getAudioRefresh(this@MainActivity) != null &&
                        Session.getAudioRefresh(this@MainActivity)
                            .toString().length > 0 &&
                        Session.getAudioRefresh(this@MainActivity)
                            .toString() == "Y"
                    ) {
                        loadRecentAudio()
                        shimmer_view_main?.visibility = View.VISIBLE
                        loadEbookList()
                        Session.setAudioRefresh(this@MainActivity, "N")

                    }
                }, 500)
            } else {
                // With recent cards disabled, both holder lists are replaced with empty ones and
                // both cards are hidden. The same flags still trigger a list reload, without the
                // Room queries.
                mList = ArrayList<BookData>()
                mListAB = ArrayList<BookData>()
                hideRecentAudioView()
                hideRecentView()

                if (Session.getBookRecentFlag(this@MainActivity) != null &&
                    Session.getBookRecentFlag(this@MainActivity)
                        .toString().length > 0 &&
                    Session.getBookRecentFlag(this@MainActivity)
                        .toString() == "Y"
                ) {
                    shimmer_view_main?.visibility = View.VISIBLE
                    loadEbookList()
                    Session.setBookRecentFlag(this@MainActivity, "N")
                }

                if (Session.getAudioRefresh(this@MainActivity) != null &&
                    Session.getAudioRefresh(this@MainActivity)
                        .toString().length > 0 &&
                    Session.getAudioRefresh(this@MainActivity)
                        .toString() == "Y"
                ) {
                    shimmer_view_main?.visibility = View.VISIBLE
                    loadEbookList()
                    Session.setAudioRefresh(this@MainActivity, "N")
                }
            }
        } else {
            startActivity(Intent(this@MainActivity, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * Cancels the slider timer so its tasks stop with the activity. It also stores empty category
     * and content-type lists in Session, so the next creation starts without them.
     */
    override fun onDestroy() {
        super.onDestroy()
        sliderTimer.cancel()
        Session.setAllCategory(this@MainActivity, java.util.ArrayList())
        Session.setContentType(this@MainActivity, java.util.ArrayList())
    }

    /**
     * exitProcess(0) ends the whole process rather than just finishing this activity, and no code
     * after it runs.
     */
    fun exitFromApp() {
        exitProcess(0)
    }

    /**
     * Update results are handled first, each with its own persistent snackbar that has a Close
     * action. super is then called for every request code, and the remaining branches check the
     * login, cart, 1023 and voice codes in that order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (REQUEST_UPDATE == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Html.fromHtml with a flags argument exists only from API 24 (N); older
                    // devices use the one-argument form. The message is bold and coloured and
                    // stays until Close is tapped.
                    val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Snackbar.make(
                            dashboard_coordinatorLayout,
                            (Html.fromHtml(
                                "<b>" + "<font color=\"#ffc922\">" +
                                        getString(R.string.msg_new_version_update_successfully) + "</font>" + "</b>",
                                Html.FROM_HTML_MODE_LEGACY
                            )),
                            Snackbar.LENGTH_INDEFINITE
                        )
                    } else {
                        Snackbar.make(
                            dashboard_coordinatorLayout,
                            (Html.fromHtml(
                                "<b>" + "<font color=\"#ffc922\">" +
                                        getString(R.string.msg_new_version_update_successfully) + "</font>" + "</b>"
                            )),
                            Snackbar.LENGTH_INDEFINITE
                        )
                    }
                    snackbar.setAction(getString(R.string.l_close)) {
                        snackbar.dismiss()
                    }
                    snackbar.setActionTextColor(Color.WHITE)
                    // Changing action button text color
                    snackbar.show()
                }
                // The user backed out of the immediate update flow. A cancellation message is
                // shown, and the update is not retried until the next creation runs
                // checkForUpdates again.
                Activity.RESULT_CANCELED -> {
                    val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Snackbar.make(
                            dashboard_coordinatorLayout,
                            (Html.fromHtml(
                                "<b>" + "<font color=\"#ffc922\">" +
                                        getString(R.string.l_app_update_canceled) + "</font>" + "</b>",
                                Html.FROM_HTML_MODE_LEGACY
                            )),
                            Snackbar.LENGTH_INDEFINITE
                        )
                    } else {
                        Snackbar.make(
                            dashboard_coordinatorLayout,
                            (Html.fromHtml(
                                "<b>" + "<font color=\"#ffc922\">" +
                                        getString(R.string.l_app_update_canceled) + "</font>" + "</b>"
                            )),
                            Snackbar.LENGTH_INDEFINITE
                        )
                    }
                    snackbar.setAction(getString(R.string.l_close)) {
                        snackbar.dismiss()
                    }
                    snackbar.setActionTextColor(Color.WHITE)
                    // Changing action button text color
                    snackbar.show()
                }
                // Play Core's code for a failed in-app update. It shows the generic failure text.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Snackbar.make(
                            dashboard_coordinatorLayout,
                            (Html.fromHtml(
                                "<b>" + "<font color=\"#ffc922\">" +
                                        getString(R.string.l_Faild) + "</font>" + "</b>",
                                Html.FROM_HTML_MODE_LEGACY
                            )),
                            Snackbar.LENGTH_INDEFINITE
                        )
                    } else {
                        Snackbar.make(
                            dashboard_coordinatorLayout,
                            (Html.fromHtml(
                                "<b>" + "<font color=\"#ffc922\">" +
                                        getString(R.string.l_Faild) + "</font>" + "</b>"
                            )),
                            Snackbar.LENGTH_INDEFINITE
                        )
                    }
                    snackbar.setAction(getString(R.string.l_close)) {
                        snackbar.dismiss()
                    }
                    snackbar.setActionTextColor(Color.WHITE)
                    // Changing action button text color
                    snackbar.show()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
        // After a return from login, this instance finishes and a fresh MainActivity starts, so
        // onCreate runs again with the new session.
        if (requestCode == Constants.reference_MainActivity_To_LoginActivity) {
            finish()
            startActivity(Intent(this@MainActivity, MainActivity::class.java))
            overridePendingTransition(R.anim.slide_left_in_fast, R.anim.slide_right_out_fast)
        } else if (requestCode == Constants.reference_MyCartToPayment) {
            // When no Intent comes back, data?.getStringExtra yields null, and Kotlin's nullable
            // equals compares that null with the constant. The account screen opens only when the
            // payment flag extra matches Constants.payment_Success.
            if (data?.getStringExtra(Constants.flag_Payment).equals(Constants.payment_Success)) {
                startActivity(
                    Intent(
                        this@MainActivity,
                        AuthorMyAccountActivity::class.java
                    ).putExtra("UserID", Utils.getUserID(this@MainActivity))
                )
            }
        } else if (requestCode == Constants.reference_MyBookTo_MyCart) {
            // The cart opens again through redirectToCart only when the returned flag extra equals
            // Constants.yN_Y.
            if (data?.getStringExtra(Constants.flag_YN).equals(Constants.yN_Y)) {
                redirectToCart()
            }
        } else if (requestCode == 1023) {
            // For request code 1023, only a result other than OK is handled, by writing an error
            // line to the log.
            if (resultCode != Activity.RESULT_OK) {
                Log.e("SHOPIUPDATE", "onActivityResult: app download failed")
            }
        } else if (requestCode == 42 && resultCode == RESULT_OK) {
            // On a successful voice result the Intent is read with !!. Results come best match
            // first, so the first non-empty one is put into the search view with submit false, and
            // the user can edit it before searching.
            val results = data!!.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )
            if (results != null && results.size > 0) {
                val spokenText = results[0]
                if (!TextUtils.isEmpty(spokenText)) {
                    search_view.setQuery(spokenText, false)
                }

            }
        }
    }

    /**
     * An open search takes the whole press. Otherwise an open drawer is closed and the press still
     * counts toward exit. The first press shows a message and raises backCount to 1, and the
     * second ends the process. Two presses in a row exit, but press, onPause, press shows the
     * message again.
     */
    override fun onBackPressed() {
        if (search_view.isOpen()) {
            // Close the search on the back button press.
            search_view.closeSearch()
        } else {
            if (drawer_layout!!.isDrawerOpen(GravityCompat.START)) {
                drawer_layout!!.closeDrawer(GravityCompat.START)
            }
            if (backCount == 1) {
                exitFromApp()
            } else {

                this.backCount++

                Utils.showMessage(
                    this@MainActivity, getString(R.string.l_press_again_to_close_brilebex)
                )
            }
        }
    }

    /**
     * Resetting here means two presses on either side of leaving the screen never add up to an
     * exit.
     */
    override fun onPause() {
        super.onPause()
        backCount = 0

    }

    /**
     * Asks Play Core for update info and reacts only on success; a failed lookup has no listener
     * and is ignored. The success lambda ignores its info argument and passes the Task itself on,
     * so later methods read .result, which is complete by then.
     */
    private fun checkForUpdates() {
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(baseContext)
        // Task that resolves with the current update info.
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        // Handle the update once the info is available.
        appUpdateInfo.addOnSuccessListener { info: AppUpdateInfo ->
            handleUpdate(appUpdateManager, appUpdateInfo)
        }
    }

    /**
     * Always takes the immediate-update path.
     */
    private fun handleUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: com.google.android.play.core.tasks.Task<AppUpdateInfo>
    ) {
        handleImmediateUpdate(appUpdateManager, appUpdateInfo)
    }

    /**
     * Starts the full-screen immediate flow when an update is available, or when a flow started
     * earlier is still in progress, and only if IMMEDIATE is allowed. The outcome returns to
     * onActivityResult under REQUEST_UPDATE.
     */
    private fun handleImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: com.google.android.play.core.tasks.Task<AppUpdateInfo>
    ) {
        if (appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            || appUpdateInfo.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        ) {
            if (appUpdateInfo.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo.result,
                    AppUpdateType.IMMEDIATE,
                    this@MainActivity,
                    REQUEST_UPDATE
                )
            }
        }
    }

    /**
     * Uses the same availability test for FLEXIBLE updates but asks the user first. A persistent
     * snackbar's Update action calls setUpdateAction, which registers the install listener and
     * starts the download.
     */
    private fun handleFlexibleUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: com.google.android.play.core.tasks.Task<AppUpdateInfo>
    ) {
        if (appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            || appUpdateInfo.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        ) {
            if (appUpdateInfo.result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Snackbar.make(
                        dashboard_coordinatorLayout,
                        (Html.fromHtml(
                            "<b>" + "<font color=\"#ffc922\">" +
                                    getString(R.string.l_new_update_avil) + "</font>" + "</b>",
                            Html.FROM_HTML_MODE_LEGACY
                        )),
                        Snackbar.LENGTH_INDEFINITE
                    )
                } else {
                    Snackbar.make(
                        dashboard_coordinatorLayout,
                        (Html.fromHtml(
                            "<b>" + "<font color=\"#ffc922\">" +
                                    getString(R.string.l_new_update_avil) + "</font>" + "</b>"
                        )),
                        Snackbar.LENGTH_INDEFINITE
                    )
                }
                snackbar.setAction(getString(R.string.l_update_caps)) {
                    setUpdateAction(
                        appUpdateManager,
                        appUpdateInfo
                    )
                }
                snackbar.setActionTextColor(Color.WHITE)
                // Changing action button text color
                snackbar.show()
            }
        }
    }

    /**
     * Builds an install-state listener that shows one snackbar per status and registers it before
     * starting the flexible flow, so early status changes reach it. FAILED and UNKNOWN offer
     * Retry, which calls this method again and registers one more listener alongside the earlier
     * one. DOWNLOADED leads to the restart snackbar.
     */
    private fun setUpdateAction(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: com.google.android.play.core.tasks.Task<AppUpdateInfo>
    ) {
        val listener =
            InstallStateUpdatedListener { state ->
                when (state.installStatus()) {
                    InstallStatus.UNKNOWN, InstallStatus.FAILED -> {
                        val snackbar: Snackbar =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Snackbar.make(
                                    dashboard_coordinatorLayout,
                                    (Html.fromHtml(
                                        "<b>" + "<font color=\"#ffc922\">" +
                                                getString(R.string.l_Faild) + "</font>" + "</b>",
                                        Html.FROM_HTML_MODE_LEGACY
                                    )),
                                    Snackbar.LENGTH_INDEFINITE
                                )
                            } else {
                                Snackbar.make(
                                    dashboard_coordinatorLayout,
                                    (Html.fromHtml(
                                        "<b>" + "<font color=\"#ffc922\">" +
                                                getString(R.string.l_Faild) + "</font>" + "</b>"
                                    )),
                                    Snackbar.LENGTH_INDEFINITE
                                )
                            }
                        snackbar.setAction(getString(R.string.l_retry_caps)) {
                            setUpdateAction(appUpdateManager, appUpdateInfo)
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        // Changing action button text color
                        snackbar.show()
                    }
                    InstallStatus.PENDING -> {
                        val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_app_update_pending) + "</font>" + "</b>",
                                    Html.FROM_HTML_MODE_LEGACY
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        } else {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_app_update_pending) + "</font>" + "</b>"
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        }
                        snackbar.setAction(getString(R.string.l_close)) {
                            snackbar.dismiss()
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        // Changing action button text color
                        snackbar.show()
                    }
                    // Download progress is reported only as a persistent message. The listener
                    // takes no action until a later status arrives.
                    InstallStatus.DOWNLOADING -> {
                        val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_downloding_information) + "</font>" + "</b>",
                                    Html.FROM_HTML_MODE_LEGACY
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        } else {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_downloding_information) + "</font>" + "</b>"
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        }
                        snackbar.setAction(getString(R.string.l_close)) {
                            snackbar.dismiss()
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        // Changing action button text color
                        snackbar.show()
                    }
                    InstallStatus.INSTALLING -> {
                        val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_information_installed) + "</font>" + "</b>",
                                    Html.FROM_HTML_MODE_LEGACY
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        } else {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_information_installed) + "</font>" + "</b>"
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        }
                        snackbar.setAction(getString(R.string.l_close)) {
                            snackbar.dismiss()
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        // Changing action button text color
                        snackbar.show()
                    }
                    InstallStatus.INSTALLED -> {
                        val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_information_installed) + "</font>" + "</b>",
                                    Html.FROM_HTML_MODE_LEGACY
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        } else {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_information_installed) + "</font>" + "</b>"
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        }
                        snackbar.setAction(getString(R.string.l_close)) {
                            snackbar.dismiss()
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        // Changing action button text color
                        snackbar.show()
                        // Unregisters whichever listener updateListener holds, which is the one
                        // from the most recent setUpdateAction call.
                        appUpdateManager.unregisterListener(updateListener)
                    }
                    InstallStatus.DOWNLOADED -> {
                        Utils.showMessage(
                            this@MainActivity, getString(R.string.l_installing)
                        )
                        // A downloaded flexible update is not installed automatically. The restart
                        // snackbar's action calls completeUpdate.
                        launchRestartDialog(appUpdateManager)
                    }
                    InstallStatus.CANCELED -> {
                        val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_app_update_canceled) + "</font>" + "</b>",
                                    Html.FROM_HTML_MODE_LEGACY
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        } else {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_app_update_canceled) + "</font>" + "</b>"
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        }
                        snackbar.setAction(getString(R.string.l_close)) {
                            snackbar.dismiss()
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        // Changing action button text color
                        snackbar.show()
                    }
                    else -> {
                        val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_restart) + "</font>" + "</b>",
                                    Html.FROM_HTML_MODE_LEGACY
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        } else {
                            Snackbar.make(
                                dashboard_coordinatorLayout,
                                (Html.fromHtml(
                                    "<b>" + "<font color=\"#ffc922\">" +
                                            getString(R.string.l_restart) + "</font>" + "</b>"
                                )),
                                Snackbar.LENGTH_INDEFINITE
                            )
                        }
                        snackbar.setAction(getString(R.string.l_close)) {
                            snackbar.dismiss()
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        // Changing action button text color
                        snackbar.show()
                    }
                }
            }
        // Before starting an update, register a listener for updates.
        updateListener = listener
        // updateListener is assigned on the line before this, so the INSTALLED branch, which only
        // runs after registration, finds the lateinit field set.
        appUpdateManager.registerListener(listener)
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo.result,
            AppUpdateType.FLEXIBLE,
            this@MainActivity,
            REQUEST_UPDATE
        )
    }

    /**
     * Shows an indefinite snackbar whose Restart action calls completeUpdate, which installs the
     * downloaded flexible update and restarts the app. Until it is tapped, the downloaded update
     * stays pending.
     */
    private fun launchRestartDialog(appUpdateManager: AppUpdateManager) {
        val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Snackbar.make(
                dashboard_coordinatorLayout,
                (Html.fromHtml(
                    "<b>" + "<font color=\"#ffc922\">" +
                            getString(R.string.msg_new_version_update_successfully) + "</font>" + "</b>",
                    Html.FROM_HTML_MODE_LEGACY
                )),
                Snackbar.LENGTH_INDEFINITE
            )
        } else {
            Snackbar.make(
                dashboard_coordinatorLayout,
                (Html.fromHtml(
                    "<b>" + "<font color=\"#ffc922\">" +
                            getString(R.string.msg_new_version_update_successfully) + "</font>" + "</b>"
                )),
                Snackbar.LENGTH_INDEFINITE
            )
        }
        snackbar.setAction(getString(R.string.l_restart)) {
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(Color.WHITE)
        // Changing action button text color
        snackbar.show()
    }

    /**
     * Compares the server version string with this package's versionName after both pass through
     * Utils.convertDoubleSingleDigit. Any exception from the package lookup or the conversion is
     * printed, and no prompt appears.
     */
    fun updateNewVersion(
        androidVersion: String,
        whatsNew: String,
        isForceUpdate: String
    ) {
        try {
            val versionCode =
                Utils.convertDoubleSingleDigit(androidVersion)
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            val version_old_int = Utils.convertDoubleSingleDigit(
                version
            )
            // If the converted server value is greater and isForceUpdate is "Y", the update sheet
            // opens with true. A greater value with any other flag on API 21 or later shows
            // nothing here, and equal or lower versions never prompt.
            if (versionCode > version_old_int && isForceUpdate == "Y") {
                if (isForceUpdate == "Y") {
                    Utils.openAppUpdateBottomSheet(whatsNew, this, true, R.raw.new_version)
                }
            } else if (versionCode > version_old_int && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Only devices below API 21, where checkForUpdates is skipped, get this snackbar.
                // Its Update action opens the same sheet with false.
                val snackbar: Snackbar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Snackbar.make(
                        dashboard_coordinatorLayout,
                        (Html.fromHtml(
                            "<b>" + "<font color=\"#ffc922\">" +
                                    getString(R.string.l_new_update_is_avilable) + "</font>" + "</b>",
                            Html.FROM_HTML_MODE_LEGACY
                        )),
                        Snackbar.LENGTH_INDEFINITE
                    )
                } else {
                    Snackbar.make(
                        dashboard_coordinatorLayout,
                        (Html.fromHtml(
                            "<b>" + "<font color=\"#ffc922\">" +
                                    getString(R.string.l_new_update_is_avilable) + "</font>" + "</b>"
                        )),
                        Snackbar.LENGTH_INDEFINITE
                    )
                }
                snackbar.setAction(getString(R.string.l_update)) {
                    Utils.openAppUpdateBottomSheet(whatsNew, this, false, R.raw.new_version)
                }
                snackbar.setActionTextColor(Color.WHITE)
                // Changing action button text color
                snackbar.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Extension on View that animates alpha between minAlpha and maxAlpha. With the defaults it
     * repeats forever, reversing each time, and each fade lasts 1200 ms after a 20 ms start
     * offset. startAnimation replaces any animation already running on the view.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

    /**
     * Does nothing if the view has not been found yet. It renders html into the view through Utils
     * but leaves mEmgNotiText, the text the tap sheet shows, unchanged.
     */
    fun setNotificationText(html: String) {
        if (emergencyNotification_text != null) {
            Utils.setHtmlTextView(
                this@MainActivity,
                emergencyNotification_text!!,
                html
            )
        }
    }

    /**
     * Every NavigationView item only closes the drawer and reports the event as handled.
     * Navigation by row happens in slidingMenu, whose single View parameter matches the
     * android:onClick signature.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawer_layout!!.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * The seven labels are read from resources on each call, so they follow the current language.
     * The sheet uses a vertical grid, and OpenWriteDialogOptionListener receives the sheet and
     * this activity, so the order of the with list decides what each index means.
     */
    fun openWriteDialog() {
        val title = getString(R.string.l_add)
        val option1 = getString(R.string.l_write)
        val option2 = getString(R.string.l_audio_book)
        val option3 = getString(R.string.l_column)
        val option4 = getString(R.string.l_e_magazine)
        val option5 = getString(R.string.l_painting)
        val option6 = getString(R.string.l_photograph)
        val option7 = getString(R.string.l_quotes)

        OptionsSheet().show(this@MainActivity) {
            style(getSheetStyleList())
            displayMode(DisplayMode.GRID_VERTICAL)
            setTheme(R.style.BottomSheetSignNightTheme)
            title(title)
            closeIconButton(IconButton(R.drawable.ic_close))
            with(
                com.maxkeppeler.sheets.options.Option(
                    drawableRes = R.drawable.ic_write_menu,
                    title = option1,
                ),
                com.maxkeppeler.sheets.options.Option(
                    drawableRes = R.drawable.ic_menu_add_audio,
                    title = option2,
                ),
                com.maxkeppeler.sheets.options.Option(
                    drawableRes = R.drawable.ic_menu_add_column, title = option3,
                ),
                com.maxkeppeler.sheets.options.Option(
                    drawableRes = R.drawable.ic_menu_add_magazine, title = option4,
                ),
                com.maxkeppeler.sheets.options.Option(
                    drawableRes = R.drawable.ic_menu_add_painting, title = option5,
                ),
                com.maxkeppeler.sheets.options.Option(
                    drawableRes = R.drawable.ic_menu_add_photo,
                    title = option6,
                ),
                com.maxkeppeler.sheets.options.Option(
                    drawableRes = R.drawable.ic_quotes_icon, title = option7,
                ),
            )
            // The index of the chosen option picks the screen that opens.
            onPositive(OpenWriteDialogOptionListener(this, this@MainActivity))
        }
    }

    /**
     * Maps a drawer row's id to an Intent. Several rows share AuthorListActivity or
     * eBookFilterListActivity and differ only by a boolean extra such as "PhotographList" or
     * "pod". Every row wired to this method needs a branch, because an unmatched id passes null to
     * startActivity.
     */
    fun slidingMenu(view: View) {
        var mIntent: Intent? = null
        when (view.id) {
            R.id.ll_fag -> {
                mIntent = Intent(this@MainActivity, FAQActivity::class.java)
            }
            R.id.ll_app_settings -> {
                mIntent = Intent(this@MainActivity, AppSettingsActivity::class.java)
            }
            R.id.ll_menu_audio -> {
                mIntent = Intent(this@MainActivity, a_a_ViewAudioBookList_Activity::class.java)
            }
            R.id.ll_menu_column -> {
                mIntent =
                    Intent(this@MainActivity, AuthorListActivity::class.java).putExtra("ColumnAuthorList", true)
            }
            R.id.ll_menu_photograph -> {
                mIntent =
                    Intent(this@MainActivity, AuthorListActivity::class.java).putExtra("PhotographList", true)
            }
            R.id.ll_menu_pod -> {
                mIntent =
                    Intent(this@MainActivity, eBookFilterListActivity::class.java).putExtra("Title", getString(R.string.l_print_on_demand)).putExtra("pod", true)
            }
            R.id.ll_menu_xclusive -> {
                mIntent =
                    Intent(this@MainActivity, eBookFilterListActivity::class.java).putExtra("Title", getString(R.string.l_xclusive)).putExtra("Exclusive", true)
            }
            R.id.ll_menu_paintings -> {
                mIntent =
                    Intent(this@MainActivity, AuthorListActivity::class.java).putExtra("PaintingAuthorList", true)
            }
            R.id.ll_menu_emagazine -> {
                mIntent =
                    Intent(this@MainActivity, AuthorListActivity::class.java).putExtra("MagazineAuthorList", true)
            }
            R.id.ll_menu_fav_category -> {
                mIntent = Intent(this@MainActivity, SelectFavCategoryActivity::class.java)
            }
            R.id.ll_menu_category -> {
                mIntent = Intent(this@MainActivity, CategoryActivity::class.java)
            }
            R.id.ll_menu_quotes -> {
                mIntent = Intent(this@MainActivity, QuotesActivity::class.java)
            }
            R.id.ll_menu_contest -> {
                mIntent = Intent(this@MainActivity, ContestList_Activity::class.java)
            }
            R.id.ll_menu_author -> {
                mIntent =
                    Intent(this@MainActivity, AuthorListActivity::class.java).putExtra("AuthorList", true)
            }
            R.id.ll_menu_my_account -> {
                mIntent =
                    Intent(this@MainActivity, AuthorMyAccountActivity::class.java).putExtra("UserID", Utils.getUserID(this@MainActivity))
            }
        }
        // The slide animation applies to the activity just started. The drawer is closed
        // afterwards, so it is shut when the user comes back.
        startActivity(mIntent)
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        if (drawer_layout!!.isDrawerOpen(GravityCompat.START)) {
            drawer_layout!!.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Makes the card visible and binds its click on every call, so the listener always carries the
     * latest bookSrNo. The reader opens with an empty chapter number and isFromRecent set to true.
     */
    fun showRecentView(image: String, title: String, author: String, bookSrNo: String) {
        cv_recent_ebook.visibility = View.VISIBLE
        Utils.loadImage(image, recent_ebook_image)
        recent_ebook_title.text = title
        recent_ebook_tauthor_name.text = author

        cv_recent_ebook.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ReadeBooksActivity::class.java
                ).putExtra("BookSrNo", bookSrNo).putExtra("ChapterSrNo", "")
                    .putExtra("isFromRecent", true)
            )
        }
    }

    /**
     * GONE rather than INVISIBLE, so the card takes no space and the content below moves up.
     */
    fun hideRecentView() {
        cv_recent_ebook.visibility = View.GONE
    }

    /**
     * Same pattern as showRecentView for audio. Each call rebinds the click to open the
     * play-detail screen with the given mediaSrNo.
     */
    fun showRecentAudioView(image: String, title: String, author: String, mediaSrNo: String) {
        cv_recent_audio.visibility = View.VISIBLE
        Utils.loadImage(image, recent_audio_image)
        recent_audio_title.text = title
        recent_audio_author_name.text = author

        cv_recent_audio.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    a_b_AudioPlayDetail_Activity::class.java
                ).putExtra("MultiMediaSrNo", mediaSrNo)
            )
        }
    }

    fun hideRecentAudioView() {
        cv_recent_audio.visibility = View.GONE
    }

    /**
     * Registers every search-overlay callback once, from initializationObject. A non-empty
     * submitted query is added as a suggestion and opens the keyword filter screen, while an empty
     * one does neither. Both text callbacks return false.
     */
    fun search() {

        search_view.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.toString().length > 0) {
                    search_view.addSuggestion(query)
                    redirectTOSearchBook(query)
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                return false
            }
        })

        search_view.setSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewOpened() {
            }

            override fun onSearchViewClosed() {
            }
        })

        // Tapping a suggestion puts it back into the query with the submit flag true.
        search_view.setOnItemClickListener { adapterView, view, position, l ->
            val query: String = search_view.getSuggestionAtPosition(position)
            search_view.setQuery(query, true)
        }
        search_view.setOnClearClickListener {
            Toast.makeText(
                this,
                "Clear clicked!",
                Toast.LENGTH_LONG
            ).show()
        }
        // Captures the activity as a Context for the long-click toast and the voice lambda, which
        // casts it back to Activity to start the recognizer.
        val context: Context = this
        search_view.setOnItemLongClickListener { adapterView, view, position, l ->
            Toast.makeText(
                context,
                "Long clicked position: $position",
                Toast.LENGTH_SHORT
            ).show()
            true
        }
        // Voice results come back in onActivityResult with request code 42
        search_view.setOnVoiceClickedListener {
            // Free-form language model. The recognizer's list of matches returns to
            // onActivityResult.
            val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            voiceIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            (context as Activity).startActivityForResult(voiceIntent, 42)
        }
    }


    /**
     * Opens eBookFilterListActivity in keyword mode, with the typed text as the Keyword extra.
     */
    fun redirectTOSearchBook(searchText: String) {
        startActivity(
            Intent(
                this,
                eBookFilterListActivity::class.java
            ).putExtra("isKeyword", true).putExtra("Keyword", searchText.toString())
        )
    }


    /**
     * Resets every paging field, builds a fresh layout manager and adapter, swaps the scroll
     * listener, and requests page 1. onRefresh, the onResume flags and the draft flag all go
     * through here, so each reload starts from an empty adapter.
     */
    fun loadEbookList() {
        isLastPage = false
        isLoadData = true

        TOTAL_PAGES = 1
        TotalBookCount = -1

        visibleItemCount = 0
        totalItemCount = 0
        pastVisiblesItems = 0

        linearLayoutManager = LinearLayoutManager(this@MainActivity)
        // A new pool keeps view holders from the previous adapter from being reused, and the cache
        // keeps up to 20 off-screen rows bound.
        rv_ebooklist?.setRecycledViewPool(RecyclerView.RecycledViewPool())
        rv_ebooklist?.setItemViewCacheSize(20)
        rv_ebooklist?.setDrawingCacheEnabled(true)
        rv_ebooklist?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rv_ebooklist?.layoutManager = linearLayoutManager
        // Scroller whose speed is set by milliSecondsPerInch
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(this@MainActivity) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return milliSecondsPerInch / displayMetrics.densityDpi
            }
        }
        // The scroll toward item 3 is started on the new layout manager at the speed from
        // milliSecondsPerInch, before the new adapter is attached.
        smoothScroller.targetPosition = 3
        linearLayoutManager!!.startSmoothScroll(smoothScroller)
        paginationAdapter = PaginationAdapter(this@MainActivity, this@MainActivity)
        rv_ebooklist?.adapter = paginationAdapter
        // Removing the old listener first keeps listeners from piling up over reloads; otherwise
        // one scroll would fire several next-page requests.
        ebookScrollListener?.let { rv_ebooklist?.removeOnScrollListener(it) }
        ebookScrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = linearLayoutManager!!.childCount
                totalItemCount = linearLayoutManager!!.itemCount
                pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()

                // Only downward scrolls can load more. With 5 children visible, the first visible
                // item at position 15 and 20 items, 5 + 15 >= 20. If no request is in flight and
                // TOTAL_PAGES, say 2, differs from TotalBookCount, isLastPage is set, TOTAL_PAGES
                // becomes 3, and page 3 is requested.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()


                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (!isLastPage) {
                            if (TOTAL_PAGES != TotalBookCount) {
                                isLastPage = true
                                TOTAL_PAGES += 1
                                loadNextPage()
                            }
                        }
                    }
                }
            }
        }
        rv_ebooklist?.addOnScrollListener(ebookScrollListener!!)
        loadFirstPage()
    }

    var mList: ArrayList<BookData>? = ArrayList<BookData>()
    var mListAB: ArrayList<BookData>? = ArrayList<BookData>()

    /**
     * Each call builds a new presenter with this activity as both arguments and requests
     * TOTAL_PAGES as a string, which is "1" right after loadEbookList.
     */
    fun loadFirstPage() {
        val mEbookListPresenter = eBookListPresenter(this, this@MainActivity)
        mEbookListPresenter.eBookList(TOTAL_PAGES.toString())
    }

    /**
     * Requests the page just counted by the scroll listener, through eBookListNext rather than
     * eBookList.
     */
    fun loadNextPage() {
        val ebookListPresenter = eBookListPresenter(this, this@MainActivity)
        ebookListPresenter.eBookListNext(TOTAL_PAGES.toString())
    }

    /**
     * A swipe shows the shimmer and rebuilds the list from page 1 through the same path as every
     * other reload.
     */
    override fun onRefresh() {
        shimmer_view_main?.visibility = View.VISIBLE
        loadEbookList()
    }

    /**
     * The flag is saved as "Y" before the dialog shows, so the intro is not offered again even if
     * showing fails. The dialog ignores back presses and outside touches. Only the back image
     * closes it, or the start card, which also opens the add sheet.
     */
    fun openHighlight() {
        try {
            Session.setFrontIntro(this@MainActivity, "Y")
            val dialog = Dialog(this@MainActivity, R.style.full_screen_dialog)
            dialog.setContentView(R.layout.dialog_highlight)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            //  Full-screen dialog
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setGravity(Gravity.TOP)
            dialog.show()
            //  Find the View control in the pop-up box
            val photoview =
                dialog.findViewById<View>(R.id.btn_back_highlight) as ImageView
            val btn_Start =
                dialog.findViewById<View>(R.id.cv_add_icon) as MaterialCardView
            //  Callback for closing the dialog
            photoview.setOnClickListener { dialog.dismiss() }
            btn_Start.setOnClickListener {
                dialog.dismiss()
                openWriteDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Set Text Title
    fun setTextTitle(
        textView: TextView,
        mList: ArrayList<ArrayList<BookData>>,
        position: Int
    ) {
        // Picks a section header from the first item's getIsDataBy code: "X" gives the exclusive
        // label, and "RA" the recent-audio label. Unknown codes fall back to that item's content
        // type. The list at position must hold at least one item, because [0] is read directly.
        textView.text = if (mList[position][0].getIsDataBy().equals("POD")) {
            getString(R.string.l_pod_full)
        } else if (mList[position][0].getIsDataBy().equals("Original")) {
            getString(R.string.l_brilebex_original)
        } else if (mList[position][0].getIsDataBy().equals("R")) {
            getString(R.string.l_recent_ebook)
        } else if (mList[position][0].getIsDataBy().equals("P")) {
            getString(R.string.l_paid_books)
        } else if (mList[position][0].getIsDataBy().equals("E")) {
            getString(R.string.l_edittor_choice)
        } else if (mList[position][0].getIsDataBy().equals("N")) {
            getString(R.string.l_new_published)
        } else if (mList[position][0].getIsDataBy().equals("X")) {
            getString(R.string.l_xclusive)
        } else if (mList[position][0].getIsDataBy().equals("A")) {
            getString(R.string.l_audio_book)
        } else if (mList[position][0].getIsDataBy().equals("RA")) {
            getString(R.string.l_recent_audio)
        } else if (mList[position][0].getIsDataBy().equals("C")) {
            getString(R.string.l_column)
        } else if (mList[position][0].getIsDataBy().equals("M")) {
            getString(R.string.l_e_magazine)
        } else if (mList[position][0].getIsDataBy().equals("Q")) {
            getString(R.string.l_quotes)
        } else if (mList[position][0].getIsDataBy().equals("PI")) {
            getString(R.string.l_painting)
        } else if (mList[position][0].getIsDataBy().equals("PO")) {
            getString(R.string.l_photograph)
        } else if (mList[position][0].getIsDataBy().equals("B")) {
            getString(R.string.l_best_seller)
        } else if (mList[position][0].getIsDataBy().equals("BP")) {
            getString(R.string.l_best_seller_pod)
        } else if (mList[position][0].getIsDataBy().equals("S")) {
            getString(R.string.l_brilebex_competition)
        } else if (mList[position][0].getIsDataBy().equals("QT")) {
            getString(R.string.l_tags)
        } else
            mList[position][0].getContentType()
    }

    //View More Button
    fun viewMore(mData: ArrayList<ArrayList<BookData>>, position: Int) {
        // Picks the target screen from the first item's code. "PI" and "PO" share the gallery
        // screen, "R" and "RA" share the recent screen, and codes without a branch open
        // eBookFilterListActivity.
        val mIntent: Intent = when {
            mData[position][0].getIsDataBy().equals("C") -> {
                Intent(
                    this@MainActivity,
                    c_e_view_author_wise_column_Activity::class.java
                )
            }
            mData[position][0].getIsDataBy()
                .equals("Q") -> {
                Intent(
                    this@MainActivity,
                    QuotesListActivity::class.java
                )
            }
            mData[position][0].getIsDataBy().equals("A") -> {
                Intent(
                    this@MainActivity,
                    a_a_ViewAudioBookList_Activity::class.java
                )
            }
            mData[position][0].getIsDataBy().equals("M") -> {
                Intent(
                    this@MainActivity,
                    ViewAlleMagazineActivity::class.java
                )
            }
            mData[position][0].getIsDataBy().equals("PI") ||
            mData[position][0].getIsDataBy()
                .equals("PO") -> {
                Intent(
                    this@MainActivity,
                    g_a_GalleryViewAllPaintingPhotoList_Activity::class.java
                )
            }
            mData[position][0].getIsDataBy().equals("R") ||
            mData[position][0].getIsDataBy()
                .equals("RA") -> {
                Intent(
                    this@MainActivity,
                    RecentActivity::class.java
                )
            }
            mData[position][0].getIsDataBy().equals("S") -> {
                Intent(
                    this@MainActivity,
                    ContestList_Activity::class.java
                )
            }
            else -> {
                Intent(
                    this@MainActivity,
                    eBookFilterListActivity::class.java
                )
            }

        }
        // "S" and "A" open their screens without any extras.
        if (mData[position][0].getIsDataBy().equals("S")
            || mData[position][0]?.getIsDataBy().equals("A")
        ) {
        } else {
            // For the other codes, both the key and the value of the first extra come from the
            // code. "PO" gives Gallery with the view-photograph label, "R" gives
            // Constants.type_Audio with false and "RA" the same key with true. "C" gives Flag with
            // Constants.flag_Column, and an unlisted code gives Title with the content type.
            mIntent.putExtra(
                (when {
                    mData[position][0].getIsDataBy()
                        .equals("PO") -> {
                        "Gallery"
                    }
                    mData[position][0].getIsDataBy()
                        .equals("PI") -> {
                        "Gallery"
                    }
                    mData[position][0].getIsDataBy()
                        .equals("M") -> {
                        "Gallery"
                    }
                    mData[position][0].getIsDataBy().equals("R") -> {
                        Constants.type_Audio
                    }
                    mData[position][0].getIsDataBy().equals("RA") -> {
                        Constants.type_Audio
                    }
                    mData[position][0].getIsDataBy().equals("Original") -> {
                        "Flag"
                    }
                    mData[position][0].getIsDataBy().equals("C") -> {
                        "Flag"
                    }
                    else -> {
                        "Title"
                    }
                }), (when {
                    mData[position][0].getIsDataBy().equals("PO") -> {
                        getString(R.string.l_view_photograph)
                    }
                    mData[position][0].getIsDataBy().equals("PI") -> {
                        getString(R.string.l_view_painting)
                    }
                    mData[position][0].getIsDataBy().equals("M") -> {
                        Constants.flag_EBooks
                    }
                    mData[position][0].getIsDataBy().equals("R") -> {
                        false
                    }
                    mData[position][0].getIsDataBy().equals("RA") -> {
                        true
                    }
                    mData[position][0].getIsDataBy().equals("X") -> {
                        getString(R.string.l_xclusive)
                    }
                    mData[position][0].getIsDataBy().equals("Q") -> {
                        getString(R.string.l_new_quotes)
                    }
                    mData[position][0].getIsDataBy().equals("P") -> {
                        getString(R.string.l_paid_books)
                    }
                    mData[position][0].getIsDataBy().equals("Original") -> {
                        Constants.flag_Original
                    }
                    mData[position][0].getIsDataBy().equals("POD") -> {
                        getString(R.string.l_print_on_demand)
                    }
                    mData[position][0].getIsDataBy().equals("E") -> {
                        getString(R.string.l_edittor_choice)
                    }
                    mData[position][0].getIsDataBy().equals("N") -> {
                        getString(R.string.l_new_published)
                    }
                    mData[position][0].getIsDataBy().equals("C") -> {
                        Constants.flag_Column
                    }
                    else -> {
                        mData[position][0].getContentType()
                    }
                })
            )
            if (mData[position][0].getIsDataBy().equals("C") &&
                mData[position][0].getIsDataBy()
                    .equals("M") &&
                mData[position][0].getIsDataBy()
                    .equals("PI") &&
                mData[position][0].getIsDataBy()
                    .equals("PO") &&
                mData[position][0].getIsDataBy()
                    .equals("R") &&
                mData[position][0].getIsDataBy()
                    .equals("RA")
            ) {
            } else {
                // The second extra marks the list type. "P", "POD", "E", "N", "X" and "Q" put
                // their key with true, and "Q" shares the "New" key with "N". "Original" puts
                // UserID with the item's user id, and every other code puts ContentSrNo with the
                // item's content number.
                mIntent.putExtra(
                    if (mData[position][0].getIsDataBy().equals("P")) {
                        "Paid"
                    } else if (mData[position][0].getIsDataBy().equals("POD")) {
                        "pod"
                    } else if (mData[position][0].getIsDataBy().equals("E")) {
                        "Echoice"
                    } else if (mData[position][0].getIsDataBy().equals("N")) {
                        "New"
                    } else if (mData[position][0].getIsDataBy().equals("X")) {
                        "Exclusive"
                    }else if (mData[position][0].getIsDataBy().equals("Q")) {
                        "New"
                    } else if (mData[position][0].getIsDataBy().equals("Original")) {
                        "UserID"
                    } else {
                        "ContentSrNo"
                    },
                    (when {
                        mData[position][0].getIsDataBy().equals("P") -> {
                            true
                        }
                        mData[position][0].getIsDataBy()
                            .equals("POD") -> {
                            true
                        }
                        mData[position][0].getIsDataBy()
                            .equals("E") -> {
                            true
                        }
                        mData[position][0].getIsDataBy()
                            .equals("N") -> {
                            true
                        }
                        mData[position][0].getIsDataBy()
                            .equals("X") -> {
                            true
                        }
                        mData[position][0].getIsDataBy()
                            .equals("Q") -> {
                            true
                        }
                        mData[position][0].getIsDataBy()
                            .equals("Original") -> {
                            mData[position][0].getUserID()
                        }
                        else -> {
                            mData[position][0].getContentSrNo()
                        }
                    })
                )
            }
        }
        startActivity(mIntent)
    }

    fun wishToBuy(ItemSrNo: String) {
    }

    /**
     * REQUEST_UPDATE (100) tags every Play update flow started here, so onActivityResult can tell
     * update results apart from the other request codes.
     */
    companion object {
        private const val REQUEST_UPDATE = 100
        private const val APP_UPDATE_TYPE_SUPPORTED: Int = 1

        /**
         * Lives in the companion, so it belongs to the class and not to one instance, and it keeps
         * the latest listener from setUpdateAction across activity instances. Reading it before
         * the first assignment throws, as with any lateinit.
         */
        private lateinit var updateListener: InstallStateUpdatedListener
    }
}
