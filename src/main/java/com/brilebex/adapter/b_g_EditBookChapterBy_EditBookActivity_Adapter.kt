/*
 * Lists a book's chapters in the edit-book screen's drawer, showing each title and shading the row
 * whose position equals index. Tapping a row validates the activity, saves the open chapter's name
 * and editor HTML through EditBookPresenter.updateNewChapter with the tapped position, and moves
 * the highlight there. The delete icon confirms in a dialog, then calls deleteBook with the same
 * open-chapter data plus the tapped row's chapterSrNo. mList and index are shared state, and
 * updateTitle edits one title in place.
 */
package com.brilebex.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.chinalwb.are.AREditText
import com.brilebex.R
import com.brilebex.activity.b_i_EditBook_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.presenter.EditBookPresenter

import jp.wasabeef.richeditor.RichEditor

class b_g_EditBookChapterBy_EditBookActivity_Adapter(val mContext: Context, val mList: MutableList<ChaptersByBook>, val mView: b_i_EditBook_Activity) : RecyclerView.Adapter<b_g_EditBookChapterBy_EditBookActivity_Adapter.ViewHolder>() {
    /**
     * Position of the highlighted row; it starts at 0, so the first chapter is shaded before any
     * tap.
     */
    var index = 0

    /**
     * Each position gets its own view type, so RecyclerView keeps separate pools and a holder made
     * for row 3 is only ever bound to row 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_edit_book_chapter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.txt_book_chapter_e.setTag(position)
            holder.txt_book_chapter_e.setText(mList.get(position).chapterTitle)
            // Row 0 has no delete icon; since holders are not shared across positions, no other
            // row inherits this GONE state.
            if (position == 0) {
                holder.img_delete.setVisibility(View.GONE)
            }
            holder.img_delete.setOnClickListener(View.OnClickListener {
                // Validation runs before the dialog opens; if it fails, the drawer just closes and
                // nothing is deleted.
                if (mView.validate()) {
                    val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(mView)
                    dialogBuilder.setTitle(mContext.getString(R.string.app_name))
                    dialogBuilder.setMessage(mContext.getString(R.string.l_are_you_sure))
                    dialogBuilder.setPositiveButton(mContext.getString(R.string.l_Ok)
                    ) { dialog, whichButton ->
                        if (position == 0 && position == -1) {
                            mView.closeDrawer()
                        } else {
                            mView.closeDrawer()
                            if (mView.validate()) {
                                val mPresenter = EditBookPresenter(mContext, mView)
                                // The open chapter is found through
                                // mView.getCurrentChapterSelected(), not index, while the final
                                // argument is the tapped row's chapterSrNo. The editor HTML comes
                                // from RichEditor or AREditText, whichever
                                // Utils.checkEditorDevice() selects.
                                mPresenter.deleteBook(Session.getUserProfile(mContext)?.userID!!, mView.bookSrNo.toString()
                                        ,  Constants.flag_SaveCurrentChapter
                                        , mList.get(mView.getCurrentChapterSelected()).chapterSrNo.toString()
                                        , (mView.findViewById<View>(R.id.edt_chapter_name) as EditText).text.toString()
                                        , if (Utils.checkEditorDevice()) (mView.findViewById<View>(R.id.rich_editor) as RichEditor).getHtml()
                                else (mView.findViewById<View>(R.id.arEditText) as AREditText).html.toString()
                                        , mList.get(position).chapterSrNo.toString())
                            }
                        }
                    }
                    dialogBuilder.setNegativeButton(mContext.getString(R.string.l_Cancel), object:DialogInterface.OnClickListener{
                        public override fun onClick(dialog:DialogInterface, which:Int) {
                            dialog.dismiss()
                        }
                    })
                    dialogBuilder.create().show()
                } else mView.closeDrawer()
            })
            holder.ll_main.setOnClickListener(View.OnClickListener {
                // Tapping the chapter already open skips saving, and only closes the drawer and
                // refreshes the highlight.
                if (mView.getCurrentChapterSelected() != position) {
                    if (mView.validate()) {
                        mView.closeDrawer()
                        Utils.showProgressDialogLong(mContext, false)
                        val mPresenter = EditBookPresenter(mContext, mView)
                        // The open chapter is saved before switching: its serial number, the name
                        // field's text and the editor HTML go with the target position.
                        mPresenter.updateNewChapter(Session.getUserProfile(mContext)?.userID!!,
                                mView.bookSrNo.toString()
                                , Constants.flag_SaveCurrentChapter
                                , mList.get(mView.getCurrentChapterSelected()).chapterSrNo.toString()
                                , (mView.findViewById<View>(R.id.edt_chapter_name) as EditText).text.toString()
                                , if (Utils.checkEditorDevice()) (mView.findViewById<View>(R.id.rich_editor) as RichEditor).getHtml() else (mView.findViewById<View>(R.id.arEditText) as AREditText).html.toString()
                                , position)
                        // The highlight moves as soon as the request is issued, not when it
                        // completes; notifyDataSetChanged rebinds every row, which clears the old
                        // shading.
                        index = position
                        notifyDataSetChanged()
                    }
                } else {
                    mView.closeDrawer()
                    index = position
                    notifyDataSetChanged()
                }
            })
            // Both branches set a colour, so the selected row is grey (#d9d9d9) and every other
            // row is white after each bind.
            if (index == position) holder.ll_adapter_container.setBackgroundColor(Color.parseColor("#d9d9d9")) else holder.ll_adapter_container.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } catch (e: Exception) {
            // Any exception while binding is only printed, so the row can be left without its
            // listeners or colour.
            e.printStackTrace()
        }
    }

    /**
     * pos must be a valid index into mList; the list is changed in place and only that row is
     * rebound.
     */
    fun updateTitle(value: String, pos: Int) {
        mList.get(pos).chapterTitle = value
        notifyItemChanged(pos)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_book_chapter_e: AppCompatTextView
        val img_delete: ImageView
        val ll_main: LinearLayout
        val ll_adapter_container: LinearLayout

        init {
            txt_book_chapter_e = itemView.findViewById(R.id.txt_book_chapter_e)
            img_delete = itemView.findViewById(R.id.img_delete)
            ll_main = itemView.findViewById(R.id.ll_main)
            ll_adapter_container = itemView.findViewById(R.id.ll_adapter_container)
        }
    }
}
