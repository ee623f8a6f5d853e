// Stand-in for File-Loader's FileLoadRequest (com.github.kk121:File-Loader, not served): what was
// asked to be loaded, and where to.
package com.krishna.fileloader.request

class FileLoadRequest(val uri: String?, val directoryName: String, val directoryType: Int)
