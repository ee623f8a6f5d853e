/*
 * Runs the screen where a user starts a book either as typed text or as an uploaded EPUB file, and
 * also reopens an existing EPUB book passed in as Gson JSON under the "BookData" extra. Two radio
 * buttons choose the mode. Each one reloads the content-type list through WritePresenter, which
 * comes back through setContentType, and the chosen entry's contentSrNo becomes contentTypeID. In
 * file mode the upload button checks runtime permissions, opens the system picker, copies the
 * picked document to a fixed file in internal storage and passes that file to the presenter. Next
 * validates the fields for the active mode and sends titles, type, file name and book number to
 * WritePresenter.
 */
package com.brilebex.activity.write

import android.app.AlertDialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.libizo.CustomEditText
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.options.DisplayMode
import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.FAQAns_Activity
import com.brilebex.activity.LegalActivity
import com.brilebex.activity.draft.DraftBookFrontActivity
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.adapter.b_o_draft_book_list
import com.brilebex.application.Constants
import com.brilebex.application.FilePath
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.GetContentTypeData
import com.brilebex.presenter.WritePresenter

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.Locale

/**
 * A new WritePresenter is built for every request, with this activity passed twice. setContentType
 * and editBook are public and are not called anywhere in this class, so they are entry points for
 * other code.
 */
class WriteBookActivity : BaseActivity() {

    /**
     * Set to this in onCreate; the validators dereference it with !!, so they must not run before
     * onCreate.
     */
    var mContex: Context? = null
    var cv_draft_books: MaterialCardView? = null
    var rv_draft: RecyclerView? = null
    var mAdapter: b_o_draft_book_list? = null
    var txt_view_more_draft: TextView? = null
    private var txt_writing_language: TextView? = null
    private var spn_content_type: AppCompatButton? = null
    private var chk_iagree: CheckBox? = null
    private var txt_copyright_terms_conditions_link: TextView? = null
    private var btn_next: AppCompatButton? = null
    /**
     * Holds the selected content type's contentSrNo as text. It is null until something sets it
     * and "" right after a mode switch, and validate/validateFile reject the "" case.
     */
    private var contentTypeID: String? = null
    var ll_how_to_write: LinearLayout? = null
    private var sheetStyle: SheetStyle? = null
    /**
     * The content types last delivered to setContentType; the option sheet's indexes are positions
     * in this list.
     */
    private var mList: MutableList<GetContentTypeData>? = null
    /**
     * Stays a default empty BookData for a new book and is replaced when the "BookData" extra is
     * present.
     */
    var mBookData: BookData = BookData()
    private var edt_content_title: CustomEditText? = null
    private var edt_content_title_english: CustomEditText? = null
    /**
     * Empty for a new book. Once the extra is parsed it holds bookSrNo.toString(), which is never
     * empty (a null becomes "null"), so edit mode skips checking rb_text and turns on preselection
     * in setContentType.
     */
    var mBookSrNo = ""
    /**
     * validateFile requires this to be non-empty; within this class it is filled only from the
     * incoming BookData's fileName.
     */
    var ePubFileName = ""
    /**
     * Name of the subfolder under the app cache directory that receives copies made by
     * getDocumentCacheDir and getDestinationPath.
     */
    val DOCUMENTS_DIR = "documents"

    /**
     * Rebuilt from mList on every click of the content-type button, so it always mirrors the
     * latest list.
     */
    var optionCategoryList: ArrayList<Option> = ArrayList()


    /**
     * sheetStyle is private and never assigned in this class, so this getter always returns
     * BOTTOM_SHEET.
     */
    internal val sheetStyleList: SheetStyle
        get() = sheetStyle ?: SheetStyle.BOTTOM_SHEET


