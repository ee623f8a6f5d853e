package com.brilebex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.chinalwb.are.AREditText
import com.libizo.CustomEditText
import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.presenter.c_c_AddColumns_Presenter

import jp.wasabeef.richeditor.RichEditor

/**
 * Writes a new column, or edits the one named by the "LekhID" extra: title, column name, cover
 * image and the text in the editor this device uses (RichEditor or AREditText, chosen by
 * Utils.checkEditorDevice()). Inline images are uploaded and appended to the text by the
 * presenter.
 */
class c_c_AddColumns_Activity : BaseActivity() {

    var mLekhID: String = ""

    /**
     * Server file name of the cover image; set by the presenter after an upload or an edit load.
     */
    private var mImageName: String = ""

    /**
     * True while the picked image is meant for the cover rather than for the column text.
     */
    private var columnImage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_columns)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_column)

        setupEditor()

        findViewById<AppCompatButton>(R.id.btnUploadImageLekh)?.setOnClickListener {
            columnImage = true
            pickImage()
        }
        findViewById<View>(R.id.img_uploaded_lekh)?.setOnClickListener {
            columnImage = true
            pickImage()
        }
        findViewById<TextView>(R.id.txtCopyrightTermsConditionsLinkColumn)?.setOnClickListener {
            startActivity(Intent(this, LegalActivity::class.java).putExtra(Constants.type, Constants.type_TermsCondition))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
        findViewById<AppCompatButton>(R.id.btnPublishColumn)?.setOnClickListener {
            if (validate()) {
                c_c_AddColumns_Presenter(this, this).AddColumns(
                    Utils.getCurrentLanguage(this),
                    Utils.getUserID(this),
                    findViewById<CustomEditText>(R.id.edt_content_title_column)?.text.toString().trim(),
                    getEditorHtml(),
                    if (findViewById<CheckBox>(R.id.chkIagreeColumn)?.isChecked == true) "Y" else "N",
                    mLekhID,
                    findViewById<CustomEditText>(R.id.edt_column_name)?.text.toString().trim(),
                    mImageName
                )
            }
        }

        // Editing: the presenter fills the fields, the text and the cover from the stored column.
        if (intent.getStringExtra("LekhID") != null && intent.getStringExtra("LekhID").toString().isNotEmpty()) {
            mLekhID = intent.getStringExtra("LekhID").toString()
            findViewById<CheckBox>(R.id.chkIagreeColumn)?.isChecked = true
            c_c_AddColumns_Presenter(this, this).DailyLekhData(mLekhID)
        }
    }

    /**
     * Title, column name and text are required, and the terms must be accepted.
     */
    fun validate(): Boolean {
        if (findViewById<CustomEditText>(R.id.edt_content_title_column)?.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_enter_content_title))
        } else if (findViewById<CustomEditText>(R.id.edt_column_name)?.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_enter_content_title))
        } else if (Utils.html2text(getEditorHtml()).trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_message))
        } else if (findViewById<CheckBox>(R.id.chkIagreeColumn)?.isChecked != true) {
            Utils.showMessage(this, getString(R.string.e_select_terms_conditions))
        } else {
            return true
        }
        return false
    }

    /**
     * Called once the column is saved: the column lists reload on their next resume and this
     * screen closes.
     */
    fun columnPublish(message: String) {
        Utils.showMessage(this, message)
        Session.setLekhRefresh(this, "Y")
        finish()
    }

    fun isColumnImage(): Boolean {
        return columnImage
    }

    fun setColumnImage(flag: Boolean) {
        columnImage = flag
    }

    fun setImageName(name: String) {
        mImageName = name
    }

    /**
     * Puts the stored column text into whichever editor is in use.
     */
    fun setNewText(html: String) {
        if (Utils.checkEditorDevice()) {
            val richEditor: RichEditor? = findViewById(R.id.rich_editor)
            richEditor?.html = html
        } else {
            val arEditText: AREditText? = findViewById(R.id.arEditText2)
            arEditText?.setText("")
            arEditText?.fromHtml(html)
        }
        updateWordCount(Utils.html2text(html))
    }

    fun getEditorHtml(): String {
        return if (Utils.checkEditorDevice()) {
            val richEditor: RichEditor? = findViewById(R.id.rich_editor)
            richEditor?.html ?: ""
        } else {
            val arEditText: AREditText? = findViewById(R.id.arEditText2)
            arEditText?.html?.toString() ?: ""
        }
    }

    /**
     * Shows only the editor this device uses. The RichEditor toolbar drives the RichEditor; with
     * the AREditText editor only its image button stays, since AREditText has its own toolbar.
     */
    private fun setupEditor() {
        val richEditor: RichEditor? = findViewById(R.id.rich_editor)
        val arEditText: AREditText? = findViewById(R.id.arEditText2)
        val richActions = intArrayOf(
            R.id.actionUndo, R.id.actionRedo, R.id.actionBold, R.id.actionItalic, R.id.actionUnderline,
            R.id.actionAlignLeft, R.id.actionAlignCenter, R.id.actionAlignRight,
            R.id.actionInsertBullets, R.id.actionInsertNumbers, R.id.actionInsertLink
        )
        if (Utils.checkEditorDevice()) {
            arEditText?.visibility = View.GONE
            findViewById<View>(R.id.areToolbar2)?.visibility = View.GONE
            richEditor?.visibility = View.VISIBLE
            richEditor?.setOnTextChangeListener(RichEditor.OnTextChangeListener { text -> updateWordCount(Utils.html2text(text.toString())) })
            findViewById<View>(R.id.actionUndo)?.setOnClickListener { richEditor?.undo() }
            findViewById<View>(R.id.actionRedo)?.setOnClickListener { richEditor?.redo() }
            findViewById<View>(R.id.actionBold)?.setOnClickListener { richEditor?.setBold() }
            findViewById<View>(R.id.actionItalic)?.setOnClickListener { richEditor?.setItalic() }
            findViewById<View>(R.id.actionUnderline)?.setOnClickListener { richEditor?.setUnderline() }
            findViewById<View>(R.id.actionAlignLeft)?.setOnClickListener { richEditor?.setAlignLeft() }
            findViewById<View>(R.id.actionAlignCenter)?.setOnClickListener { richEditor?.setAlignCenter() }
            findViewById<View>(R.id.actionAlignRight)?.setOnClickListener { richEditor?.setAlignRight() }
            findViewById<View>(R.id.actionInsertBullets)?.setOnClickListener { richEditor?.setBullets() }
            findViewById<View>(R.id.actionInsertNumbers)?.setOnClickListener { richEditor?.setNumbers() }
            findViewById<View>(R.id.actionInsertLink)?.visibility = View.GONE
        } else {
            richEditor?.visibility = View.GONE
            arEditText?.visibility = View.VISIBLE
            for (id in richActions) {
                findViewById<View>(id)?.visibility = View.GONE
            }
            arEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateWordCount(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        findViewById<View>(R.id.actionInsertImage)?.setOnClickListener {
            columnImage = false
            pickImage()
        }
    }

    private fun updateWordCount(text: String) {
        val words = text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.size
        findViewById<TextView>(R.id.txtCountWordLekh)?.text = words.toString()
    }

    private fun pickImage() {
        val pick = Intent(Intent.ACTION_GET_CONTENT)
        pick.type = "image/*"
        startActivityForResult(Intent.createChooser(pick, getString(R.string.app_name)), REQUEST_PICK_IMAGE)
    }

    private fun readBitmap(uri: Uri): Bitmap? {
        return try {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The picked image becomes the cover or is uploaded into the text, as columnImage says.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data?.data != null) {
            val bitmap = readBitmap(data.data!!)
            if (bitmap == null) {
                Utils.showMessage(this, getString(R.string.m_somthing_went_wrong_please_try_again_later))
                return
            }
            if (columnImage) {
                c_c_AddColumns_Presenter(this, this).uploadImage(bitmap)
            } else if (Utils.checkEditorDevice()) {
                c_c_AddColumns_Presenter(this, this).uploadImageInContentInNewEditor(bitmap)
            } else {
                c_c_AddColumns_Presenter(this, this).uploadImageInContent(bitmap)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    companion object {
        const val REQUEST_PICK_IMAGE = 4101
    }
}
