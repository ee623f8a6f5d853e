/*
 * Keeps the app's locally persisted state in several private Android SharedPreferences files and
 * gives typed setters and getters over them. Each get...Session helper opens one file by name, and
 * every setter and getter goes through one of those helpers. Plain flags are stored directly as
 * strings, booleans or ints. Objects and lists are turned into JSON with Gson on write and parsed
 * back on read, so a missing key comes back as null or a fixed default. Every write uses apply(),
 * and the three chapter lists are kept index-aligned by setChapterID and
 * removeIndexFromChapterContent.
 */
package com.brilebex.application

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brilebex.pojo.Bookmark
import com.brilebex.pojo.CartSession
import com.brilebex.pojo.CheckoutOrder
import com.brilebex.pojo.GetAdvertisementData
import com.brilebex.pojo.GetCategoryData
import com.brilebex.pojo.GetContentTypeData
import com.brilebex.pojo.GetSliderData
import com.brilebex.pojo.UserData

/**
 * As a Kotlin object it holds no mutable fields of its own; every value lives in the preference
 * files, so any caller with a Context reads and writes the same data.
 */
object Session {

    /**
     * Names of the separate preference files. The file a key lives in decides which clear method
     * removes it; clearSession wipes only this main file and leaves language, install, category,
     * visitor and the other files in place.
     */
    private const val APP_PREF = "brilebex_prefs"
    /**
     * The emergency file also holds THEME, so the theme outlasts clearSession and is removed only
     * by clearSessionEmergency.
     */
    private const val APP_EME_PREF = "brilebex_emergency_prefs"
    /**
     * The cart file holds both CART and KEYWORDS, so emptying it drops keyword suggestions along
     * with the cart.
     */
    private const val APP_PREF_CART = "brilebex_prefs_cart"
    private const val APP_PREF_BOOk_CHAPTER = "brilebex_prefs_book_chapter"
    private const val APP_PREF_VISITOR = "brilebex_prefs_visitor"
    private const val APP_PREF_INSTALL = "brilebex_prefs_install"
    private const val APP_PREF_PAYUMONEY = "brilebex_prefs_payumoney"
    private const val APP_PREF_CATEGORY = "brilebex_prefs_category"

    /**
     * The language file also holds the deep-link flag, and no clear method here empties it.
     */
    private const val APP_PREF_LANGUAGE = "brilebex_prefs_language"

    /**
     * Keys for values inside those files. Several keys used below are string literals instead of
     * constants, so searching these constants does not find every stored key.
     */
    private const val USER_PROFILE = "s_user_profile"
    /**
     * Both pending-order keys sit in the payment-order file, so clearing that file empties both at
     * once.
     */
    private const val ORDER_CHECKOUT_PENDING = "s_order_checkout_pending"
    private const val ORDER_CHECKOUT_PENDING_RAZORPAY = "s_order_checkout_pending_razorpay"
    private const val USER_EME_PROFILE = "s_user_emergency_profile"
    private const val NIGHT_MODE = "s_night_mode"
    private const val PDF_NIGHT_MODE = "s_pdf_night_mode"
    private const val PDF_SCROLL_MODE = "s_pdf_scroll_mode"
    private const val MODE = "s_mode"
    private const val LINE_SPECING = "s_line_specing"
    private const val FONT_SIZE = "s_font_size"
    private const val LOGIN_FLAG = "s_login_flag"
    private const val BOOKMARK = "s_bookmark"
    private const val KEYWORDS = "s_keywords"

    private const val Default_Address = "s_Default_Address"

    /**
     * Public, and also returned by getCART, so code outside this object can name the cart key
     * directly.
     */
    const val CART = "s_cart"
    private const val CART_Login = "s_cart_login"
    private const val CONTENT_DATA = "s_content_data"
    private const val VISITOR_FLAG = "s_visitor_flag"

    private const val PROFILE_FLAG = "s_profile_flag"
    private const val INSTALL = "s_install_flag"

    private const val THEME = "s_theme"

    //App Session
    fun getSession(context: Context): SharedPreferences {
        // Android hands back the same SharedPreferences instance for a given name within the
        // process, so opening it on every call still shares one in-memory map among all callers.
        return context.getSharedPreferences(Session.APP_PREF, Context.MODE_PRIVATE)
    }

    //Emergency Session
    fun getSessionEmergency(context: Context): SharedPreferences {
        return context.getSharedPreferences(Session.APP_EME_PREF, Context.MODE_PRIVATE)
    }

    //App Book Chapter Session
    fun getBookChapterSession(context: Context): SharedPreferences {
        return context.getSharedPreferences(Session.APP_PREF_BOOk_CHAPTER, Context.MODE_PRIVATE)
    }

    //Slider Session
    fun getSliderSession(context: Context): SharedPreferences {
        // This file is named by a literal rather than a constant. It holds only the ADV and SLIDER
        // lists, and none of the clear methods here empty it.
        return context.getSharedPreferences("Slider_Session", Context.MODE_PRIVATE)
    }

