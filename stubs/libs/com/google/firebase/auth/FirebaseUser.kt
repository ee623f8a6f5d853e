// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth, not
// served): a signed-in user, which the FirebaseAuth stand-in never has.
package com.google.firebase.auth

abstract class FirebaseUser {
    /** Fetches the user's profile anew. */
    abstract fun reload()
}
