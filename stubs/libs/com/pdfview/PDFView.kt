// Stand-in for PDFView (com.dmitryborodin:pdfview-android, not served): shows the pages of a PDF
// file one below the other, each drawn at the view's width by Android's PdfRenderer as it scrolls
// into sight.
package com.pdfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import java.io.File

/**
 * This stub is a plain scrolling list with no zoom, unlike the library's PDFView, which lets the
 * user pinch-zoom the pages.
 */
class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs) {

    private var file: File? = null
    private var renderer: PdfRenderer? = null

    fun fromFile(file: File): PDFView {
        this.file = file
        return this
    }

    fun show() {
        close()
        val pdf = file ?: return
        renderer = PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY))
        adapter = PageAdapter(renderer!!)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        close()
    }

    private fun close() {
        adapter = null
        renderer?.close()
        renderer = null
    }

    private inner class PageAdapter(private val pdf: PdfRenderer) : BaseAdapter() {
        override fun getCount() = pdf.pageCount

        override fun getItem(position: Int): Any = position

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView as? ImageView ?: ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
            }
            val width = parent.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
            pdf.openPage(position).use { page ->
                val bitmap = Bitmap.createBitmap(width, maxOf(1, width * page.height / page.width), Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                view.setImageBitmap(bitmap)
            }
            return view
        }
    }
}