    // Cart Session
    fun getCartSession(context: Context): SharedPreferences {
        return context.getSharedPreferences(Session.APP_PREF_CART, Context.MODE_PRIVATE)
    }

        // Visitor Session
        fun getVisitorSession(context: Context): SharedPreferences {
            return context.getSharedPreferences(Session.APP_PREF_VISITOR, Context.MODE_PRIVATE)
        }

    /**
     * Returns the same value as the public CART constant.
     */
    fun getCART(): String {
        return CART
    }

    // AppInstall Session
    fun getAppInstallSession(context: Context): SharedPreferences {
        return context.getSharedPreferences(Session.APP_PREF_INSTALL, Context.MODE_PRIVATE)
    }

    /**
     * Holds both pending checkout orders, each under its own key.
     */
    fun getPayUMoneySession(context: Context): SharedPreferences {
        return context.getSharedPreferences(Session.APP_PREF_PAYUMONEY, Context.MODE_PRIVATE)
    }

    fun getFavCatSession(context: Context): SharedPreferences {
        return context.getSharedPreferences(Session.APP_PREF_CATEGORY, Context.MODE_PRIVATE)
    }

    fun getLanSession(context: Context): SharedPreferences {
        return context.getSharedPreferences(Session.APP_PREF_LANGUAGE, Context.MODE_PRIVATE)
    }

    // set ADDRESS ID
    fun setDefaultAddressID(context: Context, flag: String) {
        // Stored in the main file, so clearSession resets it and getDefaultAddressID then reads
        // "0".
        val editor = getSession(context).edit()
        editor.putString(Session.Default_Address, flag)
        editor.apply()
    }

    // set LANGUAGE
    fun setLanguage(context: Context, language: String) {
        val editor = getLanSession(context).edit()
        // Language and the deep-link flag share the language file, so the chosen language outlasts
        // clearSession.
        editor.putString("Lang", language)
        editor.apply()
    }

    // get LANGUAGE
    fun getLanguage(context: Context): String? {
        // Null until setLanguage has been called at least once.
        return getLanSession(context).getString("Lang", null)
    }

    // set Branch Deep Link flag
    fun setBranchActive(context: Context, flag: Boolean) {
        val editor = getLanSession(context).edit()
        editor.putBoolean("BranchDeepLink", flag)
        editor.apply()
    }

    // get Branch Deep Link flag
    fun getBranchActive(context: Context): Boolean? {
        // The Boolean? return never yields null here, because getBoolean falls back to false; the
        // same holds for the other boolean getters below.
        return getLanSession(context).getBoolean("BranchDeepLink", false)
    }

    // set Recent Ebook Active ID
    fun setRecentEbookActive(context: Context, flag: Boolean) {
        val editor = getSession(context).edit()
        editor.putBoolean("RecentEbookActive", flag)
        editor.apply()
    }

    // get Recent Ebook Active ID
    fun getRecentEbookActive(context: Context): Boolean? {
        return getSession(context).getBoolean("RecentEbookActive", false)
    }

    // set Recent AUDIO Active ID
    fun setRecentAudioActive(context: Context, flag: Boolean) {
        val editor = getSession(context).edit()
        editor.putBoolean("RecentAudioActive", flag)
        editor.apply()
    }

    // get Recent AUDIO Active ID
    fun getRecentAudioActive(context: Context): Boolean? {
        return getSession(context).getBoolean("RecentAudioActive", false)
    }

    // get ADDRESS ID
    fun getDefaultAddressID(context: Context): String? {
        // An absent address ID reads as "0" rather than null, so "0" is what callers get when no
        // address has been stored.
        return getSession(context).getString(Default_Address, "0")
    }

    // set APP ISTALL FLAG
    fun setAppInstall(context: Context, flag: String) {
        val editor = getAppInstallSession(context).edit()
        editor.putString(INSTALL, flag)
        editor.apply()
    }

    // get APP ISTALL FLAG
    fun getAppInstall(context: Context): String? {
        // Null until setAppInstall has been called; the install file is not emptied by any clear
        // method here.
        return getAppInstallSession(context).getString(INSTALL, null)
    }

    // set INTRO FLAG
    fun setFrontIntro(context: Context, flag: String) {
        val editor = getAppInstallSession(context).edit()
        editor.putString("INTRO", flag)
        editor.apply()
    }

    // get INTRO FLAG
    fun getFrontIntro(context: Context): String? {
        // Reads "N" when the intro flag was never written.
        return getAppInstallSession(context).getString("INTRO", "N")
    }

    // set Show Recent EBook
    fun setRecentShowAtBottom(context: Context, flag: Boolean) {
        val editor = getAppInstallSession(context).edit()
        editor.putBoolean("RecentShowAtBottom", flag)
        editor.apply()
    }

    // get Show Recent EBook
    fun getRecentShowAtBottom(context: Context): Boolean? {
        return getAppInstallSession(context).getBoolean("RecentShowAtBottom", false)
    }

    // set Show Recent Audio
    fun setRecentShowAtBottomAudio(context: Context, flag: Boolean) {
        val editor = getAppInstallSession(context).edit()
        editor.putBoolean("RecentShowAtBottomAudio", flag)
        editor.apply()
    }

