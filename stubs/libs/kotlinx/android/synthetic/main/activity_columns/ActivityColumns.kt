// Stand-in for the synthetic view properties of layout activity_columns, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_columns

import android.app.Activity
import android.view.View
import com.brilebex.R

val Activity.btn_add_columns: View get() = findViewById<View>(R.id.btn_add_columns)!!
val Activity.btn_view_columns: View get() = findViewById<View>(R.id.btn_view_columns)!!
