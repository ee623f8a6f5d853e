/*
 * Holds the server's base endpoint strings. Each one extends the previous with a path segment, so
 * changing the root changes all three.
 */
package com.brilebex.application.server

import android.content.Context

object SUtils {


    val mUrl: String
        get() = "https://app-backend.example/"


    val mPUrl: String
        get() = "${mUrl}web-api/"

    val aUrl: String
        get() = "${mPUrl}authenticate/"


    fun printHeaders(mContext: Context) {
    }

}