    // get Show Recent Audio
    fun getRecentShowAtBottomAudio(context: Context): Boolean? {
        return getAppInstallSession(context).getBoolean("RecentShowAtBottomAudio", false)
    }

    // set Favourite Category flag
    fun setFavCategoryFlag(context: Context, flag: String) {
        val editor = getFavCatSession(context).edit()
        editor.putString("FAV_CAT_CATEGORY", flag)
        editor.apply()
    }

    // get Favourite Category flag
    fun getFavCategoryFlag(context: Context): String? {
        // Null until the flag has been written; the category file is not cleared by any method
        // here.
        return getFavCatSession(context).getString("FAV_CAT_CATEGORY", null)
    }


    // set EMERGENCY FLAG
    fun setEmergency(context: Context, flag: String) {
        val editor = getSessionEmergency(context).edit()
        editor.putString("EMG", flag)
        editor.apply()
    }

    // get EMERGENCY FLAG
    fun getEmergency(context: Context): String? {
        // Null until setEmergency has been called, and again after clearSessionEmergency.
        return getSessionEmergency(context).getString("EMG", null)
    }

    // set emergency User Details
    fun setUserProfileEmergency(context: Context, item: UserData) {
        // Serialises the whole UserData with Gson and overwrites any earlier copy. It lives in the
        // emergency file, apart from the profile under USER_PROFILE, so the two copies are set and
        // cleared independently.
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(item)
        val editor = getSessionEmergency(context).edit()
        editor.putString(Session.USER_EME_PROFILE, profile)
        editor.apply()
    }

    // get emergency User Details
    fun getUserProfileEmergency(context: Context): UserData? {
        val profile = getSessionEmergency(context).getString(Session.USER_EME_PROFILE, null)
        // Gson returns null for a null string, so when no profile is stored this yields null
        // instead of throwing; the next line returns that null.
        val `object` = Gson().fromJson(profile, UserData::class.java)
        return `object` ?: return null
    }

    // set User Details
    fun setUserProfile(context: Context, item: UserData) {
        // Stored in the main file, so clearSession removes this profile while the emergency copy
        // stays.
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(item)
        val editor = getSession(context).edit()
        editor.putString(Session.USER_PROFILE, profile)
        editor.apply()
    }

    // get User Details
    fun getUserProfile(context: Context): UserData? {
        val profile = getSession(context).getString(Session.USER_PROFILE, null)
        // Parses the stored JSON back into UserData; a missing key gives null through Gson's
        // null-string handling.
        val `object` = Gson().fromJson(profile, UserData::class.java)
        return `object` ?: return null
    }

    // set Chapter Refresh flag
    fun setChapterRefresh(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("brilebex_chapter_refresh", flag)
        editor.apply()
    }

    // get Chapter Refresh flag
    fun getChapterRefresh(context: Context): String? {
        // Reads "N" when the refresh flag was never written.
        return getSession(context).getString("brilebex_chapter_refresh", "N")
    }

    // set Access token
    fun setAccessToken(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("brilebex_access_Toekn", flag)
        editor.apply()
    }

    // get Access token
    fun getAccessToken(context: Context): String? {
        // An absent token reads as "0", not null, unlike the notification token below.
        return getSession(context).getString("brilebex_access_Toekn", "0")
    }

    // set Push Notification token
    fun setNotificationToken(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("brilebex_Noti_Toekn", flag)
        editor.apply()
    }

    // get Push Notification token
    fun getNotificationToken(context: Context): String? {
        // Null when no push token has been stored or after clearSession.
        return getSession(context).getString("brilebex_Noti_Toekn", null)
    }

    // NIGHT MODE
    fun setNightMode(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString(Session.NIGHT_MODE, flag)
        editor.apply()
    }

    // NIGHT MODE
    fun getNightMode(context: Context): String? {
        return getSession(context).getString(Session.NIGHT_MODE, null)
    }

    // Book Bookmark
    fun setBookmark(context: Context, list: List<Bookmark>) {
        // The whole list is written as one JSON array, replacing the old one. Changing a single
        // bookmark means reading the list, editing it and writing it back.
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(list)
        val editor = getSession(context).edit()
        editor.putString(Session.BOOKMARK, profile)
        editor.apply()
    }

    // get Book Bookmark
    fun getBookmark(context: Context): List<Bookmark>? {
        val gallery = getSession(context).getString(Session.BOOKMARK, null)
        // The TypeToken carries the generic element type, so Gson builds Bookmark objects rather
        // than generic maps.
        val `object` = Gson().fromJson<Any>(gallery, object : TypeToken<List<Bookmark>>() {

        }.type)
        // A missing key parses to null, which fails this check, so the method returns null instead
        // of an empty list.
        return if (`object` is List<*>) {
            `object` as List<Bookmark>
        } else null
    }

    // set Banner
    fun setAdvImages(context: Context, list: ArrayList<GetAdvertisementData>) {
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(list)
        // Ads and slider images go to the slider file, not the main file, so they outlast
        // clearSession.
        val editor = getSliderSession(context).edit()
        editor.putString("ADV", profile)
        editor.apply()
    }

