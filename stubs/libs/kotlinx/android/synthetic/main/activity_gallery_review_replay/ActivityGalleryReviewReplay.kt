// Stand-in for the synthetic view properties of layout activity_gallery_review_replay, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_gallery_review_replay

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R

val Activity.btn_send_replay_gallery: View get() = findViewById<View>(R.id.btn_send_replay_gallery)!!
val Activity.chk_like_inside: CheckBox get() = findViewById<CheckBox>(R.id.chk_like_inside)!!
val Activity.edt_reply_message: EditText get() = findViewById<EditText>(R.id.edt_reply_message)!!
val Activity.img_review_user_profile: ImageView get() = findViewById<ImageView>(R.id.img_review_user_profile)!!
val Activity.loader_main_replay_item: View get() = findViewById<View>(R.id.loader_main_replay_item)!!
val Activity.rb_user_rating: RatingBar get() = findViewById<RatingBar>(R.id.rb_user_rating)!!
val Activity.rv_review_replay: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_review_replay)!!
val Activity.txt_comment: TextView get() = findViewById<TextView>(R.id.txt_comment)!!
val Activity.txt_like_count: TextView get() = findViewById<TextView>(R.id.txt_like_count)!!
val Activity.txt_review_count_inside: TextView get() = findViewById<TextView>(R.id.txt_review_count_inside)!!
val Activity.txt_review_user_name: TextView get() = findViewById<TextView>(R.id.txt_review_user_name)!!