    /**
     * The order matters here. Views are bound first, listeners are wired next, edit mode is
     * applied if the extra exists, and only then is rb_text checked for a new book, which fires
     * its listener and triggers the first content-type load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_write)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.l_write))
        mContex = this

        cv_draft_books = findViewById(R.id.cv_draft_books)
        rv_draft = findViewById(R.id.rv_draft)
        txt_view_more_draft = findViewById(R.id.txt_view_more_draft)
        txt_writing_language = findViewById(R.id.txt_writing_language)
        edt_content_title = findViewById(R.id.edt_content_title)
        edt_content_title_english = findViewById(R.id.edt_content_title_english_write)
        spn_content_type = findViewById(R.id.spn_content_type)
        chk_iagree = findViewById(R.id.chk_iagree)
        txt_copyright_terms_conditions_link = findViewById(R.id.txt_copyright_terms_conditions_link)
        btn_next = findViewById(R.id.btn_next)
        ll_how_to_write = findViewById(R.id.ll_how_to_write)

        // If mList has not arrived yet, the loop adds nothing and the sheet opens with no options.
        // Options are added in mList order, so the index the sheet reports is also the position in
        // mList.
        spn_content_type?.setOnClickListener {
            optionCategoryList = ArrayList()

            val title_status = getString(R.string.l_select_category)
            for (i in 0 until (mList?.size ?: 0)) {
                optionCategoryList.add(Option(mList!![i].contentType.toString()))
            }
            OptionsSheet().show(this) {
                style(sheetStyleList)
                displayMode(DisplayMode.LIST)
                setTheme(R.style.SheetThemeInfo)
                title(title_status)
                closeIconButton(IconButton(R.drawable.ic_close))
                with(optionCategoryList)
                // The index is the option's position, which setSelectedContent uses to look up the
                // same entry in mList.
                onPositive {index, option ->
                    setSelectedContent(index)
                    // Dismisses the sheet once a type has been applied.
                    OptionsSheet@this.dismiss()
                }
            }
        }

        // Edit mode. The card and the mode radio group are hidden, so neither radio button becomes
        // checked. Content types load with the same "Y" flag that file mode uses, and the existing
        // file name is shown. Next then falls through to its third branch, which depends on
        // mBookData.bookType.
        if (intent.getStringExtra("BookData") != null && intent.getStringExtra("BookData").toString().length > 0) {
            mBookData = Gson().fromJson<BookData>(intent.getStringExtra("BookData"), BookData::class.java)
            mBookSrNo = mBookData.bookSrNo.toString()
            findViewById<TextView>(R.id.txt_title1).setVisibility(View.GONE)
            findViewById<RadioGroup>(R.id.rg_books)?.setVisibility(View.GONE)
            cv_draft_books?.setVisibility(View.GONE)
            loadContentType("Y")
            findViewById<MaterialCardView>(R.id.ll_epubUpload).setVisibility(View.VISIBLE)
            edt_content_title?.setText(mBookData.bookTitle)
            edt_content_title_english?.setText(mBookData.bookTitleEN)
            ePubFileName = mBookData.fileName.toString()
            findViewById<TextView>(R.id.txt_fileupload_status).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.txt_fileupload_status).setText(mBookData.fileName.toString())
            showEpubFileLang()
        }

        txt_copyright_terms_conditions_link!!.setOnClickListener {
            startActivity(Intent(mContex, LegalActivity::class.java).putExtra(Constants.type, Constants.type_TermsCondition))
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right)
        }

        // Applies the text-mode language line and English-title visibility on every creation,
        // including after the edit-mode block above.
        showTextFileLang()

        // Picks an FAQ entry id by the current app language. Any language not listed falls to the
        // final branch.
        ll_how_to_write?.setOnClickListener {
            val languageID = Utils.getCurrentLanguage(this)
            if (languageID==Constants.language_English){
                startActivity(
                    Intent(mContex, FAQAns_Activity::class.java)
                        .putExtra("FaqID","17"))
            }else if (languageID==Constants.language_Hindi){
                startActivity(
                    Intent(mContex, FAQAns_Activity::class.java)
                        .putExtra("FaqID","31"))
            }else if (languageID==Constants.language_Bengoli){
                startActivity(
                    Intent(mContex, FAQAns_Activity::class.java)
                        .putExtra("FaqID","8"))
            }else if (languageID==Constants.language_Marathi){
                startActivity(
                    Intent(mContex, FAQAns_Activity::class.java)
                        .putExtra("FaqID","26"))
            }else{
                startActivity(
                    Intent(mContex, FAQAns_Activity::class.java)
                        .putExtra("FaqID","2"))
            }
        }

        // Opens the full draft list for the signed-in user, filtered by Constants.flag_Draft.
        txt_view_more_draft?.setOnClickListener {
            startActivity(Intent(this, eBookFilterListActivity::class.java)
                .putExtra("Flag", Constants.flag_Draft)
                .putExtra("UserID", Utils.getUserID(this)))
        }

        // There are three exclusive branches tried in order: text mode, file mode, then an
        // existing EPUB in edit mode with neither radio checked. Short-circuiting means a
        // validator runs, and shows its message, only for the branch whose mode condition holds.
        // In an English UI the English-title argument is "" because that field is hidden. Example:
        // English UI, text mode, title "My Tale", content type 5 gives AddBooks("My Tale", "",
        // "5", "Y", "en").
        btn_next!!.setOnClickListener {
            try {
                val isText = findViewById<RadioButton>(R.id.rb_text).isChecked
                if (isText && validate()) {
                    if (Utils.getCurrentLanguage(this) == Constants.language_English) {
                        WritePresenter(this, this).AddBooks(
                                edt_content_title?.text.toString(),
                                "",
                                contentTypeID.toString(),
                                "Y",
                                Locale.getDefault().language
                        ) //English
                    } else {
                        WritePresenter(this, this).AddBooks(
                                edt_content_title?.text.toString(),
                                edt_content_title_english?.text.toString(),
                                contentTypeID.toString(),
                                "Y",
                                Locale.getDefault().language

                        )
                    }
                } else if (findViewById<RadioButton>(R.id.rb_file).isChecked && validateFile()) {
                    if (Utils.getCurrentLanguage(this) == Constants.language_English) {
                        WritePresenter(this, this).AddBooksFile(
                                edt_content_title?.text.toString(),
                                "",
                                contentTypeID.toString(),
                                "EPUB",
                                ePubFileName,
                                mBookSrNo,
                                "Y",
                                Locale.getDefault().language
                        ) //English
                    } else {
                        WritePresenter(this, this).AddBooksFile(
                                edt_content_title?.text.toString(),
                                edt_content_title_english?.text.toString(),
                                contentTypeID.toString(),
                                "EPUB",
                                ePubFileName,
                                mBookSrNo,
                                "Y",
                                Locale.getDefault().language
                        )
                    }
                } else if (mBookData.bookType != null &&
                    mBookData.bookType.equals(Constants.bookType_EPUB) && validateFile()
                ) {
                    if (Utils.getCurrentLanguage(this) == Constants.language_English) {
                        WritePresenter(this, this).AddBooksFile(
                                edt_content_title?.text.toString(),
                                "",
                                contentTypeID.toString(),
                                "EPUB",
                                ePubFileName,
                                mBookSrNo,
                                "Y",
                                Locale.getDefault().language
                        ) //English
                    } else {
                        WritePresenter(this, this).AddBooksFile(
                                edt_content_title?.text.toString(),
                                edt_content_title_english?.text.toString(),
                                contentTypeID.toString(),
                                "EPUB",
                                ePubFileName,
                                mBookSrNo,
                                "Y",
                                Locale.getDefault().language
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while building or sending the request is printed and
                // swallowed, so the screen stays open with no message shown.
                e.printStackTrace()
            }
        }

        // Only the checked button gets bold text; the unchecked one is reset to the default
        // typeface.
        findViewById<RadioButton>(R.id.rb_text).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                val typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // apply changes
                buttonView.setTypeface(typeface)

                // Switching to text mode reloads the types with the "" flag and hides the upload
                // card and status line. It also clears contentTypeID and the button label, so a
                // type chosen under the other mode cannot carry over.
                if (isChecked) {
                    loadContentType()
                    findViewById<MaterialCardView>(R.id.ll_epubUpload).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.txt_fileupload_status).setVisibility(View.GONE)
                    showTextFileLang()
                    contentTypeID = ""
                    spn_content_type?.setText(getString(R.string.l_select_content_type))
                }
            }
        })
        findViewById<RadioButton>(R.id.rb_file).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                val typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // apply changes
                buttonView.setTypeface(typeface)

                // Switching to file mode reloads the types with the "Y" flag and clears the
                // selection the same way. The upload status line keeps whatever visibility it
                // already had.
                if (isChecked) {
                    loadContentType("Y")
                    findViewById<MaterialCardView>(R.id.ll_epubUpload).setVisibility(View.VISIBLE)
                    showEpubFileLang()
                    contentTypeID = ""
                    spn_content_type?.setText(getString(R.string.l_select_content_type))
                }
            }
        })
        // Checking the button here fires the listener registered above. If this line moved before
        // the listeners were set, no content types would load for a new book.
        if (mBookSrNo.length == 0) {
            findViewById<RadioButton>(R.id.rb_text).setChecked(true)
        }

        findViewById<AppCompatButton>(R.id.btn_upload_epub).setOnClickListener {
            // On API 23 and later, checkPermission may start a permission request and return
            // false; loadEpub then runs later from onRequestPermissionsResult once everything is
            // granted. Older versions grant at install time and open the picker directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermission()){
                    loadEpub()
                }
            }else{
                loadEpub()
            }
        }
    }

    /**
     * Checks the trimmed title, then the content type, then the terms box, and shows only the
     * first failure. It returns true only when all three pass.
     */
    fun validate(): Boolean {
        if (edt_content_title?.text.toString().trim().length == 0) {
            Utils.showMessage(mContex!!, getString(R.string.e_enter_content_title))
        } else if (contentTypeID?.length == 0) {
            Utils.showMessage(mContex!!, getString(R.string.e_select_content_type))
        } else if (chk_iagree?.isChecked == false) {
            Utils.showMessage(mContex!!, getString(R.string.e_select_terms_conditions))
        } else {
            return true
        }
        return false
    }