    // get Banner List
    fun getAdvImages(context: Context): ArrayList<GetAdvertisementData>? {
        val gallery = getSliderSession(context).getString("ADV", null)
        // The TypeToken asks for an ArrayList of ad items; with no stored value the is-check fails
        // and null is returned.
        val `object` = Gson().fromJson<Any>(gallery, object : TypeToken<ArrayList<GetAdvertisementData>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<GetAdvertisementData>
        } else null
    }

    // set Banner
    fun setSliderImages(context: Context, list: ArrayList<GetSliderData>) {
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(list)
        val editor = getSliderSession(context).edit()
        editor.putString("SLIDER", profile)
        editor.apply()
    }

    // get Banner List
    fun getSliderImages(context: Context): ArrayList<GetSliderData>? {
        val gallery = getSliderSession(context).getString("SLIDER", null)
        val `object` = Gson().fromJson<Any>(gallery, object : TypeToken<ArrayList<GetSliderData>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<GetSliderData>
        } else null
    }

    // set all Category
    fun setAllCategory(context: Context, list: ArrayList<GetCategoryData>) {
        // Full category objects go under CATEGORY, while setAllCategoryStringArray keeps a
        // separate string list under CATEGORY_STRING. The two are written independently, and
        // nothing here keeps them in step.
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(list)
        val editor = getSession(context).edit()
        editor.putString("CATEGORY", profile)
        editor.apply()
    }

    // get all Category
    fun getAllCategoryStringArray(context: Context): ArrayList<String>? {
        // Reads CATEGORY_STRING, the plain-string list, not the object list stored under CATEGORY.
        val category = getSession(context).getString("CATEGORY_STRING", null)
        val `object` = Gson().fromJson<Any>(category, object : TypeToken<ArrayList<String>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<String>
        } else null
    }

    // set all Category
    fun setAllCategoryStringArray(context: Context, list: ArrayList<String>) {
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(list)
        val editor = getSession(context).edit()
        editor.putString("CATEGORY_STRING", profile)
        editor.apply()
    }

    // get all Category
    fun getAllCategory(context: Context): ArrayList<GetCategoryData>? {
        // Reads the object list under CATEGORY; null when setAllCategory has not run since the
        // last clearSession.
        val category = getSession(context).getString("CATEGORY", null)
        val `object` = Gson().fromJson<Any>(category, object : TypeToken<ArrayList<GetCategoryData>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<GetCategoryData>
        } else null
    }

    // set Content Type
    fun setContentType(context: Context, list: ArrayList<GetContentTypeData>) {
        // Replaces the stored content-type list as one JSON array in the main file.
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(list)
        val editor = getSession(context).edit()
        editor.putString("CONTENTTYPE", profile)
        editor.apply()
    }

    // get Content Type
    fun getContentType(context: Context): ArrayList<GetContentTypeData>? {
        val contenttype = getSession(context).getString("CONTENTTYPE", null)
        val `object` = Gson().fromJson<Any>(contenttype, object : TypeToken<ArrayList<GetContentTypeData>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<GetContentTypeData>
        } else null
    }

    // set Cart
    fun setCart(context: Context, list: ArrayList<CartSession>) {
        // Overwrites the whole cart with the given list; an empty list is stored as an empty
        // array, not removed.
        var cart: String? = null
        val g = Gson()
        cart = g.toJson(list)
        val editor = getCartSession(context).edit()
        editor.putString(Session.CART, cart)
        editor.apply()
    }

    // get Cart
    fun getCart(context: Context): ArrayList<CartSession>? {
        val product = getCartSession(context).getString(Session.CART, null)
        // The token asks for List<CartSession>. Gson builds an ArrayList for a List type, which is
        // why the ArrayList check that follows passes for stored data.
        val `object` = Gson().fromJson<Any>(product, object : TypeToken<List<CartSession>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<CartSession>
        } else null
    }

    /**
     * Stores the strings under GAPI as one JSON array, replacing the previous list.
     */
    fun setGetAPI(context: Context, list: List<String>) {
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(list)
        val editor = getSession(context).edit()
        editor.putString("GAPI", profile)
        editor.apply()
    }

    // get GET API list
    fun getGetAPI(context: Context): List<String> {
        val profile = getSession(context).getString("GAPI", null)
        // Unlike the other list getters, an absent key gives an empty list rather than null, so
        // callers can iterate without a null check.
        return if (profile != null) {
            Gson().fromJson<Any>(profile, object : TypeToken<List<String>>() {}.type) as List<String>
        } else {
            return emptyList()
        }
    }

    /**
     * Same storage pattern as setGetAPI, under the PAPI key.
     */
    fun setPostAPI(context: Context, list: List<String>) {
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(list)
        val editor = getSession(context).edit()
        editor.putString("PAPI", profile)
        editor.apply()
    }

