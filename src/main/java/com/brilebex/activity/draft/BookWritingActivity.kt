package com.brilebex.activity.draft

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import com.chinalwb.are.AREditText
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.pickImage
import com.brilebex.activity.readBitmap
import com.brilebex.activity.setupEditor
import com.brilebex.activity.showWordCount
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.presenter.draft.BookWritingPresenter

import jp.wasabeef.richeditor.RichEditor

/**
 * Chapter editor of a draft book. The book comes as Gson JSON in the "BookData" extra; a
 * "ChapterSrNo" extra opens that chapter, otherwise the book's first chapter is loaded. The text
 * is written in the editor this device uses (RichEditor or AREditText, chosen by
 * Utils.checkEditorDevice()). Leaving saves the chapter and hands its number and title back to
 * DraftBookFrontActivity.
 */
class BookWritingActivity : BaseActivity() {

    var mBookData: BookData? = null
    var mBookSrNo: String = ""
    var mChapterSrNo: String = ""
    var isChaptersShowFlag: Boolean = false

    /**
     * Set by the presenter after a save; true means the front page can rename its row in place.
     */
    private var dataSaved: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_writing_book)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_writing)

        if (intent.getStringExtra("BookData") != null && intent.getStringExtra("BookData").toString().isNotEmpty()) {
            mBookData = Gson().fromJson(intent.getStringExtra("BookData"), BookData::class.java)
            mBookSrNo = mBookData?.bookSrNo.toString()
            isChaptersShowFlag = mBookData?.chaptersShowFlag ?: false
        }
        if (mBookData?.bookTitle != null) {
            supportActionBar?.title = mBookData?.bookTitle.toString()
        }

        setupEditor(R.id.arEditText_write, R.id.areToolbarWrite) { showWordCount(R.id.txtCountWordWrite, it) }
        findViewById<View>(R.id.actionInsertImage)?.setOnClickListener { pickImage(REQUEST_PICK_IMAGE) }

        // Only chapter-wise books can add chapters.
        findViewById<View>(R.id.ll_new_chapter)?.visibility = if (isChaptersShowFlag) View.VISIBLE else View.GONE

        findViewById<AppCompatButton>(R.id.dftAddNewChapterNew)?.setOnClickListener {
            if (validate()) {
                BookWritingPresenter(this, this).saveBookContentAddNewChapter(
                    Utils.getUserID(this), mBookSrNo, Constants.Flag_SAVE_BEFORE_ADDNEWCHAPTER,
                    mChapterSrNo, getChapterTitle(), getEditorHtml()
                )
            }
        }
        findViewById<AppCompatButton>(R.id.dftUpdateBookTitleNew)?.setOnClickListener {
            if (validate()) {
                BookWritingPresenter(this, this).saveBookContent(
                    Utils.getUserID(this), mBookSrNo, Constants.Flag_SAVE,
                    mChapterSrNo, getChapterTitle(), getEditorHtml()
                )
            }
        }

        if (intent.getStringExtra("ChapterSrNo") != null && intent.getStringExtra("ChapterSrNo").toString().isNotEmpty()) {
            mChapterSrNo = intent.getStringExtra("ChapterSrNo").toString()
            BookWritingPresenter(this, this).getChapterDataByID(mChapterSrNo)
        } else if (mBookSrNo.isNotEmpty()) {
            BookWritingPresenter(this, this).getChaptersByBook(mBookSrNo, Constants.flag_Details)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_draft_book, menu)
        // Deleting is done from the book's front page, not from the editor.
        menu.findItem(R.id.action_delete)?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_preview -> {
                if (validate()) {
                    BookWritingPresenter(this, this).previewBook(
                        Utils.getUserID(this), mBookSrNo, Constants.Flag_PREVIEW,
                        mChapterSrNo, getChapterTitle(), getEditorHtml()
                    )
                }
                return true
            }
            R.id.action_finish -> {
                if (validate()) {
                    BookWritingPresenter(this, this).publishBook(
                        Utils.getUserID(this), mBookSrNo, Constants.Flag_FINISH,
                        mChapterSrNo, getChapterTitle(), getEditorHtml()
                    )
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A chapter needs a title and some text.
     */
    fun validate(): Boolean {
        if (getChapterTitle().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_enter_content_title))
        } else if (Utils.html2text(getEditorHtml()).trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_message))
        } else {
            return true
        }
        return false
    }

    fun setDataSaved(flag: Boolean) {
        dataSaved = flag
        // A new book's first save adds its chapter; loading the book's chapters again gives the
        // editor that chapter's number, so the next save writes to it.
        if (mChapterSrNo.isEmpty()) BookWritingPresenter(this, this).getChaptersByBook(mBookSrNo, Constants.flag_Details)
    }

    /**
     * Shows a loaded chapter: its title in the title field, its HTML in the editor.
     */
    fun setNewText(title: String, content: String) {
        val edtTitle = findViewById<EditText>(R.id.edtChapterNameWrite)
        edtTitle?.setText(if (title != "null") title else "")
        val html = if (content != "null") content else ""
        if (Utils.checkEditorDevice()) {
            val richEditor: RichEditor? = findViewById(R.id.rich_editor)
            richEditor?.html = html
        } else {
            val arEditText: AREditText? = findViewById(R.id.arEditText_write)
            arEditText?.setText("")
            arEditText?.fromHtml(html)
        }
        showWordCount(R.id.txtCountWordWrite, Utils.html2text(html))
    }

    /**
     * Runs after the exit save: the front page gets the chapter number and, when the save
     * succeeded for a chapter-wise book, the title to show in its list.
     */
    fun returnChapterContent() {
        val result = Intent()
        result.putExtra("ChapterSrNo", mChapterSrNo)
        result.putExtra("ChapterTitle", if (dataSaved) getChapterTitle() else "")
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    fun getChapterTitle(): String {
        return findViewById<EditText>(R.id.edtChapterNameWrite)?.text.toString().trim()
    }

    fun getEditorHtml(): String {
        return if (Utils.checkEditorDevice()) {
            val richEditor: RichEditor? = findViewById(R.id.rich_editor)
            richEditor?.html ?: ""
        } else {
            val arEditText: AREditText? = findViewById(R.id.arEditText_write)
            arEditText?.html?.toString() ?: ""
        }
    }

    /**
     * Leaving saves what was written; an untouched chapter is left without a request.
     */
    fun exitEditor() {
        if (getChapterTitle().isEmpty() && Utils.html2text(getEditorHtml()).trim().isEmpty()) {
            finish()
        } else {
            BookWritingPresenter(this, this).exitBookContent(
                Utils.getUserID(this), mBookSrNo, Constants.Flag_BACK,
                mChapterSrNo, getChapterTitle(), getEditorHtml()
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        exitEditor()
        return true
    }

    override fun onBackPressed() {
        exitEditor()
    }

    /**
     * A picked image is uploaded and appended to the chapter text by the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data?.data != null) {
            val bitmap = readBitmap(data.data!!)
            if (bitmap == null) {
                Utils.showMessage(this, getString(R.string.m_somthing_went_wrong_please_try_again_later))
            } else if (Utils.checkEditorDevice()) {
                BookWritingPresenter(this, this).uploadImageInContentInNewEditor(bitmap)
            } else {
                BookWritingPresenter(this, this).uploadImageInContent(bitmap)
            }
        }
    }

    companion object {
        const val REQUEST_PICK_IMAGE = 4102
    }
}
