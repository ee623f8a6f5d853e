/*
 * Paginates text into styled page strings. Each word is measured with a TextPaint, words are
 * packed into lines no wider than pageWidth, and lines are packed into pages no taller than
 * pageHeight. Text flows from append through appendText and appendWord into the current line,
 * which appendLineToPage moves into the current page. The running widths, heights and builders
 * persist across append calls, and getPages returns a snapshot without resetting them.
 */
package com.brilebex.application

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.StyleSpan
import androidx.annotation.IntRange

class PageSplitterOld(
    @IntRange(from = 0) private val pageWidth: Int,
    @IntRange(from = 0) private val pageHeight: Int,
    lineSpacingMultiplier: Float,
    @IntRange(from = 0) private val lineSpacingExtra: Int,

    ) {
    private var currentLineHeight: Int = 0
    private var currentLineWidth: Int = 0
    private var pageContentHeight: Int = 0
    private var textLineHeight: Int = 0
    private var currentLine = SpannableStringBuilder()
    private var currentPage = SpannableStringBuilder()


    private val lineSpacingMultiplier =lineSpacingMultiplier

    /*
     * List of final pages with contents
     */
    private val pages = ArrayList<CharSequence>()

    /**
     * Splits the text at line breaks and appends it paragraph by paragraph
     */
    fun append(text: String, textPaint: TextPaint) {
        // Line height comes from the paint's recommended spacing. For example, multiplier 1.2,
        // spacing 20 and extra 4 give ceil(24 + 4) = 28 pixels. It is recomputed on each append,
        // so each call uses its own paint's height.
        textLineHeight = Math.ceil(
            (lineSpacingMultiplier * textPaint.getFontMetrics(null)
                    + lineSpacingExtra).toDouble()
        ).toInt()
        val paragraphs = text.split("\n".toRegex())
        // Every paragraph except the last is followed by a forced line break. Empty text still
        // yields one empty paragraph.
        for (paragraphIndex in 0 until paragraphs.size - 1) {
            val paragraph: String = paragraphs.get(paragraphIndex)
            appendText(paragraph, textPaint)
            appendNewLine()
        }
        appendText(paragraphs.get(paragraphs.size - 1), textPaint)
    }

    /*
    * Split the text into single words and add it word by word
    * */
    private fun appendText(text: String, textPaint: TextPaint) {
        val words = text.split(" ")
        for (wordIndex in 0 until words.size - 1) {
            // The trailing space is measured as part of the word, so line widths include the gaps.
            appendWord(words[wordIndex] + " ", textPaint)
        }
        appendWord(words[words.size - 1], textPaint)
    }

    private fun appendNewLine() {
        currentLine!! .append("\n")
        checkForPageEnd()
        appendLineToPage(textLineHeight)
    }

    private fun checkForPageEnd() {
        // This runs before the pending line is added, so a page closes as soon as that line would
        // push it past pageHeight.
        if ((pageContentHeight + currentLineHeight) > pageHeight) {
            pages.add(currentPage)
            currentPage = SpannableStringBuilder()
            pageContentHeight = 0
        }
    }

    private fun appendWord(appendedText: String, textPaint: TextPaint) {
        val textWidth = Math.ceil(textPaint.measureText(appendedText).toDouble()).toInt()
        // With pageWidth 300, a line at 250 and a word of 60 give 310, so the line is committed
        // and the word starts a new one. An empty line always takes the word, even one wider than
        // the page.
        if (currentLineWidth > 0 && (currentLineWidth + textWidth) >= pageWidth) {
            checkForPageEnd()
            appendLineToPage(textLineHeight)
        }
        appendTextToLine(appendedText, textPaint, textWidth)
    }


    private fun appendLineToPage(textLineHeight: Int) {
        currentPage.append(currentLine)
        pageContentHeight += currentLineHeight
        currentLine = SpannableStringBuilder()
        // The next line counts at full line height even before it holds any text.
        currentLineHeight = textLineHeight
        currentLineWidth = 0
    }

    private fun appendTextToLine(appendedText: String, textPaint: TextPaint, textWidth: Int) {
        currentLineHeight = Math.max(currentLineHeight, textLineHeight)
        currentLine.append(renderToSpannable(appendedText, textPaint))
        currentLineWidth += textWidth
    }

    fun getPages(): List<CharSequence> {
        // Works on copies and leaves the splitter's state untouched, so appending can continue
        // after this call.
        val retPages = ArrayList<CharSequence>(pages)

        var lastPage = SpannableStringBuilder(currentPage)
        if ((pageContentHeight + currentLineHeight) > pageHeight) {
            retPages.add(lastPage)
            lastPage = SpannableStringBuilder()
        }
        lastPage.append(currentLine)
        retPages.add(lastPage)
        return retPages
    }

    private fun renderToSpannable(text: String, textPaint: TextPaint): SpannableString {
        val spannableString = SpannableString(text)
        if (textPaint.isFakeBoldText) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, spannableString.length, 0
            )
        }
        return spannableString
    }


}
