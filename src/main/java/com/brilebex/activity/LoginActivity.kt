/*
 * Runs the login screen, offering manual email and password sign-in, Google sign-in and Facebook
 * sign-in, plus a language picker. onCreate inflates the layout, reads the language labels, builds
 * the Google client, starts the FCM token request and wires every click listener. Each path ends
 * in Login(...).Login with an email, a password or social id, names and firebaseToken, so a login
 * that finishes before the token task completes sends the empty initial token. Google results
 * return through loginResultLauncher, or through onActivityResult for RC_SIGN_IN, and Facebook
 * results return through callbackManager, which onActivityResult feeds. Session keeps the install,
 * emergency and login flags across launches, and these decide whether the language sheet opens,
 * whether Google sign-in starts by itself and which flag onResume keeps.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.options.DisplayMode
import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet
import com.brilebex.R
import com.brilebex.adapter.LoginBannerPageAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityLoginBinding
import com.brilebex.pojo.FacebookJson
import com.brilebex.presenter.Login

import java.util.Arrays
import java.util.Locale
import java.util.Timer

import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing OnConnectionFailedListener lets onConnectionFailed report Google Play Services
 * connection errors as a message.
 */
class LoginActivity : BaseActivity(), GoogleApiClient.OnConnectionFailedListener {
    val mContext: Context = this
    private lateinit var binding: ActivityLoginBinding
    /**
     * onActivityResult compares against this code, while loginResultLauncher needs no request code
     * at all.
     */
    val RC_SIGN_IN = 1
    lateinit var gso: GoogleSignInOptions
    var callbackManager: CallbackManager? = null
    var flagReference: String? = null
    var loginButton: LoginButton? = null
    var btn_google: SignInButton? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private val WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
    var firebaseAuth: FirebaseAuth? = null
    var usertask: FirebaseUser? = null
    /**
     * Starts empty and is filled only when the FCM token task succeeds; every Login call reads it
     * at the moment of the call.
     */
    var firebaseToken = ""
    var dots: Array<ImageView?> = arrayOfNulls(0)
    var slideList = ArrayList<String>()
    var slider_current_position = 0
    private var selectedSheetStyle: SheetStyle? = null
    var current_posstion = -1
    var sliderTimer = Timer()
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * bn through mr hold the option labels for the language sheet, and onCreate appends a check
     * mark to the one that matches the device locale.
     */
    var bn = ""
    var en = ""
    var gu = ""
    var hi = ""
    var mr = ""
    /**
     * Holds the language name shown in txtLanguage and in the sheet title; it stays empty when the
     * device locale is none of the five handled codes.
     */
    var language = ""
    var mTypeDialog: AlertDialog? = null
    var bannerPageAdapter: LoginBannerPageAdapter? = null
    /**
     * Falls back to DIALOG and is used only while Session has no install flag, that is, on the
     * first run.
     */
    private val sheetStyle2: SheetStyle
        get() = selectedSheetStyle ?: SheetStyle.DIALOG

    /*Facebook Config*/
    var profileTracker: ProfileTracker? = null
    var accessTokenTracker: AccessTokenTracker? = null
    /*Facebook Config*/
    var dotscount = 0
    var mSliderList: ArrayList<String>? = null

    /**
     * Falls back to BOTTOM_SHEET and is used once the install flag exists.
     */
    private val sheetStyle: SheetStyle
        get() = if (selectedSheetStyle == null) {
            SheetStyle.BOTTOM_SHEET
        } else selectedSheetStyle!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bn = getString(R.string.l_bengali)
        en = getString(R.string.l_english)
        gu = getString(R.string.l_gujarati)
        hi = getString(R.string.l_hindi)
        mr = getString(R.string.l_marathi)
        loginButton = findViewById(R.id.login_button)
        btn_google = findViewById(R.id.btn_google)


        Login(mContext, this).getSliderData()

        // Email is requested because firebaseAuthWithGoogle refuses any account without one.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(WEB_CLIENT_ID)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        firebaseAuth = FirebaseAuth.getInstance()

        // The token arrives asynchronously; a failed task returns early and leaves firebaseToken
        // empty, while a success also stores the token in Session.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            firebaseToken = task.result!!

