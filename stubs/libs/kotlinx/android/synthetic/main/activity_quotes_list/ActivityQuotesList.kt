// Stand-in for the synthetic view properties of layout activity_quotes_list, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_quotes_list

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilebex.R
import com.brilebex.brilebex.search.MaterialSearchView

val Activity.feb_progressBar_quotes: View get() = findViewById<View>(R.id.feb_progressBar_quotes)!!
val Activity.feb_progressBar_quotes_main: View get() = findViewById<View>(R.id.feb_progressBar_quotes_main)!!
val Activity.refresh_quotes_list: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.refresh_quotes_list)!!
val Activity.rv_quotes_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_quotes_list)!!
val Activity.search_view: MaterialSearchView get() = findViewById<MaterialSearchView>(R.id.search_view)!!
