// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, not
// served): the app signs no user in to Firebase, so there is never a current user, and signing out
// has nothing to end.
package com.google.firebase.auth

class FirebaseAuth private constructor() {

    fun getCurrentUser(): FirebaseUser? = null

    fun signOut() {
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
