// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database,
// not served): a path in the FirebaseDatabase stand-in; a value set on it is written to the device
// log under its path.
package com.google.firebase.database

import android.util.Log
import java.util.concurrent.atomic.AtomicLong

class DatabaseReference internal constructor(private val path: String) {

    /** The last part of the path. */
    val key: String
        get() = path.substringAfterLast('/')

    fun child(pathString: String): DatabaseReference = DatabaseReference("$path/${pathString.trim('/')}")

    /** A child under a new key that sorts after the keys made before it. */
    fun push(): DatabaseReference =
        child(String.format("%013d%06d", System.currentTimeMillis(), counter.incrementAndGet() % 1000000))

    fun setValue(value: Any?) {
        Log.i("FirebaseDatabase", "$path = $value")
    }

    private companion object {
        val counter = AtomicLong()
    }
}
