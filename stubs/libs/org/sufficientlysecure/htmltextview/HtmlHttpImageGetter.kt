// Stand-in for html-textview's HtmlHttpImageGetter (org.sufficientlysecure:html-textview, not
// served): fetches the images of HTML shown in a TextView over HTTP and shows each one, fitted to the
// view's width, once it has arrived.
package org.sufficientlysecure.htmltextview

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import java.net.URL
import java.util.concurrent.Executors

class HtmlHttpImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = UrlDrawable()
        if (source.isNullOrEmpty()) return holder
        executor.execute {
            val bitmap = try {
                URL(source).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            } ?: return@execute
            textView.post {
                val image = BitmapDrawable(textView.resources, bitmap)
                val available = textView.width - textView.paddingLeft - textView.paddingRight
                val scale = if (available > 0 && bitmap.width > available) available.toFloat() / bitmap.width else 1f
                val width = (bitmap.width * scale).toInt()
                val height = (bitmap.height * scale).toInt()
                image.setBounds(0, 0, width, height)
                holder.image = image
                holder.setBounds(0, 0, width, height)
                // Setting the text again lays it out anew around the image's real size.
                textView.text = textView.text
            }
        }
        return holder
    }

    /** Takes the place of an image in the text until the image has been fetched. */
    private class UrlDrawable : BitmapDrawable() {
        var image: Drawable? = null

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }
    }

    private companion object {
        val executor = Executors.newFixedThreadPool(2)
    }
}
