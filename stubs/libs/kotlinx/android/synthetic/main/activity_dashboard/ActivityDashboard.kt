// Stand-in for the synthetic view properties of layout activity_dashboard, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_dashboard

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilebex.R
import com.brilebex.brilebex.search.MaterialSearchView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.navigation.NavigationView

/**
 * Unlike the kotlin-android-extensions properties, which return null for an id that is not in the
 * activity's current layout, this stub throws a NullPointerException as soon as the property is
 * read. Code that only reads a property when a view may be absent therefore fails earlier here.
 */
val Activity.collapsing_toolbar_dashboard: CollapsingToolbarLayout get() = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_dashboard)!!
val Activity.current_app_language: TextView get() = findViewById<TextView>(R.id.current_app_language)!!
val Activity.current_app_language_cv: View get() = findViewById<View>(R.id.current_app_language_cv)!!
val Activity.cv_recent_audio: View get() = findViewById<View>(R.id.cv_recent_audio)!!
val Activity.cv_recent_audio_close: View get() = findViewById<View>(R.id.cv_recent_audio_close)!!
val Activity.cv_recent_ebook: View get() = findViewById<View>(R.id.cv_recent_ebook)!!
val Activity.cv_recent_ebook_close: View get() = findViewById<View>(R.id.cv_recent_ebook_close)!!
val Activity.dashboard_coordinatorLayout: View get() = findViewById<View>(R.id.dashboard_coordinatorLayout)!!
val Activity.h_profile_pic: ImageView get() = findViewById<ImageView>(R.id.h_profile_pic)!!
val Activity.h_user_name: TextView get() = findViewById<TextView>(R.id.h_user_name)!!
val Activity.logo_brilebex: View get() = findViewById<View>(R.id.logo_brilebex)!!
val Activity.nav_view: NavigationView get() = findViewById<NavigationView>(R.id.nav_view)!!
val Activity.recent_audio_author_name: TextView get() = findViewById<TextView>(R.id.recent_audio_author_name)!!
val Activity.recent_audio_image: ImageView get() = findViewById<ImageView>(R.id.recent_audio_image)!!
val Activity.recent_audio_title: TextView get() = findViewById<TextView>(R.id.recent_audio_title)!!
val Activity.recent_ebook_image: ImageView get() = findViewById<ImageView>(R.id.recent_ebook_image)!!
val Activity.recent_ebook_tauthor_name: TextView get() = findViewById<TextView>(R.id.recent_ebook_tauthor_name)!!
val Activity.recent_ebook_title: TextView get() = findViewById<TextView>(R.id.recent_ebook_title)!!
val Activity.refresh_ebooklist: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.refresh_ebooklist)!!
val Activity.rv_ebooklist: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_ebooklist)!!
val Activity.search_view: MaterialSearchView get() = findViewById<MaterialSearchView>(R.id.search_view)!!
val Activity.shimmer_view_main: View get() = findViewById<View>(R.id.shimmer_view_main)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
