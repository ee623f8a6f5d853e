package com.brilebex.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.databinding.DailogChangePasswordBinding

// What several screens share: leaving the account, the change-password dialog and the quantity
// dialog of a printed (POD) copy.

/**
 * Ends the social sign-in the user came with (Facebook and Firebase, or Firebase for Google),
 * clears the session and leaves only the login screen in the task.
 */
fun Activity.signOutToLogin() {
    val provider = Session.getUserProfile(this)?.oauth_provider
    if (provider == Constants.facebook) {
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
    } else if (provider == Constants.google) {
        FirebaseAuth.getInstance().signOut()
    }
    Session.clearSession(this)
    startActivity(
        Intent(this, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    )
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    finish()
}

/**
 * Shows the change-password dialog. The old and new passwords are required, the new one has at
 * least 8 characters and the confirmation matches it; only then are the three handed to [send].
 */
fun Activity.showChangePasswordDialog(send: (old: String, new: String, confirm: String) -> Unit): AlertDialog {
    val dialogBinding = DailogChangePasswordBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
    dialogBinding.btnCloseDialog.setOnClickListener { dialog.dismiss() }
    dialogBinding.btnChangePassword.setOnClickListener {
        val old = dialogBinding.edtOldPassword.text.toString().trim()
        val new = dialogBinding.edtNewPassword.text.toString().trim()
        val confirm = dialogBinding.edtCondirmPassword.text.toString().trim()
        if (old.isEmpty() || new.isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_password))
        } else if (new.length < 8) {
            Utils.showMessage(this, getString(R.string.i_password_length))
        } else if (confirm.isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_confirm_password))
        } else if (new != confirm) {
            Utils.showMessage(this, getString(R.string.i_password))
        } else {
            send(old, new, confirm)
        }
    }
    return dialog
}

/**
 * Asks how many printed copies of [title] go to the cart (1 to 10), with the POD [rules] above
 * when there are any, and hands the quantity to [add].
 */
fun Activity.showPodQuantityDialog(title: String?, rules: CharSequence?, add: (quantity: String) -> Unit) {
    val view = layoutInflater.inflate(R.layout.dialog_pod_qty, null)
    val dialog = AlertDialog.Builder(this).setView(view).create()
    view.findViewById<TextView>(R.id.txt_pod_title)?.text = title
    val rulesView = view.findViewById<TextView>(R.id.txt_pod_rules)
    if (rules != null) rulesView?.text = rules else rulesView?.visibility = View.GONE
    val quantities = ArrayList<String>()
    for (i in 1..10) quantities.add(i.toString())
    val spinner = view.findViewById<Spinner>(R.id.spnPodQty)
    val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, quantities)
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinner?.adapter = spinnerAdapter
    view.findViewById<View>(R.id.cancel_pod)?.setOnClickListener { dialog.dismiss() }
    view.findViewById<View>(R.id.add_to_cart_pod)?.setOnClickListener {
        val qty = spinner?.selectedItem?.toString()?.toIntOrNull()
        if (qty == null || qty <= 0) {
            Utils.showMessage(this, getString(R.string.l_quantity))
        } else {
            dialog.dismiss()
            add(qty.toString())
        }
    }
    dialog.show()
}
