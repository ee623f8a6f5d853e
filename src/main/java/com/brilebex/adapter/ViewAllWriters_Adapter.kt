/*
 * Shows writers from a list of WritersData as rows with a circular author image, a name and an
 * optional follower count. Tapping a row opens AuthorMyAccountActivity for that writer.
 * onBindViewHolder reads the record at the row's position and hides the follower line when the
 * count is null. It builds that line as HTML with a bold label. Navigation is started through the
 * MainActivity passed in as mView, and the writer's userID is sent under the "UserID" extra.
 */
package com.brilebex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.WritersData
import de.hdodenhof.circleimageview.CircleImageView

class ViewAllWriters_Adapter(val context: Context, val mList: List<WritersData>, val mView: MainActivity):
    RecyclerView.Adapter<ViewAllWriters_Adapter.ViewHolder>() {
    var lastPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_bs: LinearLayout = itemView.findViewById(R.id.ll_bs)
        val bs_author_image: CircleImageView = itemView.findViewById(R.id.bs_author_image)
        val txt_bs_author_name: TextView = itemView.findViewById(R.id.txt_bs_author_name)
        val txt_bs_follower: TextView = itemView.findViewById(R.id.txt_bs_follower)

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_best_saller, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            Utils.loadImageCircle(mList[position].userImagePath.toString(), holder.bs_author_image)

            holder.txt_bs_author_name.text=mList[position].authorName
            // Visibility and text hang on the same null check. A row without a count hides the
            // line rather than showing an empty label.
            holder.txt_bs_follower.visibility = if (mList[position].followersFollowCount != null) View.VISIBLE else View.GONE

            if (mList[position].followersFollowCount != null) {
                // FROM_HTML_MODE_LEGACY and the two-argument fromHtml exist only from API 24, so
                // older devices use the one-argument form. For a count of 12, the line reads the
                // followers label and a colon in bold, then 12.
                if (Build.VERSION.SDK_INT >= 24) {
                    holder.txt_bs_follower.text = Html.fromHtml("<b>" + context.getString(R.string.l_followers) + " : </b>" + mList[position].followersFollowCount, Html.FROM_HTML_MODE_LEGACY)// 24 API and above
                } else {
                    holder.txt_bs_follower.text = Html.fromHtml("<b>" + context.getString(R.string.l_followers) + " : </b>" + mList[position].followersFollowCount) //API below 24
                }
            }


            // The listener captures the position given at bind time. Each position has its own
            // view type, so this holder stays with that row.
            holder.ll_bs.setOnClickListener {
                mView.startActivity(
                        Intent(context, AuthorMyAccountActivity::class.java)
                                .putExtra("UserID", mList[position].userID)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * arraySize gives the same count as getItemCount, for callers outside RecyclerView.
     */
    val arraySize: Int
        get() = mList.size

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
