package com.brilebex.application

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DatabaseReference
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.brilebex.BuildConfig
import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.MainActivity
import com.brilebex.activity.MyCartActivity
import com.brilebex.activity.b_a_ViewAllFilter_BooksListWith_XClusive_Activity
import com.brilebex.activity.c_b_LekhDetail_Activity
import com.brilebex.activity.c_e_view_author_wise_column_Activity
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.activity.m_c_Payment_details_Activity
import com.brilebex.activity.z_a_ContestActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_a_ViewAudioBookList_Activity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.activity.category.CategoryActivity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.activity.forms.WebviewActivity
import com.brilebex.activity.magazine.MagazineDetailActivity
import com.brilebex.activity.magazine.ViewAlleMagazineActivity
import com.brilebex.activity.quotes.QuotesDetailActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.language.LocaleManager
import com.brilebex.pojo.BookData
import com.brilebex.ui.AppUpdate
import com.brilebex.ui.CustomSheet
import com.brilebex.ui.EditComment
import com.brilebex.ui.Report
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties
import org.jsoup.Jsoup
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Helpers shared by every screen: reading the server's answers, the signed-in user and the
 * settings kept in Session, images, text and dates, dialogs and sheets, links and payment logs.
 * Progress dialogs and toasts may be asked for from any thread; they are shown on the main one.
 */
object Utils {

    /**
     * Request code of the runtime-permission requests made by the splash, write and publish
     * screens; their onRequestPermissionsResult matches it.
     */
    const val REQUEST_ID_MULTIPLE_PERMISSIONS = 1

    /**
     * The server's ResponseCode for a request that did what it was asked; any other code is a
     * failure whose reason is in Message.
     */
    private const val RESPONSE_SUCCESS = "1"

    private var progressDialog: Dialog? = null
    private var progressDialogLong: Dialog? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /*################################### Server responses ###################################*/

    private enum class Outcome { SUCCESS, FAILURE, SESSION_ENDED }

    /**
     * Reads the envelope every response carries. The short progress dialog that
     * RService.api().call() opened is closed first. A deactivated account ("101" or
     * AccountDeactive) or a session the server has dropped (AppSessionDestroy) ends the local
     * session and returns to the login screen.
     */
    private fun outcome(
        context: Context,
        responseCode: String?,
        message: String?,
        accountDeactive: String?,
        sessionDestroy: String?
    ): Outcome {
        hideProgressDialog()
        if (responseCode == Constants.RESPONSE_DEACTIVE || accountDeactive.equals("Y", true) || sessionDestroy.equals("Y", true)) {
            endSession(context, message)
            return Outcome.SESSION_ENDED
        }
        return if (responseCode == RESPONSE_SUCCESS) Outcome.SUCCESS else Outcome.FAILURE
    }

