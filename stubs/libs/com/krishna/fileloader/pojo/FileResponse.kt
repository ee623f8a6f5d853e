// Stand-in for File-Loader's FileResponse (com.github.kk121:File-Loader, not served): the loaded
// result.
package com.krishna.fileloader.pojo

class FileResponse<T>(val body: T)
