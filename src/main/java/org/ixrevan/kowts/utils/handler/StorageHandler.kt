/*
 * Writes a bitmap as a JPEG at full quality into a Pictures subfolder named after the app's label,
 * so the gallery lists it. The route depends on the Android version it runs on. From Android 10 it
 * inserts a MediaStore row and streams the image into that row's uri. Before Android 10 it writes
 * a file into the public Pictures directory and asks the media scanner to index it. An exception
 * on either route is printed and the method returns false.
 */
package org.ixrevan.kowts.utils.handler

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

// saves pictures where the device's gallery shows them
object StorageHandler {

    /**
     * Saves bitmap as a JPEG named fileName in Pictures/<app name>. Returns whether it was written.
     * Before Android 10 this needs the storage permission (Permissions).
     */
    fun storeBitmap(activity: Activity, bitmap: Bitmap, fileName: String): Boolean {
        // The folder takes the label the launcher shows rather than the package name, so both
        // routes put the image in the same visible folder.
        val folder = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder)
                }
                val resolver = activity.contentResolver
                // A null uri from insert means no row was created, so false is returned with
                // nothing to clean up.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                val written = resolver.openOutputStream(uri)?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                } ?: false
                // If the stream cannot open or compress fails, the row just inserted is deleted so
                // no empty entry is left in the gallery.
                if (!written) resolver.delete(uri, null, null)
                written
            } else {
                @Suppress("DEPRECATION")
                val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder)
                // The save stops here if the folder is still missing after mkdirs, before
                // FileOutputStream would throw on a missing parent.
                if (!directory.exists() && !directory.mkdirs()) return false
                val file = File(directory, fileName)
                // The scan below runs whatever compress returned, and the result is reported only
                // after the scan request.
                val written = FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
                // The media scanner adds the file to the gallery.
                MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
                written
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
