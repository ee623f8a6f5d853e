/*
 * Collects a mobile number and an email, checks that the email is filled in and the terms box is
 * ticked, and then sends them through RequiredDetailPresenter.RegisterPhone with the user id and a
 * fixed "Y" flag. The close button only finishes the screen. Up navigation and back both start
 * MainActivity before finishing. A country spinner callback keeps countrySrNo in step with
 * mCountryList.
 */
package com.brilebex.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.GetCountry
import com.brilebex.presenter.RequiredDetailPresenter

class RequiredDetail_Activity : BaseActivity(), AdapterView.OnItemSelectedListener {

    var array_Country: ArrayList<String>? = null
    /**
     * Holds country records in the same order as the spinner entries, so a spinner position reads
     * the matching record.
     */
    var mCountryList: ArrayList<GetCountry>? = null
    /**
     * Holds the serial number of the chosen country; it stays empty until a country is selected.
     */
    var countrySrNo: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_required_detail)

        findViewById<TextView>(R.id.txt_terms_conditions_link)?.setOnClickListener {
            startActivity(Intent(this, LegalActivity::class.java).putExtra(Constants.type, Constants.type_TermsCondition))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }

        findViewById<AppCompatButton>(R.id.btn_close_dialog)?.setOnClickListener {
            finish()
        }

        findViewById<AppCompatButton>(R.id.btn_submit_details)?.setOnClickListener {
            // The email is checked first, so an empty email is reported even when the terms box is
            // also unticked; the mobile number itself is not validated.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_email_forgot).text.toString())) {
                Utils.showMessage(this, getString(R.string.e_email))
            } else if (!findViewById<CheckBox>(R.id.chk_agree).isChecked) {
                Utils.showMessage(this, getString(R.string.e_please_select_terms_confitions))
            } else {
                // The field text is read at tap time, so edits made after an earlier failed submit
                // are picked up.
                RequiredDetailPresenter(this, this).RegisterPhone(Utils.getUserID(this), findViewById<EditText>(R.id.edt_mobile_forgot).text.toString(), findViewById<EditText>(R.id.edt_email_forgot).text.toString(), "Y")
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        return true
    }

    override fun onBackPressed() {
        // After the default back handling, a MainActivity is started, so back lands on the main
        // screen rather than the previous one.
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        when (parent?.id) {
            R.id.spn_country_r -> {
                // A position of -1 (AdapterView.INVALID_POSITION) clears the value; otherwise, for
                // example, position 2 reads mCountryList[2].countrySrNo. A null list or a null
                // field turns into the string "null".
                countrySrNo = if (position != -1)
                    mCountryList?.get(position)?.countrySrNo.toString() else {
                    ""
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
