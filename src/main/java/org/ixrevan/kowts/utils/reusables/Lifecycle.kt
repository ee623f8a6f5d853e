/*
 * Runs a callback once an activity is started or resumed, checking the current lifecycle state
 * first and otherwise registering an annotation-based observer. A local flag captured by each
 * observer limits the callback to a single run.
 */
package org.ixrevan.kowts.utils.reusables

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

// runs a function right away if the activity has reached the given state, otherwise once when it gets there
object Lifecycle {

    fun onStart(activity: AppCompatActivity, function: () -> Unit) {

        // ON_START fires again after every stop and start, so this captured flag lets only the
        // first event run the function.
        var once = true
        if (activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            // Already started, so the function runs synchronously on the caller's thread.
            function.invoke()
        } else {
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
                fun onStart() {
                    if (once) {
                        once = false
                        // runOnUiThread runs the function immediately when called on the main
                        // thread, which is where lifecycle events arrive.
                        activity.runOnUiThread(function)
                    }
                }
            })
        }
    }

    fun onResume(activity: AppCompatActivity, function: () -> Unit) {

        // Same guard as in onStart, because ON_RESUME recurs each time the activity returns to the
        // foreground.
        var once = true
        if (activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            function.invoke()
        } else {
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
                fun onStart() {
                    if (once) {
                        once = false
                        activity.runOnUiThread(function)
                    }
                }
            })
        }
    }

}
