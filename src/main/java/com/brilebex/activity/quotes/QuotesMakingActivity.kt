/*
 * Builds a quote card and publishes it. The three pager pages call back into the public methods
 * here (text, author, alignment, size, colour, gradient and picture changes). These methods change
 * the card views directly and keep the style choices in a few index fields. Every gradient change
 * goes through applyGradients, which rebuilds both overlays from those indexes. Tags requested at
 * start arrive through setMQuotesTagList. publish opens the tag dialog, and only after a tag and
 * the terms are accepted is the card view drawn into a bitmap and passed to
 * QuotesMakingPresenter.uploadAudioImage.
 */
package com.brilebex.activity.quotes

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LegalActivity
import com.brilebex.activity.pickImage
import com.brilebex.activity.readBitmap
import com.brilebex.adapter.TagSelectorAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.fragment.quotes.QCards
import com.brilebex.fragment.quotes.QFilter
import com.brilebex.fragment.quotes.QQText
import com.brilebex.pojo.QuotesCardData
import com.brilebex.pojo.QuotesTagData
import com.brilebex.presenter.quotes.QuotesMakingPresenter
import com.brilebex.utils.reusables.ALIGN_CENTER
import com.brilebex.utils.reusables.ALIGN_LEFT
import com.brilebex.utils.reusables.ALIGN_RIGHT
import com.brilebex.utils.reusables.Angles
import com.brilebex.utils.reusables.Gradients

/**
 * Quote maker: the card being made on top (picture, optional colour gradients, quote text and
 * author), and below it three pages: card pictures (QCards), text (QQText) and style (QFilter).
 * Started empty, or with "QuotesText"/"QuotesWriter" (and "AutoQuotesCreate" for a passage
 * picked in the reader, which stays read-only), or with "QuotesSrNo" to edit an own quote.
 * Publishing renders the card to an image, uploads it and saves the quote with the chosen tag.
 */
class QuotesMakingActivity : BaseActivity() {

    /**
     * Filled from the intent in onCreate. A missing extra and the literal text "null" both leave
     * the empty default.
     */
    var mQuotesText: String = ""
    var mQuotesWriter: String = ""
    var mAutoQuotesCreate: Boolean = false

    /**
     * Serial number of the chosen card picture; empty for a picture from the device.
     */
    var cardID: String = ""

    /**
     * Serial number of the tag picked in the publish dialog (set by TagSelectorAdapter).
     */
    var mTagSrNo: String = ""

    /**
     * Empty for a new quote; otherwise it holds the serial number of the quote being edited, which
     * is available through getMQuotesSrNo.
     */
    private var mQuotesSrNo: String = ""
    /**
     * Stays null until tags are set. Until then, publish gives the tag adapter an empty list.
     */
    private var mQuotesTagList: ArrayList<QuotesTagData>? = null
    /**
     * Cleared whenever a new tag list is set, so names from an older list never mix with the new
     * one. getListA returns this same instance, so it can be filled in place.
     */
    private val listA: ArrayList<String> = ArrayList()

