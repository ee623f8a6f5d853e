package com.brilebex.epub

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import com.brilebex.epub.model.locators.ReadLocator
import com.brilebex.epub.ui.activity.FolioActivity
import com.brilebex.epub.util.OnHighlightListener
import com.brilebex.epub.util.ReadLocatorListener

/**
 * Entry point of the EPUB reader. FolioReader.get() returns the one instance; the setters keep
 * the listeners, the position to reopen at and the settings, and openBook starts FolioActivity on
 * the book file. FolioActivity reports back through the listeners kept here.
 */
class FolioReader private constructor() {

    /**
     * Told once the reader screen has closed.
     */
    interface OnClosedListener {
        fun onFolioReaderClosed()
    }

    var config: Config? = null
        private set
    var readLocator: ReadLocator? = null
        private set
    var onHighlightListener: OnHighlightListener? = null
        private set
    var readLocatorListener: ReadLocatorListener? = null
        private set
    var onClosedListener: OnClosedListener? = null
        private set

    fun setOnHighlightListener(listener: OnHighlightListener?): FolioReader {
        onHighlightListener = listener
        return this
    }

    fun setReadLocatorListener(listener: ReadLocatorListener?): FolioReader {
        readLocatorListener = listener
        return this
    }

    /**
     * The position the next openBook starts at; null starts at the beginning of the book.
     */
    fun setReadLocator(locator: ReadLocator?): FolioReader {
        readLocator = locator
        return this
    }

    /**
     * The port a local book server would listen on. This reader reads the EPUB file itself and
     * runs no server, so there is nothing to set.
     */
    fun setPortNumber(portNumber: Int): FolioReader {
        return this
    }

    fun setOnClosedListener(listener: OnClosedListener?): FolioReader {
        onClosedListener = listener
        return this
    }

    /**
     * With overrideConfig false the settings already in use are kept and [config] only fills in
     * when there are none yet.
     */
    fun setConfig(config: Config, overrideConfig: Boolean): FolioReader {
        if (overrideConfig || this.config == null) {
            this.config = config
        }
        return this
    }

    /**
     * Opens the EPUB file at [path]. [bookJson] is the book's BookData as JSON and [language] the
     * app's language code; the reader uses them for the title, the purchase check and the view
     * count.
     */
    fun openBook(path: String, bookJson: String, language: String) {
        val context = appContext!!
        val intent = Intent(context, FolioActivity::class.java)
            .putExtra(FolioActivity.EXTRA_BOOK_PATH, path)
            .putExtra(FolioActivity.EXTRA_BOOK_JSON, bookJson)
            .putExtra(FolioActivity.EXTRA_LANGUAGE, language)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Called by FolioActivity when it closes: tells the closed listener and lets go of the
     * listeners, which are usually the screen that opened the book.
     */
    fun onReaderClosed() {
        val listener = onClosedListener
        onHighlightListener = null
        readLocatorListener = null
        onClosedListener = null
        readLocator = null
        listener?.onFolioReaderClosed()
    }

    /**
     * Keeps the application context for openBook; Android creates it at start-up from its entry
     * in the manifest. It serves no data.
     */
    class ContextProvider : ContentProvider() {
        override fun onCreate(): Boolean {
            appContext = context?.applicationContext
            return true
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
    }

    companion object {
        private var appContext: Context? = null
        private val instance = FolioReader()

        @JvmStatic
        fun get(): FolioReader = instance
    }
}
