// Stand-in for html-textview's HtmlTextView (org.sufficientlysecure:html-textview, not served): a
// TextView that shows HTML with its images and tappable links; a set OnClickATagListener takes the
// taps, otherwise a link opens as usual.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var onClickATagListener: OnClickATagListener? = null

    /**
     * Trailing line breaks that Html.fromHtml leaves after the last block stay in the text in this
     * stub. The library's HtmlTextView removes trailing whitespace by default.
     */
    fun setHtml(html: String, imageGetter: Html.ImageGetter?) {
        val text = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null))
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(LinkSpan(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(text)
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setOnClickATagListener(listener: OnClickATagListener?) {
        onClickATagListener = listener
    }

    private inner class LinkSpan(private val link: URLSpan) : ClickableSpan() {
        override fun onClick(widget: View) {
            val listener = onClickATagListener
            if (listener != null) listener.onClick(widget, link.url) else link.onClick(widget)
        }
    }
}
