/*
 * Displays an HTML string in a sheet dialog with a close button and no action buttons, turning
 * each embedded link into a tap handled by Utils.linkRedirection. show() records ctx both as the
 * window context and as mContext, runs the configuration lambda (where setText supplies msg), and
 * then shows the sheet. onViewCreated then renders msg. Link taps rely on mContext, which only
 * show() assigns.
 */
package com.brilebex.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.maxkeppeler.sheets.core.Sheet
import com.brilebex.R
import com.brilebex.application.HtmlTagHandler
import com.brilebex.application.PicassoImageGetter
import com.brilebex.application.Utils
import android.net.Uri

class CustomSheet : Sheet() {
    var txt_html_text: TextView? = null
    var mContext: Context? = null
    /**
     * HTML to render; the empty default produces an empty text view.
     */
    var msg: String = ""

    override fun onCreateLayoutView(): View {
        return LayoutInflater.from(activity)
            .inflate(R.layout.layout_textview, null)
    }

    fun setText(data: String) {
        this.msg = data
    }

    override val dialogTag: String get() {
        return "CustomSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txt_html_text = view.findViewById(R.id.txt_html_text)

        displayButtonsView(false)
        displayButtonPositive(false)
        displayCloseButton(true)

        // Renders whatever msg holds when the view is created, so setText must run inside the
        // show() lambda or earlier.
        setHtmlTextView(txt_html_text!!, msg)
    }

    /**
     * Configures the window context and width without displaying the sheet or setting mContext.
     */
    fun build(
        ctx: Context,
        width: Int? = null,
        func: CustomSheet.() -> Unit
    ): CustomSheet {
        windowContext = ctx
        this.width = width
        func(this)
        return this
    }

    fun show(
        ctx: Context,
        width: Int? = null,
        func: CustomSheet.() -> Unit
    ): CustomSheet {
        windowContext = ctx
        this.mContext = ctx
        this.width = width
        func(this)
        this.show()
        return this
    }

    /**
     * Parses the HTML with Picasso-loaded images and the custom tag handler, and on API 24 and
     * above joins paragraphs with single line breaks. Each URLSpan is then swapped for a
     * ClickableSpan on a copy, which is what gets displayed.
     */
    fun setHtmlTextView(textview: TextView, html: String) {

        val imageGetter = PicassoImageGetter(textview)

        val sequence: Spanned

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sequence = Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, imageGetter, HtmlTagHandler())
        } else {
            sequence = Html.fromHtml(html, imageGetter, HtmlTagHandler())
        }

        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(
            0,
            sequence.length,
            URLSpan::class.java
        )

        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }

        // All versions show the builder with the replaced link spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textview.text = strBuilder
        } else {
            textview.text = strBuilder
        }
        // LinkMovementMethod lets the ClickableSpans receive taps.
        textview.movementMethod = LinkMovementMethod.getInstance()
        textview.isSelected = true
    }

    protected fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan
    ) {
        // The span's range and flags are read before it is removed so the replacement keeps the
        // same position and behaviour.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                // Uri.decode turns percent escapes into UTF-8 characters, so "x%2Fy" becomes
                // "x/y".
                val url = Uri.decode(span.url)

                Utils.linkRedirection(url.toString(), mContext!!, true)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
