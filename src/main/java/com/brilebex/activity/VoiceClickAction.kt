/*
 * Zero-argument action that shows a short "Voice clicked!" toast using the context given at
 * construction.
 */
package com.brilebex.activity

import android.content.Context
import android.widget.Toast

internal class VoiceClickAction(private val context: Context) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(context, "Voice clicked!", Toast.LENGTH_SHORT).show()
    }
}
