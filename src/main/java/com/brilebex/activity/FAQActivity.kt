package com.brilebex.activity

import android.os.Bundle

import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityFaqBinding
import com.brilebex.presenter.FAQPresenter

/**
 * The list of questions. FAQPresenter fills rv_common, and a tap opens FAQAns_Activity.
 */
class FAQActivity : BaseActivity() {
    private lateinit var binding: ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only the app's active questions are asked for; the language travels in the request
        // header.
        FAQPresenter(this, this).getFAQList(
            Utils.getCurrentLanguage(this),
            Constants.device_Type,
            "Y"
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
