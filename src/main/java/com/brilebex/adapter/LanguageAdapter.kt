/*
 * Lists the app's languages as cards and marks the card whose languageID matches
 * Utils.getCurrentLanguage with a check mark. Each card gets a random light background every time
 * it is bound. The currentLanguage label is hidden only on the English row while the app itself is
 * set to English. Tapping a card passes that row's languageID, as a string, to the hosting
 * activity's changeLanguage.
 */
package com.brilebex.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.LanguageActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.LanguageData

import java.util.Random

class LanguageAdapter(val context: Context, val mList: ArrayList<LanguageData>, val mView: LanguageActivity) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_language,parent,false))

    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Both the app language and the row's ID are compared as strings with
            // Constants.language_English, so the label is hidden only when both match and is shown
            // on every other row.
            if (Utils.getCurrentLanguage(context) == Constants.language_English && mList[position].languageID.toString() == Constants.language_English) {
                holder.txt_current_language.text = mList[position].currentLanguage
                holder.txt_current_language.visibility = View.GONE
            } else {
                holder.txt_current_language.text = mList[position].currentLanguage
                holder.txt_current_language.visibility = View.VISIBLE
            }

            if (Utils.getCurrentLanguage(context) == mList[position].languageID.toString()) {
                // The flag-taking Html.fromHtml exists from API level N; older versions use the
                // one-argument form. Either way the entity is parsed into a character rather than
                // shown as text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.txt_selected.text = Html.fromHtml("&#10003;", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    holder.txt_selected.text = Html.fromHtml("&#10003;")
                }
                holder.txt_language.text = mList[position].language
            } else {
                holder.txt_language.text = mList[position].language
            }
            holder.cv_main_container.tag = position
            // The click uses the position captured when the row was bound.
            holder.cv_main_container.setOnClickListener {
                mView.changeLanguage(mList[position].languageID.toString())
            }
            var rnd = Random()
            Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
            // A new colour is chosen on every bind, so a card changes colour whenever it is
            // rebound.
            holder.cv_main_container.setCardBackgroundColor(generateRandomColor())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Random color blended halfway towards white
    fun generateRandomColor(): Int {
        // An unseeded generator, so two calls in the same millisecond give different colours.
        val mRandom = Random()
        var color = Color.WHITE
        // Each channel is averaged with 255 using integer division, so it ranges from 127 to 255;
        // a random value of 100 gives (255 + 100) / 2 = 177.
        val red = (Color.red(color) + mRandom.nextInt(256)) / 2
        val green = (Color.green(color) + mRandom.nextInt(256)) / 2
        val blue = (Color.blue(color) + mRandom.nextInt(256)) / 2
        color = Color.rgb(red, green, blue)
        return color
    }

    /**
     * Each position gets its own view type, so holders are only reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val cv_main_container: CardView
        val txt_language: TextView
        val txt_current_language: TextView
        val txt_selected: TextView


        init {
            cv_main_container = itemView.findViewById(R.id.cv_main_container)
            txt_language = itemView.findViewById(R.id.txt_language)
            txt_current_language = itemView.findViewById(R.id.txt_current_language)
            txt_selected = itemView.findViewById(R.id.txt_selected)
        }
    }
}
