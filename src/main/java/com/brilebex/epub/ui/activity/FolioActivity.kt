package com.brilebex.epub.ui.activity

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.databinding.FolioActivityBinding
import com.brilebex.databinding.FolioPageFragmentBinding
import com.brilebex.epub.FolioReader
import com.brilebex.epub.model.locators.ReadLocator
import com.brilebex.language.LocaleManager
import com.brilebex.pojo.BookData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

/**
 * The EPUB reader screen, started by FolioReader.openBook. The book file is unpacked into the
 * cache, its reading order (the OPF spine) read, and each section shown as one page of the pager
 * in a web view. It starts at the position FolioReader holds, reports the position to
 * FolioReader's ReadLocatorListener whenever it goes to the background, and tells the
 * OnClosedListener when it closes. A paid book that the user has not bought and did not write
 * shows the unpaid notice instead of its pages.
 */
class FolioActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_BOOK_PATH = "com.brilebex.epub.BOOK_PATH"
        const val EXTRA_BOOK_JSON = "com.brilebex.epub.BOOK_JSON"
        const val EXTRA_LANGUAGE = "com.brilebex.epub.LANGUAGE"
    }

    private lateinit var binding: FolioActivityBinding
    private var bookSrNo = ""

    /** Hrefs of the sections as the OPF names them, in reading order. */
    private var hrefs: List<String> = emptyList()

    /** The unpacked section files, in the same order as [hrefs]. */
    private var sectionFiles: List<File> = emptyList()

    private val pages = SparseArray<FolioPageFragmentBinding>()
    private var startLocator: ReadLocator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FolioActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val book = Gson().fromJson(intent.getStringExtra(EXTRA_BOOK_JSON), BookData::class.java) ?: BookData()
        bookSrNo = book.BookSrNo.toString()
        binding.toolbar.title =
            if (intent.getStringExtra(EXTRA_LANGUAGE) == LocaleManager.LANGUAGE_ENGLISH && !book.BookTitleEN.isNullOrEmpty())
                book.BookTitleEN
            else
                book.BookTitle

        if (book.BookCharge == Constants.bookCharge_P && !Utils.isPurchased(this, book) && !Utils.isMine(this, book.UserID.toString())) {
            binding.llUnpaid.visibility = View.VISIBLE
            return
        }
        binding.llUnpaid.visibility = View.GONE

        // A saved position of another book is not used.
        startLocator = FolioReader.get().readLocator?.takeIf { it.bookId == null || it.bookId == bookSrNo }
        ePubPresenter(this, this).addBookViewCount(Utils.getUserID(this), bookSrNo, Utils.getDeviceUniqId(this))

        val path = intent.getStringExtra(EXTRA_BOOK_PATH).toString()
        lifecycleScope.launch {
            val loaded = try {
                withContext(Dispatchers.IO) { openEpub(File(path)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showMessage(this@FolioActivity, getString(R.string.m_somthing_went_wrong_please_try_again_later))
                finish()
                return@launch
            }
            hrefs = loaded.map { it.first }
            sectionFiles = loaded.map { it.second }
            binding.folioPageViewPager.adapter = SectionAdapter()
            val start = startLocator?.href?.let { hrefs.indexOf(it) } ?: -1
            if (start > 0) binding.folioPageViewPager.currentItem = start
        }
    }

    override fun onPause() {
        super.onPause()
        if (hrefs.isEmpty()) return
        val position = binding.folioPageViewPager.currentItem
        val webView = pages.get(position)?.folioWebView
        val height = if (webView != null) webView.contentHeight * resources.displayMetrics.density else 0f
        val progression = if (webView != null && height > webView.height)
            (webView.scrollY / (height - webView.height)).toDouble().coerceIn(0.0, 1.0)
        else 0.0
        FolioReader.get().readLocatorListener?.saveReadLocator(
            ReadLocator(bookSrNo, hrefs[position], System.currentTimeMillis(), progression)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) FolioReader.get().onReaderClosed()
    }

    /**
     * Unpacks the book into the cache and returns its sections in reading order as pairs of
     * (href in the OPF, unpacked file).
     */
    private fun openEpub(epub: File): List<Pair<String, File>> {
        val dir = File(cacheDir, "epub/" + epub.nameWithoutExtension)
        dir.deleteRecursively()
        ZipFile(epub).use { zip ->
            for (entry in zip.entries()) {
                val out = File(dir, entry.name)
                // Entries that would land outside the book's folder are skipped.
                if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) continue
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                }
            }
        }

        var opfPath = ""
        File(dir, "META-INF/container.xml").inputStream().use { input ->
            parse(input) { parser ->
                if (parser.name == "rootfile" && opfPath.isEmpty()) {
                    opfPath = parser.getAttributeValue(null, "full-path").orEmpty()
                }
            }
        }
        val opf = File(dir, opfPath)
        val manifest = HashMap<String, String>()
        val spine = ArrayList<String>()
        opf.inputStream().use { input ->
            parse(input) { parser ->
                when (parser.name) {
                    "item" -> manifest[parser.getAttributeValue(null, "id").orEmpty()] =
                        parser.getAttributeValue(null, "href").orEmpty()
                    "itemref" -> spine.add(parser.getAttributeValue(null, "idref").orEmpty())
                }
            }
        }
        val base = opf.parentFile ?: dir
        return spine.mapNotNull { id -> manifest[id] }.map { href -> href to File(base, Uri.decode(href)) }
    }

    /** Calls [onStartTag] for every start tag of the XML document, names without prefix. */
    private fun parse(input: InputStream, onStartTag: (XmlPullParser) -> Unit) {
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(input, null)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) onStartTag(parser)
        }
    }

    /** One page per section; a page is folio_page_fragment with the section in its web view. */
    private inner class SectionAdapter : PagerAdapter() {

        override fun getCount(): Int = sectionFiles.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean =
            view === (`object` as FolioPageFragmentBinding).root

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = FolioPageFragmentBinding.inflate(layoutInflater, container, false)
            page.webViewPager.visibility = View.GONE
            page.scrollSeekbar.visibility = View.GONE
            page.indicatorLayout.visibility = View.GONE
            page.loadingView.visibility = View.VISIBLE

            val webView = page.folioWebView
            webView.settings.allowFileAccess = true
            webView.settings.textZoom = 100 + ((FolioReader.get().config?.fontSize ?: 2) - 2) * 25
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    page.loadingView.visibility = View.GONE
                    val locator = startLocator
                    if (locator != null && locator.href == hrefs[position]) {
                        // The saved position is used once, on the page it belongs to.
                        startLocator = null
                        view.post {
                            val height = view.contentHeight * resources.displayMetrics.density - view.height
                            if (height > 0) view.scrollTo(0, (height * locator.progression).toInt())
                        }
                    }
                }
            }
            webView.loadUrl(Uri.fromFile(sectionFiles[position]).toString())

            container.addView(page.root)
            pages.put(position, page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val page = `object` as FolioPageFragmentBinding
            container.removeView(page.root)
            page.folioWebView.destroy()
            pages.remove(position)
        }
    }
}
