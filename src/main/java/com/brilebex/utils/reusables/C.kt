/*
 * Shared constants: a header name, alignment codes, string keys and a download path.
 */
package com.brilebex.utils.reusables

import android.os.Environment

const val X_API_KEY = "x-api-key"

const val ALIGN_LEFT = 0

const val ALIGN_CENTER = 1

const val ALIGN_RIGHT = 2

const val ANALYTICS: String = "analytics"

const val CRASHLYTICS: String = "crashlytics"

const val QUOTES: String = "quotes"

/**
 * Computed once, when this file's constants are first loaded, from the external storage root.
 */
val DEFAULT_DOWNLOAD_PATH = Environment.getExternalStorageDirectory().path + "/Brilebex-Quotes"
