// Stand-in for the synthetic view properties of layout activity_select_fav_category, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_select_fav_category

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R

val Activity.rv_fav_category: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_fav_category)!!
