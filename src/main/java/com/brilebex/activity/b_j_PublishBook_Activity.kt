/*
 * Collects the publish settings for one book and passes them to PublishBookPresenter.PublishBook:
 * content type, categories, free or paid price, cover image, summary and exclusive flag. The book
 * arrives as a JSON BookData extra; when that extra is missing, PublishBookPresenter.getBookData
 * is asked for the book by serial number instead. loadData then requests the category and content
 * type lists, fills the form from item through load, and applies the contest rules. setCategory
 * and setContentType keep their name arrays index-aligned with the source lists, so a dialog
 * position maps back to a serial number. User choices live in the m-prefixed fields and xClusive.
 * publish reads them after validate passes and after up to three confirmation dialogs, while cover
 * images go from PhotoPickerFragment through CropImage to an upload via the presenter.
 */
package com.brilebex.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.GetCategoryData
import com.brilebex.pojo.GetContentTypeData
import com.brilebex.pojo.Tag
import com.brilebex.presenter.PublishBookPresenter
import com.brilebex.brilebex.photopicker.PhotoPickerFragment
import com.brilebex.brilebex.tagview.TagAdapter
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements PhotoPickerFragment.Callback; its onImagesPicked override below starts cropping of
 * the chosen photo.
 */
class b_j_PublishBook_Activity : BaseActivity(), PhotoPickerFragment.Callback {

    /**
     * Book being published, parsed by Gson from the BookData extra. onCreate parses it and load
     * parses the same extra again. setContnetType, the cover and type rules in load, and the
     * contest checks all skip their work while it is null.
     */
    var item: BookData? = null

    /**
     * Serial number of the chosen content type. It comes from the ContentSrNo extra, is
     * overwritten by item.contentSrNo in setContnetType and by the user's pick in showContentType,
     * and is sent to PublishBook.
     */
    var mContentSrNo: String? = ""
    /**
     * Index checked in showContentType's single-choice list; -1 opens the list with nothing
     * checked.
     */
    var mContentSrNoSelected: Int? = -1
    /**
     * Parallel to contentTypeArray: setContentType appends one name per element in order, so
     * dialog position which maps to mList[which].
     */
    private var mList: List<GetContentTypeData>? = null
    var contentTypeArray = ArrayList<String>()

    /**
     * categoryArray, mListcategory and categoryArrayBoolean are index-aligned; the flag at each
     * position marks whether that category is selected.
     */
    var categoryArray = ArrayList<String>()
    /**
     * Comma-separated catSrNo values of the selected categories, e.g. "3,7", with no trailing
     * comma. An empty value means none is selected, and validate rejects it.
     */
    var mCatSrNo: String? = ""
    private var mListcategory: List<GetCategoryData>? = null
    var categoryArrayBoolean = ArrayList<Boolean>()

    /**
     * Price kept as text. It is reset to "0.00" whenever the user switches between free and paid,
     * and validate parses it as a double only for paid books.
     */
    var mBookPrice: String? = "0.00"
    /**
     * Either Constants.bookCharge_F or bookCharge_P, written by setBookFree, setBookPaid and load.
     * It decides what validate checks and how many confirmations publish shows.
     */
    var mBookCharge: String? = Constants.bookCharge_F
    var mBookSrNo: String? = ""
    /**
     * Cover image name sent to PublishBook; load copies item.bookImage here when that name is
     * non-empty.
     */
    var mBookImage: String? = ""
    private var bitmap: Bitmap? = null
    /**
     * Last non-empty summary typed by the user; the watcher in loadData fills it.
     */
    var mBookSummery: String? = ""
    /**
     * Constants.flag_ADD or flag_UPDATE from the Type extra. When it is empty, load applies only
     * the cover and type rules, and setCategory adds names without flags.
     */
    var actionType = ""

    /**
     * When this equals Constants.yN_Y, leaving the screen returns to MainActivity instead of the
     * previous screen.
     */
    var changeLanguage: String? = ""
    var language: String? = null

