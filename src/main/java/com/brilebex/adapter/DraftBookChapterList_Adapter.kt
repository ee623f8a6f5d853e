/*
 * Binds a draft book's chapters into cards, each showing the chapter title, a randomly coloured
 * bar and view, edit and delete icons. Delete asks for confirmation and then passes the user ID,
 * the activity's mBookSrNo, the chapter number and the row position to a new
 * DraftBookFrontPresenter. View opens ReadeBooksActivity with the book and chapter numbers, and
 * edit calls the activity's editChapter. Every click listener reads mList at the position captured
 * when its row was bound, so the list should change only through this adapter's methods, which
 * notify RecyclerView.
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

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.draft.DraftBookFrontActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.presenter.draft.DraftBookFrontPresenter

import java.util.ArrayList

class DraftBookChapterList_Adapter(
    val mContext: Context,
    var mList: ArrayList<ChaptersByBook>,
    val mView: DraftBookFrontActivity
) : RecyclerView.Adapter<DraftBookChapterList_Adapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dft_cv_container = itemView.findViewById<CardView>(R.id.dft_cv_container)
        val dft_delete_chapter = itemView.findViewById<ImageView>(R.id.dft_delete_chapter)
        val dft_chapter_title = itemView.findViewById<TextView>(R.id.dft_chapter_title)
        val dft_view_chapter = itemView.findViewById<ImageView>(R.id.dft_view_chapter)
        val dft_edit_chapter = itemView.findViewById<ImageView>(R.id.dft_edit_chapter)
        val dft_ll_delete = itemView.findViewById<LinearLayout>(R.id.dft_ll_delete)
        val vertical_view = itemView.findViewById<View>(R.id.vertical_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_draft_chapter_list, parent, false)
        )
    }

    /**
     * Each position reports its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The row index is stored on the title view so other code can read which row a title
            // belongs to.
            holder.dft_chapter_title.tag = position

            holder.dft_chapter_title.text = mList[position].chapterTitle

            // The first chapter cannot be deleted
            if (position == 0)
                holder.dft_ll_delete.visibility = View.GONE
            else
                holder.dft_ll_delete.visibility = View.VISIBLE

            holder.dft_cv_container.setOnClickListener {

            }

            // The `position` used in the confirmation callback is the one from this bind, not the
            // row's position when the dialog is answered.
            holder.dft_delete_chapter.setOnClickListener {
                AlertDialog.Builder(mContext)
                    .setTitle(mContext.getString(R.string.msg_warning_title))
                    .setMessage(mContext.getString(R.string.msg_all_item_deleted))
                    .setPositiveButton(
                        mContext.getString(R.string.l_yes)
                    ) { dialog, _ ->
                        DraftBookFrontPresenter(mContext, mView).deleteChapter(
                            Utils.getUserID(mContext),
                            mView.mBookSrNo,
                            mList[position].chapterSrNo.toString(),
                            position
                        )
                    }
                    .setNegativeButton(mContext.getString(R.string.l_no)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }

            holder.dft_view_chapter.setOnClickListener {
                mContext.startActivity(
                    Intent(mContext, ReadeBooksActivity::class.java)
                        .putExtra(
                            "BookSrNo",
                            mView.mBookSrNo
                        )
                        .putExtra(
                            "ChapterSrNo",
                            mList[position].chapterSrNo
                        )
                )
            }

            holder.dft_edit_chapter.setOnClickListener {
                mView.editChapter(
                    mList[position].chapterSrNo.toString()
                )
            }

            // A new colour is picked on every bind, so a row's bar can change colour when it is
            // rebound.
            holder.vertical_view.setBackgroundColor(Utils.generateRandomColor())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A full refresh rebinds every row, so listeners below the removed index get their shifted
     * positions. For example, removing index 2 from five chapters rebinds the old rows 3 and 4 as
     * 2 and 3.
     */
    fun removeAt(pos: Int) {
        mList.removeAt(pos)
        notifyDataSetChanged()
    }

    // Add a list of items
    fun addAll(mcList: ArrayList<ChaptersByBook>) {
        // Each item is announced separately, so RecyclerView gets one insert notification per
        // chapter.
        for (mMsg in mcList) {
            add(mMsg)
        }
    }

    // Add a single item
    fun add(mc: ChaptersByBook) {
        mList.add(mc)
        // After an append the new item is the last index: adding to a list of 3 gives size 4, so
        // index 3 is notified.
        notifyItemInserted(mList.size - 1)
    }

    fun removeAll() {
        mList.clear()
        // The cleared list is replaced by a new empty instance, so the adapter no longer shares a
        // list object with its caller.
        mList = ArrayList()
        notifyDataSetChanged()
    }

    fun isChecked(pos: Int) {
        // Only the flag at `pos` is set, with no other row's flag cleared, and every row is then
        // refreshed.
        mList[pos].setChecked(true)
        notifyDataSetChanged()
    }

    fun updateChapterTitle(ChapterSrNo: String, ChapterTitle: String) {
        if (mList.size > 0) {
            for (i in 0 until mList.size) {
                // Numbers are compared as strings, so the caller passes the text form of
                // chapterSrNo. Every matching row is updated, not just the first, and an empty
                // list does nothing.
                if (mList[i].chapterSrNo.toString() == ChapterSrNo) {
                    mList[i].chapterTitle = ChapterTitle
                    notifyItemChanged(i)
                }
            }
        }
    }
}
