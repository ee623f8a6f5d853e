package com.brilebex.activity

import android.os.Bundle

import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityFaqAnswerBinding
import com.brilebex.presenter.FAQ_Detail_Presenter

/**
 * One question and its answer, chosen by the "FaqID" extra. The presenter sets the question and
 * hands the answer's HTML to setData.
 */
class FAQAns_Activity : BaseActivity() {
    private lateinit var binding: ActivityFaqAnswerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqAnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        FAQ_Detail_Presenter(this, this).getFAQList(
            Utils.getCurrentLanguage(this),
            Constants.device_Type,
            "Y",
            intent.getStringExtra("FaqID").toString()
        )
    }

    /**
     * The answer is HTML, so it is shown in the web view rather than as plain text.
     */
    fun setData(answer: String) {
        binding.webviewFaq.loadDataWithBaseURL(null, answer, "text/html", "UTF-8", null)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
