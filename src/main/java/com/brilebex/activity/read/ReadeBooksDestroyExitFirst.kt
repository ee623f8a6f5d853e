/*
 * Sets exits on the constructor's activity; the activity passed to invoke goes unused.
 */
package com.brilebex.activity.read

class ReadeBooksDestroyExitFirst(private var activity: ReadeBooksActivity) : (ReadeBooksActivity) -> Unit {
    override fun invoke(it: ReadeBooksActivity) {
        activity.exits = true
    }
}
