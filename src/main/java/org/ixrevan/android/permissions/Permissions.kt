package org.ixrevan.android.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and reports the answer to a callback instead of to the activity's
 * onRequestPermissionsResult. The callback gets (denied, granted): the permission's name in the
 * one that applies and null in the other.
 */
object Permissions {

    private const val TAG = "org.ixrevan.android.permissions.request"

    /**
     * Permission to write pictures to shared storage. From Android 10 apps store their own media
     * without it, so it counts as granted there.
     */
    fun askWriteExternalStoragePermission(activity: Activity, callback: (denied: String?, granted: String?) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback(null, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        ask(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, callback)
    }

    private fun ask(activity: Activity, permission: String, callback: (denied: String?, granted: String?) -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(null, permission)
            return
        }
        // The answer reaches a fragment without a view that the activity hosts for the request.
        val host = activity as? FragmentActivity
        if (host == null) {
            callback(permission, null)
            return
        }
        host.runOnUiThread {
            if (host.isFinishing || host.supportFragmentManager.isStateSaved) {
                callback(permission, null)
                return@runOnUiThread
            }
            val request = PermissionRequestFragment()
            request.arguments = Bundle().apply { putString(PermissionRequestFragment.PERMISSION, permission) }
            request.callback = callback
            host.supportFragmentManager.beginTransaction().add(request, TAG).commitNow()
        }
    }

    /**
     * Asks for one permission when created, hands the answer to callback and removes itself. A
     * fragment the system recreates has lost its callback and only removes itself.
     */
    class PermissionRequestFragment : Fragment() {

        var callback: ((denied: String?, granted: String?) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val permission = arguments?.getString(PERMISSION) ?: ""
            callback?.invoke(if (granted) null else permission, if (granted) permission else null)
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permission = arguments?.getString(PERMISSION)
            if (callback == null || permission == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            if (savedInstanceState == null) {
                launcher.launch(permission)
            }
        }

        companion object {
            const val PERMISSION = "permission"
        }
    }
}
