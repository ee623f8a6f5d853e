// Stand-in for the synthetic view properties of layout activity_gallery_details, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_gallery_details

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.brilebex.viewmore.ReadMoreTextView

/**
 * As in the other layouts, reading one of these properties for an id that the current layout lacks
 * throws at once in this stub. The kotlin-android-extensions properties give null instead.
 */
val Activity.btn_submit_gallery: View get() = findViewById<View>(R.id.btn_submit_gallery)!!
val Activity.cv_edit_review_gd: View get() = findViewById<View>(R.id.cv_edit_review_gd)!!
val Activity.cv_rating_own_pp: View get() = findViewById<View>(R.id.cv_rating_own_pp)!!
val Activity.edt_comment_gallery: EditText get() = findViewById<EditText>(R.id.edt_comment_gallery)!!
val Activity.img_author_gallery: ImageView get() = findViewById<ImageView>(R.id.img_author_gallery)!!
val Activity.img_gallery_image: ImageView get() = findViewById<ImageView>(R.id.img_gallery_image)!!
val Activity.img_user_profile_pp: ImageView get() = findViewById<ImageView>(R.id.img_user_profile_pp)!!
val Activity.ll_buy: View get() = findViewById<View>(R.id.ll_buy)!!
val Activity.ll_edit_image: View get() = findViewById<View>(R.id.ll_edit_image)!!
val Activity.ll_rating_gallery: View get() = findViewById<View>(R.id.ll_rating_gallery)!!
val Activity.rb_image_rating_gallery: RatingBar get() = findViewById<RatingBar>(R.id.rb_image_rating_gallery)!!
val Activity.rb_rating_by_user_gallery: RatingBar get() = findViewById<RatingBar>(R.id.rb_rating_by_user_gallery)!!
val Activity.rv_review_gallery: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_review_gallery)!!
val Activity.txt_about_painting: ReadMoreTextView get() = findViewById<ReadMoreTextView>(R.id.txt_about_painting)!!
val Activity.txt_about_title: TextView get() = findViewById<TextView>(R.id.txt_about_title)!!
val Activity.txt_author_name_gallery: TextView get() = findViewById<TextView>(R.id.txt_author_name_gallery)!!
val Activity.txt_eye_gallery: TextView get() = findViewById<TextView>(R.id.txt_eye_gallery)!!
val Activity.txt_img_title_gallery: TextView get() = findViewById<TextView>(R.id.txt_img_title_gallery)!!
val Activity.txt_publish_date_gallery: TextView get() = findViewById<TextView>(R.id.txt_publish_date_gallery)!!
val Activity.txt_total_review_gallery: TextView get() = findViewById<TextView>(R.id.txt_total_review_gallery)!!