    private fun outcome(context: Context, response: Response<out Json?>): Outcome {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            hideProgressDialog()
            return Outcome.FAILURE
        }
        return outcome(context, body.ResponseCode, body.Message, body.AccountDeactive, body.AppSessionDestroy)
    }

    /**
     * The body's Message, or the generic error text when a failure carries none (an HTTP error or
     * an unreadable body).
     */
    private fun messageOf(context: Context, response: Response<out Json?>): String {
        val message: String? = response.body()?.Message
        return if (message.isNullOrBlank()) context.getString(R.string.m_somthing_went_wrong_please_try_again_later) else message
    }

    private fun endSession(context: Context, message: String?) {
        val wasLoggedIn = isLogin(context)
        Session.clearSession(context)
        if (!message.isNullOrBlank()) {
            showMessage(context, message)
        }
        // Several answers of one screen can report the end at once; only the first one, which
        // still finds a user, opens the login screen.
        if (wasLoggedIn) {
            context.startActivity(
                Intent(context, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /** True when the server answered ResponseCode "1"; shows nothing. */
    fun checkResponse(context: Context, response: Response<out Json?>): Boolean {
        return outcome(context, response) == Outcome.SUCCESS
    }

    /** Like checkResponse, for the FAQ answer parsed as JsonSingle. */
    fun checkResponseSingle(context: Context, response: Response<out JsonSingle?>): Boolean {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            hideProgressDialog()
            return false
        }
        return outcome(context, body.ResponseCode, body.Message, body.AccountDeactive, body.AppSessionDestroy) == Outcome.SUCCESS
    }

    /** Toasts the server's Message whether the request succeeded or failed. */
    fun checkResponseWithMessage(context: Context, response: Response<out Json?>): Boolean {
        val result = outcome(context, response)
        if (result == Outcome.SUCCESS) {
            val message: String? = response.body()?.Message
            if (!message.isNullOrBlank()) showMessage(context, message)
        } else if (result == Outcome.FAILURE) {
            showMessage(context, messageOf(context, response))
        }
        return result == Outcome.SUCCESS
    }

    /** Toasts the server's Message only when the request failed. */
    fun checkResponseWithFailMsg(context: Context, response: Response<out Json?>): Boolean {
        val result = outcome(context, response)
        if (result == Outcome.FAILURE) {
            showMessage(context, messageOf(context, response))
        }
        return result == Outcome.SUCCESS
    }

    /** Toasts the server's Message only when the request succeeded. */
    fun checkResponseWithSuccess(context: Context, response: Response<out Json?>): Boolean {
        val result = outcome(context, response)
        if (result == Outcome.SUCCESS) {
            val message: String? = response.body()?.Message
            if (!message.isNullOrBlank()) showMessage(context, message)
        }
        return result == Outcome.SUCCESS
    }

    /** On failure the server's Message is shown in a dialog the user closes with OK. */
    fun checkResponseWithFailMessageDialog(context: Context, response: Response<out Json?>): Boolean {
        val result = outcome(context, response)
        if (result == Outcome.FAILURE) {
            showDialog(context, context.getString(R.string.app_name), messageOf(context, response))
        }
        return result == Outcome.SUCCESS
    }

    /**
     * Same as checkResponseWithFailMessageDialog, but the failure dialog is titled as a failure and
     * cannot be dismissed by Back or a tap outside, only by OK.
     */
    fun checkResponseWithFailMessageDialogTwo(context: Context, response: Response<out Json?>): Boolean {
        val result = outcome(context, response)
        if (result == Outcome.FAILURE) {
            try {
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.l_Faild))
                    .setMessage(messageOf(context, response))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.l_Ok)) { dialog, _ -> dialog.dismiss() }
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(context, messageOf(context, response))
            }
        }
        return result == Outcome.SUCCESS
    }

    /*################################### Signed-in user ###################################*/

    /** A user is signed in while Session holds a profile with a user id. */
    fun isLogin(context: Context): Boolean {
        val userId: String? = Session.getUserProfile(context)?.UserID
        return !userId.isNullOrBlank() && userId != "0"
    }

    /** The signed-in user's id, or "0" for a guest (callers turn it into an Int). */
    fun getUserID(context: Context): String {
        val userId: String? = Session.getUserProfile(context)?.UserID
        return if (userId.isNullOrBlank()) "0" else userId
    }

    /** The access token the login answer carried, or "0" without one. */
    fun getAccessToken(context: Context): String {
        val token: String? = Session.getAccessToken(context)
        return if (token.isNullOrBlank()) "0" else token
    }

    /** True when the given user id is the signed-in user's own. */
    fun isMine(context: Context, userId: String?): Boolean {
        return isLogin(context) && userId != null && userId == getUserID(context)
    }

    /**
     * True when the server marked the book as bought by the signed-in user: the book data then
     * carries that user's id as LoginUserID.
     */
    fun isPurchased(context: Context, book: BookData): Boolean {
        val buyer: String? = book.LoginUserID
        return isLogin(context) && !buyer.isNullOrBlank() && buyer == getUserID(context)
    }

    /**
     * True when the signed-in user's profile still lacks the country (and with it the phone) that
     * RequiredDetail_Activity asks for; MainActivity then sends the user there.
     */
    fun isCountryAdded(context: Context): Boolean {
        if (!isLogin(context)) return false
        val country: String? = Session.getUserProfile(context)?.CountrySrNo
        return country.isNullOrBlank() || country == "0"
    }

    /*################################### Device and app ###################################*/

    /** The device's Android id, sent as the Deviceid and Ipaddress headers. */
    fun getDeviceUniqId(context: Context): String {
        val id: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return id ?: ""
    }

    /** Maker and model, e.g. "Google Pixel 7". */
    fun getDeviceModel(): String? {
        val manufacturer: String? = Build.MANUFACTURER
        val model: String? = Build.MODEL
        if (model.isNullOrBlank()) return manufacturer
        if (manufacturer.isNullOrBlank() || model.startsWith(manufacturer, true)) return model
        return "$manufacturer $model"
    }

    /** The installed app's version name, e.g. "2.22". */
    fun getCurrentVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: BuildConfig.VERSION_NAME
        } catch (e: Exception) {
            BuildConfig.VERSION_NAME
        }
    }

    fun isAtLeastVersion(version: Int): Boolean {
        return Build.VERSION.SDK_INT >= version
    }

    /**
     * Turns a version name into a number that orders like the version: each part after the first
     * takes two digits, so "2.22" gives 222 and "2.3" gives 203.
     */
    fun convertDoubleSingleDigit(version: String): Int {
        val parts = version.trim().split(".").map { part -> part.filter { it.isDigit() }.ifEmpty { "0" }.toInt() }
        var number = parts.first()
        for (part in parts.drop(1)) {
            number = number * 100 + part
        }
        return number
    }

    /**
     * True when the WebView based RichEditor can run on this device, i.e. a WebView provider is
     * installed; otherwise the screens fall back to the AREditText editor.
     */
    fun checkEditorDevice(): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebView.getCurrentWebViewPackage() != null
            } else {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            }
        } catch (e: Exception) {
            false
        }
    }

    /** True when the device has a connected network. */
    fun verifyAvailableNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /*################################### Language ###################################*/

    /** The language the user chose (kept in Session), else the one the app's resources use. */
    fun getCurrentLanguage(context: Context): String {
        val chosen: String? = Session.getLanguage(context)
        if (!chosen.isNullOrBlank()) return chosen
        return LocaleManager.getLocale(context.resources).language
    }

    /**
     * Switches the app to the language chosen on the dashboard or the language screen. With flag
     * the app restarts at the dashboard, otherwise only the current screen is rebuilt.
     */
    fun setLanguageAtLanguage(language: String, flag: Boolean, activity: Activity) {
        applyLanguage(language, activity, if (flag) MainActivity::class.java else null)
    }

    /**
     * Switches the language before sign-in (login screen). With flag the app restarts at the login
     * screen, otherwise only the current screen is rebuilt.
     */
    fun setLanguageDefault(language: String, flag: Boolean, activity: Activity) {
        applyLanguage(language, activity, if (flag) LoginActivity::class.java else null)
    }

    private fun applyLanguage(language: String, activity: Activity, restartAt: Class<*>?) {
        Session.setLanguage(activity, language)
        // BaseActivity builds each screen's context from the language LocaleManager keeps.
        LocaleManager.setNewLocale(activity, language)
        if (restartAt != null) {
            activity.startActivity(
                Intent(activity, restartAt).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        } else {
            activity.recreate()
        }
    }

    /*################################### Reading settings ###################################*/

    fun isFontSizeAvailable(context: Context): Boolean {
        return !Session.getFontSize(context).isNullOrBlank()
    }

    /** The stored reading font size in sp, or null when none is stored. */
    fun isFontSize(context: Context): Float? {
        return Session.getFontSize(context)?.toFloatOrNull()
    }

    fun setFontSize(textView: TextView, size: Float?) {
        if (size != null && size > 0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    fun isLineSpaceAvailable(context: Context): Boolean {
        return !Session.getLineSpecing(context).isNullOrBlank()
    }

    /** The stored line spacing multiplier ("1.0", "1.3" or "1.5"), or null. */
    fun isLineSpace(context: Context): Float? {
        return Session.getLineSpecing(context)?.toFloatOrNull()
    }

    fun setLineSpace(textView: TextView, space: Float?) {
        if (space != null && space > 0f) {
            textView.setLineSpacing(0f, space)
        }
    }

    fun isModeAvailable(context: Context): Boolean {
        return !Session.getNightMode(context).isNullOrBlank()
    }

    /** The stored reading mode: "Y" night, "S" sepia, "G" green, "N" normal; "" when none. */
    fun isMode(context: Context): String {
        return Session.getNightMode(context) ?: ""
    }

    private fun modeBackground(context: Context, mode: String): Int {
        return when (mode) {
            "Y" -> Color.BLACK
            "S" -> ContextCompat.getColor(context, R.color.colorModeSepia)
            "G" -> ContextCompat.getColor(context, R.color.colorModeGreen)
            else -> Color.WHITE
        }
    }

    /** Colours the reading page and its text for the reading mode. */
    fun setMode(context: Context, root: View, textView: TextView, mode: String) {
        val background = modeBackground(context, mode)
        root.setBackgroundColor(background)
        textView.setBackgroundColor(background)
        textView.setTextColor(if (mode == "Y") Color.WHITE else Color.BLACK)
    }

    /** Tints the reading settings button so it stays visible on the mode's background. */
    fun setModeSetting(context: Context, settings: ImageView, mode: String) {
        settings.setColorFilter(if (mode == "Y") Color.WHITE else Color.BLACK)
    }

    /*################################### Images ###################################*/

    /**
     * A Picasso request for url; an empty url shows the placeholder only. The loaders below skip a
     * view that is not there (null).
     */
    private fun request(url: String?, placeholder: Int = R.drawable.book_default): RequestCreator {
        val path = if (url.isNullOrBlank() || url == "null") null else url
        return Picasso.get().load(path).placeholder(placeholder).error(placeholder)
    }

    fun loadImage(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.size, Constants.size).centerInside().onlyScaleDown().into(view)
    }

    fun loadImageNormal(url: String?, view: ImageView?) {
        view ?: return
        request(url).into(view)
    }

    fun loadImageCenterCrop(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.size, Constants.size).centerCrop().into(view)
    }

    fun loadImageCenterCropLowResolution(context: Context, url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.size_dashboard, Constants.size_dashboard).centerCrop()
            .config(Bitmap.Config.RGB_565).into(view)
    }

    /** A user's picture, cut square for the round image views. */
    fun loadImageCircle(url: String?, view: ImageView?) {
        view ?: return
        request(url, R.drawable.ic_user).resize(Constants.size, Constants.size).centerCrop().into(view)
    }

    fun loadImageDashboard(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.MAX_WIDTH_DASHBOARD, Constants.MAX_HEIGHT_DASHBOARD).centerInside().into(view)
    }

    fun loadImageFit(url: String?, view: ImageView?) {
        view ?: return
        request(url).fit().centerInside().into(view)
    }

    fun loadImageFitLowResolution(context: Context, url: String?, view: ImageView?) {
        view ?: return
        request(url).fit().centerInside().config(Bitmap.Config.RGB_565).into(view)
    }

    fun loadImageGallery(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.sizeGallery, Constants.sizeGallery).centerInside().onlyScaleDown().into(view)
    }

    fun loadImageGridNew(context: Context, url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.MAX_WIDTH_New, Constants.MAX_HEIGHT_New).centerCrop().into(view)
    }

    fun loadImageQuotes(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.sizeSlide, Constants.sizeSlide).centerInside().onlyScaleDown().into(view)
    }

    fun loadImageQuotesGrid(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.size, Constants.size).centerCrop().into(view)
    }

    fun loadImageSlider(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.MAX_WIDTH, Constants.MAX_HEIGHT).centerCrop().into(view)
    }

    fun loadImageSliderDashboard(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.sizeSlideDashboard, 0).onlyScaleDown().into(view)
    }

    fun loadImageSliderGrid(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.MAX_WIDTH_SLIDER, Constants.MAX_HEIGHT_SLIDER).centerCrop().into(view)
    }

    fun loadImageSmall(url: String?, view: ImageView?) {
        view ?: return
        request(url).resize(Constants.size_dashboard, Constants.size_dashboard).centerInside().onlyScaleDown().into(view)
    }

    /**
     * Decodes the picture in file at most MAX_WIDTH x MAX_HEIGHT (turned to the picture's
     * orientation) and upright as its camera stored it.
     */
    fun compressImage(context: Context, file: File): Bitmap {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val landscape = bounds.outWidth >= bounds.outHeight
        val maxWidth = if (landscape) Constants.MAX_WIDTH else Constants.MAX_HEIGHT
        val maxHeight = if (landscape) Constants.MAX_HEIGHT else Constants.MAX_WIDTH

        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        var bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            ?: throw IllegalArgumentException("Not a picture: " + file.absolutePath)

        val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        }

        val rotation = try {
            when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            0f
        }
        if (rotation != 0f) {
            val matrix = Matrix()
            matrix.postRotate(rotation)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return bitmap
    }

    /** Writes bitmap as a JPEG into a new file of the app's cache and returns that file. */
    fun getBitmapFilePath(context: Context, bitmap: Bitmap): File {
        val file = File.createTempFile("IMG_", ".jpg", context.cacheDir)
        FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out) }
        return file
    }

    /** Shows the picture at url full screen with title under it. */
    fun openImageFullScreen(context: Context, url: String, title: String) {
        val activity = findActivity(context) ?: return
        val anchor = activity.window?.decorView ?: return
        PhotoFullPopupWindow(activity, R.layout.dialog_full_screen_imageview, anchor, url, title, null)
    }

    /*################################### Text ###################################*/

    /** The plain text of an HTML fragment, e.g. "<p>a&amp;b</p>" gives "a&b". */
    fun html2text(html: String?): String {
        if (html.isNullOrEmpty()) return ""
        return Jsoup.parse(html).text()
    }

    fun encodeStringBase64(text: String): String {
        return Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    /** Decodes the Base64 ids of shared links; text that is not Base64 gives "". */
    fun decordStringBase64(text: String): String {
        return try {
            String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /** Puts html into the edit field as styled text, with the cursor at its end. */
    fun setHtmlText(editText: EditText, html: String) {
        editText.setText(fromHtml(html, editText))
        editText.setSelection(editText.text?.length ?: 0)
    }

    /** Shows html in textView; its links open through linkRedirection. */
    fun setHtmlTextView(context: Context, textView: TextView, html: String) {
        val sequence = fromHtml(html, textView)
        val builder = SpannableStringBuilder(sequence)
        for (span in builder.getSpans(0, builder.length, URLSpan::class.java)) {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val flags = builder.getSpanFlags(span)
            builder.removeSpan(span)
            builder.setSpan(LinkClickableSpan(span, context), start, end, flags)
        }
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Parses html; its pictures load into textView as they arrive (none without a view). */
    private fun fromHtml(html: String, textView: TextView?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, PicassoImageGetter(textView), HtmlTagHandler())
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html, PicassoImageGetter(textView), HtmlTagHandler())
        }
    }

    /** Short counts: 950 stays "950", 1250 gives "1.2K", 3400000 gives "3.4M". */
    fun countFormat(count: Long): String {
        if (count < 1000) return count.toString()
        val units = charArrayOf('K', 'M', 'B', 'T')
        var value = count.toDouble()
        var unit = -1
        while (value >= 1000 && unit < units.size - 1) {
            value /= 1000
            unit++
        }
        val shown = Math.floor(value * 10) / 10
        val text = if (shown % 1.0 == 0.0) shown.toLong().toString() else String.format(Locale.US, "%.1f", shown)
        return text + units[unit]
    }

    fun generateRandomColor(): Int {
        return Color.rgb(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))
    }

    /*################################### Dates ###################################*/

    /** Server dates come as "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd". */
    private fun parseServerDate(date: String): Date? {
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.ENGLISH).parse(date.trim()) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    private fun formatServerDate(date: String, pattern: String): String {
        val parsed = parseServerDate(date) ?: return date
        return SimpleDateFormat(pattern, Locale.getDefault()).format(parsed)
    }

    /** "2024-03-05" gives "05-03-2024". */
    fun convertDateYMD_To_DMY(date: String): String {
        return formatServerDate(date, "dd-MM-yyyy")
    }

    /** "2024-03-05" gives "05 Mar 2024". */
    fun convertDateYMD_To_DMYWithTextMonth(date: String): String {
        return formatServerDate(date, "dd MMM yyyy")
    }

    /** "2024-03-05 14:07:00" gives "05-03-2024 02:07 PM". */
    fun convertDateYMDTime_To_DMY(date: String): String {
        return formatServerDate(date, "dd-MM-yyyy hh:mm a")
    }

    /** "2024-03-05 14:07:00" gives "05-03-2024". */
    fun convertDateYMDTime_To_DMY_DateOnly(date: String): String {
        return formatServerDate(date, "dd-MM-yyyy")
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    fun currentDate(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
    }

    /** How long before now (startDate) endDate lies, e.g. "5 minutes ago". */
    fun printDifference(startDate: Date, endDate: Date, context: Context): String {
        return DateUtils.getRelativeTimeSpanString(endDate.time, startDate.time, DateUtils.MINUTE_IN_MILLIS).toString()
    }

    /** True when date lies on a day before today; an unreadable date gives false. */
    fun dayBeforeToday(date: String): Boolean {
        val parsed = parseServerDate(date) ?: return false
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        return parsed.before(today.time)
    }

    /*################################### Messages and progress ###################################*/

    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post { action() }
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Toasts message; it also closes the short progress dialog of the request that ended. */
    fun showMessage(context: Context, message: String?) {
        hideProgressDialog()
        if (message.isNullOrEmpty()) return
        runOnMain { Toast.makeText(context.applicationContext ?: context, message, Toast.LENGTH_SHORT).show() }
    }

    /** A dialog with title and the (HTML) message, closed with OK. */
    fun showDialog(context: Context, title: String, message: String) {
        try {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(fromHtml(message, null))
                .setPositiveButton(context.getString(R.string.l_Ok)) { dialog, _ -> dialog.dismiss() }
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showLoader(context: Context, cancelable: Boolean, layout: Int, current: Dialog?): Dialog? {
        val activity = findActivity(context) ?: return current
        if (activity.isFinishing) return current
        if (current != null && current.isShowing && current.ownerActivity === activity) {
            current.setCancelable(cancelable)
            return current
        }
        dismissQuietly(current)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOwnerActivity(activity)
        dialog.show()
        return dialog
    }

    private fun dismissQuietly(dialog: Dialog?) {
        try {
            if (dialog != null && dialog.isShowing) dialog.dismiss()
        } catch (e: Exception) {
            // the window of a closed screen is already gone
        }
    }

    /** The progress dialog of a single request (RService.api().call()). */
    fun showProgressDialog(context: Context, cancelable: Boolean) {
        runOnMain { progressDialog = showLoader(context, cancelable, R.layout.progress_bar, progressDialog) }
    }

    fun hideProgressDialog() {
        runOnMain {
            dismissQuietly(progressDialog)
            progressDialog = null
        }
    }

    /**
     * The progress dialog of a task made of several requests (saving a chapter and loading the
     * next); the response checks leave it open until hideProgressDialogLong.
     */
    fun showProgressDialogLong(context: Context, cancelable: Boolean) {
        runOnMain { progressDialogLong = showLoader(context, cancelable, R.layout.progress_dialog, progressDialogLong) }
    }

    fun hideProgressDialogLong() {
        runOnMain {
            dismissQuietly(progressDialogLong)
            progressDialogLong = null
        }
    }

    /*################################### Sheets ###################################*/

    private fun sheetStyle(style: SheetStyle?): SheetStyle {
        return style ?: SheetStyle.BOTTOM_SHEET
    }

    fun appUpdateSheetStyleList(style: Ref.ObjectRef<SheetStyle>): SheetStyle = sheetStyle(style.element)

    fun bookDraftSheetStyleList(style: Ref.ObjectRef<SheetStyle>): SheetStyle = sheetStyle(style.element)

    fun checkoutSheetStyleList(): SheetStyle = sheetStyle(null)

    fun getSheetStyleListForInfo(style: Ref.ObjectRef<SheetStyle>): SheetStyle = sheetStyle(style.element)

    fun getSheetStyleListForReport(style: Ref.ObjectRef<SheetStyle>): SheetStyle = sheetStyle(style.element)

    fun getSheetStyleListForEditComment(style: Ref.ObjectRef<SheetStyle>): SheetStyle = sheetStyle(style.element)

    /** msg (HTML) in an information sheet, with the Lottie animation anim unless it is 0. */
    fun openInfoBottomSheet(msg: String, activity: Activity, anim: Int) {
        val style = Ref.ObjectRef<SheetStyle>()
        val title = activity.getString(R.string.l_information)
        if (anim != 0) {
            CustomSheet().show(activity, null, UtilsOpenInfoBottomSheet1(activity, R.style.SheetThemeInfo, title, msg, style, anim))
        } else {
            CustomSheet().show(activity, null, UtilsOpenInfoBottomSheet2(activity, R.style.SheetThemeInfo, title, msg, style))
        }
    }

    /**
     * The new-version sheet with the notes msg. With isForceUpdate it shows the animation anim and
     * cannot be left except by updating; otherwise it is the plain text sheet with an exit button.
     */
    fun openAppUpdateBottomSheet(msg: String, activity: MainActivity, isForceUpdate: Boolean, anim: Int) {
        val style = Ref.ObjectRef<SheetStyle>()
        val title = activity.getString(R.string.l_new_update_avil)
        if (isForceUpdate && anim != 0) {
            AppUpdate().show(activity, activity, isForceUpdate, null, AppUpdateSheetSetup(activity, R.style.SheetThemeInfo, title, msg, style, anim))
        } else {
            AppUpdate().show(activity, activity, isForceUpdate, null, AppUpdateTextSheetSetup(activity, R.style.SheetThemeInfo, title, msg, style))
        }
    }

    /** Tells that the book is in draft or under review; back closes the screen, OK goes home. */
    fun openBookInDraftBottomSheet(context: Context, activity: Activity) {
        val style = Ref.ObjectRef<SheetStyle>()
        InfoSheet().show(
            activity, null, BookDraftSheetSetup(
                activity, R.style.SheetThemeInfo,
                activity.getString(R.string.l_draft),
                activity.getString(R.string.l_book_isin_draft_or_underreview),
                activity.getString(R.string.l_close),
                activity.getString(R.string.l_Ok),
                style, context
            )
        )
    }

    /** After adding to the cart: msg, with "continue purchase" and "checkout" buttons. */
    fun openCheckoutBottomSheet(msg: String, activity: Activity, isFromDashboard: Boolean) {
        InfoSheet().show(
            activity, null, CheckoutSheetSetup(
                activity, R.style.SheetThemeCheckout,
                activity.getString(R.string.l_my_cart), msg,
                activity.getString(R.string.l_continue_purchase),
                activity.getString(R.string.l_checkout),
                isFromDashboard
            )
        )
    }

    /**
     * Edits the comment msg. reviewChatSrNo is the comment's number, mainId the item it belongs
     * to, type the kind of comment (ui/EditComment) and position its row.
     */
    fun openEditCommentBottomSheet(
        context: Context,
        activity: Activity,
        msg: String,
        reviewChatSrNo: Int,
        mainId: String,
        type: Int,
        position: Int
    ) {
        val style = Ref.ObjectRef<SheetStyle>()
        EditComment().show(
            context, activity, reviewChatSrNo, mainId, type, position, null,
            UtilsOpenEditCommentBottomSheet1(activity, R.style.SheetThemeInfo, activity.getString(R.string.l_comments), msg, style)
        )
    }

    /**
     * Reports the review or comment id (of the item mainId) of the kind type (ui/Report) as
     * abuse.
     */
    fun openReportBottomSheet(context: Context, activity: Activity, id: Int, mainId: String, type: Int) {
        val style = Ref.ObjectRef<SheetStyle>()
        Report().show(
            context, activity, id, mainId, type, null,
            UtilsOpenReportBottomSheet1(activity, R.style.SheetThemeInfo, activity.getString(R.string.l_report), style)
        )
    }

    /*################################### Links ###################################*/

    private fun startScreen(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showMessage(context, context.getString(R.string.m_somthing_went_wrong_please_try_again_later))
        }
    }

    /** Shares link as text through the apps the user picks. */
    fun sharingLink(context: Context, link: String) {
        // A link Branch could not make arrives as "null".
        if (link.isBlank() || link == "null") {
            showMessage(context, context.getString(R.string.m_somthing_went_wrong_please_try_again_later))
            return
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link)
        startScreen(context, Intent.createChooser(send, context.getString(R.string.app_name)))
    }

    /**
     * Makes a Branch short link that opens link (its "$desktop_url", which SplashActivity and
     * NotificationRedirectionActivity route through linkRedirection) and shares it, when the
     * backend has Branch active (the home feed's BranchActive); otherwise shares link itself.
     */
    fun createDynamicLinkToShare(context: Context, link: String) {
        if (Branch.getInstance() == null || Session.getBranchActive(context) != true) {
            sharingLink(context, link)
            return
        }
        val properties = LinkProperties()
            .setChannel(context.getString(R.string.app_name))
            .setFeature("sharing")
            .addControlParameter("\$desktop_url", link)
        BranchUniversalObject()
            .setCanonicalIdentifier(link)
            .setCanonicalUrl(link)
            .generateShortUrl(context, properties, ShareLinkCreateListener(context))
    }

    private fun query(uri: Uri, name: String): String {
        return decordStringBase64(uri.getQueryParameter(name).toString())
    }

    /**
     * Opens the screen a shared or embedded link names (the BuildConfig.midUrl* paths; their ids
     * are Base64). The link itself goes along as "PDFFileLink" for the screens that read it.
     * flag is true for links tapped inside the app ("FromApp" = "Y": Back just closes the
     * screen); links from outside make Back lead to the dashboard. Other web links open in
     * WebviewActivity.
     */
    fun linkRedirection(url: String, context: Context, flag: Boolean) {
        val link = url.trim()
        val uri = Uri.parse(link)
        val intent: Intent = when {
            link.contains(BuildConfig.midUrlChapterPreview) ->
                Intent(context, ReadeBooksActivity::class.java)
                    .putExtra("BookSrNo", query(uri, "bs"))
                    .putExtra("ChapterSrNo", query(uri, "id"))
                    .putExtra("IsReading", Constants.IsReading_Y)
            link.contains(BuildConfig.midUrlBookPreview) ->
                Intent(context, ReadeBooksActivity::class.java)
                    .putExtra("BookSrNo", query(uri, "id"))
                    .putExtra("ChapterSrNo", "")
                    .putExtra("IsReading", Constants.IsReading_Y)
            link.contains(BuildConfig.midUrlBookDetails) ->
                Intent(context, eBookDetailActivity::class.java)
                    .putExtra("BookSrNo", query(uri, "id"))
            link.contains(BuildConfig.midUrlUserProfile) || link.contains(BuildConfig.midUrlRedeemGift) ->
                Intent(context, AuthorMyAccountActivity::class.java)
            link.contains(BuildConfig.midUrlAudioProfile) ->
                Intent(context, a_a_ViewAudioBookList_Activity::class.java)
                    .putExtra("PublishFlag", Constants.PublisFlag_Y)
                    .putExtra("UserID", query(uri, "f"))
            link.contains(BuildConfig.midUrlAudio) ->
                Intent(context, a_b_AudioPlayDetail_Activity::class.java)
            link.contains(BuildConfig.midUrlColumnDetails) ->
                Intent(context, c_b_LekhDetail_Activity::class.java)
            link.contains(BuildConfig.midUrlColumnProfile) ->
                Intent(context, c_e_view_author_wise_column_Activity::class.java)
                    .putExtra("UserID", query(uri, "id"))
            link.contains(BuildConfig.midUrlContest) ->
                Intent(context, z_a_ContestActivity::class.java)
            link.contains(BuildConfig.midUrle_MagazineDetail) ->
                Intent(context, MagazineDetailActivity::class.java)
            link.contains(BuildConfig.midUrlMagazineProfile) ->
                Intent(context, ViewAlleMagazineActivity::class.java)
                    .putExtra("Gallery", Constants.itemFlag_Ebook)
                    .putExtra("UserID", query(uri, "f"))
            link.contains(BuildConfig.midUrlItemDetails) ->
                Intent(context, g_c_GalleryDetailsActivity::class.java)
            // A user's gallery holds paintings and photographs; the profile lists both. The link
            // is not passed on, since the profile would read a user id from its missing "id".
            link.contains(BuildConfig.midUrlGalleryProfile) ->
                Intent(context, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", query(uri, "f"))
            link.contains(BuildConfig.midUrl_Quotes) || link.contains(BuildConfig.midUrl_QuotesWeb) ->
                Intent(context, QuotesDetailActivity::class.java)
            // Before the book lists, whose "books?" the exclusive path can contain.
            link.contains(BuildConfig.midUrlExclusive) ->
                Intent(context, b_a_ViewAllFilter_BooksListWith_XClusive_Activity::class.java)
                    .putExtra("IsExclusive", Constants.isXClusive_Y)
                    .putExtra(Constants.Flag_Title, context.getString(R.string.l_xclusive))
            link.contains(BuildConfig.midUrlBooksList) || link.contains(BuildConfig.midUrlBookCategory) ||
                    link.contains(BuildConfig.midUrlBooksListShopiOriginal) ->
                Intent(context, eBookFilterListActivity::class.java)
            link.contains(BuildConfig.midUrlCategory) ->
                Intent(context, CategoryActivity::class.java)
            link.startsWith("http://") || link.startsWith("https://") ->
                Intent(context, WebviewActivity::class.java)
            // Other links tapped in a text (mail, phone) go to the app that handles them; an
            // unknown link from outside opens the dashboard.
            flag ->
                Intent(Intent.ACTION_VIEW, uri)
            else ->
                Intent(context, MainActivity::class.java)
        }
        if (!link.contains(BuildConfig.midUrlGalleryProfile)) {
            intent.putExtra("PDFFileLink", link)
        }
        if (flag) {
            intent.putExtra("FromApp", "Y")
        }
        startScreen(context, intent)
    }

    /**
     * Opens what a notification of the notification list is about; the routes are those of the
     * push notifications (MyFirebaseMessagingService).
     */
    fun notificationRedirection(type: String, id: String?, id1: String?, context: Context) {
        val intent: Intent = when (type) {
            Constants.N_BookComment, Constants.N_BookPublish, Constants.N_Order, Constants.N_GiftOrder ->
                Intent(context, eBookDetailActivity::class.java).putExtra("BookSrNo", id)
            Constants.N_ChapterComment ->
                Intent(context, ReadeBooksActivity::class.java)
                    .putExtra("BookSrNo", id)
                    .putExtra("ChapterSrNo", id1)
            Constants.N_Follow, Constants.N_GiftRedeem ->
                Intent(context, AuthorMyAccountActivity::class.java).putExtra("UserID", id)
            Constants.N_DraftBook, Constants.N_WishList ->
                Intent(context, eBookFilterListActivity::class.java)
                    .putExtra("Flag", if (type == Constants.N_DraftBook) Constants.Flag_Draft else Constants.Flag_Wishlist)
                    .putExtra("UserID", id)
            Constants.N_MyCart ->
                Intent(context, MyCartActivity::class.java)
            Constants.N_ColumnComment, Constants.N_ColumnPublish ->
                Intent(context, c_b_LekhDetail_Activity::class.java).putExtra("LekhID", id)
            Constants.N_ItemComment, Constants.N_ItemPublish ->
                Intent(context, g_c_GalleryDetailsActivity::class.java).putExtra("ItemSrNo", id)
            Constants.N_MediaPublish, Constants.N_MediaComment ->
                Intent(context, a_b_AudioPlayDetail_Activity::class.java).putExtra("MultiMediaSrNo", id)
            Constants.N_QuoteDetail ->
                Intent(context, QuotesDetailActivity::class.java).putExtra("QuotesSrNo", id)
            Constants.N_RemainRoyalty ->
                Intent(context, m_c_Payment_details_Activity::class.java)
            else ->
                Intent(context, MainActivity::class.java)
        }
        intent.putExtra("PublishFlag", Constants.PublisFlag_Y)
        intent.putExtra("IsReading", Constants.IsReading_Y)
        startScreen(context, intent)
    }

    /*################################### Payment logs ###################################*/

    /**
     * Logs the outcome of a payment to Firebase Analytics, as a purchase or a failed purchase,
     * when the server has switched Firebase logging on.
     */
    fun purchaseLogFirebase(
        context: Context,
        isSuccess: Boolean,
        payTxnID: String,
        payMihPayID: String,
        payPaymentSource: String,
        invoiceNumber: String
    ) {
        if (!Session.getFirebaseLogEnable(context)) return
        try {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, payTxnID)
            params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, payPaymentSource)
            params.putString("payment_id", payMihPayID)
            params.putString("invoice_number", invoiceNumber)
            params.putString("user_id", getUserID(context))
            params.putLong(FirebaseAnalytics.Param.SUCCESS, if (isSuccess) 1L else 0L)
            FirebaseAnalytics.getInstance(context)
                .logEvent(if (isSuccess) FirebaseAnalytics.Event.PURCHASE else "purchase_failed", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Adds one payment record under database (the "PlaceOrder" log). */
    fun setPayementData(
        database: DatabaseReference,
        source: String,
        cartData: String,
        gatewayType: String,
        signature: String,
        paymentId: String,
        status: String,
        orderId: String
    ) {
        val record = HashMap<String, Any>()
        record["Source"] = source
        record["CartData"] = cartData
        record["GatewayType"] = gatewayType
        record["Signature"] = signature
        record["PaymentId"] = paymentId
        record["Status"] = status
        record["OrderId"] = orderId
        record["DateTime"] = currentDate()
        try {
            database.push().setValue(record)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
