// Stand-in for the synthetic view properties of layout activity_notification_new, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_notification_new

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R

val Activity.rv_notification: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_notification)!!
