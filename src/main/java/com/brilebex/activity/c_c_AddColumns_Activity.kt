package com.brilebex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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

        setupEditor(R.id.arEditText2, R.id.areToolbar2) { showWordCount(R.id.txtCountWordLekh, it) }
        findViewById<View>(R.id.actionInsertImage)?.setOnClickListener {
            columnImage = false
            pickImage(REQUEST_PICK_IMAGE)
        }

        findViewById<AppCompatButton>(R.id.btnUploadImageLekh)?.setOnClickListener {
            columnImage = true
            pickImage(REQUEST_PICK_IMAGE)
        }
        findViewById<View>(R.id.img_uploaded_lekh)?.setOnClickListener {
            columnImage = true
            pickImage(REQUEST_PICK_IMAGE)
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
        showWordCount(R.id.txtCountWordLekh, Utils.html2text(html))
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