    // get POST API list
    fun getPostAPI(context: Context): List<String> {
        val profile = getSession(context).getString("PAPI", null)
        // Absent key gives an empty list; otherwise the parsed JSON is cast to List<String>.
        return if (profile != null) {
            Gson().fromJson<Any>(profile, object : TypeToken<List<String>>() {}.type) as List<String>
        } else {
            return emptyList()
        }
    }

    // get login flag
    fun getLoginFlag(context: Context): String? {
        // Null until setLoginFlag has been called, and again after clearSession.
        return getSession(context).getString(Session.LOGIN_FLAG, null)
    }

    // set login flag
    fun setLoginFlag(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString(Session.LOGIN_FLAG, flag)
        editor.apply()
    }

    // get in-app review flag
    fun getInAppReviewFlag(context: Context): String? {
        // Reads "N" until a review flag has been stored.
        return getSession(context).getString("InAppReviewFlag", "N")
    }

    // set in-app review flag
    fun setInAppReviewFlag(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("InAppReviewFlag", flag)
        editor.apply()
    }

    // set LINE SPECING
    fun setLineSpecing(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString(Session.LINE_SPECING, flag)
        editor.apply()
    }

    // get LINE SPECING
    fun getLineSpecing(context: Context): String? {
        // Stored as a string; null when never set.
        return getSession(context).getString(Session.LINE_SPECING, null)
    }

    // Set Auto Scroll Enable ID
    fun setAutoScrollEnable(context: Context, isLogin: Boolean) {
        val editor = getSession(context).edit()
        // The parameter is the enable state despite its name; it is stored as a boolean under
        // S_AUTOSCROLL.
        editor.putBoolean("S_AUTOSCROLL", isLogin)
        editor.apply()
    }

    // Get Auto Scroll Enable ID
    fun getAutoScrollEnable(context: Context): Boolean? {
        return getSession(context).getBoolean("S_AUTOSCROLL", false)
    }

    // Set Page Flip Enable Enable ID
    fun setPageFlipEnable(context: Context, isLogin: Boolean) {
        val editor = getSession(context).edit()
        editor.putBoolean("S_PAGE_FLIP_SOUND", isLogin)
        editor.apply()
    }

    // Get Page Flip Enable ID
    fun getPageFlipEnable(context: Context): Boolean? {
        return getSession(context).getBoolean("S_PAGE_FLIP_SOUND", false)
    }

    /**
     * Stores the auto-scroll interval as an int; getAutoScrollSec reads 0 when none was set.
     */
    fun setAutoScrollSec(context: Context, sec: Int) {
        val editor = getSession(context).edit()
        editor.putInt("S_AUTOSCROLL_SEC", sec)
        editor.apply()
    }

    // get Auto Scroll SEC
    fun getAutoScrollSec(context: Context): Int? {
        return getSession(context).getInt("S_AUTOSCROLL_SEC", 0)
    }

    // set Android Version
    fun setAndroidVersion(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("S_VERSION", flag)
        editor.apply()
    }

    // get Android Version
    fun getAndroidVersion(context: Context): String? {
        return getSession(context).getString("S_VERSION", null)
    }

    // Set Recent Ebook Enable ID
    fun setRecentEnable(context: Context, isLogin: Boolean) {
        val editor = getSession(context).edit()
        editor.putBoolean("S_RECENT_ENABLE", isLogin)
        editor.apply()
    }

    // Get Recent Ebook Enable ID
    fun getRecentEnable(context: Context): Boolean {
        // The only boolean here that defaults to true, so recent items count as enabled until they
        // are set false.
        return getSession(context).getBoolean("S_RECENT_ENABLE", true)
    }

    // Set Firebase Log Enable ID
    fun setFirebaseLogEnable(context: Context, isLogin: Boolean) {
        val editor = getSession(context).edit()
        editor.putBoolean("S_FIREBASE_ENABLE", isLogin)
        editor.apply()
    }

    // Get Firebase Log Enable ID
    fun getFirebaseLogEnable(context: Context): Boolean {
        // Defaults to false, so logging stays off until enabled.
        return getSession(context).getBoolean("S_FIREBASE_ENABLE", false)
    }

    // set FONT SIZE
    fun setFontSize(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString(Session.FONT_SIZE, flag)
        editor.apply()
    }

    // get FONT SIZE
    fun getFontSize(context: Context): String? {
        // Stored as a string; null when never set, so callers must supply their own default size.
        return getSession(context).getString(Session.FONT_SIZE, null)
    }

    // set VISITOR Count
    fun setVisitorCount(context: Context, flag: String) {
        // Kept in the visitor file, which none of the clear methods here empty.
        val editor = getVisitorSession(context).edit()
        editor.putString(Session.VISITOR_FLAG, flag)
        editor.apply()
    }

    // get VISITOR COUNT
    fun getVisitorCount(context: Context): String? {
        return getVisitorSession(context).getString(Session.VISITOR_FLAG, null)
    }

    // get Book Draft Flag
    fun getBookDraftFlag(context: Context): String? {
        return getSession(context).getString("Book_Draft", null)
    }

    // set Book Draft Flag
    fun setBookDraftFlag(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("Book_Draft", flag)
        editor.apply()
    }

