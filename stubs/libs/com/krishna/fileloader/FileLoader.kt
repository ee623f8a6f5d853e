// Stand-in for File-Loader's FileLoader (com.github.kk121:File-Loader, not served): downloads a URL
// with OkHttp on a background thread into a folder of the app's storage and reports the file to the
// listener on the main thread.
package com.krishna.fileloader

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class FileLoader private constructor(private val context: Context) {
    private var uri: String? = null
    private var directoryName = ""
    private var directoryType = DIR_INTERNAL

    fun load(uri: String?): FileLoader {
        this.uri = uri
        return this
    }

    /** The folder to save into, inside the app's files (DIR_INTERNAL) or cache (DIR_CACHE) storage. */
    fun fromDirectory(directoryName: String, directoryType: Int): FileLoader {
        this.directoryName = directoryName
        this.directoryType = directoryType
        return this
    }

    fun asFile(listener: FileRequestListener<File>) {
        val request = FileLoadRequest(uri, directoryName, directoryType)
        val appContext = context.applicationContext
        Thread {
            val result: Any = try {
                download(appContext, request)
            } catch (e: Exception) {
                e
            }
            main.post {
                if (result is File) listener.onLoad(request, FileResponse(result))
                else listener.onError(request, result as Throwable)
            }
        }.start()
    }

    private fun download(context: Context, request: FileLoadRequest): File {
        val url = request.uri ?: throw IllegalArgumentException("No URL to load")
        val root = if (request.directoryType == DIR_CACHE) context.cacheDir else context.filesDir
        val dir = File(root, request.directoryName)
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
        val name = Uri.parse(url).lastPathSegment?.takeIf { it.isNotEmpty() } ?: url.hashCode().toString()
        val target = File(dir, name)
        val part = File(dir, "$name.part")
        // The file is always fetched anew here, even when an earlier call already saved it, unlike
        // File-Loader, which reuses a saved file unless the load is told to force the network.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("Empty response for $url")
            part.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        if (target.exists()) target.delete()
        if (!part.renameTo(target)) throw IOException("Cannot save $target")
        return target
    }

    companion object {
        const val DIR_INTERNAL = 1
        const val DIR_CACHE = 2

        private val client = OkHttpClient()
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun with(context: Context): FileLoader = FileLoader(context)
    }
}