    /**
     * Same as validate, plus a non-empty ePubFileName, checked between the content type and the
     * terms box.
     */
    fun validateFile(): Boolean {
        if (edt_content_title?.text.toString().trim().length == 0) {
            Utils.showMessage(mContex!!, getString(R.string.e_enter_content_title))
        } else if (contentTypeID?.length == 0) {
            Utils.showMessage(mContex!!, getString(R.string.e_select_content_type))
        } else if (ePubFileName.isEmpty()) {
            Utils.showMessage(mContex!!, getString(R.string.e_upload_epub_file))
        } else if (chk_iagree?.isChecked == false) {
            Utils.showMessage(mContex!!, getString(R.string.e_select_terms_conditions))
        } else {
            return true
        }
        return false
    }

    /**
     * pos comes from the option sheet, so it indexes the same mList the sheet was built from.
     */
    fun setSelectedContent(pos: Int) {
        contentTypeID = mList?.get(pos)?.contentSrNo.toString()
        spn_content_type?.let {
            it.setText(getString(R.string.l_content_type) + " : " + mList!![pos].contentType)
        }
    }

    override fun onResume() {
        super.onResume()
        // In edit mode nothing reloads. For a new book, drafts are re-fetched on every resume, so
        // the card reflects changes made in screens opened from here.
        if (intent.getStringExtra("BookData") != null && intent.getStringExtra("BookData").toString().length > 0) {
        } else {
            // A new book: the drafts card shows the user's unpublished books.
            loadDraftBook()
        }
    }

