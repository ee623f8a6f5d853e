/*
 * Marks the constructor-supplied activity as exiting; the activity passed to invoke is ignored.
 */
package com.brilebex.activity.read

class ReadeBooksDestroyExitSecond(private var activity: ReadeBooksActivity) : (ReadeBooksActivity) -> Unit {
    override fun invoke(it: ReadeBooksActivity) {
        activity.exits = true
    }
}