    /**
     * Exclusive flag sent to PublishBook, kept in step with the chk_xclusive checkbox by the
     * listener set in loadData.
     */
    var xClusive = Constants.isXClusive_N
    /**
     * Picked photo URIs joined with newlines; onActivityResult parses it again to retry cropping
     * after a crop error.
     */
    var selectedURL = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_publish_book)

        // Each extra is copied only when present and non-empty, so otherwise the defaults stay in
        // place. This also means mBookSrNo is not null when getBookData is called below.
        if (intent.getStringExtra("ContentSrNo") != null && !intent.getStringExtra("ContentSrNo")!!.isEmpty())
            mContentSrNo = intent.getStringExtra("ContentSrNo")!!
        if (intent.getStringExtra("BookSrNo") != null && !intent.getStringExtra("BookSrNo")!!.isEmpty())
            mBookSrNo = intent.getStringExtra("BookSrNo")!!
        if (intent.getStringExtra(Constants.Type) != null && !intent.getStringExtra(Constants.Type)!!.isEmpty())
            actionType = intent.getStringExtra(Constants.Type)!!
        // ADD and UPDATE follow the same path here and differ only later, in load and setCategory.
        // With a BookData extra the form is built at once, and the method returns after the price
        // buttons are wired.
        if (actionType.isNotEmpty() && actionType == Constants.flag_ADD) {
            if (intent.getStringExtra("BookData") != null && !intent.getStringExtra("BookData")!!.isEmpty()) {
                item = Gson().fromJson(intent.getStringExtra("BookData"), BookData::class.java)
                findViewById<TextView>(R.id.txt_publish_book_title).text = item?.bookTitle
                loadData()
                bookPrice()
                return
            }

            // Without a BookData extra the book is requested by serial number; loadData is not
            // called on this path within onCreate.
            val publishBookPresenter = PublishBookPresenter(this, this)
            publishBookPresenter.getBookData(mBookSrNo!!)

        } else if (actionType.isNotEmpty() && actionType == Constants.flag_UPDATE) {
            if (intent.getStringExtra("BookData") != null && !intent.getStringExtra("BookData")!!.isEmpty()) {
                item = Gson().fromJson(intent.getStringExtra("BookData"), BookData::class.java)
                findViewById<TextView>(R.id.txt_publish_book_title).text = item?.bookTitle
                loadData()
                bookPrice()
                return
            }
            val publishBookPresenter = PublishBookPresenter(this, this)
            publishBookPresenter.getBookData(mBookSrNo!!)
        }
        // Reached when Type is neither ADD nor UPDATE, or after a getBookData request, so the
        // price radio buttons are wired in every case.
        bookPrice()
    }

    /**
     * Order matters here. setContnetType and load both read item, so item must be set before this
     * runs. selectCategory only wires the button, and the category dialog stays empty until
     * setCategory has filled categoryArray.
     */
    fun loadData() {
        setContnetType()
        val publishBookPresenter = PublishBookPresenter(this@b_j_PublishBook_Activity, this@b_j_PublishBook_Activity)
        publishBookPresenter.GetCategoryData()
        publishBookPresenter.GetContentTypeData()
        selectCategory()

        load()

        // Only non-empty text is copied, so erasing the whole summary leaves the last non-empty
        // value in mBookSummery. publish reads the EditText directly.
        findViewById<EditText>(R.id.edt_summery).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty())
                    mBookSummery = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Registered after load, so the checkbox state that load sets does not pass through this
        // listener; load assigns xClusive itself.
        findViewById<CheckBox>(R.id.chk_xclusive).setOnCheckedChangeListener { _, isChecked ->
            xClusive = if (isChecked) Constants.isXClusive_Y else Constants.isXClusive_N
        }

        // A contest entry is a book whose contestID is non-empty and parses to a number above
        // zero, e.g. "12". An ID of "0" or an empty ID skips this whole block.
        if (item != null && item?.contestID != null && item?.contestID?.isNotEmpty()!! && item?.contestID?.toInt()!! > 0) {

            // The contest banner shows only when Utils.dayBeforeToday returns false for the end
            // date. In both cases the exclusive box is forced on below.
            if (!Utils.dayBeforeToday(item?.contestEndDate.toString())) {
                findViewById<LinearLayout>(R.id.ll_contest).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_contest_date_pb).text = "( ${Utils.convertDateYMD_To_DMYWithTextMonth(item?.contestStartDate.toString())} - ${Utils.convertDateYMD_To_DMYWithTextMonth(item?.contestEndDate.toString())} )"
                // API 24 and later pass a mode flag to fromHtml; older levels use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.txt_contest_title_pb).text = Html.fromHtml("&#127942; ${item?.contestTitle} &#127942;", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    findViewById<TextView>(R.id.txt_contest_title_pb).text = Html.fromHtml("&#127942; ${item?.contestTitle} &#127942;")
                }
                // The contest image loads only when its path is present and non-empty.
                item?.contestImagePath?.toString()?.let {
                    if (it.isNotEmpty()) {
                        Utils.loadImageSlider(it, findViewById(R.id.img_contest_image_pb))
                    }
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_contest).visibility = View.GONE
            }
            // Contest books must be exclusive. The box is ticked and then disabled so the user
            // cannot clear it. Ticking it also fires the listener above, and xClusive is set to
            // "Y" here as well.
            findViewById<CheckBox>(R.id.chk_xclusive).isChecked = true
            xClusive = "Y"
            findViewById<CheckBox>(R.id.chk_xclusive).isEnabled = false
        }
    }

    override fun onSupportNavigateUp(): Boolean {

        // With the language flag set, MainActivity is started before this screen finishes;
        // otherwise the screen just finishes. The method returns true so the up action counts as
        // handled.
        if (changeLanguage != null && changeLanguage?.isNotEmpty()!! && changeLanguage == Constants.yN_Y) {

            val i = Intent(this@b_j_PublishBook_Activity, MainActivity::class.java)
            startActivity(i)
            finish()
        } else {
            finish()
        }
        return true
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first and by default finishes this activity; the MainActivity
        // start below still runs after it.
        super.onBackPressed()

        if (changeLanguage != null && changeLanguage?.isNotEmpty()!! && changeLanguage == Constants.yN_Y) {

            val i = Intent(this@b_j_PublishBook_Activity, MainActivity::class.java)
            startActivity(i)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Fills the form from the BookData extra. ADD resets the exclusive flag to N. UPDATE restores
     * the exclusive flag, summary, charge and price from the stored book. The cover and book-type
     * rules then apply in both cases.
     */
    fun load() {

        if (actionType.isNotEmpty() && actionType == Constants.flag_ADD) {
            item = Gson().fromJson(intent.getStringExtra("BookData"), BookData::class.java)
            xClusive = Constants.isXClusive_N
        } else if (actionType.isNotEmpty() && actionType == Constants.flag_UPDATE) {
            item = Gson().fromJson(intent.getStringExtra("BookData"), BookData::class.java)
            // A null isExclusive falls back to N; any other value is used exactly as stored.
            xClusive = if (item?.isExclusive != null) item?.isExclusive.toString() else Constants.isXClusive_N
            findViewById<CheckBox>(R.id.chk_xclusive).isChecked = xClusive == Constants.isXClusive_Y

            if (item?.bookSummary != null && item?.bookSummary?.isNotEmpty()!! && item?.bookSummary!!.isNotEmpty()) {
                findViewById<EditText>(R.id.edt_summery).setText(item?.bookSummary)
            }

            when {
                // A stored charge matching neither constant leaves mBookCharge and mBookPrice at
                // their current values.
                item?.bookCharge != null && item?.bookCharge?.isNotEmpty()!! && item?.bookCharge == Constants.bookCharge_F -> {
                    mBookCharge = Constants.bookCharge_F
                    mBookPrice = "0.00"
                    setBookFree()
                }
                item?.bookCharge != null && item?.bookCharge?.isNotEmpty()!! && item?.bookCharge == Constants.bookCharge_P -> {
                    mBookCharge = Constants.bookCharge_P
                    // setBookPaid below writes this stored price into the amount field.
                    mBookPrice = item?.bookPrice
                    setBookPaid()
                }
            }
        }

        if (item != null) {
            // The cover shows only when a bookImage name exists. The name goes into mBookImage,
            // and the picture loads from bookImagePath.
            item?.bookImage?.let {
                if (it.isNotEmpty()) {
                    mBookImage = item?.bookImage
                    Utils.loadImageFit(item?.bookImagePath.toString(), findViewById(R.id.img_uploaded_book))
                }
            }

            // Type rules run after the charge rules and override them. For example, a TEXT book
            // without chapters stored as paid at 25.00 ends with mBookCharge F and the paid option
            // hidden. mBookPrice still holds 25.00 because setBookFree does not reset it.
            if (item?.bookType != null && item?.bookType == Constants.bookType_TEXT && !item?.chaptersShowFlag!!) {
                findViewById<RadioButton>(R.id.rb_paid).visibility = View.GONE
                setBookFree()

            } else if ((item?.bookType != null && item?.bookType == Constants.bookType_TEXT) && item?.chaptersShowFlag!!) {
                // Text book with chapters keeps both price options
            } else if (item?.bookType != null && item?.bookType != Constants.bookType_TEXT) {
                // Every non-null type other than TEXT ends up here, so only the paid option is
                // offered.
                findViewById<RadioButton>(R.id.rb_free).visibility = View.GONE
                setBookPaid()
            } else if (item?.bookType != null && item?.bookType == Constants.bookType_EPUB) {
                findViewById<RadioButton>(R.id.rb_free).visibility = View.GONE
                setBookPaid()
            }
        }
    }

    /**
     * The number of dialogs before the call depends on the flags: exclusive and paid show three,
     * exclusive and free show one, paid only shows two, and free only shows none. Each No button
     * enables the publish button again. The Yes paths leave it disabled.
     */
    fun publish(v: View) {

        if (!validate()) {
            return
        }
        // Disabled before any dialog opens, so a second tap cannot start another publish while
        // confirmations are pending.
        findViewById<AppCompatButton>(R.id.txt_publish_book).isEnabled = false
        if (findViewById<CheckBox>(R.id.chk_xclusive).isChecked) {

            val alertDialogRight = AlertDialog.Builder(this)
            alertDialogRight.setTitle(getString(R.string.app_name))
            alertDialogRight.setMessage(getString(R.string.l_xclusive_info))
            alertDialogRight.setPositiveButton(getString(R.string.l_yes)) { dialog, _ ->
                dialog.dismiss()
                if (mBookCharge == Constants.bookCharge_P) {
                    val alertDialogRight2 = AlertDialog.Builder(this)
                    alertDialogRight2.setTitle(getString(R.string.app_name))
                    alertDialogRight2.setMessage(getString(R.string.l_paid_book_publish_alert2))
                    alertDialogRight2.setPositiveButton(getString(R.string.l_yes)) { dialog2, _ ->
                        dialog2.dismiss()
                        val alertDialogRight3 = AlertDialog.Builder(this)
                        alertDialogRight3.setTitle(getString(R.string.app_name))
                        alertDialogRight3.setMessage(getString(R.string.l_paid_book_publish_alert))
                        alertDialogRight3.setPositiveButton(getString(R.string.l_yes)) { dialog3, _ ->
                            dialog3.dismiss()
                            // The contest ID is forwarded only for contest entries; other books
                            // send an empty string. Nullable values pass through toString, so a
                            // null field or a missing user profile is sent as the text null.
                            if (item != null && item?.contestID != null && item?.contestID?.isNotEmpty()!! && item?.contestID?.toInt()!! > 0) {
                                PublishBookPresenter(this, this).PublishBook(
                                    Session.getUserProfile(this)?.userID.toString(),
                                    mBookSrNo.toString(),
                                    mContentSrNo.toString(),
                                    mCatSrNo.toString(),
                                    mBookPrice.toString(),
                                    mBookCharge.toString(),
                                    mBookImage.toString(),
                                    findViewById<EditText>(R.id.edt_summery).text.toString(),
                                    xClusive,
                                    item?.contestID.toString()
                                )
                            } else {
                                PublishBookPresenter(this, this).PublishBook(
                                    Session.getUserProfile(this)?.userID.toString(),
                                    mBookSrNo.toString(),
                                    mContentSrNo.toString(),
                                    mCatSrNo.toString(),
                                    mBookPrice.toString(),
                                    mBookCharge.toString(),
                                    mBookImage.toString(),
                                    findViewById<EditText>(R.id.edt_summery).text.toString(),
                                    xClusive,
                                    ""
                                )
                            }
                        }
                        alertDialogRight3.setNegativeButton(getString(R.string.l_no)) { dialog4, _ ->
                            dialog4.dismiss()
                            findViewById<AppCompatButton>(R.id.txt_publish_book).isEnabled = true
                        }
                        val alertDialog3 = alertDialogRight3.create()
                        alertDialog3.show()
                    }
                    alertDialogRight2.setNegativeButton(getString(R.string.l_no)) { dialog5, _ ->
                        dialog5.dismiss()
                        findViewById<AppCompatButton>(R.id.txt_publish_book).isEnabled = true
                    }

                    val alertDialog2 = alertDialogRight2.create()
                    alertDialog2.show()
                } else if (item != null && item?.contestID != null && item?.contestID?.isNotEmpty()!! && item?.contestID?.toInt()!! > 0) {
                    PublishBookPresenter(this, this).PublishBook(
                        Session.getUserProfile(this)?.userID.toString(),
                        mBookSrNo.toString(),
                        mContentSrNo.toString(),
                        mCatSrNo.toString(),
                        mBookPrice.toString(),
                        mBookCharge.toString(),
                        mBookImage.toString(),
                        findViewById<EditText>(R.id.edt_summery).text.toString(),
                        xClusive,
                        item?.contestID.toString()
                    )
                } else {
                    PublishBookPresenter(this, this).PublishBook(
                        Session.getUserProfile(this)?.userID.toString(),
                        mBookSrNo.toString(),
                        mContentSrNo.toString(),
                        mCatSrNo.toString(),
                        mBookPrice.toString(),
                        mBookCharge.toString(),
                        mBookImage.toString(),
                        findViewById<EditText>(R.id.edt_summery).text.toString(),
                        xClusive,
                        ""
                    )
                }
            }
            alertDialogRight.setNegativeButton(getString(R.string.l_no)) { dialog6, _ ->
                dialog6.dismiss()
                findViewById<AppCompatButton>(R.id.txt_publish_book).isEnabled = true
            }
            val alertDialog = alertDialogRight.create()
            alertDialog.show()
        } else {
            // Same flow as the exclusive branch without the first exclusive confirmation: paid
            // books need two confirmations, free books publish at once.
            if (mBookCharge == Constants.bookCharge_P) {
                val alertDialogRight2 = AlertDialog.Builder(this)
                alertDialogRight2.setTitle(getString(R.string.app_name))
                alertDialogRight2.setMessage(getString(R.string.l_paid_book_publish_alert2))
                alertDialogRight2.setPositiveButton(getString(R.string.l_yes)) { dialog5, _ ->
                    dialog5.dismiss()
                    val alertDialogRight = AlertDialog.Builder(this)
                    alertDialogRight.setTitle(getString(R.string.app_name))
                    alertDialogRight.setMessage(getString(R.string.l_paid_book_publish_alert))
                    alertDialogRight.setPositiveButton(getString(R.string.l_yes)) { dialog6, _ ->
                        dialog6.dismiss()
                        if (item != null && item?.contestID != null && item?.contestID?.isNotEmpty()!! && item?.contestID?.toInt()!! > 0) {
                            PublishBookPresenter(this, this).PublishBook(
                                Session.getUserProfile(this)?.userID.toString(),
                                mBookSrNo.toString(),
                                mContentSrNo.toString(),
                                mCatSrNo.toString(),
                                mBookPrice.toString(),
                                mBookCharge.toString(),
                                mBookImage.toString(),
                                findViewById<EditText>(R.id.edt_summery).text.toString(),
                                xClusive,
                                item?.contestID.toString()
                            )
                        } else {
                            PublishBookPresenter(this, this).PublishBook(
                                Session.getUserProfile(this)?.userID.toString(),
                                mBookSrNo.toString(),
                                mContentSrNo.toString(),
                                mCatSrNo.toString(),
                                mBookPrice.toString(),
                                mBookCharge.toString(),
                                mBookImage.toString(),
                                findViewById<EditText>(R.id.edt_summery).text.toString(),
                                xClusive,
                                ""
                            )
                        }
                    }
                    alertDialogRight.setNegativeButton(getString(R.string.l_no)) { dialog4, _ ->
                        dialog4.dismiss()
                        findViewById<AppCompatButton>(R.id.txt_publish_book).isEnabled = true
                    }
                    val alertDialog = alertDialogRight.create()
                    alertDialog.show()
                }
                alertDialogRight2.setNegativeButton(getString(R.string.l_no)){dialog2,_->
                    dialog2.dismiss()
                    findViewById<AppCompatButton>(R.id.txt_publish_book).isEnabled = true
                }
                val alertDialog = alertDialogRight2.create()
                alertDialog.show()

            } else if (item != null && item?.contestID != null && item?.contestID?.isNotEmpty()!! && item?.contestID?.toInt()!! > 0) {
                PublishBookPresenter(this, this).PublishBook(
                    Session.getUserProfile(this)?.userID.toString(),
                    mBookSrNo.toString(),
                    mContentSrNo.toString(),
                    mCatSrNo.toString(),
                    mBookPrice.toString(),
                    mBookCharge.toString(),
                    mBookImage.toString(),
                    findViewById<EditText>(R.id.edt_summery).text.toString(),
                    xClusive,
                    item?.contestID.toString()
                )
            } else {
                PublishBookPresenter(this, this).PublishBook(
                    Session.getUserProfile(this)?.userID.toString(),
                    mBookSrNo.toString(),
                    mContentSrNo.toString(),
                    mCatSrNo.toString(),
                    mBookPrice.toString(),
                    mBookCharge.toString(),
                    mBookImage.toString(),
                    findViewById<EditText>(R.id.edt_summery).text.toString(),
                    xClusive,
                    ""
                )
            }
        }
    }

    fun validate(): Boolean {
        // Free books need at least one selected category; the message shown for a missing category
        // is R.string.e_select_content_type.
        if (mBookCharge == Constants.bookCharge_F) {
            if (mCatSrNo.isNullOrEmpty()) {
                Utils.showMessage(this, getString(R.string.e_select_content_type))
            } else {
                return true
            }
        } else if (mBookCharge == Constants.bookCharge_P) {
            // Paid books also need a price that parses and is above zero. "abc" and "0.00" both
            // fail with R.string.e_book_price, while "49.99" passes.
            if (mCatSrNo.isNullOrEmpty()) {
                Utils.showMessage(this, getString(R.string.e_select_content_type))
            } else if (mBookPrice?.toDoubleOrNull() == null) {
                Utils.showMessage(this, getString(R.string.e_book_price))
            } else if (mBookPrice!!.toDouble() <= 0.00) {
                Utils.showMessage(this, getString(R.string.e_book_price))
            } else {
                return true
            }
        }
        // A charge matching neither constant also lands here, returning false without any message.
        return false
    }

    fun uploadBookImage(v: View) {
        openPicker()
    }

    /**
     * Shows the picker as a fragment tagged picker; the chosen photo comes back in onImagesPicked.
     */
    private fun openPicker() {
        PhotoPickerFragment.newInstance(
            false,
            true,
            1,
            R.style.ChiliPhotoPicker_Light
        ).show(supportFragmentManager, "picker")
    }

    fun free(v: View) {
        // Switching to free zeroes the price first, since setBookFree leaves mBookPrice unchanged.
        mBookPrice = "0.00"
        setBookFree()
    }

    /**
     * Hides the price field and marks the book free without touching mBookPrice; callers reset the
     * price when they need to.
     */
    fun setBookFree() {
        findViewById<RadioButton>(R.id.rb_free).isChecked = true
        findViewById<EditText>(R.id.edt_paid_amount).visibility = View.GONE
        mBookCharge = Constants.bookCharge_F
    }

    fun paid(v: View) {
        // Switching to paid also restarts from 0.00, which validate rejects until a positive price
        // is typed.
        mBookPrice = "0.00"
        setBookPaid()
    }

    /**
     * The price is written into the field before this call's watcher is added, so that setText
     * does not reach the new watcher. Each call adds another watcher, and all of them store the
     * same text. Empty text is ignored, so typing 5 and then deleting it keeps "5".
     */
    fun setBookPaid() {
        findViewById<EditText>(R.id.edt_paid_amount).visibility = View.VISIBLE
        findViewById<RadioButton>(R.id.rb_paid).isChecked = true
        mBookCharge = Constants.bookCharge_P
        findViewById<EditText>(R.id.edt_paid_amount).setText(mBookPrice)
        findViewById<EditText>(R.id.edt_paid_amount).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty())
                    mBookPrice = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    fun setContentType(l: List<GetContentTypeData>) {
        // Names are appended rather than replaced, so each call adds to contentTypeArray. An empty
        // list changes nothing.
        if (l.isNotEmpty()) {
            mList = l
            for (c in l) contentTypeArray.add(c.contentType.toString())
            setContnetType()
        }
    }

    fun setContnetType() {
        // Shows the stored content type of item as the only tag and adopts its serial number. A
        // null contentType appears as the text null because toString is applied to it.
        if (item != null) {
            mContentSrNo = item?.contentSrNo

            val contentType = item?.contentType.toString()
            val contentTypeList = ArrayList<String>()
            contentTypeList.add(contentType)

            if (contentTypeList.size > 0) {
                val tagList = ArrayList<Tag>()
                for (t in contentTypeList)
                    tagList.add(Tag(t))
                if (tagList.size > 0) {
                    findViewById<RecyclerView>(R.id.rv_content_tags).apply {
                        adapter = TagAdapter(tagList)
                        layoutManager = LinearLayoutManager(this@b_j_PublishBook_Activity)
                    }
                }
            }
        }
    }

    fun setCategory(l: List<GetCategoryData>) {
        // Builds one name and, for ADD or UPDATE, one selection flag per category. ADD starts with
        // nothing selected. UPDATE marks the categories named in item.catSrNo and then rebuilds
        // mCatSrNo and the tag list from those marks.
        if (l.isNotEmpty()) {

            mListcategory = l
            for (i in 0..l.size.minus(1)) {
                categoryArray.add(l[i].catName.toString())

                if (actionType.isNotEmpty() && actionType == Constants.flag_ADD) {
                    categoryArrayBoolean.add(false)
                } else if (actionType.isNotEmpty() && actionType == Constants.flag_UPDATE) {

                    // A multi-value catSrNo is split on commas without trimming. With item.catSrNo
                    // "3,7" and categories 1, 3 and 7, the flags become false, true, true.
                    if (item?.catSrNo.toString().contains(",")) {
                        val string = item?.catSrNo?.split(",")?.toTypedArray()

                        var flag = false
                        for (contentType in string!!) {
                            if (l[i].catSrNo.toString() == contentType) {
                                categoryArrayBoolean.add(true)
                                flag = true
                            }
                        }
                        if (!flag) {
                            categoryArrayBoolean.add(false)
                        }

                    } else {
                        // A single stored value must match the category's catSrNo text exactly.
                        if (l[i].catSrNo.toString() == item?.catSrNo) {
                            categoryArrayBoolean.add(true)
                        } else {
                            categoryArrayBoolean.add(false)
                        }
                    }
                }
            }

            if (actionType.isNotEmpty() && actionType == Constants.flag_UPDATE) {

                val strings = ArrayList<String>()
                val sb = StringBuilder()
                var flag = false
                for (i in 0 until categoryArrayBoolean.size) {
                    if (categoryArrayBoolean[i]) {
                        val catSrNo = mListcategory?.get(i)?.catSrNo
                        sb.append(catSrNo)
                        strings.add(categoryArray[i].toString())
                        // A comma follows every selected ID except one at the last index. Flags
                        // true, true, false over IDs 1, 3, 7 give "1,3,", which is trimmed below
                        // to "1,3". Flags false, true, true give "3,7" directly.
                        if (i != categoryArrayBoolean.size.minus(1)) {
                            sb.append(",")
                        }
                        flag = true
                    }
                }

                if (strings.size > 0) {
                    val tagList: MutableList<Tag> = ArrayList()
                    for (t in strings)
                        tagList.add(Tag(t))
                    if (tagList.size > 0) {
                        findViewById<RecyclerView>(R.id.rv_category_tags).apply {
                            adapter = TagAdapter(tagList)
                            layoutManager = LinearLayoutManager(this@b_j_PublishBook_Activity)
                        }
                    }
                }
                if (flag) {
                    // Drop the trailing separator left when the last category is not selected
                    if (sb.toString().isNotEmpty() && sb.toString().endsWith(",")) {
                        mCatSrNo = sb.toString().substring(0, sb.toString().length - 1)
                    } else {
                        mCatSrNo = sb.toString()
                    }
                } else {
                    // No category was marked, so nothing is preselected and validate will ask for
                    // a category.
                    mCatSrNo = ""
                }
            }
        }
    }

    fun showContentType(v: View) {

        try {
            if (contentTypeArray.size > 0) {
                val items = contentTypeArray.toTypedArray()

                // Declared before the builder so the item listener can close the dialog; create
                // assigns it before the list can be clicked.
                var alertDialog: android.app.AlertDialog? = null
                val builder = android.app.AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.l_select_content_type_new))
                builder.setNegativeButton(
                    getString(R.string.l_close)
                ) { dialog, which -> dialog.dismiss() }
                builder.setSingleChoiceItems(items, mContentSrNoSelected!!) { dialog, which ->
                    val item = items[which]
                    try {
                        mContentSrNo = mList?.get(which)?.contentSrNo
                        mContentSrNoSelected = which
                        val slist = ArrayList<String>()
                        slist.add(item)
                        if (slist.size > 0) {
                            val tagList = ArrayList<Tag>()
                            for (t in slist)
                                tagList.add(Tag(t))
                            if (tagList.size > 0) {
                                findViewById<RecyclerView>(R.id.rv_content_tags).apply {
                                    adapter = TagAdapter(tagList)
                                    layoutManager = LinearLayoutManager(this@b_j_PublishBook_Activity)
                                }
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                    alertDialog!!.dismiss()
                }

                alertDialog = builder.create()
                alertDialog.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins the selected content names into a comma-separated string.
     */
    fun setContentTagsToString(arrList: ArrayList<String>): String {
        // The separator is a comma and a space, so ["Novel", "Drama"] gives "Novel, Drama", and an
        // empty list gives an empty string.
        var result = ""
        for (s in arrList) {
            result = if (result.isNotEmpty()) "$result, $s" else s
        }
        return result
    }

    /*Show AlertDialog with check list for category*/
    fun selectCategory() {
        // Only wires the category button. Taps before setCategory has run do nothing because
        // categoryArray is still empty.
        findViewById<AppCompatButton>(R.id.btn_select_category).setOnClickListener {

            if (categoryArray.size > 0) {
                val items = categoryArray.toTypedArray()
                // The dialog gets a copy of the flags. The listener writes each change back to
                // categoryArrayBoolean, so reopening the dialog shows the latest selection.
                val preselectedIndices = categoryArrayBoolean.toBooleanArray()

                val builder = android.app.AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.l_select_category))
                builder.setNegativeButton(getString(R.string.l_close)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                }

                builder.setMultiChoiceItems(
                    items,
                    preselectedIndices
                ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                    categoryArrayBoolean[which] = isChecked

                    // The selection is rebuilt from all flags on every toggle, and each selected
                    // ID gets a trailing comma. For example, IDs 1, 3, 7 with 1 and 7 checked give
                    // "1,7,", which is trimmed to "1,7".
                    val strings = ArrayList<String>()
                    val sb = StringBuilder()

                    if (categoryArrayBoolean.size > 0) {
                        for (i in 0 until categoryArrayBoolean.size) {
                            if (categoryArrayBoolean[i]) {
                                val catSrNo = mListcategory?.get(i)?.catSrNo
                                sb.append(catSrNo)
                                strings.add(categoryArray[i].toString())
                                sb.append(",")
                            }
                        }
                    }

                    if (strings.size > 0) {
                        val tagList: MutableList<Tag> = ArrayList()
                        for (t in strings)
                            tagList.add(Tag(t))
                        if (tagList.size > 0) {
                            findViewById<RecyclerView>(R.id.rv_category_tags).apply {
                                adapter = TagAdapter(tagList)
                                layoutManager = LinearLayoutManager(this@b_j_PublishBook_Activity)
                            }
                        }
                    }
                    if (sb.toString().isNotEmpty()) {
                        val substring = sb.toString().substring(0, sb.toString().length - 1)
                        mCatSrNo = substring
                    } else {
                        mCatSrNo = ""
                        // With nothing checked, an empty adapter clears the tag list, because the
                        // block above sets an adapter only when at least one name is selected.
                        findViewById<RecyclerView>(R.id.rv_category_tags).adapter = TagAdapter(ArrayList<Tag>())
                    }
                }

                val dialog = builder.create()
                dialog.show()
            }

        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the crop result. On success the cropped file is compressed, saved through
        // Utils to a file path and uploaded as the cover via the presenter.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                if (bitmap != null) bitmap!!.recycle()
                val resultUri = result.uri
                val file = File(resultUri.path!!)
                val compressed = Utils.compressImage(this, file)
                val file_path = Utils.getBitmapFilePath(this, compressed)
                PublishBookPresenter(this, this).uploadBookCoverPage(file_path)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // On a crop error, start cropping the picked image again
                try {
                    // Cropping restarts on the same picked URI with a fixed aspect, but without
                    // the 300 by 350 ratio used in onImagesPicked.
                    val myUri = Uri.parse(selectedURL)
                    CropImage.activity(myUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setFixAspectRatio(true)
                        .start(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onImagesPicked(photos: ArrayList<Uri>) {

        // All picked URIs are joined into selectedURL, but only the first photo is cropped. A path
        // containing camera is parsed from selectedURL as it is; any other path is wrapped as a
        // file URI.
        selectedURL = photos.joinToString("\n")
        val myUri = if (photos[0].path.toString().contains("camera"))
            Uri.parse(selectedURL)
        else
            Uri.fromFile(File(photos[0].path.toString()))

        // The crop is a rectangle locked to a 300 by 350 ratio; its result returns to
        // onActivityResult.
        CropImage.activity(myUri).setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setFixAspectRatio(true)
            .setAspectRatio(300,350)
            .start(this)
    }

    /*Show info for Xclusive*/
    fun xclusiveInfo(v: View) {
        // The dialog cannot be dismissed with back or an outside touch. The Close button gets its
        // own click listener after show, because getButton returns the button only once the dialog
        // has been shown.
        try {

            val builder = android.app.AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.l_xclusive))
            builder.setMessage(getString(R.string.l_xclusive_info))
            builder.setNegativeButton(getString(R.string.l_close), null)
            builder.setCancelable(false)
            val alertDialog = builder.show()
            val negative = alertDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
            negative?.setOnClickListener {
                alertDialog.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the camera permission if it has not been granted yet.
     */
    fun checkPermission(): Boolean {
        // Returns true when camera access is already granted. Otherwise it requests access and
        // returns false, and the answer arrives in onRequestPermissionsResult under
        // Utils.REQUEST_ID_MULTIPLE_PERMISSIONS.
        val cameraPermission = ContextCompat.checkSelfPermission(
            this@b_j_PublishBook_Activity,
            Manifest.permission.CAMERA
        )

        val listPermissionsNeeded = ArrayList<String>()
        if (cameraPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.CAMERA)

        return if (listPermissionsNeeded.isNotEmpty()) {
            val pArray = listPermissionsNeeded.toTypedArray()
            ActivityCompat.requestPermissions(
                this,
                pArray,
                Utils.REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            false
        } else
            true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            Utils.REQUEST_ID_MULTIPLE_PERMISSIONS -> {
                // CAMERA starts as granted and is overwritten by the reported result, so a
                // response that leaves CAMERA out counts as granted. An empty grantResults, as for
                // an interrupted request, does nothing.
                val permissionResultMap: MutableMap<String, Int> = HashMap()
                permissionResultMap[Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
                if (grantResults.isNotEmpty()) {

                    var i = 0
                    val len = permissions.size
                    while (i < len) {
                        val permission = permissions[i]
                        permissionResultMap[permission] = grantResults[i]
                        i++
                    }

                    val cameraPermission = permissionResultMap[Manifest.permission.CAMERA]
                    if (cameraPermission != null && cameraPermission == PackageManager.PERMISSION_GRANTED)
                        // With access granted, the crop library's own activity starts without a
                        // source URI.
                        CropImage.activity(null)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this)
                    else if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        showDialogOK(
                            getString(R.string.m_permission_required)
                        )
                    } else {
                        showDialogExplain(
                            getString(R.string.m_need_permission)
                        )
                    }
                }
            }
        }
    }

    /**
     * OK asks again through checkPermission; Cancel finishes this screen.
     */
    private fun showDialogOK(message: String) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.l_Ok)) { _, _ -> checkPermission() }
        builder.setNegativeButton(getString(R.string.l_Cancel)) { _, _ -> finish() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * OK opens the system app details screen for the package, where the permission can be changed;
     * Cancel finishes this screen.
     */
    private fun showDialogExplain(message: String) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.l_Ok)) { _, _ ->
            val intent =
                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.brilebex"))
            startActivity(intent)
        }
        builder.setNegativeButton(getString(R.string.l_Cancel)) { _, _ -> finish() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Both radio buttons reset the price to 0.00 before switching, so any tap loses a typed price,
     * even a tap on the option already selected.
     */
    fun bookPrice() {
        findViewById<RadioButton>(R.id.rb_free).setOnClickListener {
            mBookPrice = "0.00"
            setBookFree()
        }
        findViewById<RadioButton>(R.id.rb_paid).setOnClickListener {
            mBookPrice = "0.00"
            setBookPaid()
        }
    }
}
