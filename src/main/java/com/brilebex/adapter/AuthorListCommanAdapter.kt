/*
 * Shows author cards from one of two lists, chosen by isColumnAuthorList. When it is true, rows
 * come from mList (DailyLekhData); otherwise they come from mList1 (ItemData). Tapping a card
 * opens AuthorMyAccountActivity with the row's userID and a "Type" extra. That extra is derived
 * from the flags: the column type for mList, and the magazine, painting or photograph type for
 * mList1. The row count, the binding and removeAll all use the same flag, so the list that is
 * counted is the list that is read.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.author.AuthorListActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.DailyLekhData
import com.brilebex.pojo.ItemData
import de.hdodenhof.circleimageview.CircleImageView

class AuthorListCommanAdapter(
    val mContext: Context,
    val mList: ArrayList<DailyLekhData>,
    val mList1: ArrayList<ItemData>,
    val isColumnAuthorList: Boolean,
    val isMagazineAuthorList: Boolean,
    val isPaintingAuthorList: Boolean,
    val isPhotographAuthorList: Boolean,
    val mView: AuthorListActivity
) :
    RecyclerView.Adapter<AuthorListCommanAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view1: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_author_list_for_column, parent, false)
        return ViewHolder(view1)
    }
    override fun getItemCount(): Int {
        // The count follows the same flag that onBindViewHolder uses, so a bound position always
        // falls inside the list being read.
        return if (isColumnAuthorList) mList.size else mList1.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If binding throws, the stack trace is printed and the row keeps whatever was set before
        // the failure.
        try {
            if (isColumnAuthorList){
                holder.author_name_list.text = mList.get(position).lekhAuthor
                // Kotlin's toString on a null path gives the text "null", and that string is what
                // gets passed to Utils.loadImage.
                var authorImagePath = mList.get(position).userImagePath.toString()
                Utils.loadImage(authorImagePath, holder.author_image_list)
                holder.cv_main_author_list.tag = position
                // The click reads mList at the position captured at bind time and tags the intent
                // with Constants.type_Column.
                holder.cv_main_author_list.setOnClickListener {
                    mContext.startActivity(
                        Intent(mContext, AuthorMyAccountActivity::class.java)
                            .putExtra("UserID", mList.get(position).userID)
                            .putExtra("Type", Constants.type_Column)
                    )
                }
            }else if (isMagazineAuthorList || isPaintingAuthorList || isPhotographAuthorList){
                // ItemData rows show artistName here, not the authorName field that
                // AuthorFilterAdapter uses.
                holder.author_name_list.text = mList1.get(position).artistName
                var authorImagePath = mList1.get(position).userImagePath.toString()
                Utils.loadImage(authorImagePath, holder.author_image_list)
                holder.cv_main_author_list.tag = position
                holder.cv_main_author_list.setOnClickListener {
                    mContext.startActivity(
                        Intent(mContext, AuthorMyAccountActivity::class.java)
                            .putExtra("UserID", mList1.get(position).userID)
                            .putExtra("Type", if (isMagazineAuthorList){
                                Constants.type_EMagazine
                            } else if(isPaintingAuthorList){
                                Constants.type_Painting
                            }else{
                                Constants.type_Photograph
                            })
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * This clears the list that rows are read from: mList when isColumnAuthorList is set, otherwise
     * mList1.
     */
    fun removeAll() {
        if (isColumnAuthorList) mList.clear() else mList1.clear()
        notifyDataSetChanged()
    }
    override fun getItemViewType(position: Int): Int {
        // Because every position is its own view type, a holder is reused only at its own
        // position. The layout inflated does not depend on viewType.
        return position
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cv_main_author_list = itemView.findViewById<MaterialCardView>(R.id.cv_main_author_list)
        val author_image_list = itemView.findViewById<CircleImageView>(R.id.author_image_list)
        val author_name_list = itemView.findViewById<TextView>(R.id.author_name_list)
    }
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        // This starts an alpha animation on the receiver view. With the defaults it fades from
        // fully clear to fully opaque and back forever, 1200 ms per pass.
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }
}