    // get Book Recent Flag
    fun getBookRecentFlag(context: Context): String? {
        return getSession(context).getString("Book_Recent", null)
    }

    // set Book Recent Flag
    fun setBookRecentFlag(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("Book_Recent", flag)
        editor.apply()
    }


    // Book Chapters Id Set
    fun setChapterID(context: Context, chapterID: String, search: String, date: String) {
        // Appends chapterID only when it is not already stored, and only then appends search to
        // ChapterContent and date to BookLastPublishDate. The three lists therefore grow together,
        // and index i in each refers to the same chapter.
        var chapIDget = ArrayList<String>()
        // Each getChapterID call re-reads and re-parses the JSON and returns a fresh list, so
        // chapIDget can be changed before it is written back.
        if (getChapterID(context) != null && getChapterID(context)!!.isNotEmpty()) {
            chapIDget = getChapterID(context)!!
            if (getChapterID(context)?.indexOf(chapterID) != null) {
                // indexOf gives -1 when absent. Example: stored ["10","12"]; passing "12" leaves
                // all three lists as they were, while passing "15" gives ["10","12","15"] and adds
                // search and date at index 2 of the other two lists.
                if (getChapterID(context)?.indexOf(chapterID)!! < 0) {
                    chapIDget.add(chapterID)
                    setChapterContent(context, search)
                    setBookLastPublishDate(context, date)
                }
            } else {
                chapIDget.add(chapterID)
                setChapterContent(context, search)
                setBookLastPublishDate(context, date)
            }
        } else {
            // With no stored list, or an empty one, this chapter starts all three lists.
            chapIDget.add(chapterID)
            setChapterContent(context, search)
            setBookLastPublishDate(context, date)
        }

        // ChapterID is written last, after the content and date lists. Even when nothing was
        // added, the unchanged list is written back.
        var chapter: String? = null
        val g = Gson()
        chapter = g.toJson(chapIDget)
        val editor = getBookChapterSession(context).edit()
        editor.putString("ChapterID", chapter)
        editor.apply()
    }

    // Book Chapters Id Set
    fun setAllChapterID(mContext: Context, list: ArrayList<String>) {
        var chapter: String? = null
        val g = Gson()
        chapter = g.toJson(list)
        val editor = getBookChapterSession(mContext).edit()
        editor.putString("ChapterID", chapter)
        editor.apply()
    }

    // Book Chapters Id Get
    fun getChapterID(context: Context): ArrayList<String>? {
        // Null when no IDs are stored; otherwise a new mutable list on each call.
        val chapterId = getBookChapterSession(context).getString("ChapterID", null)
        val `object` = Gson().fromJson<Any>(chapterId, object : TypeToken<List<String>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<String>
        } else null
    }

    // Book Chapters Content Set
    fun setChapterContent(context: Context, contentID: String) {
        // Appends with no duplicate check. It stays aligned with the ID list because setChapterID
        // calls it only when a new ID was added; a direct call adds an entry with no matching ID.
        var chapIDget = ArrayList<String>()
        if (getChapterContent(context) != null && getChapterContent(context)!!.isNotEmpty()) {
            chapIDget = getChapterContent(context)!!
            chapIDget.add(contentID)
        } else {
            chapIDget.add(contentID)
        }

        var content: String? = null
        val g = Gson()
        content = g.toJson(chapIDget)
        val editor = getBookChapterSession(context).edit()
        editor.putString("ChapterContent", content)
        editor.apply()
    }

    // Book Chapters Content Set All
    fun setAllChapterContent(mContext: Context, list: ArrayList<String>) {
        // Replaces the content list as a whole; used with the other two set-all methods after a
        // removal.
        var chapter: String? = null
        val g = Gson()
        chapter = g.toJson(list)
        val editor = getBookChapterSession(mContext).edit()
        editor.putString("ChapterContent", chapter)
        editor.apply()
    }

    // Book Chapters Content Get
    fun getChapterContent(context: Context): ArrayList<String>? {
        val chapterId = getBookChapterSession(context).getString("ChapterContent", null)
        val `object` = Gson().fromJson<Any>(chapterId, object : TypeToken<List<String>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<String>
        } else null
    }

    // Book Last Publish Date Set
    fun setBookLastPublishDate(context: Context, contentID: String) {
        // Same append rule as setChapterContent. Each date lines up with the ID at the same index
        // only when it is added through setChapterID.
        var chapIDget = ArrayList<String>()
        if (getBookLastPublishDate(context) != null && getBookLastPublishDate(context)!!.isNotEmpty()) {
            chapIDget = getBookLastPublishDate(context)!!
            chapIDget.add(contentID)
        } else {
            chapIDget.add(contentID)
        }

        var content: String? = null
        val g = Gson()
        content = g.toJson(chapIDget)
        val editor = getBookChapterSession(context).edit()
        editor.putString("BookLastPublishDate", content)
        editor.apply()
    }

