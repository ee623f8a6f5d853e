/*
 * Lists a book's chapter titles in the reading screen's drawer and turns a tap on a title into a
 * smooth jump of the reb_viewPager ViewPager to that position. Each tap closes the drawer first.
 * If auto scroll is on in Session, a dialog must be confirmed, which switches auto scroll off
 * before jumping; declining leaves both unchanged. The jump happens only for the user's own book,
 * for a purchased book whose publishFlag matches Constants.publisFlag_Y, or for one matching
 * publisFlag_Y with bookCharge equal to Constants.bookCharge_F. Page index equals list position.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brilebex.R
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.ChaptersByBook

class ReadeBooksChapterList_Adapter(
    val mContext: Context,
    val mList: List<ChaptersByBook>,
    val mView: ReadeBooksActivity
) : RecyclerView.Adapter<ReadeBooksChapterList_Adapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_book_chapters, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The try covers only the binding. The click lambda runs later, outside it, so its
        // exceptions are not caught here.
        try {
            holder.txt_book_chapter.tag = position

            val mData = mList[position]

            holder.txt_book_chapter.text = mData.chapterTitle

            // The bookmark icon is hidden on every row.
            holder.img_bookmark.visibility = View.GONE

            // The lambda captures position at bind time. Because every row has its own view type,
            // a holder is only ever rebound to that same position.
            holder.txt_book_chapter.setOnClickListener { v ->
                mView.findViewById<DrawerLayout>(R.id.reb_drawer_layout)!!.closeDrawers()

                // Auto scroll must be turned off before jumping to a chapter
                if(Session.getAutoScrollEnable(mContext) == true){
                    val alertDialog = AlertDialog.Builder(mContext)
                    alertDialog.setTitle(mContext.getString(R.string.app_name))
                    alertDialog.setMessage(mContext.getString(R.string.l_disable_atuoscroll))
                    alertDialog.setPositiveButton(mContext.getString(R.string.l_yes)) { dialog, which ->
                        Session.setAutoScrollEnable(mContext, false)
                        // These are the same three access checks as in the else branch below. If
                        // none holds, confirming still turns auto scroll off, but the pager stays
                        // where it is.
                        if (Utils.isMine(mContext, mView.mBookData.userID.toString())) {
                            mView.findViewById<ViewPager>(R.id.reb_viewPager)!!.setCurrentItem(position, true)
                        } else if (!Utils.isMine(mContext, mView.mBookData.userID.toString())
                                && mView.mBookData.publishFlag.toString() == Constants.publisFlag_Y && Utils.isPurchased(mContext, mView.mBookData)) {
                            mView.findViewById<ViewPager>(R.id.reb_viewPager)!!.setCurrentItem(position, true)
                        } else if (!Utils.isMine(mContext, mView.mBookData.userID.toString())
                                && mView.mBookData.publishFlag.toString() == Constants.publisFlag_Y
                                && mView.mBookData.bookCharge.toString() == Constants.bookCharge_F) {
                            mView.findViewById<ViewPager>(R.id.reb_viewPager)!!.setCurrentItem(position, true)
                        }

                        dialog.dismiss()
                    }
                    // Declining leaves auto scroll on and the pager unmoved, although the drawer
                    // has already been closed.
                    alertDialog.setNegativeButton(mContext.getString(R.string.l_no)) { dialog, which ->
                        dialog.dismiss()
                    }
                    alertDialog.show()
                }
                else{
                    // For example, another user's book whose publishFlag matches but which is
                    // neither purchased nor marked with bookCharge_F passes no check, so the tap
                    // only closes the drawer.
                    if (Utils.isMine(mContext, mView.mBookData.userID.toString())) {
                        mView.findViewById<ViewPager>(R.id.reb_viewPager)!!.setCurrentItem(position, true)
                    } else if (!Utils.isMine(mContext, mView.mBookData.userID.toString())
                            && mView.mBookData.publishFlag.toString() == Constants.publisFlag_Y && Utils.isPurchased(mContext, mView.mBookData)
                    ) {
                        mView.findViewById<ViewPager>(R.id.reb_viewPager)!!.setCurrentItem(position, true)
                    } else if (!Utils.isMine(mContext, mView.mBookData.userID.toString())
                            && mView.mBookData.publishFlag.toString() == Constants.publisFlag_Y && mView.mBookData.bookCharge.toString() == Constants.bookCharge_F
                    ) {
                        mView.findViewById<ViewPager>(R.id.reb_viewPager)!!.setCurrentItem(position, true)
                    }
                }
            }
        }
        catch (e: Exception){e.printStackTrace()}
    }

    /**
     * This sets the flag on the ChaptersByBook object itself, so anyone holding the same list sees
     * it, then rebinds every row. A pos out of range throws IndexOutOfBoundsException.
     */
    fun isChecked(pos: Int){
        mList[pos].isChecked = true
        notifyDataSetChanged()
    }

    /**
     * Returning the position makes each row its own view type. RecyclerView therefore never reuses
     * a holder for a different position, and it keeps a separate pool for each row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The row views are looked up once per holder. The non-null casts throw if an id is missing
     * from the inflated layout or resolves to another view type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_book_chapter: AppCompatTextView = itemView.findViewById(R.id.txt_book_chapter) as AppCompatTextView
        val img_bookmark: ImageView = itemView.findViewById(R.id.img_bookmark) as ImageView
        val ll_adapter_container: LinearLayout = itemView.findViewById(R.id.ll_adapter_container) as LinearLayout
    }
}
