package com.brilebex.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chinalwb.are.AREditText
import com.brilebex.R
import com.brilebex.adapter.b_g_EditBookChapterBy_EditBookActivity_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.presenter.EditBookPresenter

import jp.wasabeef.richeditor.RichEditor

/**
 * Edits a book that already has content (started with the "BookSrNo" and "Language" extras): the
 * open chapter in the editor this device uses (RichEditor or AREditText, chosen by
 * Utils.checkEditorDevice()), and, for chapter-wise books, the chapter list in the drawer, where
 * chapters are switched, added and deleted. Every switch saves the open chapter first.
 */
class b_i_EditBook_Activity : BaseActivity() {

    var bookSrNo: String = ""
    var mLanguage: String = ""

    private var item: BookData? = null
    private var itemChapter: MutableList<ChaptersByBook>? = null
    private var mChapterAdapter: b_g_EditBookChapterBy_EditBookActivity_Adapter? = null
    private var currentChapterSelected: Int = 0
    private var chaptersShowFlag: Boolean = false

    /**
     * Chapter number of a book without chapters, whose single content is edited here.
     */
    private var mSingleChapterSrNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_book)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_writing)

        if (intent.getStringExtra("BookSrNo") != null && intent.getStringExtra("BookSrNo").toString().isNotEmpty()) {
            bookSrNo = intent.getStringExtra("BookSrNo").toString()
        }
        if (intent.getStringExtra("Language") != null) {
            mLanguage = intent.getStringExtra("Language").toString()
        }

        setupEditor(R.id.arEditText, R.id.are_toolbar) { showWordCount(R.id.txt_count_word, it) }
        // This screen's presenter has no inline image upload.
        findViewById<View>(R.id.actionInsertImage)?.visibility = View.GONE

        findViewById<RecyclerView>(R.id.rvChaptersE)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvChaptersE)?.itemAnimator = DefaultItemAnimator()

        // Saves the open chapter, then the presenter adds an empty chapter and opens it.
        findViewById<View>(R.id.ll_add_new_chapter)?.setOnClickListener {
            if (validate()) {
                closeDrawer()
                EditBookPresenter(this, this).updateAddChapter(
                    Utils.getUserID(this), bookSrNo, Constants.Flag_SAVE_BEFORE_ADDNEWCHAPTER,
                    getCurrentChapterSrNo(), getChapterTitle(), getEditorHtml()
                )
            } else {
                closeDrawer()
            }
        }

        if (bookSrNo.isEmpty()) {
            Utils.showMessage(this, getString(R.string.m_somthing_went_wrong_please_try_again_later))
            finish()
            return
        }
        getBookData()
    }

    /**
     * (Re)loads the book; the presenter then loads the first chapter and, for chapter-wise
     * books, the chapter list.
     */
    fun getBookData() {
        EditBookPresenter(this, this).getBookDetailData(Constants.flag_Details, Utils.getUserID(this), bookSrNo)
    }

    fun setBookData(data: BookData) {
        item = data
        if (data.language != null && data.language.toString().isNotEmpty()) {
            mLanguage = data.language.toString()
        }
        supportActionBar?.title = data.bookTitle.toString()
        findViewById<EditText>(R.id.edtBookNameE)?.setText(if (data.bookTitle != null) data.bookTitle else "")
        // The English title is asked only for books written in another language.
        val showEnglish = mLanguage.isNotEmpty() && mLanguage != Constants.language_English
        findViewById<View>(R.id.txtTitleInEnglish)?.visibility = if (showEnglish) View.VISIBLE else View.GONE
        findViewById<EditText>(R.id.edtBookNameInEngE)?.visibility = if (showEnglish) View.VISIBLE else View.GONE
        findViewById<EditText>(R.id.edtBookNameInEngE)?.setText(if (data.bookTitleEN != null) data.bookTitleEN else "")
    }

    @JvmName("bookSrNoOf")
    fun getBookSrNo(): String {
        return bookSrNo
    }

    fun getItem(): BookData? {
        return item
    }

    fun getItemChapter(): MutableList<ChaptersByBook>? {
        return itemChapter
    }

    fun getMChapterAdapter(): b_g_EditBookChapterBy_EditBookActivity_Adapter? {
        return mChapterAdapter
    }

    fun getCurrentChapterSelected(): Int {
        return currentChapterSelected
    }

    fun setCurrentChapterSelected(position: Int) {
        currentChapterSelected = position
        mChapterAdapter?.index = position
    }

    fun isChaptersShowFlag(): Boolean {
        return chaptersShowFlag
    }

    fun setChaptersShowFlag(flag: Boolean) {
        chaptersShowFlag = flag
        invalidateOptionsMenu()
    }

    /**
     * The first chapter (or the only content of a book without chapters) goes into the editor.
     */
    fun getFirstChapterByBook() {
        EditBookPresenter(this, this).getChaptersByBook(bookSrNo, Constants.flag_Details)
    }

    fun getChaptersTitleByBook() {
        EditBookPresenter(this, this).getChaptersTitleByBook(bookSrNo)
    }

    /**
     * First load of the chapter list; the first chapter is the open one.
     */
    fun setChaptersWithFirstContent(list: ArrayList<ChaptersByBook>, message: String) {
        Utils.hideProgressDialogLong()
        if (!chaptersShowFlag && list.size > 0) {
            mSingleChapterSrNo = list[0].chapterSrNo.toString()
        }
        showChapters(list, 0)
    }

    /**
     * A reloaded list keeps the open chapter selected when it still exists.
     */
    fun setChaptersRefresh(list: ArrayList<ChaptersByBook>, message: String) {
        Utils.hideProgressDialogLong()
        showChapters(list, if (currentChapterSelected < list.size) currentChapterSelected else 0)
    }

    /**
     * After a chapter was added or deleted: the last chapter of the new list is opened.
     */
    fun setChaptersWithLastContent(list: ArrayList<ChaptersByBook>, message: String) {
        Utils.hideProgressDialogLong()
        if (list.size > 0) {
            showChapters(list, list.size - 1)
            EditBookPresenter(this, this).getChapterDataByID(list[list.size - 1].chapterSrNo.toString())
        } else {
            showChapters(list, 0)
        }
    }

    private fun showChapters(list: ArrayList<ChaptersByBook>, selected: Int) {
        itemChapter = list
        currentChapterSelected = selected
        mChapterAdapter = b_g_EditBookChapterBy_EditBookActivity_Adapter(this, list, this)
        mChapterAdapter?.index = selected
        findViewById<RecyclerView>(R.id.rvChaptersE)?.adapter = mChapterAdapter
    }

    /**
     * Shows a loaded chapter: its title in the chapter field, its HTML in the editor.
     */
    fun setNewText(title: String, content: String) {
        Utils.hideProgressDialogLong()
        findViewById<EditText>(R.id.edt_chapter_name)?.setText(if (title != "null") title else "")
        val html = if (content != "null") content else ""
        if (Utils.checkEditorDevice()) {
            val richEditor: RichEditor? = findViewById(R.id.rich_editor)
            richEditor?.html = html
        } else {
            val arEditText: AREditText? = findViewById(R.id.arEditText)
            arEditText?.setText("")
            arEditText?.fromHtml(html)
        }
        showWordCount(R.id.txt_count_word, Utils.html2text(html))
    }

    /**
     * The open chapter needs a title (chapter-wise books only) and some text.
     */
    fun validate(): Boolean {
        if (chaptersShowFlag && getChapterTitle().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_enter_content_title))
        } else if (Utils.html2text(getEditorHtml()).trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_message))
        } else {
            return true
        }
        return false
    }

    fun closeDrawer() {
        val drawer = getDrawer()
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
    }

    private fun getDrawer(): DrawerLayout? {
        val root = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        return root as? DrawerLayout
    }

    private fun getCurrentChapterSrNo(): String {
        if (itemChapter != null && currentChapterSelected < itemChapter!!.size) {
            return itemChapter!![currentChapterSelected].chapterSrNo.toString()
        }
        return mSingleChapterSrNo
    }

    /**
     * A book without chapters keeps its book title as the chapter title.
     */
    fun getChapterTitle(): String {
        val title = findViewById<EditText>(R.id.edt_chapter_name)?.text.toString().trim()
        if (!chaptersShowFlag && title.isEmpty()) {
            return item?.bookTitle.toString()
        }
        return title
    }

    fun getEditorHtml(): String {
        return if (Utils.checkEditorDevice()) {
            val richEditor: RichEditor? = findViewById(R.id.rich_editor)
            richEditor?.html ?: ""
        } else {
            val arEditText: AREditText? = findViewById(R.id.arEditText)
            arEditText?.html?.toString() ?: ""
        }
    }

    /**
     * A changed book title is saved; the presenter then reloads the book.
     */
    private fun saveBookTitleIfChanged() {
        val title = findViewById<EditText>(R.id.edtBookNameE)?.text.toString().trim()
        val titleEn = findViewById<EditText>(R.id.edtBookNameInEngE)?.text.toString().trim()
        if (item != null && title.isNotEmpty() && (title != item?.bookTitle.toString() || (titleEn.isNotEmpty() && titleEn != item?.bookTitleEN.toString()))) {
            EditBookPresenter(this, this).updateBookTitle(Utils.getUserID(this), bookSrNo, title, if (titleEn.isNotEmpty()) titleEn else title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_draft_book, menu)
        // A book is deleted from its detail page, not from the editor.
        menu.findItem(R.id.action_delete)?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_preview -> {
                if (validate()) {
                    saveBookTitleIfChanged()
                    EditBookPresenter(this, this).previewBook(
                        Utils.getUserID(this), bookSrNo, Constants.Flag_PREVIEW,
                        getCurrentChapterSrNo(), getChapterTitle(), getEditorHtml()
                    )
                }
                return true
            }
            R.id.action_finish -> {
                if (validate()) {
                    saveBookTitleIfChanged()
                    EditBookPresenter(this, this).publishBook(
                        Utils.getUserID(this), bookSrNo, Constants.Flag_FINISH,
                        getCurrentChapterSrNo(), getChapterTitle(), getEditorHtml()
                    )
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up opens the chapter drawer of a chapter-wise book; otherwise it leaves like Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        val drawer = getDrawer()
        if (chaptersShowFlag && drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START)
            else drawer.openDrawer(GravityCompat.START)
        } else {
            exitEditor()
        }
        return true
    }

    override fun onBackPressed() {
        val drawer = getDrawer()
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            exitEditor()
        }
    }

    /**
     * Leaving asks for confirmation; Yes saves the open chapter and closes, No stays.
     */
    fun exitEditor() {
        if (itemChapter == null && mSingleChapterSrNo.isEmpty()) {
            finish()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.l_are_you_sure))
            .setPositiveButton(getString(R.string.l_yes)) { dialog, _ ->
                if (validate()) {
                    saveBookTitleIfChanged()
                    EditBookPresenter(this, this).exitBookContent(
                        Utils.getUserID(this), bookSrNo, Constants.Flag_BACK,
                        getCurrentChapterSrNo(), getChapterTitle(), getEditorHtml(), dialog
                    )
                } else {
                    dialog.dismiss()
                }
            }
            .setNegativeButton(getString(R.string.l_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

}
