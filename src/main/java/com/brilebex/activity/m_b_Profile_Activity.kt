package com.brilebex.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter

import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityOwnProfileBinding
import com.brilebex.databinding.DialogChangeEmailBinding
import com.brilebex.presenter.ProfilePresenter

import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * The user's own profile: names, email (changed through an emailed code), phone, birth date,
 * gender, address, about text and picture, plus the change-password dialog. The fields start from
 * the stored profile, which ProfilePresenter refreshes from the server.
 */
class m_b_Profile_Activity : BaseActivity() {
    private lateinit var binding: ActivityOwnProfileBinding

    /**
     * Builds the code dialog; ProfilePresenter shows it once the server has sent the code.
     */
    var builder: AlertDialog.Builder? = null

    /**
     * The code dialog. Its OK button is taken over as soon as the presenter stores the shown
     * dialog here, so a wrong code leaves the dialog open for another try.
     */
    var mTypeDialog: AlertDialog? = null
        set(value) {
            field = value
            value?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { verifyEmail() }
        }

    /**
     * The change-password dialog; the presenter closes it once the password is changed.
     */
    var mAlertDialog: AlertDialog? = null

    /**
     * File name of the uploaded picture, sent with the profile.
     */
    var profilePicture: String = ""

    private var otpBinding: DialogChangeEmailBinding? = null
    private val genders = arrayOf("Male", "Female")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOwnProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_my_account)

        val genderAdapter = ArrayAdapter(this, R.layout.spinner_text_view, genders)
        genderAdapter.setDropDownViewResource(R.layout.spinner_text_view)
        binding.spnGender.setAdapter(genderAdapter)

        showProfile()
        ProfilePresenter(this, this).UserProfileData(Utils.getUserID(this))

        // The send-code button is offered only while the typed email differs from the stored one.
        binding.edtEmailPro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnSendOTP.visibility =
                    if (s.toString().trim() != oldEmail()) View.VISIBLE else View.GONE
            }
        })
        binding.btnSendOTP.setOnClickListener { sendEmailOTP() }

        binding.edtBirthDatePro.isFocusable = false
        binding.edtBirthDatePro.setOnClickListener { pickBirthDate() }

        binding.imgMyProfile.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }

        binding.btnChangePassword.setOnClickListener { openChangePassword() }

        binding.btnSubmitProfile.setOnClickListener {
            if (validate()) {
                // Enabled again by the presenter when the reply arrives.
                binding.btnSubmitProfile.isEnabled = false
                ProfilePresenter(this, this).updateProfile(
                    Constants.flag_UPDATE,
                    binding.edtFirstNamePro.text.toString().trim(),
                    binding.edtFirstNameInEngPro.text.toString().trim(),
                    binding.edtLastNamePro.text.toString().trim(),
                    binding.edtLastNameInEngPro.text.toString().trim(),
                    // Only a verified address is saved; a typed one waits for its code.
                    oldEmail(),
                    binding.edtPhoneNumberPro.text.toString().trim(),
                    binding.edtBirthDatePro.text.toString().trim(),
                    selectedGender(),
                    binding.edtAddress1Pro.text.toString().trim(),
                    binding.edtAddress2Pro.text.toString().trim(),
                    // The address has no country, state, city or ZIP fields here, and the
                    // presenter does not send them.
                    "", "", "", "",
                    binding.edtAboutMePro.text.toString().trim(),
                    profilePicture
                )
            }
        }
    }

    private fun showProfile() {
        val profile = Session.getUserProfile(this) ?: return
        binding.edtFirstNamePro.setText(profile.firstName)
        binding.edtFirstNameInEngPro.setText(profile.firstNameEN)
        binding.edtLastNamePro.setText(profile.lastName)
        binding.edtLastNameInEngPro.setText(profile.lastNameEN)
        binding.edtEmailPro.setText(profile.email)
        binding.btnSendOTP.visibility = View.GONE
        binding.edtPhoneNumberPro.setText(profile.cell_number)
        binding.edtBirthDatePro.setText(profile.getDOB())
        binding.edtAddress1Pro.setText(profile.addressLine1)
        binding.edtAddress2Pro.setText(profile.addressLine2)
        binding.edtAboutMePro.setText(profile.about_me)
        profilePicture = profile.profile_pic ?: ""
        val gender = genders.indexOfFirst { it.equals(profile.gender.toString(), true) }
        if (gender >= 0) {
            // Position 0 of the spinner is its hint, so the list starts at 1.
            binding.spnGender.setSelection(gender + 1)
        }
        if (profile.userImagePath != null && profile.userImagePath.toString().isNotEmpty()) {
            Utils.loadImageCircle(profile.userImagePath.toString(), binding.imgMyProfile)
        }
    }

    private fun oldEmail(): String = Session.getUserProfile(this)?.email ?: ""

    private fun selectedGender(): String {
        val position = binding.spnGender.selectedItemPosition - 1
        return if (position in genders.indices) genders[position] else Session.getUserProfile(this)?.gender ?: ""
    }

    private fun validate(): Boolean {
        val english = Utils.getCurrentLanguage(this) == Constants.language_English
        if (binding.edtFirstNamePro.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_first_name))
        } else if (!english && binding.edtFirstNameInEngPro.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_first_name_in_english))
        } else if (binding.edtLastNamePro.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_last_name))
        } else if (!english && binding.edtLastNameInEngPro.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_last_namein_english))
        } else {
            return true
        }
        return false
    }

    private fun sendEmailOTP() {
        val newEmail = binding.edtEmailPro.text.toString().trim()
        if (newEmail.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
            Utils.showMessage(this, getString(R.string.e_email))
            return
        }
        // A fresh dialog view each time, since a view can belong to one dialog only.
        otpBinding = DialogChangeEmailBinding.inflate(layoutInflater)
        builder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.app_name))
            .setView(otpBinding!!.root)
            .setPositiveButton(getString(R.string.l_Ok), null)
            .setNegativeButton(getString(R.string.l_Cancel), null)
        ProfilePresenter(this, this).SendEmailOTP(newEmail, oldEmail())
    }

    private fun verifyEmail() {
        val code = otpBinding?.edtOtp?.text.toString().trim()
        if (code.isNotEmpty()) {
            ProfilePresenter(this, this).VerifyEmailOTP(binding.edtEmailPro.text.toString().trim(), oldEmail(), code)
        }
    }

    private fun pickBirthDate() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            binding.edtBirthDatePro.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    private fun openChangePassword() {
        mAlertDialog = showChangePasswordDialog { old, new, confirm ->
            ProfilePresenter(this, this).ChangePassword(Utils.getUserID(this), old, new, confirm)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data?.data != null) {
            try {
                val file = copyToCache(data.data!!, "profile_image")
                // Enabled again by the presenter once the upload ends.
                binding.btnSubmitProfile.isEnabled = false
                ProfilePresenter(this, this).uploadImage(Utils.compressImage(this, file))
            } catch (e: Exception) {
                binding.btnSubmitProfile.isEnabled = true
                e.printStackTrace()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val PICK_IMAGE = 1501
    }
}