    // Book Last Publish Date Set All
    fun setAllBookLastPublishDate(mContext: Context, list: ArrayList<String>) {
        // Replaces the date list as a whole, paired with setAllChapterID and setAllChapterContent.
        var chapter: String? = null
        val g = Gson()
        chapter = g.toJson(list)
        val editor = getBookChapterSession(mContext).edit()
        editor.putString("BookLastPublishDate", chapter)
        editor.apply()
    }

    // Book Last Publish Date Get
    fun getBookLastPublishDate(context: Context): ArrayList<String>? {
        // Null when nothing is stored; otherwise a new list of date strings in the order they were
        // added.
        val chapterId = getBookChapterSession(context).getString("BookLastPublishDate", null)
        val `object` = Gson().fromJson<Any>(chapterId, object : TypeToken<List<String>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<String>
        } else null
    }

    // get All Save Index to remove Data
    fun removeIndexFromChapterContent(mContext: Context, pos: Int){
        // Removes position pos from all three chapter lists and writes each back, keeping them
        // aligned. pos must be a valid index in every list and all three lists must be stored:
        // removeAt throws for an index out of range, and the !! below throws when a list is
        // missing.
        val chapterID: ArrayList<String>? = getChapterID(mContext)
        val chapterContent: ArrayList<String>? = getChapterContent(mContext)
        val bookLastPublishDate: ArrayList<String>? = getBookLastPublishDate(mContext)
        // Example: IDs ["10","12","15"] with pos 1 become ["10","15"], and the content and date
        // entries at index 1 are removed with it.
        chapterID?.removeAt(pos)
        chapterContent?.removeAt(pos)
        bookLastPublishDate?.removeAt(pos)
        // Values written just before this, such as by setChapterID, are already visible, because
        // apply() updates memory before it persists to disk.
        setAllChapterID(mContext,chapterID!!)
        setAllChapterContent(mContext,chapterContent!!)
        setAllBookLastPublishDate(mContext,bookLastPublishDate!!)
    }

    // get Lekh Refresh flag
    fun getLekhRefresh(context: Context): String? {
        // Refresh flags are plain strings in the main file and read null until first set;
        // clearSession resets them all.
        return getSession(context).getString("Lekh_Refresh", null)
    }

    // set Lekh Refresh flag
    fun setLekhRefresh(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("Lekh_Refresh", flag)
        editor.apply()
    }

    // get Magazine Refresh flag
    fun getMagazineRefresh(context: Context): String? {
        return getSession(context).getString("Magazine_Refresh", null)
    }

    // set Magazine Refresh flag
    fun setMagazineRefresh(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("Magazine_Refresh", flag)
        editor.apply()
    }

    // get Audio Refresh flag
    fun getAudioRefresh(context: Context): String? {
        return getSession(context).getString("Audio_Refresh", null)
    }

    // set Audio Refresh flag
    fun setAudioRefresh(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("Audio_Refresh", flag)
        editor.apply()
    }

    //MyAccountBook Refresh
    fun getMyAccountBookRefresh(context: Context): String? {
        return getSession(context).getString("MyAccountBook", null)
    }

    // MyAccountBook Refresh
    fun setMyAccountBookRefresh(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString("MyAccountBook", flag)
        editor.apply()
    }

    // set Keyword Suggestion
    fun setKeywordSuggestion(context: Context, keyword: ArrayList<String>) {
        // Keyword suggestions are kept in the cart file, so cleatLoginCartSession removes them
        // along with the cart.
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(keyword)
        val editor = getCartSession(context).edit()
        editor.putString(Session.KEYWORDS, profile)
        editor.apply()
    }

    // get Keyword Suggestion
    fun getKeywordSuggestion(context: Context): ArrayList<String>? {
        val product = getCartSession(context).getString(Session.KEYWORDS, null)
        // Null when no keywords are stored; Gson builds an ArrayList for the List token.
        val `object` = Gson().fromJson<Any>(product, object : TypeToken<List<String>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<String>
        } else null
    }

    // set Suggestion; an existing entry is moved to the end
    fun setSuggestion(context: Context, rec: String) {
        // Keeps a recent-search list without duplicates. An existing match is taken out and
        // appended again, so the newest search is always last.
        var chapIDget = ArrayList<String>()
        if (getSuggestion(context) != null && getSuggestion(context)!!.isNotEmpty()) {
            chapIDget = getSuggestion(context)!!
            var indexSuggestion = -1
            var c = false

            // The loop runs to the end and keeps the index of the last match. Because the list is
            // kept free of duplicates, that is the only match.
            for (i in 0 until chapIDget.size) {
                if (chapIDget[i].toString() == rec) {
                    c = true
                    indexSuggestion = i
                }
            }

            // Example: stored ["a","b","c"] and rec "b" gives ["a","c","b"], while rec "d" gives
            // ["a","b","c","d"]. There is no length cap, so the list grows with each new term.
            if (c) {
                chapIDget.removeAt(indexSuggestion)
                chapIDget.add(rec)
            } else {
                chapIDget.add(rec)
            }
        } else {
            chapIDget.add(rec)
        }

        var chapter: String? = null
        val g = Gson()
        chapter = g.toJson(chapIDget)
        val editor = getSession(context).edit()
        // Search history is in the main file, so clearSession removes it.
        editor.putString("SearchSuggestion", chapter)
        editor.apply()
    }

