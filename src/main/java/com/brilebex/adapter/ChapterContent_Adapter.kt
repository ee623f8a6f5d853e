/*
 * Renders each chapter as HTML in one TextView per row, with the chapter title as a centred
 * heading above its content. setHtmlTextView parses the markup, using PicassoImageGetter for
 * images and HtmlTagHandler for extra tags. makeLinkClickable then swaps each URL span for a
 * ClickableSpan that sends the decoded link to Utils.linkRedirection along with the
 * ReadeBooksActivity. LinkMovementMethod is what lets those spans receive taps.
 */
package com.brilebex.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.HtmlTagHandler
import com.brilebex.application.PicassoImageGetter
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.pojo.NextChapterData

import android.net.Uri
import java.util.ArrayList

class ChapterContent_Adapter(val mContext: Context, val mBookData: BookData, val mList: ArrayList<ChaptersByBook>, val mNextChapterData: NextChapterData,val mView : ReadeBooksActivity ) : RecyclerView.Adapter<ChapterContent_Adapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reba_chapter_content: TextView = itemView.findViewById(R.id.reba_chapter_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_ebook_content_preview,
                        parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A chapter with null or empty content is skipped. The TextView is cleared so no earlier
            // text remains.
            if (mList.get(position).chapterContent != null && mList.get(position).chapterContent.toString().isNotEmpty()) {
                // For example, title One and content <p>x</p> become <center><h1><b>One
                // </b></h1></center><br><p>x</p><br><br><br>, and the three trailing breaks leave
                // space after each chapter.
                setHtmlTextView(holder.reba_chapter_content, "<center><h1><b>" + mList.get(position).chapterTitle + " </b></h1></center><br>" + mList.get(position).chapterContent.toString() + "<br>" + "<br>" + "<br>")
            } else {
                holder.reba_chapter_content.setText("")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setHtmlTextView(textview: TextView, html: String) {
        val sequence: Spanned
        val strBuilder: SpannableStringBuilder

        // Android N and newer take parsing flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This flag ends paragraph blocks with a single line break instead of the blank line
            // used by the default mode.
            sequence = Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, PicassoImageGetter(textview), HtmlTagHandler())
        } else {
            sequence = Html.fromHtml(html, PicassoImageGetter(textview), HtmlTagHandler())
        }
        strBuilder = SpannableStringBuilder(sequence)
        // The builder is a copy of sequence, so both have the same length and this range covers
        // the whole text.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textview.setText(strBuilder)
        } else {
            // Below N the unmodified parsed text is shown, so its links keep plain URLSpan
            // behaviour and never reach the handler made in makeLinkClickable.
            textview.setText(sequence)
        }
        textview.setMovementMethod(LinkMovementMethod.getInstance())
    }

    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // The new span copies the old span's start, end and flags, so it covers exactly the same
        // text.
        val start: Int = strBuilder.getSpanStart(span)
        val end: Int = strBuilder.getSpanEnd(span)
        val flags: Int = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            public override fun onClick(view: View) {
                // Decode the link and hand it to the app's own redirection
                var url_link = span.url
                // Decodes %xx escapes; '+' stays as is and a malformed escape does not throw.
                url_link = Uri.decode(url_link.toString())
                Utils.linkRedirection(url_link.toString(), mView, true);
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        // Removing the URLSpan leaves only the new span on that range, so a tap runs
        // linkRedirection alone.
        strBuilder.removeSpan(span)
    }


}
