// Stand-in for AREditor's AREditText (com.chinalwb:are, not served): an EditText whose styled text
// goes out and comes in as HTML.
package com.chinalwb.are

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class AREditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** The current text, spans and images included, as HTML. */
    val html: String
        get() = text?.let { Html.toHtml(it, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE) } ?: ""

    /**
     * Replaces the text with the given HTML, rendered as styled text. The line breaks that close the
     * last paragraph are left out, so that HTML read back from [html] does not grow at each round.
     */
    fun fromHtml(html: String) {
        val styled = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
        while (styled.isNotEmpty() && styled[styled.length - 1] == '\n') styled.delete(styled.length - 1, styled.length)
        setText(styled)
        setSelection(styled.length)
    }
}
