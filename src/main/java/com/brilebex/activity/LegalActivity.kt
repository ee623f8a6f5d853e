/*
 * Shows one of three legal texts picked by an int extra. onCreate enables the Up button, sets the
 * matching title and asks a Legal presenter, built with this activity twice, to load that content.
 * MyWebViewClient keeps link navigation inside its WebView and reports load errors as a Toast.
 */
package com.brilebex.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.databinding.ActivityLegalBinding
import com.brilebex.presenter.Legal

class LegalActivity : BaseActivity() {
    private var binding:ActivityLegalBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegalBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val actionBar = supportActionBar
        // showing the back button in action bar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra reads as 0. If no constant matches, the title is left unchanged and no
        // Legal call is made.
        if (intent.getIntExtra(Constants.type, 0) == Constants.type_TermsCondition) {
            supportActionBar?.title = getString(R.string.l_terms_conditions)
            Legal(this, this).TermData()
        } else if (intent.getIntExtra(Constants.type, 0) == Constants.type_PrivacyPolicy) {
            supportActionBar?.title = getString(R.string.l_privacy_policy)
            Legal(this, this).PrivacyPolicyData()
        } else if (intent.getIntExtra(Constants.type, 0) == Constants.type_AboutUs) {
            supportActionBar?.title = getString(R.string.l_about_us)
            Legal(this, this).AboutUsData()
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Holds the Activity only to give the error Toast a context.
     */
    class MyWebViewClient(private val activity:Activity) : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url: String = request?.url.toString()
            view?.loadUrl(url)
            return true
        }

        /**
         * String-based overload with the same in-view loading, used where the request-based one is
         * not called.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            webView.loadUrl(url)
            return true
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // The message shows the error object's toString; the load is not retried.
            Toast.makeText(activity, "Got Error! $error", Toast.LENGTH_SHORT).show()
        }
    }

}