            Session.setNotificationToken(this@LoginActivity, firebaseToken)
        }
        signInAction()


        // This local value shadows the language field, which is why the branches below assign
        // this.language. Example: with device locale "hi", this.language becomes l_hindi_only and
        // the hi label gets " ✅", so the sheet marks Hindi.
        val language = Locale.getDefault().language
        if (language.toString().equals("en")) {
            this.language = getString(R.string.l_english_only)
            en = getString(R.string.l_english) + " ✅"
        } else if (language.toString().equals("gu")) {
            this.language = getString(R.string.l_gujarati_only)
            gu = getString(R.string.l_gujarati) + " ✅"
        } else if (language.toString().equals("bn")) {
            this.language = getString(R.string.l_bengali_only)
            bn = getString(R.string.l_bengali) + " ✅"
        } else if (language.toString().equals("hi")) {
            this.language = getString(R.string.l_hindi_only)
            hi = getString(R.string.l_hindi) + " ✅"
        } else if (language.toString().equals("mr")) {
            this.language = getString(R.string.l_marathi_only)
            mr = getString(R.string.l_marathi) + " ✅"
        }
        binding.txtLanguage.setText(this.language)

        // reload is started but not awaited, so usertask keeps the user object as it was when
        // read.
        usertask = firebaseAuth?.getCurrentUser();
        usertask?.reload()

        // Switches panels only when one of them is shown; isShown also needs every ancestor to be
        // visible, so if neither panel passes that check the click does nothing.
        binding.txtLoginType.setOnClickListener {
            if (binding.llManual.isShown) {
                binding.llManual.visibility = View.GONE
                binding.llSocial.visibility = View.VISIBLE
                binding.txtLoginType.text = getString(R.string.l_exisitng_user)
            } else {
                if (binding.llSocial.isShown) {
                    binding.llSocial.visibility = View.GONE
                    binding.llManual.visibility = View.VISIBLE
                    binding.txtLoginType.text = getString(R.string.l_continue_with_social)
                }
            }
        }

        // A null install flag marks the first run, so the sheet opens at once and cannot be
        // dismissed by tapping outside it.
        if (Session.getAppInstall(mContext) == null) {
            openLanguagePopup()
        }

        binding.txtLanguage.setOnClickListener {
            openLanguagePopup()
        }

        binding.termsConditions.setOnClickListener {
            startActivity(
                Intent(this, LegalActivity::class.java)
                    .putExtra(Constants.type, Constants.type_TermsCondition)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }

        binding.privacyPolicy.setOnClickListener {
            startActivity(
                Intent(this, LegalActivity::class.java)
                    .putExtra(Constants.type, Constants.type_PrivacyPolicy)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }

        // A new CallbackManager is created on each click, before the login starts, because
        // onActivityResult forwards Facebook results to whichever manager is current.
        loginButton?.setOnClickListener {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))
            LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val token = result.accessToken;
                        val activity = this@LoginActivity
                        // This first Graph request only checks that the reply has an "id"; the
                        // names and email come from a second request in handleFacebookAccessToken.
                        // A null object throws at !!, and the catch shows the generic message.
                        val request = GraphRequest.newMeRequest(token) { `object`, response ->
                            try {
                                if (`object`!!.has("id")) {
                                    handleFacebookAccessToken(result.accessToken)
                                } else {
                                    Utils.showMessage(activity, `object`.toString())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Utils.showMessage(activity, "Something went wrong please try again!!!")
                            }
                        }
                        val parameters = Bundle()
                        parameters.putString("fields", "name,email,id,picture.type(large)")
                        request.parameters = parameters
                        request.executeAsync()
                    }

                    override fun onCancel() {
                        Utils.showMessage(this@LoginActivity, "Cancel")
                    }

                    override fun onError(error: FacebookException) {
                        Utils.showMessage(this@LoginActivity, error.message.toString())
                    }
                })
        }
        // The launcher is registered in onCreate because registerForActivityResult must run before
        // the activity is started; results other than RESULT_OK, such as a cancelled picker, are
        // ignored without a message.
        val loginResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) { // There are no request codes
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // getResult throws ApiException when sign-in failed, which the catch below
                    // turns into a message.
                    val account = task.getResult(
                        ApiException::class.java
                    )
                    if (account != null) {
                        firebaseAuthWithGoogle(account)
                    } else {
                        Utils.showMessage(this, "Google data not found!!!L")
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    Utils.showMessage(this, "Google sign in failed!!L")

                }
            }
        }


        // mGoogleApiClient is passed as it stands to clearDefaultAccountAndReconnect; the sign-in
        // intent comes from mGoogleSignInClient, as for the Google card.
        btn_google?.setOnClickListener {
            mGoogleApiClient?.clearDefaultAccountAndReconnect()
            mGoogleSignInClient?.let {
                loginResultLauncher.launch(it.signInIntent)
            }
        }

        // On later launches the Google picker opens by itself after 1000 ms; signOut comes first
        // so the account chooser is shown again, but it is not awaited before launch.
        if (Session.getAppInstall(mContext) != null) {
            Utils.showProgressDialog(mContext, false)
            delayHandler.postDelayed({
                // Clear the previous sign-in session before signing in again
                mGoogleSignInClient?.let {
                    Utils.hideProgressDialog()
                    it.signOut()
                    loginResultLauncher.launch(it.signInIntent)
                }

            }, 1000)
        }

        binding.imgGoogle.setOnClickListener {
            mGoogleSignInClient?.let {
                loginResultLauncher.launch(it.signInIntent)
            }
        }

        // The Facebook image only clicks the login_button view, so it reuses the listener set on
        // loginButton above.
        binding.imgFacebook.setOnClickListener {
            binding.loginButton.performClick()
        }

        // When the emergency flag is "Y", the stored emergency profile is copied into the user
        // profile and the flag is reset to "N" so this runs once; then MainActivity starts and
        // this screen finishes.
        if (Session.getEmergency(mContext) != null && Session.getEmergency(mContext).toString().equals("Y")) {
            Session.setUserProfile(mContext, Session.getUserProfileEmergency(mContext)!!)
            Session.setEmergency(mContext, "N")
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }


    }

    /**
     * Handles both Facebook results, through callbackManager, and Google results sent with
     * RC_SIGN_IN; the outer catch covers anything callbackManager throws.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
            if (requestCode == RC_SIGN_IN) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(
                        ApiException::class.java
                    )
                    if (account != null) {
                        firebaseAuthWithGoogle(account)
                    } else {
                        Utils.showMessage(this, "Google data not found!!!")
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    Utils.showMessage(this, "Google sign in failed!! ")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.showMessage(this, "Google sign in failed!!! ")
        }
    }

    /**
     * Sends a social login with an empty password, flag_Social and provider google. A null given
     * name becomes an empty string and a missing or empty family name becomes ".", so an account
     * with only a given name is sent with "." as its last name.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        try {
            if (acct.getEmail() != null && acct.getEmail().toString().length > 0) {

                Login(this, this).Login(
                    acct.getEmail().toString(),
                    "",
                    Constants.flag_Social,
                    Constants.google,
                    acct.getId().toString(),
                    acct.getGivenName().orEmpty(),
                    if (acct.getFamilyName() != null && acct.getFamilyName().toString().length > 0)
                        acct.getFamilyName().toString()
                    else
                        ".",
                    firebaseToken.toString()
                )
            } else {
                Utils.showMessage(
                    this,
                    "Something went wrong with google sign in please try again!!!"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.showMessage(this, "Something went wrong please try again!!!")
        }
    }

    /**
     * Adds the connection result's error message to the text shown to the user.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        try {
            Utils.showMessage(this, "Google Play Services error!!!" + connectionResult.errorMessage);
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.showMessage(this, "Something went wrong please try again!!!! ")
        }
    }

    /**
     * Asks for first_name, last_name, email and id, then maps the JSON reply onto FacebookJson
     * with Gson. Only a non-empty email leads to the social login; otherwise a non-cancelable
     * dialog explains that an email is required.
     */
    internal fun handleFacebookAccessToken(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token, object : GraphRequest.GraphJSONObjectCallback {
            override fun onCompleted(`object`: JSONObject?, response: GraphResponse) {
                try {
                    if (`object` == null) {
                        Utils.showMessage(this@LoginActivity, "Something went wrong please try again!!!")
                        return
                    }
                    val facebookJson = Gson().fromJson(`object`.toString(), FacebookJson::class.java)
                    if (facebookJson.email != null && facebookJson.email.toString().length > 0) {
                        val firstName = facebookJson.first_name
                        val lastName = facebookJson.last_name
                        val email = facebookJson.email
                        val id = facebookJson.id.toString()

                        Login(this@LoginActivity, this@LoginActivity)
                            .Login(
                                email.toString(),
                                "",
                                Constants.flag_Social,
                                Constants.facebook,
                                id.toString(),
                                firstName.toString(),
                                lastName.toString(),
                                firebaseToken.toString()
                            )
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder(this@LoginActivity)
                            .setTitle(getString(R.string.app_name))
                            .setMessage(
                                "Data not found!!!" +
                                        " Email must required for login into brilebex app!!  - "
                            )
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.l_Ok)) { dialog1: DialogInterface?, which1: Int -> dialog1!!.dismiss() }
                            .show()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
        val parameters = Bundle()
        parameters.putString("fields", "first_name,last_name,email,id")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Opens SignupActivity with the same slide animation as the legal pages, without finishing
     * this screen.
     */
    fun signUp(view: View){
        startActivity(
            Intent(this,SignupActivity::class.java)
        );
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }

    /**
     * Fields are trimmed before the check, so spaces alone count as empty. Email is checked first,
     * so when both fields are empty only the email message appears; the result is true only when
     * both fields have text.
     */
    fun validate(): Boolean {

        if (binding.edtEmail.text.toString().trim().length == 0) {
            Utils.showMessage(mContext, getString(R.string.e_email))
        } else if (binding.edtPassword.text.toString().trim().length == 0) {
            Utils.showMessage(mContext, getString(R.string.e_password))
        } else {
            return true
        }
        return false
    }

    /**
     * The manual login sends the trimmed email and password, leaving the flag, provider, id and
     * both names as empty strings.
     */
    fun onLoginClick(view: View) {
        if (view.id == R.id.btn_Login) {
            if (validate()) {
                Login(
                    this,
                    this
                ).Login(
                    binding.edtEmail.text.toString().trim(),
                    binding.edtPassword.text.toString().trim(), "", "", "", "", "",
                    firebaseToken.toString()
                )
            }
        }

    }

    /**
     * Passes the chosen code to Utils.setLanguageDefault, with false as its second argument.
     */
    fun changeLanguage(language: String) {
        Utils.setLanguageDefault(language, false, this)

    }

    override fun onResume() {
        super.onResume()
        flagReference = intent.getStringExtra(Constants.flag_Reference)

        // If the session already holds a non-empty login flag, it wins and flagReference takes its
        // value. Otherwise the intent's flag is saved to the session, and a missing extra is
        // stored as an empty string.
        if (Session.getLoginFlag(mContext) != null && Session.getLoginFlag(mContext)!!.length > 0) {
            // Example: the session holds "A" and the intent carries "B", so flagReference becomes
            // "A"; with an empty session and no extra, the session stores "".
            if (flagReference != null && flagReference.toString().length > 0 && Session.getLoginFlag(
                    mContext
                )!!.equals(flagReference.toString())
            ) {

            } else {
                flagReference = Session.getLoginFlag(mContext).toString()
            }
        } else {
            Session.setLoginFlag(mContext, flagReference.orEmpty())
        }

    }

    /**
     * Removing pending callbacks stops the delayed Google sign-in from launching after the
     * activity is destroyed, and the slider timer is cancelled for the same reason.
     */
    override fun onDestroy() {
        delayHandler.removeCallbacksAndMessages(null)
        sliderTimer.cancel()
        super.onDestroy()
    }

    /**
     * On API 21 to 25 only, the override configuration is replaced by the current resources
     * configuration, keeping the uiMode that was asked for.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 25 && overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * The title joins l_language with the current language name. On the first run the sheet uses
     * the dialog style with no close button; later it is a bottom sheet with a close icon.
     */
    fun openLanguagePopup() {
        val message =
            getString(R.string.l_language) + " - " + (language)
        OptionsSheet().show(this@LoginActivity) {
            if (Session.getAppInstall(mContext) != null) {
                style(sheetStyle)
            } else {
                style(sheetStyle2)
            }
            displayMode(DisplayMode.LIST)

            setTheme(R.style.BottomSheetSignNightTheme)
            // Title
            title(message)
            // Close Button
            if (Session.getAppInstall(mContext) != null) {
                closeIconButton(iconButton = IconButton(R.drawable.ic_close))
            } else {
                cancelableOutside(false)
            }

            // Actions for each option index

            with(
                Option(bn), Option(en), Option(gu), Option(hi), Option(mr)
            )
            // The index follows the order of the options above (bn, en, gu, hi, mr). Reordering
            // either list without the other selects the wrong language. A pick ends the first run.
            onPositive { index: Int, option: Option ->
                Session.setAppInstall(mContext, "Y")
                // Example: choosing the fourth option gives index 3 and applies language_Hindi.
                // The install flag is saved before the switch, so later launches skip the
                // automatic sheet.
                when (index) {
                    0 -> changeLanguage(Constants.language_Bengoli)
                    1 -> changeLanguage(Constants.language_English)
                    2 -> changeLanguage(Constants.language_Gujarati)
                    3 -> changeLanguage(Constants.language_Hindi)
                    4 -> changeLanguage(Constants.language_Marathi)

                }
            }
        }

    }

    fun signInAction() {
    }

    fun showPopup(v: View) {
    }


}
