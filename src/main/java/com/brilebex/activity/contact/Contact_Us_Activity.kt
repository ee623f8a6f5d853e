/*
 * Shows a contact form, prefilled with the stored profile email, and sends its five fields through
 * Contact_Us_Presenter once validate passes. onCreate wires the submit button, and each tap reads
 * the fields afresh from the views. Only after validate succeeds does the tap build a new
 * presenter, with this activity as both arguments, and call submit. The up arrow goes through
 * onBackPressed, so both ways out behave the same.
 */
package com.brilebex.activity.contact

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.presenter.contact.Contact_Us_Presenter

class Contact_Us_Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.l_contact_us))
        // With no stored profile, the email field starts empty.
        findViewById<EditText>(R.id.edt_email_cu).setText(Session.getUserProfile(this)?.email?.toString().orEmpty())
        // When a profile email is present, the field is locked to it, so the user cannot edit what is submitted.
        findViewById<EditText>(R.id.edt_email_cu).isEnabled = findViewById<EditText>(R.id.edt_email_cu).text.isEmpty()
        // Each tap builds a new presenter with the current field text; submit takes mobile last,
        // after message, which is not the order validate checks them in.
        findViewById<AppCompatButton>(R.id.submit_cu).setOnClickListener {
            if (validate())
                Contact_Us_Presenter(this, this).submit(
                    findViewById<EditText>(R.id.edt_name_cu).text.toString(),
                    findViewById<EditText>(R.id.edt_email_cu).text.toString(),
                    findViewById<EditText>(R.id.edt_subject_cu).text.toString(),
                    findViewById<EditText>(R.id.edt_message_cu).text.toString(),
                    findViewById<EditText>(R.id.edt_mobile_cu).text.toString()
                )
        }
    }

    /**
     * Checks name, email, mobile, mobile length, subject, then message, and shows only the first
     * failure's message; returns true only when every check passes. All checks use trimmed text,
     * so whitespace-only input counts as empty.
     */
    fun validate(): Boolean {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_name_cu).text.toString().trim())) {
            Utils.showMessage(this, getString(R.string.e_name))
        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_email_cu).text.toString().trim())) {
            Utils.showMessage(this, getString(R.string.e_email))
        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_mobile_cu).text.toString().trim())) {
            Utils.showMessage(this, getString(R.string.e_mobile))
        } else if (findViewById<EditText>(R.id.edt_mobile_cu).text.toString().trim().length < 10) {
            Utils.showMessage(this, getString(R.string.i_mobile_number))
        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_subject_cu).text.toString().trim())) {
            Utils.showMessage(this, getString(R.string.e_subject))
        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_message_cu).text.toString().trim())) {
            Utils.showMessage(this, getString(R.string.e_message))
        } else {
            return true
        }
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Up navigation reuses the back-press path and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
