/*
 * Fills a recent-items list with either audio media entries or book entries. The isAudio flag
 * given at construction makes the choice. Each bound row shows a title, an author and a cover. Its
 * click listeners open the player, reader, book detail or author screen through the hosting
 * RecentActivity. Delete taps hand the row's serial number and position to the activity's
 * deleteRecent. removeAt drops a row by index from the active list and shows the activity's
 * empty-state text when the relevant list runs out.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.activity.recent.RecentActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.MediaStoryData

import java.util.ArrayList

/**
 * getItemCount and onBindViewHolder read only mList1 when isAudio is true and only mList
 * otherwise, so both lists are held but one drives the rows.
 */
class RecentListAdapter(
    val context: Context,
    val mList: ArrayList<BookData>,
    val mList1: ArrayList<MediaStoryData>,
    val mView: RecentActivity, val isAudio: Boolean
) : RecyclerView.Adapter<RecentListAdapter.ViewHolder>() {
    /**
     * Follows itemCount, so it reflects the active list only; e.g. with isAudio true and an empty
     * mList1 it returns true even if mList holds books.
     */
    fun isEmpty():Boolean{
        return itemCount==0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_recent_audiobooks, parent, false))
    }
    override fun getItemCount(): Int {
        return if (isAudio)
            mList1.size
        else
            mList.size
    }
    /**
     * Listeners capture the position passed here, so they act on the index the row had at its last
     * bind. Any exception from the lookups or image loading is caught and printed, leaving the row
     * with whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (isAudio){
                holder.title_rc.text = mList1.get(position).mediaTitle
                holder.author_rc.text = mList1.get(position).artistName
                val imagePath = mList1.get(position).mediaImagePath.toString()
                Utils.loadImage(imagePath, holder.cover_image_rc)
                holder.cv_main_rc.setOnClickListener {
                    context.startActivity(Intent(context, a_b_AudioPlayDetail_Activity::class.java).putExtra("MultiMediaSrNo", mList1.get(position).multiMediaSrNo)
                    )
                }
                holder.delete_rc.setOnClickListener {
                    // Passes the serial number as a string plus the bound position, giving the
                    // activity both the key to delete and the index of the row.
                    mView.deleteRecent(mList1.get(position).multiMediaSrNo.toString(),position)
                }
                //Author Name
                holder.author_rc.setOnClickListener {
                    // Audio authors are opened with Type set to Constants.type_Audio; the book
                    // branch below sends only UserID.
                    mView.startActivity(
                        Intent(context, AuthorMyAccountActivity::class.java)
                            .putExtra("Type", Constants.type_Audio)
                            .putExtra("UserID", mList1.get(position).userID)
                    )
                }

            }else{
                holder.title_rc.text = mList.get(position).bookTitle
                holder.author_rc.text = mList.get(position).authorName
                val imagePath = mList.get(position).bookImagePath.toString()
                Utils.loadImage(imagePath, holder.cover_image_rc)
                holder.cv_main_rc.setOnClickListener {
                    // Text books open straight into the reader with an empty ChapterSrNo and the
                    // recent and bookmark flags; any other book type goes to the detail screen
                    // instead.
                    if (mList.get(position).bookType.equals(Constants.bookType_TEXT)) {
                        mView.startActivity(
                            Intent(context, ReadeBooksActivity::class.java).putExtra("BookSrNo", mList.get(position).bookSrNo)
                                .putExtra("ChapterSrNo", "")
                                .putExtra("isFromRecent", true)
                                .putExtra("isBookmarkRedirect", true)
                                .putExtra("isFromRecent", true)
                        )
                    } else {
                        mView.startActivity(
                            Intent(context, eBookDetailActivity::class.java).putExtra("BookSrNo", mList.get(position).bookSrNo)
                        )
                    }
                }
                // The inner layout repeats the card's navigation, so a tap on either area leads to
                // the same screen; audio rows set no listener on it.
                holder.ag_main_layout.setOnClickListener {
                    if (mList.get(position).bookType.equals(Constants.bookType_TEXT)) {
                        mView.startActivity(
                            Intent(context, ReadeBooksActivity::class.java).putExtra("BookSrNo", mList.get(position).bookSrNo)
                                .putExtra("ChapterSrNo", "")
                                .putExtra("isFromRecent", true)
                                .putExtra("isBookmarkRedirect", true)
                                .putExtra("isFromRecent", true)
                        )
                    } else {
                        mView.startActivity(
                            Intent(context, eBookDetailActivity::class.java).putExtra("BookSrNo", mList.get(position).bookSrNo)
                        )
                    }
                }
                holder.delete_rc.setOnClickListener {
                    mView.deleteRecent(mList.get(position).bookSrNo.toString(),position)
                }
                //Author Name
                holder.author_rc.setOnClickListener {
                    mView.startActivity(
                        Intent(context, AuthorMyAccountActivity::class.java)
                            .putExtra("UserID", mList.get(position).userID)
                    )
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Removes the row from whichever list this adapter's isAudio selects.
     */
    fun removeAt(pos: Int) {
        if (isAudio){
            mList1.removeAt(pos)
        }else{
            mList.removeAt(pos)
        }
        // ✅ check wait if db has 0 item and show "no data found" condition for perticular section
        if ((!mView.isAudio && mList.size==0) || (mView.isAudio && mList1.size==0))
            mView.findViewById<TextView>(R.id.txt_no_data_found).visibility=View.VISIBLE

        // A full refresh rebinds every row, so captured positions shift to match the shortened
        // list; e.g. after removing index 1 of 3, the item that was at index 2 is rebound with
        // position 1.
        notifyDataSetChanged()
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover_image_rc = itemView.findViewById<ImageView>(R.id.cover_image_rc)
        val title_rc = itemView.findViewById<TextView>(R.id.title_rc)
        val delete_rc = itemView.findViewById<ImageView>(R.id.delete_rc)
        val price_rc = itemView.findViewById<TextView>(R.id.price_rc)
        val author_rc = itemView.findViewById<TextView>(R.id.author_rc)
        val cv_main_rc = itemView.findViewById<MaterialCardView>(R.id.cv_main_rc)
        val ag_main_layout = itemView.findViewById<LinearLayout>(R.id.ag_main_layout)


    }
    /**
     * Giving each position its own view type means a holder is only reused for the same position,
     * so listeners and images set in one bind are not carried over to a different item.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
