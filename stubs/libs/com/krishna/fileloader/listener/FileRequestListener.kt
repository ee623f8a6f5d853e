// Stand-in for File-Loader's FileRequestListener (com.github.kk121:File-Loader, not served): told on
// the main thread whether a download succeeded.
package com.krishna.fileloader.listener

import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest

interface FileRequestListener<T> {
    fun onLoad(fileLoadRequest: FileLoadRequest, fileResponse: FileResponse<T>)

    fun onError(fileLoadRequest: FileLoadRequest, throwable: Throwable)
}
