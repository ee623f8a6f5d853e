/*
 * Lists draft books inside WriteBookActivity, with one row per BookData showing its title and
 * cover. Tapping the cover opens eBookDetailActivity for that BookSrNo. The delete button asks for
 * confirmation and then asks WritePresenter to delete the book for the current user id.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.write.WriteBookActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.presenter.WritePresenter

/**
 * The host must be WriteBookActivity because it starts the detail screen and is passed to
 * WritePresenter.
 */
class b_o_draft_book_list(val context: Context, val mList: ArrayList<BookData>, val mView: WriteBookActivity ) : RecyclerView.Adapter<b_o_draft_book_list.ViewHolder>() {

    var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_view_rating_review_like_replay,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.dbbma_txt_book_name.text =mList[position].bookTitle

            // A null image path becomes the string "null" through toString before it is loaded.
            Utils.loadImage(mList[position]?.bookImagePath.toString(), holder.dbbma_img_book)


            holder.dbbma_img_book.setOnClickListener {
                mView.startActivity(
                    Intent(context, eBookDetailActivity::class.java).putExtra(
                        "BookSrNo",
                        mList[position].bookSrNo
                    )
                )
            }


            // Yes sends deleteBook with the user id and the book serial number as text, and No
            // only dismisses the dialog. This adapter never removes the row or changes mList
            // itself.
            holder.btn_delete_book.setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.msg_warning_title))
                    .setMessage(context.getString(R.string.msg_all_item_deleted))
                    .setPositiveButton(context.getString(R.string.l_yes)) { dialog, which ->
                        WritePresenter(context, mView).deleteBook(
                            Utils.getUserID(context),
                            mList[position].bookSrNo.toString()
                        )
                    }
                    .setNegativeButton(context.getString(R.string.l_no)) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fades the view between minAlpha and maxAlpha, starting after offset ms. With the defaults
     * each fade lasts 1200 ms. times -1 equals Animation.INFINITE, and REVERSE makes every other
     * repeat fade back out.
     */
    fun View.blink(
        times: Int = -1,
        duration: Long = 1200,
        offset: Long = 20,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        startAnimation(
            AlphaAnimation(minAlpha, maxAlpha).also {
                it.duration = duration
                it.startOffset = offset
                it.repeatMode = repeatMode
                it.repeatCount = times
            }
        )
    }


    /**
     * Using the position as the view type means holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Holds the cover, title and delete views of the draft row layout, looked up once per holder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dbbma_img_book = itemView.findViewById<ImageView>(R.id.img_book_draft)
        val dbbma_txt_book_name = itemView.findViewById<TextView>(R.id.txt_draft_book_name)
        var btn_delete_book = itemView.findViewById<TextView>(R.id.btn_delete_book)

    }

}
