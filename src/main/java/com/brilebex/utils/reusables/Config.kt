/*
 * Global state shared across the app: a Paper book, gradient angles, gradients and preferences.
 */
package com.brilebex.utils.reusables

import android.content.SharedPreferences
import com.brilebex.utils.pojo.ObjectGradient
import io.paperdb.Book

/**
 * Opened on first access, then reused.
 */
val Paper: Book by lazy { io.paperdb.Paper.book() }

val Angles = listOf(0, 45, 90, 135, 180, 225, 270, 315)

/**
 * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException; the
 * same holds for Prefs.
 */
lateinit var Gradients: List<ObjectGradient>

lateinit var Prefs: SharedPreferences