    /**
     * Requests the user's books with Constants.publisFlag_N as the publish filter.
     */
    fun loadDraftBook() {
        WritePresenter(this, this).getDraftUnpublishBookList(Utils.getUserID(this), Constants.publisFlag_N)
    }

    /**
     * An empty list leaves mList and the selection untouched, but the progress dialog is hidden in
     * both cases. An exception skips that hide, because the hide sits inside the try.
     */
    fun setContentType(GetContentTypeData: ArrayList<GetContentTypeData>) {
        try {
            if (GetContentTypeData.size > 0) {
                mList = GetContentTypeData
                var selectedPosition = -1
                var pos = 0
                // pos always equals k, and if several entries match, the last one wins. Example:
                // contentSrNo values 3, 7, 9 with mBookData.contentSrNo "7" give selectedPosition
                // 1 and contentTypeID "7".
                for (k in 0 until GetContentTypeData.size) {
                    //check already type selected or not
                    if (mBookSrNo.length > 0 && mBookData.contentSrNo.equals(GetContentTypeData.get(k).contentSrNo.toString())) {
                        selectedPosition = pos
                    }
                    pos++
                }
                if (selectedPosition != -1) {
                    contentTypeID = mList!![selectedPosition].contentSrNo.toString()
                    spn_content_type?.let {
                        it.setText(getString(R.string.l_content_type) + " : " + mList!![selectedPosition].contentType)
                    }
                }
            }
            Utils.hideProgressDialog()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the draft front screen for the given book number with a slide transition; failures are
     * only printed.
     */
    fun editBook(BookID: String) {
        try {
            startActivity(Intent(mContex, DraftBookFrontActivity::class.java).putExtra("BookSrNo", BookID))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the old status line while the picker is open. Request code 1234 must match the check
     * in onActivityResult.
     */
    fun loadEpub() {
        findViewById<TextView>(R.id.txt_fileupload_status).setVisibility(View.GONE)
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("application/epub+zip")
        startActivityForResult(intent, 1234)
    }

    /**
     * The "" flag requests the list used for text mode.
     */
    fun loadContentType() {
        WritePresenter(this, this).GetContentTypeData("")
    }

    /**
     * The flag is forwarded unchanged; this class passes "Y" for file mode and for edit mode.
     */
    fun loadContentType(IsFroFile: String) {
        WritePresenter(this, this).GetContentTypeData(IsFroFile)
    }


    /**
     * Closes the screen directly instead of navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Each pick overwrites the same filesDir/brilebex.epub. Download-provider documents are
     * resolved through getDestinationPath and everything else through FilePath.getPath. A null uri
     * or unreadable path throws, and the error is printed and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            try {
                val uri = data?.data
                val destinationPath: String = filesDir.absolutePath +"/brilebex.epub"
                val desFile = File(destinationPath)
                if (FilePath.isDownloadsDocument(uri)) {
                    val realPath: String = getDestinationPath(uri!!)
                    val realPathFile = File(realPath)
                    copyFile(realPathFile, desFile)
                } else {
                    val realPath: String = FilePath.getPath(this, uri)
                    val realPathFile = File(realPath)
                    copyFile(realPathFile, desFile)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns a downloads document URI into a readable file path, copying the content into the cache
     * when no path can be found. Example: the document id
     * "raw:/storage/emulated/0/Download/a.epub" loses its four-character prefix and returns
     * "/storage/emulated/0/Download/a.epub".
     */
    fun getDestinationPath(uri: Uri): String {
        val docId = DocumentsContract.getDocumentId(uri)
        if (docId != null && docId.startsWith("raw:")) {
            return docId.substring(4)
        }
        val contentUriPrefixesToTry = arrayOf(
                "content://downloads/public_downloads",
                "content://downloads/my_downloads"
        )
        // Each prefix is tried with the id parsed as a number. A non-numeric id throws inside the
        // try and moves on to the next prefix, and then to the copy fallback.
        for (contentUriPrefix in contentUriPrefixesToTry) {
            try {
                val contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), java.lang.Long.valueOf(docId))
                val path = FilePath.getDataColumn(this, contentUri, null, null)
                if (path != null) {
                    return path
                }
            } catch (e: java.lang.Exception) {
                // EMPTY
            }
        }

        // Path could not be retrieved using ContentResolver, therefore copy file to accessible cache using streams
        val fileName: String? = getFileName(this, uri)
        // The cached copy goes to a uniquely named file in the documents cache folder. If no file
        // can be created, destinationPath stays null and toString() turns it into the string
        // "null".
        val cacheDir: File = getDocumentCacheDir(this)
        val file: File? = generateFileName(fileName, cacheDir)
        var destinationPath: String? = null
        if (file != null) {
            destinationPath = file.absolutePath
            saveFileFromUri(this, uri, destinationPath)
        }
        return destinationPath.toString()
    }

    /**
     * With no MIME type, the name comes from the resolved path or from the last URI segment.
     * Otherwise it is read from the DISPLAY_NAME column of the first row the content resolver
     * returns.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var mimeType = context.contentResolver.getType(uri)
        var filename: String? = null
        if (mimeType == null) {
            val path: String? = FilePath.getPath(context, uri)
            if (path != null) {
                filename = File(path).getName()
            } else {
                filename = getName(uri.toString())
            }
        } else {
            var returnCursor: Cursor? = context.getContentResolver().query(uri, null, null, null, null)
            if (returnCursor != null) {
                val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                returnCursor.moveToFirst()
                filename = returnCursor.getString(nameIndex)
                returnCursor.close()
            }
        }
        return filename
    }

    /**
     * Returns the text after the last slash. With no slash, lastIndexOf gives -1, so the whole
     * string comes back, for example "book.epub" stays "book.epub".
     */
    fun getName(filename: String?): String? {
        if (filename == null) {
            return null
        }
        val index: Int = filename.lastIndexOf('/')
        return filename.substring(index + 1)
    }

    /**
     * Creates the folder on first use, so callers can write into it immediately.
     */
    fun getDocumentCacheDir(context: Context): File {
        val dir = File(context.getCacheDir(), DOCUMENTS_DIR)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * File(name).name strips any directory parts from the display name, so the copy always lands
     * directly in the given folder. Empty, "." and ".." are rejected with null.
     */
    fun generateFileName(name: String?, directory: File): File? {
        if (name == null) {
            return null
        }
        val baseName = File(name).name
        if (baseName.isEmpty() || baseName == "." || baseName == "..") {
            return null
        }
        // On a clash a counter goes before the extension: "book.epub" becomes "book(1).epub", then
        // "book(2).epub". A leading-dot name such as ".cfg" has dotIndex 0 and so becomes
        // ".cfg(1)".
        var file = File(directory, baseName)
        if (file.exists()) {
            var fileName = baseName
            var extension = ""
            val dotIndex: Int = baseName.lastIndexOf('.')
            if (dotIndex > 0) {
                fileName = baseName.substring(0, dotIndex)
                extension = baseName.substring(dotIndex)
            }
            var index = 0
            while (file.exists()) {
                index++
                file = File(directory, "$fileName($index)$extension")
            }
        }
        // createNewFile claims the name on disk. If it returns false or throws, the caller gets
        // null and performs no copy.
        return try {
            if (file.createNewFile()) {
                file
            } else {
                null
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Streams the URI content into destinationPath in 1024-byte chunks, truncating any existing
     * file. An IOException is printed, and the streams are closed in the finally block.
     */
    private fun saveFileFromUri(context: Context, uri: Uri, destinationPath: String) {
        var `is`: InputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            `is` = context.getContentResolver().openInputStream(uri)
            bos = BufferedOutputStream(FileOutputStream(destinationPath, false))
            val buf = ByteArray(1024)
            var len: Int = `is`!!.read(buf)
            while (len != -1) {
                bos.write(buf, 0, len)
                len = `is`.read(buf)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `is`?.close()
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies with a single transferTo from offset 0 over the source's full size, then uploads
     * filesDir/brilebex.epub, which is the dst every caller in this class passes. Failing to open
     * either file propagates to the caller, while errors inside the try are printed, and the
     * channels are closed in the finally block.
     */
    @Throws(IOException::class)
    fun copyFile(src: File, dst: File) {
        val inChannel: FileChannel = FileInputStream(src).channel
        val outChannel: FileChannel = FileOutputStream(dst).channel
        try {
            inChannel.transferTo(0, inChannel.size(), outChannel)
            val selectedFile = File(filesDir.absolutePath +"/brilebex.epub")
            WritePresenter(this, this).uploadAudioFile(selectedFile)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            inChannel.close()
            outChannel.close()
        }
    }

    /**
     * Requests only the permissions that are not yet granted. It returns true only when all four
     * are already granted, so the caller proceeds immediately only in that case.
     */
    fun checkPermission(): Boolean{
        val camera = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        val audio = ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
        val permission_read = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val permission_write = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA)
        }
        if (audio != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.RECORD_AUDIO)
        }
        if (permission_read != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (permission_write != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), Utils.REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        }
        return true
    }

    /**
     * Every entry is pre-filled as granted and then overwritten by the actual results. Permissions
     * left out of the request therefore count as already granted. An empty result array, as when
     * the request is interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            Utils.REQUEST_ID_MULTIPLE_PERMISSIONS -> {

                val perms = HashMap<String, Int>()
                perms[android.Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
                perms[android.Manifest.permission.RECORD_AUDIO] = PackageManager.PERMISSION_GRANTED
                perms[android.Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                perms[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

                if (grantResults.size > 0) {
                    for (i in permissions.indices) perms[permissions[i]] = grantResults[i]
                    if (perms[android.Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED
                            && perms[android.Manifest.permission.RECORD_AUDIO] == PackageManager.PERMISSION_GRANTED
                            && perms[android.Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                            && perms[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {

                        // All four granted, so the picker opens without a second tap on the upload
                        // button.
                        loadEpub()

                    } else {
                        // If the system still allows a rationale for any denied permission, the
                        // user may retry. Otherwise the only remaining path is the app's system
                        // settings page.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
                                ||  ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.RECORD_AUDIO)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            showDialogOK(getString(R.string.m_permission_required))

                        } else {
                            showDialogExplain(getString(R.string.m_need_permission))
                        }
                    }
                }
            }
        }

    }

    /**
     * OK opens this app's details page in system settings; Cancel closes the whole screen.
     */
    private fun showDialogExplain(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.l_Ok)) { dialog, which ->
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:com.brilebex")
                )
            )
        }
        builder.setNegativeButton(getString(R.string.l_Cancel)) { dialog, which -> finish() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * OK calls checkPermission again, which re-requests whatever is still missing; Cancel closes
     * the screen.
     */
    private fun showDialogOK(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.l_Ok)) { dialog, which -> checkPermission() }
        builder.setNegativeButton(getString(R.string.l_Cancel)) { dialog, which -> finish() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Text-mode wording for the language line. English hides the English-title field and its
     * label, because the main title is already English, while every other language shows them. The
     * final branch uses the Gujarati wording and leaves ll_how_to_write visibility as it was.
     */
    fun showTextFileLang(){
        if(Utils.getCurrentLanguage(this) == Constants.language_English) {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_writing_in_is)} ${mContex?.getString(R.string.l_english_only)}")
            }
            edt_content_title_english?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.content_title_english).setVisibility(View.GONE)
            ll_how_to_write?.setVisibility(View.VISIBLE)
        } else if(Utils.getCurrentLanguage(this) == Constants.language_Hindi) {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_writing_in_is)} ${mContex?.getString(R.string.l_hindi_only)}")
            }
            edt_content_title_english?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.content_title_english).setVisibility(View.VISIBLE)
            ll_how_to_write?.setVisibility(View.VISIBLE)
        } else if(Utils.getCurrentLanguage(this) == Constants.language_Bengoli) {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_writing_in_is)} ${mContex?.getString(R.string.l_bengali_only)}")
            }
            edt_content_title_english?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.content_title_english).setVisibility(View.VISIBLE)
            ll_how_to_write?.setVisibility(View.VISIBLE)
        } else if(Utils.getCurrentLanguage(this) == Constants.language_Marathi) {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_writing_in_is)} ${mContex?.getString(R.string.l_marathi_only)}")
            }
            edt_content_title_english?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.content_title_english).setVisibility(View.VISIBLE)
            ll_how_to_write?.setVisibility(View.VISIBLE)
        } else {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_writing_in_is)} ${mContex?.getString(R.string.l_gujarati_only)}")
            }
            edt_content_title_english?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.content_title_english).setVisibility(View.VISIBLE)
        }
    }

    /**
     * The same per-language choice as showTextFileLang, with upload wording. This one toggles only
     * the English-title field, not its content_title_english label, and its final branch also
     * leaves ll_how_to_write untouched.
     */
    fun showEpubFileLang(){
        if(Utils.getCurrentLanguage(this) == Constants.language_English) {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_uploading_file)} ${mContex?.getString(R.string.l_english_only)}")
            }
            edt_content_title_english?.setVisibility(View.GONE)
            ll_how_to_write?.setVisibility(View.VISIBLE)
        } else if(Utils.getCurrentLanguage(this) == Constants.language_Hindi) {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_uploading_file)} ${mContex?.getString(R.string.l_hindi_only)}")
            }
            edt_content_title_english?.setVisibility(View.VISIBLE)
            ll_how_to_write?.setVisibility(View.VISIBLE)
        } else if(Utils.getCurrentLanguage(this) == Constants.language_Bengoli) {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_uploading_file)} ${mContex?.getString(R.string.l_bengali_only)}")
            }
            edt_content_title_english?.setVisibility(View.VISIBLE)
            ll_how_to_write?.setVisibility(View.VISIBLE)
        } else if(Utils.getCurrentLanguage(this) == Constants.language_Marathi) {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_uploading_file)} ${mContex?.getString(R.string.l_marathi_only)}")
            }
            edt_content_title_english?.setVisibility(View.VISIBLE)
            ll_how_to_write?.setVisibility(View.VISIBLE)
        } else {
            txt_writing_language?.let {
                it.setText("${mContex?.getString(R.string.l_language_you_are_uploading_file)} ${mContex?.getString(R.string.l_gujarati_only)}")
            }
            edt_content_title_english?.setVisibility(View.VISIBLE)
        }
    }
}
