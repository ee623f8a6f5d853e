// Stand-in for the synthetic view properties of layout activity_view_book_by_content, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_view_book_by_content

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R

val Activity.feb_progressBar_books: View get() = findViewById<View>(R.id.feb_progressBar_books)!!
val Activity.rv_view_all_Book: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_view_all_Book)!!
