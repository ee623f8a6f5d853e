// Stand-in for html-textview's OnClickATagListener (org.sufficientlysecure:html-textview, not
// served): told which link of an HtmlTextView was tapped.
package org.sufficientlysecure.htmltextview

import android.view.View

interface OnClickATagListener {
    fun onClick(widget: View?, href: String?)
}