    /**
     * Starts at ALIGN_CENTER to match the Gravity.CENTER set in onCreate. Each change steps it
     * with (value + 1) % 3, so afterwards it is always 0, 1 or 2.
     */
    private var quoteAlign: Int = ALIGN_CENTER
    private var authorAlign: Int = ALIGN_RIGHT
    /**
     * -1 means no gradient. The first changeGradient turns -1 into 0, the first entry of
     * Gradients.
     */
    private var gradientIndex: Int = -1
    private var authorGradientIndex: Int = -1
    /**
     * Index into Angles, shared by both gradients.
     */
    private var angleIndex: Int = 0
    /**
     * Holds the most recent publish dialog so onDestroy can dismiss it.
     */
    private var tagDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotes_making)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_publish_quotes)

        // The extra must be neither missing nor the literal text "null". After that check,
        // toString only converts a value that is not null.
        if (intent.getStringExtra("QuotesText") != null && intent.getStringExtra("QuotesText") != "null") {
            mQuotesText = intent.getStringExtra("QuotesText").toString()
        }
        if (intent.getStringExtra("QuotesWriter") != null && intent.getStringExtra("QuotesWriter") != "null") {
            mQuotesWriter = intent.getStringExtra("QuotesWriter").toString()
        }
        if (intent.getStringExtra("QuotesSrNo") != null && intent.getStringExtra("QuotesSrNo") != "null") {
            mQuotesSrNo = intent.getStringExtra("QuotesSrNo").toString()
        }
        mAutoQuotesCreate = intent.getBooleanExtra("AutoQuotesCreate", false)

        // The card starts with the given text and author, or the user's own name.
        findViewById<TextView>(R.id.quote)?.text = mQuotesText
        // When no writer is given, the user's own name is used, in English or native form
        // depending on the app language. If there is no stored profile, the string template
        // renders each missing part as "null".
        findViewById<TextView>(R.id.author)?.text = if (mQuotesWriter.isNotEmpty()) mQuotesWriter else {
            val profile = Session.getUserProfile(this)
            if (Utils.getCurrentLanguage(this) == Constants.language_English) "${profile?.firstNameEN} ${profile?.lastNameEN}"
            else "${profile?.firstName} ${profile?.lastName}"
        }
        // These gravities match the starting quoteAlign and authorAlign, so the first alignment
        // tap moves on from what is already shown.
        findViewById<TextView>(R.id.quote)?.gravity = Gravity.CENTER
        findViewById<TextView>(R.id.author)?.gravity = Gravity.RIGHT
        findViewById<View>(R.id.ll_download)?.visibility = View.GONE
        findViewById<View>(R.id.download)?.visibility = View.GONE

        val titles = arrayOf(getString(R.string.l_quotes), getString(R.string.l_write), getString(R.string.l_filter))
        val pager = findViewById<ViewPager>(R.id.quotes_viewPager)
        // With three pages and a limit of two, every page stays alive once created. This lets the
        // filterIsInstance lookups for QCards and QQText find them even when they are off screen.
        pager?.offscreenPageLimit = 2
        // With this behaviour only the visible page is resumed; the other kept pages stay started.
        pager?.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 3

            // FragmentPagerAdapter calls getItem only when no fragment with that page's tag
            // exists, so these new instances are created just once for each page.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> QCards.newInstance()
                    1 -> QQText.newInstance()
                    else -> QFilter.newInstance()
                }
            }

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        if (pager != null) {
            findViewById<SmartTabLayout>(R.id.editor_tablayout)?.setViewPager(pager)
        }
        // An edit or a picked passage opens on the text page.
        if (mQuotesText.isNotEmpty()) pager?.currentItem = 1

        findViewById<View>(R.id.edit)?.setOnClickListener { pager?.currentItem = 1 }
        findViewById<View>(R.id.changeImage)?.setOnClickListener { changeImage() }
        findViewById<View>(R.id.refresh)?.setOnClickListener { RemoveGradient() }
        findViewById<AppCompatButton>(R.id.settings)?.setOnClickListener { publish() }

        // Tags are requested at start so the publish dialog has them. If the dialog opens before
        // they arrive, it lists no tags.
        QuotesMakingPresenter(this, this).GetQuotesTags()
    }

    /**
     * The public var cardID already produces a JVM setter named setCardID. The different JVM name
     * avoids a signature clash with this function.
     */
    @JvmName("setCardIDValue")
    fun setCardID(id: String) {
        cardID = id
    }

    /**
     * The same clash applies here with the generated getter of mTagSrNo. getMQuotesSrNo needs no
     * rename because mQuotesSrNo is private and produces no getter.
     */
    @JvmName("getMTagSrNoValue")
    fun getMTagSrNo(): String {
        return mTagSrNo
    }

    fun getMQuotesSrNo(): String {
        return mQuotesSrNo
    }

    fun getMQuotesTagList(): ArrayList<QuotesTagData>? {
        return mQuotesTagList
    }

    fun setMQuotesTagList(list: ArrayList<QuotesTagData>?) {
        mQuotesTagList = list
        listA.clear()
    }

    /**
     * Tag names, in the order of the tag list.
     */
    fun getListA(): ArrayList<String> {
        return listA
    }

    /**
     * Card pictures loaded through the presenter go to the picture page.
     */
    fun setData(list: ArrayList<QuotesCardData>) {
        // If the picture page has not been created yet, firstOrNull returns null and the list is
        // dropped.
        supportFragmentManager.fragments.filterIsInstance<QCards>().firstOrNull()?.setData(list)
    }

    fun loadNextPage(list: ArrayList<QuotesCardData>) {
        supportFragmentManager.fragments.filterIsInstance<QCards>().firstOrNull()?.loadNextPage(list)
    }

    /**
     * Shows the chosen card picture behind the quote.
     */
    fun getRandomQuote(cardPath: String) {
        // Without the background view, the method returns before hiding the picture spinner.
        val background = findViewById<ImageView>(R.id.background) ?: return
        findViewById<View>(R.id.progressImage)?.visibility = View.GONE
        Utils.loadImageQuotes(cardPath, background)
    }

    /**
     * A picture from the device replaces the card picture.
     */
    fun changeImage() {
        // The chosen picture comes back through onActivityResult under REQUEST_PICK_IMAGE.
        pickImage(REQUEST_PICK_IMAGE)
    }

    fun changeQuotes(text: String) {
        findViewById<TextView>(R.id.quote)?.text = text
    }

    fun changeAuthor(text: String) {
        findViewById<TextView>(R.id.author)?.text = text
    }

    /**
     * Steps the quote through left, centre and right; QQText shows the matching icon and sets
     * the gravity through setQuotesGravite.
     */
    fun changeQuotesAlignment() {
        // Wraps around, for example 2 goes to 0 and 0 goes to 1.
        quoteAlign = (quoteAlign + 1) % 3
        val text = supportFragmentManager.fragments.filterIsInstance<QQText>().firstOrNull()
        // When the text page exists, it handles the change and sets the gravity back through
        // setQuotesGravite. Otherwise the gravity is applied here directly.
        if (text != null) text.changeAlignment(quoteAlign) else setQuotesGravite(gravityOf(quoteAlign))
    }

    fun changeAuthorAlignment() {
        authorAlign = (authorAlign + 1) % 3
        // Unlike the quote, the author's gravity is always set here. The text page, if present, is
        // only told the new value.
        findViewById<TextView>(R.id.author)?.gravity = gravityOf(authorAlign)
        supportFragmentManager.fragments.filterIsInstance<QQText>().firstOrNull()?.changeAuthorAlignment(authorAlign)
    }

    /**
     * Any value other than ALIGN_LEFT or ALIGN_CENTER maps to right.
     */
    private fun gravityOf(align: Int): Int {
        return when (align) {
            ALIGN_LEFT -> Gravity.LEFT
            ALIGN_CENTER -> Gravity.CENTER
            else -> Gravity.RIGHT
        }
    }

    fun setQuotesGravite(gravity: Int) {
        findViewById<TextView>(R.id.quote)?.gravity = gravity
    }

    fun changeQuotesTextSize(size: Int) {
        // Sizes below 10sp are raised to 10; there is no upper limit. For example, 6 gives 10sp
        // and 30 stays 30sp.
        findViewById<TextView>(R.id.quote)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (size < 10) 10 else size).toFloat())
    }

    fun changeQuotesTextColor(color: Int) {
        // The quote and the author always share one text colour.
        findViewById<TextView>(R.id.quote)?.setTextColor(color)
        findViewById<TextView>(R.id.author)?.setTextColor(color)
    }

    /**
     * Next of the app's quote gradients (Gradients) over the card, in the current angle.
     */
    fun changeGradient() {
        // Returns early so the modulo below never divides by zero when Gradients is empty.
        if (Gradients.isEmpty()) return
        // With four gradients, the index runs -1, 0, 1, 2, 3, 0 and so on.
        gradientIndex = (gradientIndex + 1) % Gradients.size
        applyGradients()
    }

    /**
     * Next colour gradient behind the author.
     */
    fun changeGradientAuthor() {
        if (Gradients.isEmpty()) return
        authorGradientIndex = (authorGradientIndex + 1) % Gradients.size
        applyGradients()
    }

    /**
     * Turns both gradients to the next angle.
     */
    fun changeAngle() {
        // Only the angle changes; both current gradients are rebuilt in the new direction. For
        // example, with eight angles, index 7 wraps to 0.
        angleIndex = (angleIndex + 1) % Angles.size
        applyGradients()
    }

    /**
     * Clears both overlays but keeps angleIndex, so the next gradient uses the last chosen angle.
     */
    fun RemoveGradient() {
        gradientIndex = -1
        authorGradientIndex = -1
        applyGradients()
    }

    /**
     * Both backgrounds are rebuilt from the indexes on every call. A null background removes that
     * overlay.
     */
    private fun applyGradients() {
        val angle = Angles[angleIndex]
        findViewById<FrameLayout>(R.id.gradient)?.background = if (gradientIndex >= 0) gradientOf(gradientIndex, angle) else null
        findViewById<FrameLayout>(R.id.authorLayout)?.background = if (authorGradientIndex >= 0) gradientOf(authorGradientIndex, angle) else null
    }

    private fun gradientOf(index: Int, angle: Int): GradientDrawable {
        // Maps an angle in degrees to a GradientDrawable direction. 0 and any angle not listed
        // give LEFT_RIGHT, and 90 runs from bottom to top.
        val orientation = when (angle) {
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        // Each colour string goes through Color.parseColor, which throws IllegalArgumentException
        // for text it cannot parse.
        val colors = Gradients[index].colors.map { Color.parseColor(it) }.toIntArray()
        // A single colour is doubled, giving an even fill with the same two-stop drawable.
        val drawable = GradientDrawable(orientation, if (colors.size > 1) colors else intArrayOf(colors.first(), colors.first()))
        // Translucent, so the card picture stays visible underneath.
        drawable.alpha = GRADIENT_ALPHA
        return drawable
    }

    /**
     * Asks for the tag and the terms, then renders and uploads the card; the presenter saves the
     * quote with the uploaded picture.
     */
    private fun publish() {
        // Text that is only spaces counts as empty, and no dialog opens.
        if (findViewById<TextView>(R.id.quote)?.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_message))
            return
        }
        // A new dialog is built on every publish; tagDialog keeps only the latest one.
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_quotes_tag, null)
        dialog.setContentView(view)
        tagDialog = dialog
        val rvTags = view.findViewById<RecyclerView>(R.id.rv_quotes_tag)
        rvTags?.layoutManager = LinearLayoutManager(this)
        // This activity is passed both as context and as the callback that receives the chosen tag
        // in mTagSrNo.
        rvTags?.adapter = TagSelectorAdapter(this, mQuotesTagList ?: ArrayList(), this)
        view.findViewById<ImageView>(R.id.img_close_dialog)?.setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.txt_copyright_terms_conditions_link_quotes)?.setOnClickListener {
            startActivity(Intent(this, LegalActivity::class.java).putExtra(Constants.type, Constants.type_TermsCondition))
        }
        view.findViewById<View>(R.id.btn_post_quotes)?.setOnClickListener {
            // The tag is checked before the terms box, so only the first missing choice is
            // reported. mTagSrNo persists, so after a failure the tag is still chosen when the
            // dialog is reopened.
            if (mTagSrNo.isEmpty()) {
                Utils.showMessage(this, getString(R.string.l_tags))
            } else if (view.findViewById<CheckBox>(R.id.chk_iagree_quotes)?.isChecked != true) {
                Utils.showMessage(this, getString(R.string.e_select_terms_conditions))
            } else {
                dialog.dismiss()
                val bitmap = renderCard()
                if (bitmap == null) {
                    Utils.showMessage(this, getString(R.string.m_somthing_went_wrong_please_try_again_later))
                } else {
                    QuotesMakingPresenter(this, this).uploadAudioImage(bitmap)
                }
            }
        }
        dialog.show()
    }

    /**
     * Draws the card's current state, including picture, gradients and text, at its laid-out size.
     * Before layout its size is zero and null is returned. An ARGB_8888 card of 1080 by 1080 takes
     * 1080 × 1080 × 4 = 4,665,600 bytes.
     */
    private fun renderCard(): Bitmap? {
        val card = findViewById<RelativeLayout>(R.id.card) ?: return null
        if (card.width <= 0 || card.height <= 0) return null
        val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        return bitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty result leaves the current picture unchanged.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data?.data != null) {
            val bitmap = readBitmap(data.data!!)
            if (bitmap != null) {
                findViewById<ImageView>(R.id.background)?.setImageBitmap(bitmap)
                // The card serial number is cleared only after a bitmap was read, so a failed read
                // keeps the chosen card picture.
                cardID = ""
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Dismissed before super.onDestroy so the dialog window does not outlive the activity.
     */
    override fun onDestroy() {
        tagDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_PICK_IMAGE = 4104

        /**
         * An alpha of 153 out of 255 is 60 percent opacity.
         */
        private const val GRADIENT_ALPHA = 153
    }
}
