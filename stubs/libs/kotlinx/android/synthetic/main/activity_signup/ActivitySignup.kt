// Stand-in for the synthetic view properties of layout activity_signup, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_signup

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.brilebex.R

val Activity.chk_agree: CheckBox get() = findViewById<CheckBox>(R.id.chk_agree)!!
val Activity.edt_confirm_password: EditText get() = findViewById<EditText>(R.id.edt_confirm_password)!!
val Activity.edt_email_id: EditText get() = findViewById<EditText>(R.id.edt_email_id)!!
val Activity.edt_first_name: EditText get() = findViewById<EditText>(R.id.edt_first_name)!!
val Activity.edt_first_name_in_eng: EditText get() = findViewById<EditText>(R.id.edt_first_name_in_eng)!!
val Activity.edt_last_name: EditText get() = findViewById<EditText>(R.id.edt_last_name)!!
val Activity.edt_last_name_in_eng: EditText get() = findViewById<EditText>(R.id.edt_last_name_in_eng)!!
val Activity.edt_password_signup: EditText get() = findViewById<EditText>(R.id.edt_password_signup)!!
val Activity.edt_phone_number: EditText get() = findViewById<EditText>(R.id.edt_phone_number)!!
val Activity.spn_country: Spinner get() = findViewById<Spinner>(R.id.spn_country)!!
val Activity.txt_page_title_signup: TextView get() = findViewById<TextView>(R.id.txt_page_title_signup)!!
