// Stand-in for the synthetic view properties of layout activity_quotes_comment, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_quotes_comment

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R

val Activity.btn_send_replay_quotes: View get() = findViewById<View>(R.id.btn_send_replay_quotes)!!
val Activity.edt_reply_message_quotes: EditText get() = findViewById<EditText>(R.id.edt_reply_message_quotes)!!
val Activity.feb_img_edit_comment_bd_quotes: View get() = findViewById<View>(R.id.feb_img_edit_comment_bd_quotes)!!
val Activity.feb_progressBar_comment: View get() = findViewById<View>(R.id.feb_progressBar_comment)!!
val Activity.feb_progressBar_comment_main: View get() = findViewById<View>(R.id.feb_progressBar_comment_main)!!
val Activity.ll_allow_rating_quotes: View get() = findViewById<View>(R.id.ll_allow_rating_quotes)!!
val Activity.rv_quotes_comment: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_quotes_comment)!!
