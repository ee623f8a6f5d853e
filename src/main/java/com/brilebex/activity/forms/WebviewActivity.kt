package com.brilebex.activity.forms

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.MainActivity
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityWebviewBinding

/**
 * Shows the page given in the "PDFFileLink" extra inside the app: links found in chapter and
 * column texts, POD tracking pages and the web forms opened from shared links. "ShareLink" = "N"
 * hides the share action; "FromApp" = "Y" marks an in-app start, so Back only closes the screen.
 */
class WebviewActivity : BaseActivity() {

    var mLink: String = ""
    var isShareLink: Boolean = true
    var isNotificationRedirectFlag: Boolean = false

    private var binding: ActivityWebviewBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.app_name)

        if (intent.getStringExtra("PDFFileLink") != null && intent.getStringExtra("PDFFileLink").toString().isNotEmpty()) {
            mLink = intent.getStringExtra("PDFFileLink").toString()
        }
        if (intent.getStringExtra("ShareLink") != null && intent.getStringExtra("ShareLink").toString() == "N") {
            isShareLink = false
        }
        // A screen that starts its own task was opened from a link, so leaving it returns to the
        // dashboard; an in-app start ("FromApp" = "Y") always just closes.
        isNotificationRedirectFlag = isTaskRoot
        if (intent.getStringExtra("FromApp") != null && intent.getStringExtra("FromApp").equals("Y")) {
            isNotificationRedirectFlag = false
        }

        val webView: WebView = binding!!.root
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        // Pages and their redirects stay inside this screen.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title != null && title.isNotEmpty()) {
                    supportActionBar?.title = title
                }
            }
        }

        if (mLink.isNotEmpty()) {
            if (Utils.verifyAvailableNetwork(this)) {
                webView.loadUrl(mLink)
            } else {
                Utils.showMessage(this, getString(R.string.m_no_internet_connection_try_again))
            }
        } else {
            Utils.showMessage(this, getString(R.string.m_somthing_went_wrong_please_try_again_later))
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isShareLink) {
            menuInflater.inflate(R.menu.share_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            Utils.sharingLink(this, mLink)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        closeScreen()
        return true
    }

    /**
     * Back first walks the page history of the web view; only the first page closes the screen.
     */
    override fun onBackPressed() {
        if (binding != null && binding!!.root.canGoBack()) {
            binding!!.root.goBack()
        } else {
            closeScreen()
        }
    }

    fun closeScreen() {
        if (isNotificationRedirectFlag) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
        finish()
    }

    override fun onDestroy() {
        binding?.root?.destroy()
        super.onDestroy()
    }
}
