// Stand-in for the synthetic view properties of layout activity_author_list, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_author_list

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import com.brilebex.R
import com.brilebex.brilebex.search.MaterialSearchView

val Activity.rv_author_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_author_list)!!
val Activity.search_view: MaterialSearchView get() = findViewById<MaterialSearchView>(R.id.search_view)!!
val Activity.tagviewlist: TagContainerLayout get() = findViewById<TagContainerLayout>(R.id.tagviewlist)!!
val Activity.txt_search_alphabet: TextView get() = findViewById<TextView>(R.id.txt_search_alphabet)!!
