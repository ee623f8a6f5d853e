/*
 * Shows a sheet dialog announcing a new app version: it renders an HTML message with clickable
 * links and offers update and exit buttons. Callers use show() to set the window context, the
 * hosting MainActivity and the force flag, run a configuration lambda (typically setText), and
 * display the sheet. onViewCreated later reads msg and isForceUpdate, so both must be set before
 * the view is created. The update button opens the store page for the activity's package and then
 * asks the activity to exit. Links inside the message are routed through Utils.linkRedirection
 * with mActivity.
 */
package com.brilebex.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import androidx.appcompat.widget.AppCompatButton
import com.maxkeppeler.sheets.core.Sheet
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.application.HtmlTagHandler
import com.brilebex.application.PicassoImageGetter
import com.brilebex.application.Utils

class AppUpdate : Sheet() {
    /**
     * When true, onViewCreated hides the exit button and turns off dismissing by tapping outside
     * the sheet, so the update button is the only way forward.
     */
    var isForceUpdate: Boolean = false
    var mActivity: MainActivity? = null
    var txt_whats_new: TextView? = null
    var btn_exit: AppCompatButton? = null
    var btn_update: AppCompatButton? = null
    /**
     * HTML rendered into txt_whats_new; it stays empty unless setText runs before the view is
     * created.
     */
    var msg: String = ""

    override fun onCreateLayoutView(): View {
        return LayoutInflater.from(activity)
            .inflate(R.layout.dialog_new_update, null)
    }

    fun setText(data: String) {
        this.msg = data
    }

    override val dialogTag: String get() {
        return "AppUpdate"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txt_whats_new = view.findViewById(R.id.txt_whats_new)
        btn_exit = view.findViewById(R.id.btn_exit)
        btn_update = view.findViewById(R.id.btn_update)

        displayButtonsView(false)
        displayButtonPositive(false)
        displayCloseButton(true)

        // The `!!` throws if the inflated layout has no txt_whats_new view.
        setHtmlTextView(txt_whats_new!!, msg)

        btn_exit?.setOnClickListener { this.dismiss() }
        // The sheet is dismissed before the store launch is tried. exitFromApp is reached only
        // when a launch did not fail twice, because the inner catch returns from the listener
        // instead.
        btn_update?.setOnClickListener { this.dismiss()
            try {
                mActivity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity?.packageName)
                    )
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (anfe: ActivityNotFoundException) {
                try {
                    mActivity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity?.packageName)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    return@setOnClickListener
                }
            }

            mActivity?.exitFromApp()
        }

        // Both branches are needed because this reads isForceUpdate each time the view is created.
        if (isForceUpdate) {
            btn_exit?.visibility = View.GONE
            cancelableOutside(false)
        } else {
            btn_exit?.visibility = View.VISIBLE
            cancelableOutside(true)
        }
    }

    /**
     * Sets the window context and width and applies func without showing the sheet, and without
     * setting mActivity or the force flag.
     */
    fun build(
        ctx: Context,
        width: Int? = null,
        func: AppUpdate.() -> Unit
    ): AppUpdate {
        windowContext = ctx
        this.width = width
        func(this)
        return this
    }

    fun show(
        ctx: Context,
        mView: MainActivity,
        isForce: Boolean,
        width: Int? = null,
        func: AppUpdate.() -> Unit
    ): AppUpdate {
        windowContext = ctx
        this.mActivity = mView
        this.isForceUpdate = isForce
        this.width = width
        // func runs after the fields are set, so the lambda can read or override them before
        // show() displays the sheet.
        func(this)
        this.show()
        return this
    }

    /**
     * Parses the HTML with Picasso-loaded images and the custom tag handler, then replaces every
     * URLSpan through makeLinkClickable. On API 24 and above,
     * FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH separates paragraphs with a single line break.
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

        // Below API 24 the parsed sequence is displayed rather than the builder, so there the
        // original URLSpans remain in the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textview.text = strBuilder
        } else {
            textview.text = sequence
        }
        // LinkMovementMethod is what delivers taps to the spans; without it, clicks on links do
        // nothing.
        textview.movementMethod = LinkMovementMethod.getInstance()
        textview.isSelected = true
    }

    /**
     * Copies the URLSpan's start, end and flags so the new ClickableSpan covers exactly the same
     * characters. The old span is removed only after the new one is attached.
     */
    protected fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                // Percent escapes are decoded as UTF-8 and '+' stays, so "a%20b+c" becomes "a b+c".
                val url = Uri.decode(span.url)

                // Depends on mActivity, which only show() assigns.
                Utils.linkRedirection(url.toString(), mActivity!!, true)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
