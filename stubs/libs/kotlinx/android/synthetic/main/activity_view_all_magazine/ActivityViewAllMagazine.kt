// Stand-in for the synthetic view properties of layout activity_view_all_magazine, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_view_all_magazine

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.brilebex.search.MaterialSearchView

val Activity.avem_rv_emagazine: RecyclerView get() = findViewById<RecyclerView>(R.id.avem_rv_emagazine)!!
val Activity.search_view: MaterialSearchView get() = findViewById<MaterialSearchView>(R.id.search_view)!!
