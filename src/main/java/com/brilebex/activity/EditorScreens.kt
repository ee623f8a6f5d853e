package com.brilebex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import java.io.File

import com.chinalwb.are.AREditText
import com.brilebex.R
import com.brilebex.application.Utils

import jp.wasabeef.richeditor.RichEditor

// Shared by the screens that write text (chapter, column, book edit) and the screens that pick a
// picture or file to upload (profile, painting, magazine, audio book, quote).

/**
 * Shows only the editor this device uses. The RichEditor toolbar drives the RichEditor; with
 * the AREditText editor only its image button stays, since AREditText has its own toolbar.
 * Each change of the text is handed to [onText] as plain text.
 */
fun Activity.setupEditor(arEditTextId: Int, areToolbarId: Int, onText: (String) -> Unit) {
    val richEditor: RichEditor? = findViewById(R.id.rich_editor)
    val arEditText: AREditText? = findViewById(arEditTextId)
    val richActions = intArrayOf(
        R.id.actionUndo, R.id.actionRedo, R.id.actionBold, R.id.actionItalic, R.id.actionUnderline,
        R.id.actionAlignLeft, R.id.actionAlignCenter, R.id.actionAlignRight,
        R.id.actionInsertBullets, R.id.actionInsertNumbers, R.id.actionInsertLink
    )
    if (Utils.checkEditorDevice()) {
        arEditText?.visibility = View.GONE
        findViewById<View>(areToolbarId)?.visibility = View.GONE
        richEditor?.visibility = View.VISIBLE
        richEditor?.setOnTextChangeListener(RichEditor.OnTextChangeListener { text -> onText(Utils.html2text(text.toString())) })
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
                onText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}

/** Shows in the TextView [countId] how many words [text] has. */
fun Activity.showWordCount(countId: Int, text: String) {
    val words = text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.size
    findViewById<TextView>(countId)?.text = words.toString()
}

/** Asks for a picture; it comes back to onActivityResult with [requestCode]. */
fun Activity.pickImage(requestCode: Int) {
    val pick = Intent(Intent.ACTION_GET_CONTENT)
    pick.type = "image/*"
    startActivityForResult(Intent.createChooser(pick, getString(R.string.app_name)), requestCode)
}

/** The picture behind [uri], or null where it can't be read. */
fun Activity.readBitmap(uri: Uri): Bitmap? {
    return try {
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/** Copies what [uri] holds into the cache folder as [name], for upload. */
fun Activity.copyToCache(uri: Uri, name: String): File {
    val file = File(cacheDir, name)
    contentResolver.openInputStream(uri)!!.use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    }
    return file
}
