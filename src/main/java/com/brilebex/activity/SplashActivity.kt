/*
 * Shows a splash screen that plays a bundled intro video and then sends the user to the main
 * screen if logged in, or to login otherwise. When stored POST and GET API values already exist,
 * the video starts at once and SplashPresenter is called. Otherwise the FCM token is fetched and
 * saved, and the runtime permission check must pass before the video plays. When the video ends,
 * redirectActivity runs unless both API values are present and redirction is false; in that case
 * only redirctionFromInside is set. Branch is started in onStart and restarted in onNewIntent, and
 * a returned desktop_url sends the user to that link instead.
 */
package com.brilebex.activity

import android.Manifest
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.VideoView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.BranchJson
import com.brilebex.presenter.SplashPresenter

import io.branch.referral.Branch
import io.branch.referral.BranchError

import org.json.JSONObject

class SplashActivity : BaseActivity(), Branch.BranchReferralInitListener {

    var mContext: Context? = null
    /**
     * Read only by the video completion listener: when true, the end of the video leads straight
     * to redirectActivity.
     */
    var redirction = false
    /**
     * Set to true when the video ends while both API values are stored and redirction is still
     * false, so the video finished without navigating anywhere.
     */
    var redirctionFromInside = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        val crashlytics = FirebaseCrashlytics.getInstance()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        setContentView(R.layout.activity_splash)

        val branch = Branch.getAutoInstance(this@SplashActivity)

        Session.setRecentShowAtBottom(this, false)
        Session.setRecentShowAtBottomAudio(this, false)


