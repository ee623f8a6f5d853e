/*
 * Declares two callbacks for app foreground and background transitions.
 */
package com.brilebex.language

interface LifeCycleDelegate {
    fun onAppBackgrounded()
    fun onAppForegrounded()
}
