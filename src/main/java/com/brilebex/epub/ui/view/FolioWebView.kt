package com.brilebex.epub.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Web view that renders one XHTML section of the book.
 */
class FolioWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