    // SearchSuggestion
    fun getSuggestion(context: Context): ArrayList<String>? {
        val chapterId = getSession(context).getString("SearchSuggestion", null)
        val `object` = Gson().fromJson<Any>(chapterId, object : TypeToken<List<String>>() {

        }.type)
        return if (`object` is ArrayList<*>) {
            `object` as ArrayList<String>
        } else null
    }


    // set Payumoney order detail
    fun setPayUMoneyResponse(context: Context, order: CheckoutOrder) {
        // The order is stored as JSON under its own key. A later call overwrites the earlier
        // order, and the other pending-order key in the same file is left alone.
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(order)
        val editor = getPayUMoneySession(context).edit()
        editor.putString(Session.ORDER_CHECKOUT_PENDING, profile)
        editor.apply()
    }

    // get Payumoney order detail
    fun getPayUMoneyResponse(context: Context): CheckoutOrder? {
        val profile = getPayUMoneySession(context).getString(Session.ORDER_CHECKOUT_PENDING, null)
        // Null when no order is pending, through Gson's null-string handling.
        val `object` = Gson().fromJson(profile, CheckoutOrder::class.java)
        return `object` ?: return null
    }

    // set Razorpay order detail
    fun setRazorPayResponse(context: Context, order: CheckoutOrder) {
        // Same file as the other pending order but a separate key, so the two can be stored side
        // by side.
        var profile: String? = null
        val g = Gson()
        profile = g.toJson(order)
        val editor = getPayUMoneySession(context).edit()
        editor.putString(Session.ORDER_CHECKOUT_PENDING_RAZORPAY, profile)
        editor.apply()
    }

    // get Razorpay order detail
    fun getRazorPayResponse(context: Context): CheckoutOrder? {
        val profile = getPayUMoneySession(context).getString(Session.ORDER_CHECKOUT_PENDING_RAZORPAY, null)
        // Null when no order was stored or after cleatPayUMoneySession.
        val `object` = Gson().fromJson(profile, CheckoutOrder::class.java)
        return `object` ?: return null
    }

    // set PDF NIGHT MODE
    fun setPDFNightMode(context: Context, flag: String) {
        // Stored as a string; null when never set.
        val editor = getSession(context).edit()
        editor.putString(Session.PDF_NIGHT_MODE, flag)
        editor.apply()
    }

    // get PDF NIGHT MODE
    fun getPDFNightMode(context: Context): String? {
        return getSession(context).getString(Session.PDF_NIGHT_MODE, null)
    }

    // set PDF Scroll MODE
    fun setPDFScrollMode(context: Context, flag: String) {
        val editor = getSession(context).edit()
        editor.putString(Session.PDF_SCROLL_MODE, flag)
        editor.apply()
    }

    // get PDF Scroll MODE
    fun getPDFScrollMode(context: Context): String? {
        return getSession(context).getString(Session.PDF_SCROLL_MODE, null)
    }

    // THEME
    fun setThemee(context: Context, theme: Int) {
        // The theme is an int kept in the emergency file rather than the main one, so clearSession
        // leaves it.
        val editor = getSessionEmergency(context).edit()
        editor.putInt(Session.THEME, theme)
        editor.apply()
    }

    // THEME
    fun getTheme(context: Context): Int? {
        // -1 is returned when no theme has been stored.
        return getSessionEmergency(context).getInt(Session.THEME, -1)
    }

    // Profile update Flag
    fun setProfileChanageStatus(context: Context, flag: String) {
        // Stored in the main file as a string; null when never set.
        val editor = getSession(context).edit()
        editor.putString(Session.PROFILE_FLAG, flag)
        editor.apply()
    }

    // Profile update Flag
    fun getProfileChanageStatus(context: Context): String? {
        return getSession(context).getString(Session.PROFILE_FLAG, null)
    }

    // clear all session
    fun clearSession(context: Context) {
        // clear() removes every key in the main file only: the profile, tokens, bookmarks, refresh
        // flags and reader settings go. The cart, emergency, chapter-list, slider, language,
        // install, visitor, category and payment files are untouched.
        val editor = getSession(context).edit()
        editor.clear()
        editor.apply()
    }

    // clear Emrgency session
    fun clearSessionEmergency(context: Context) {
        // Also removes THEME and the emergency profile, since both live in this file.
        val editor = getSessionEmergency(context).edit()
        editor.clear()
        editor.apply()
    }

    // clear Cart session
    fun cleatLoginCartSession(context: Context) {
        // Empties the cart file, which holds both CART and KEYWORDS.
        val editor = getCartSession(context).edit()
        editor.clear()
        editor.apply()
    }

    // clear PayUMoney session
    fun cleatPayUMoneySession(context: Context) {
        // Empties the payment file, removing both pending-order entries.
        val editor = getPayUMoneySession(context).edit()
        editor.clear()
        editor.apply()
    }

}
