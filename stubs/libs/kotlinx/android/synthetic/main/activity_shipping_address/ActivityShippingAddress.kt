// Stand-in for the synthetic view properties of layout activity_shipping_address, which the
// kotlin-android-extensions compiler plugin made (Kotlin 1.9 no longer runs it): each view of the
// layout that the code names, found by its id in the activity.
package kotlinx.android.synthetic.main.activity_shipping_address

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.brilebex.R

val Activity.shipping_address: EditText get() = findViewById<EditText>(R.id.shipping_address)!!
val Activity.shipping_mobile: EditText get() = findViewById<EditText>(R.id.shipping_mobile)!!
val Activity.shipping_name: EditText get() = findViewById<EditText>(R.id.shipping_name)!!
val Activity.shipping_zipcode: EditText get() = findViewById<EditText>(R.id.shipping_zipcode)!!
val Activity.spn_ship_city: Spinner get() = findViewById<Spinner>(R.id.spn_ship_city)!!
val Activity.spn_ship_country: Spinner get() = findViewById<Spinner>(R.id.spn_ship_country)!!
val Activity.spn_ship_state: Spinner get() = findViewById<Spinner>(R.id.spn_ship_state)!!
val Activity.submit_address: View get() = findViewById<View>(R.id.submit_address)!!
