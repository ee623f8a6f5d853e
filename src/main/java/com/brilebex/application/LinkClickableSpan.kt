/*
 * Clickable span built from a URLSpan. On tap it percent-decodes the span's URL and passes it to
 * Utils.linkRedirection with the flag set to true.
 */
package com.brilebex.application

import android.content.Context
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.net.Uri

class LinkClickableSpan(private val span: URLSpan, private val context: Context) : ClickableSpan() {
    override fun onClick(view: View) {
        val url = Uri.decode(span.url.toString())
        Utils.linkRedirection(url.toString(), context, true)
    }

}