        // Both stored API values must be non-empty to take the fast path. If either is empty, as
        // on a first launch, the token is fetched and permissions are checked before the intro
        // plays.
        if (Session.getPostAPI(this).isNotEmpty() && Session.getGetAPI(this).isNotEmpty()) {
            loadIntro()
            SplashPresenter(this, this@SplashActivity).getAPI()
        } else {
            // The token arrives asynchronously, so loadMain below runs before it is saved. A
            // failed task stores nothing.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                Session.setNotificationToken(this@SplashActivity, token)


            })
            loadMain()
        }

    }

    fun loadIntro() {
        // android.resource URIs address a raw resource inside this package by its numeric id.
        val uri: Uri = Uri.parse("android.resource://$packageName/${R.raw.brilebex}")
        findViewById<VideoView>(R.id.videoView).setVideoURI(uri)
        findViewById<VideoView>(R.id.videoView).setOnCompletionListener {
            if (redirction) {
                redirectActivity()
            } else {
                // The stored API values are checked again at completion time, since they may have
                // been set while the video was playing.
                if (Session.getPostAPI(this).isNotEmpty() && Session.getGetAPI(this).isNotEmpty()) {
                    redirctionFromInside = true
                } else {
                    redirectActivity()
                }
            }
        }
        // Places the video surface above the activity window so the layout does not draw over it.
        findViewById<VideoView>(R.id.videoView).setZOrderOnTop(true)
        findViewById<VideoView>(R.id.videoView).start()
        findViewById<VideoView>(R.id.videoView).visibility = View.VISIBLE
    }

    /**
     * On Android M and later, loadIntro runs here only if checkPermission finds every permission
     * already granted. Otherwise onRequestPermissionsResult decides what happens next. Earlier
     * versions grant permissions at install time and play the video immediately.
     */
    fun loadMain() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                loadIntro()
            }
        } else {
            loadIntro()
        }
    }

    fun redirectActivity() {
        if (Utils.isLogin(this)) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        finish()
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun checkPermission(): Boolean {
        val writeSt = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val notification = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
        )
        val listPermissionsNeeded: MutableList<String> = ArrayList()

        if (writeSt != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }


        if (notification != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    listPermissionsNeeded.toTypedArray(),
                    Utils.REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String?>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Utils.REQUEST_ID_MULTIPLE_PERMISSIONS -> {
                // Both keys are first set to granted, so a permission that was not part of this
                // request cannot count as denied.
                val perms: MutableMap<String, Int> = java.util.HashMap()
                // Initialize the map with both permissions
                perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

                perms[Manifest.permission.POST_NOTIFICATIONS] = PackageManager.PERMISSION_GRANTED
                // Fill with actual results from user
                if (grantResults.isNotEmpty()) {
                    // permissions and grantResults are parallel arrays. Each entry in permissions
                    // is asserted non-null.
                    for (i in permissions.indices) perms[permissions[i]!!] = grantResults[i]
                    // On Android R and later, one granted permission is enough to play the intro.
                    // Below R this test is always false, so control moves to the checks below.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && perms[Manifest.permission.POST_NOTIFICATIONS] == PackageManager.PERMISSION_GRANTED)) {
                        loadIntro()
                    } else if (perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] != PackageManager.PERMISSION_GRANTED && perms[Manifest.permission.POST_NOTIFICATIONS] != PackageManager.PERMISSION_GRANTED) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ActivityCompat.shouldShowRequestPermissionRationale(
                                        this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                        ) {
                            showDialogOK(getString(R.string.m_permission_required))
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                            ) {
                                //Show an explanation to the user *asynchronously* -- don't block this thread waiting for the user's response! After the user sees the explanation, try again to request the permission.
                                showDialogOK(getString(R.string.m_permission_required))
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ActivityCompat.shouldShowRequestPermissionRationale(
                                            this,
                                            Manifest.permission.POST_NOTIFICATIONS
                                    )
                            ) {
                                //Show an explanation to the user *asynchronously* -- don't block this thread waiting for the user's response! After the user sees the explanation, try again to request the permission.
                                showDialogOK(getString(R.string.m_permission_required))
                            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            this,
                                            Manifest.permission.POST_NOTIFICATIONS
                                    )
                            ) {
                                //Show an explanation to the user *asynchronously* -- don't block this thread waiting for the user's response! After the user sees the explanation, try again to request the permission.
                                showDialogOK(getString(R.string.m_permission_required))
                            } else {
                                // No rationale applies, which can mean the user chose not to be
                                // asked again, so the user is sent to system settings instead of
                                // being asked again.
                                showDialogExplain(getString(R.string.m_need_permission))
                            }
                        }
                    } else {
                        loadIntro()
                    }
                }
            }
        }
    }

    /**
     * OK calls checkPermission again, which requests whatever is still missing and returns control
     * to onRequestPermissionsResult. Cancel closes the splash.
     */
    private fun showDialogOK(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.l_Ok)) { _, _ -> checkPermission() }
        builder.setNegativeButton(
                getString(R.string.l_Cancel)
        ) { _, _ -> finish() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showDialogExplain(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(message)
        // Opens the system app-details page for the package named in the URI, where permissions
        // can be granted by hand.
        builder.setPositiveButton(getString(R.string.l_Ok)) { _, _ ->
            startActivity(
                    Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.brilebex")
                    )
            )
        }
        builder.setNegativeButton(
                getString(R.string.l_Cancel)
        ) { _, _ -> finish() }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onStart() {
        super.onStart()

        // Branch init
        Branch.sessionBuilder(this)
                .withCallback(this)
                .withData(if (intent != null) intent.data else null)
                .init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is called first so later reads of intent see the new link before Branch
        // re-initialises.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(this).reInit()
    }

    /**
     * Runs only when Branch reports no error. The referring parameters are converted into a
     * BranchJson, and a non-empty desktop_url is handed to Utils.linkRedirection, after which the
     * splash is finished so the normal redirect does not also run from this screen.
     */
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error == null) {

            var mpojo = Gson().fromJson(referringParams.toString(), BranchJson::class.java)
            if (mpojo.desktop_url != null && mpojo.desktop_url.toString().length > 0) {
                Utils.linkRedirection(mpojo.desktop_url.toString(), this, false)
                finish()
            }
        }
    }
}
