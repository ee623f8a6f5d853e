/*
 * Shows a growing list of quote cards as RecyclerView rows inside QuotesListActivity and wires
 * each row's taps to other activities, a popup menu, sharing, download and like actions. Rows
 * arrive through addAll and add, which append to mList and notify inserts; onBindViewHolder reads
 * mList by position, and every listener it sets captures that position. Likes take two paths: the
 * checkbox hands the row index and box to QuotesListPresenter, while the LikeButton calls
 * AddQuotesLike here. A successful AddQuotesLike response calls likeQuotes, which flips the like
 * flag, adjusts the count and rebinds the row. The remaining mutators change counts or drop rows
 * and then call a notify method so the view matches mList.
 */
package com.brilebex.adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.quotes.QuotesCommentActivity
import com.brilebex.activity.quotes.QuotesDetailActivity
import com.brilebex.activity.quotes.QuotesLikeActivity
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.QuotesCardData
import com.brilebex.presenter.quotes.QuotesListPresenter
import com.brilebex.brilebex.like.LikeButton
import com.brilebex.brilebex.like.OnLikeListener

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapter backed by mList; it needs the concrete QuotesListActivity as well as a Context because
 * rows call that activity's own methods and look up its progress bar.
 */
class QuotesFilterListAdapter : RecyclerView.Adapter<QuotesFilterListAdapter.ViewHolder> {
    val mContext: Context
    /**
     * A var because removeAll replaces it with a fresh list; every other mutator changes it in
     * place.
     */
    var mList = ArrayList<QuotesCardData>()
    var lastPosition = -1
    /**
     * Used to start the detail, like, comment, edit, login and author screens, and to call
     * saveInToGalley and reportAsSpam.
     */
    val mView: QuotesListActivity

    constructor(mContext: Context, mView: QuotesListActivity) : super() {
        this.mContext = mContext
        this.mView = mView
    }

    val isEmpty: Boolean
        get() = itemCount == 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_quotes_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Each position gets its own view type, so a recycled holder can only be reused for the same
     * position it was first created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding, such as a date that fails to parse, is printed and skips
        // the rest of this block; the LikeButton setup after the catch still runs.
        try {
            holder.txt_author_name_quotes.tag=position
            holder.txt_tags_quotes.tag=position
            holder.txt_like_count_quotes.tag=position
            holder.txt_review_count_quotes.tag=position

            Utils.loadImageDashboard("${mList[position].userImagePath}", holder.img_author_quotes)
            Utils.loadImageQuotes("${mList[position].quotesImagePath}", holder.img_quotes)
            holder.txt_author_name_quotes.text=mList[position].writerName
            holder.txt_tags_quotes.text="#"+ mList[position].tagName
            holder.txt_like_count_quotes.text=mList[position].totalLikes+" "+mContext.getString(R.string.l_likes)
            holder.txt_review_count_quotes.text=mList[position].totalReviews+" "+mContext.getString(R.string.l_comments)
            // Both the current date from Utils.currentDate() and the entry time are parsed with
            // the same pattern and passed to Utils.printDifference, which builds the relative time
            // text.
            holder.txt_time_quotes.text=Utils.printDifference(SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(Utils.currentDate()),
                SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse("${mList[position].entryDateTime}"), mContext)

            holder.img_quotes.setTag(position)
            // Each listener captures the position from this bind, so it reads whichever item is at
            // that index of mList when the tap happens.
            holder.img_quotes.setOnClickListener(View.OnClickListener {
                mView.startActivity(Intent(mView, QuotesDetailActivity::class.java).putExtra("QuotesSrNo", "${mList[position].quotesSrNo}"))
            })
            holder.txt_like_count_quotes.setOnClickListener(View.OnClickListener {
                mView.startActivity(Intent(mContext, QuotesLikeActivity::class.java).putExtra("QuotesSrNo", "${mList[position].quotesSrNo}"))
            })
            holder.txt_review_count_quotes.setOnClickListener(View.OnClickListener {
                mView.startActivity(Intent(mContext, QuotesCommentActivity::class.java).putExtra("QuotesSrNo", "${mList[position].quotesSrNo}")
                    .putExtra("UserID","${mList[position].userID}"))
            })
            // The old listener is removed first so that setting isChecked for this row does not
            // run the like logic left over from an earlier bind.
            holder.chk_like_quotes.setOnCheckedChangeListener(null)
            // A null isLikeByYou becomes the text "null" in the template, which does not match, so
            // the box is left unchecked.
            if("${mList[position].isLikeByYou}"== Constants.IsLikeByYou_Yes){
                holder.chk_like_quotes.isChecked = true
            }else{
                holder.chk_like_quotes.isChecked = false
            }

            holder.chk_like_quotes.tag=position
            // Only checking is handled; unchecking does nothing here. Resetting the box on one's
            // own quote fires this listener again with isChecked false, which is ignored.
            holder.chk_like_quotes.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    if(Utils.isLogin(mContext)){
                        // A user may not like their own quote: the box is reset and a message is
                        // shown instead of a server call.
                        if(Utils.getUserID(mContext).equals(mList[position].userID)){
                            holder.chk_like_quotes.isChecked = false
                            Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                        }else{
                            // The row index and this holder's checkbox are passed on with the
                            // request values.
                            QuotesListPresenter(mContext,mView).AddQuotesLike(Utils.getUserID(mContext),
                                "${mList[position].quotesSrNo}",
                                Constants.is_active_Y,
                                Utils.getDeviceUniqId(mContext), Constants.device_Type,position,holder.chk_like_quotes)
                        }
                    }else{
                        // A signed-out user is sent to LoginActivity with a slide transition, and
                        // the box stays checked.
                        mView.startActivity(Intent(mView, LoginActivity::class.java))
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                }
            }

            holder.img_share_quotes.setTag(position)
            holder.img_share_quotes.setOnClickListener(View.OnClickListener {
                Utils.sharingLink(mContext, "${mList[position].shareLink}")
            })

            holder.img_download_quotes.setTag(position)
            holder.img_download_quotes.setOnClickListener(View.OnClickListener {
                mView.saveInToGalley("${mList[position].quotesImagePath}")
            })

            holder.img_view_more_quotes.setTag(position)
            holder.img_view_more_quotes.setOnClickListener(View.OnClickListener {
                // The popup is anchored to the tapped view, passed in as it.
                val menu = PopupMenu(mContext, it)
                // The author of the quote gets quotes_menu_login and everyone else gets
                // quotes_menu. The click handler below serves both menus, so it only sees the item
                // ids that the inflated menu contains.
                if (Utils.getUserID(mContext).toString().equals("${mList[position].userID}")) {
                    menu.inflate(R.menu.quotes_menu_login)
                } else {
                    menu.inflate(R.menu.quotes_menu)
                }
                menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        when (item.itemId) {
                            R.id.action_edit -> {
                                // Opens the editor pre-filled with the quote's serial number, text
                                // and writer name.
                                mView.startActivity(Intent(mView, QuotesMakingActivity::class.java)
                                    .putExtra("QuotesSrNo", "${mList[position].quotesSrNo}")
                                    .putExtra("QuotesText", "${mList[position].quotesText}")
                                    .putExtra("QuotesWriter", "${mList[position].writerName}"))
                                return true
                            }
                            R.id.action_delete -> {
                                // Deleting needs confirmation: Yes asks the presenter to delete by
                                // user ID, serial number and position, and No just closes the
                                // dialog.
                                AlertDialog.Builder(mContext)
                                    .setTitle(mContext.getString(R.string.app_name))
                                    .setMessage(mContext.getString(R.string.msg_all_item_deleted_quotes))
                                    .setPositiveButton(mContext.getString(R.string.l_yes)) { dialog, which ->
                                        QuotesListPresenter(mContext, mView).DeleteQuotes(Utils.getUserID(mContext), "${mList[position].quotesSrNo}",position)
                                    }
                                    .setNegativeButton(mContext.getString(R.string.l_no)) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                    .show()
                                return true
                            }
                            R.id.action_report -> {
                                mView.reportAsSpam("${mList[position].quotesSrNo}")
                                return true
                            }
                            else -> return false

                        }
                    }
                })
                menu.show()
            })

            // The avatar and the name open the same author screen, with Type set to
            // Constants.type_Quotes.
            holder.img_author_quotes.setOnClickListener(View.OnClickListener {
                mView.startActivity(Intent(mView,AuthorMyAccountActivity::class.java)
                    .putExtra("UserID","${mList[position].userID}").putExtra("Type",Constants.type_Quotes))
            })
            holder.txt_author_name_quotes.setOnClickListener(View.OnClickListener {
                mView.startActivity(Intent(mView,AuthorMyAccountActivity::class.java)
                    .putExtra("UserID","${mList[position].userID}").putExtra("Type",Constants.type_Quotes))
            })

        }catch (e:Exception){
            e.printStackTrace()
        }

        // Runs outside the try block, so it runs even when the earlier binding failed. On the
        // user's own quote the LikeButton is disabled and shown as not liked.
        if(Utils.getUserID(mContext).toString().equals("${mList[position].userID}")){
            holder.like_btn.setLiked(false)
            holder.like_btn.isEnabled = false
        }else{
            holder.like_btn.isEnabled = true
            if("${mList[position].isLikeByYou}"== Constants.IsLikeByYou_Yes){
                holder.like_btn.setLiked(true)
            }else{
                holder.like_btn.setLiked(false)
            }
        }

        // liked and unLiked send the same request. The server result then calls likeQuotes, which
        // toggles from the stored isLikeByYou rather than from which callback fired.
        holder.like_btn.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                if(!Utils.getUserID(mContext).toString().equals("${mList[position].userID}")){
                    AddQuotesLike(Utils.getUserID(mContext),
                        "${mList[position].quotesSrNo}",
                        Constants.is_active_Y,
                        Utils.getDeviceUniqId(mContext), Constants.device_Type,position)
                }else{
                    Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                }

            }
            override fun unLiked(likeButton: LikeButton) {
                if(!Utils.getUserID(mContext).equals("${mList[position].userID}")){
                    AddQuotesLike(Utils.getUserID(mContext),
                        "${mList[position].quotesSrNo}",
                        Constants.is_active_Y,
                        Utils.getDeviceUniqId(mContext), Constants.device_Type,position)
                }else{
                    Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                }
            }
        })
    }

    /**
     * Looks each child view up once when the holder is created. A cast throws if the layout lacks
     * an id or holds a different widget type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_author_quotes = itemView.findViewById(R.id.img_author_quotes) as CircleImageView
        val txt_author_name_quotes = itemView.findViewById(R.id.txt_author_name_quotes) as TextView
        val txt_tags_quotes = itemView.findViewById(R.id.txt_tags_quotes) as TextView
        val txt_time_quotes = itemView.findViewById(R.id.txt_time_quotes) as TextView
        val img_view_more_quotes = itemView.findViewById(R.id.img_view_more_quotes) as ImageView
        val img_quotes = itemView.findViewById(R.id.img_quotes) as ImageView
        val ll_like_quotes = itemView.findViewById(R.id.ll_like_quotes) as LinearLayout
        val txt_like_count_quotes = itemView.findViewById(R.id.txt_like_count_quotes) as TextView
        val chk_like_quotes = itemView.findViewById(R.id.chk_like_quotes) as CheckBox
        val txt_review_count_quotes = itemView.findViewById(R.id.txt_review_count_quotes) as TextView
        val img_chat_quotes = itemView.findViewById(R.id.img_chat_quotes) as ImageView
        val img_share_quotes = itemView.findViewById(R.id.img_share_quotes) as ImageView
        val img_download_quotes = itemView.findViewById(R.id.img_download_quotes) as ImageView

        val like_btn=itemView.findViewById(R.id.like_btn) as LikeButton
    }

    /**
     * Adds the items one at a time, so each one gets its own insert notification, and then hides
     * the activity's progress bar by id.
     */
    fun addAll(mcList: List<QuotesCardData>) {
        for (mc: QuotesCardData in mcList) {
            add(mc)
        }
        mView.findViewById<ProgressBar>(R.id.feb_progressBar_quotes).setVisibility(View.GONE)
    }

    fun add(mc: QuotesCardData) {
        mList.add(mc)
        // The new item's index is size minus one, e.g. after the fourth add the size is 4 and
        // index 3 is inserted.
        notifyItemInserted(mList.size - 1)
    }

    /**
     * Adds one when totalLikes is a non-empty number of zero or more, e.g. "4" becomes "5". A
     * non-numeric value makes parseInt throw. The row is marked as liked by you, so a rebind keeps
     * its box checked.
     */
    fun addLikeCount(i:Int){
        mList.get(i).isLikeByYou = Constants.IsLikeByYou_Yes
        if (mList.get(i).totalLikes!=null && "${mList.get(i).totalLikes}".length > 0) {
            if (Integer.parseInt("${mList.get(i).totalLikes}") >= 0) {
                mList.get(i).totalLikes = (Integer.parseInt("${mList.get(i).totalLikes}") + 1).toString()
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Subtracts one from a numeric count, e.g. "4" becomes "3". Unlike addLikeCount, it leaves
     * isLikeByYou unchanged. A non-numeric count makes parseInt throw.
     */
    fun removeLikeCount(i:Int){
        if (mList.get(i).totalLikes!=null && "${mList.get(i).totalLikes}".length > 0) {
            if (Integer.parseInt("${mList.get(i).totalLikes}") >= 0) {
                mList.get(i).totalLikes = (Integer.parseInt("${mList.get(i).totalLikes}") - 1).toString()
                notifyItemChanged(i)
            }
        }
    }

    fun removeAll() {
        mList.clear()
        // After clearing, mList is replaced by a new empty list, and a full data-set change is
        // reported because every position is gone.
        mList = ArrayList()
        notifyDataSetChanged()
    }

    fun removeAt(pos: Int) {
        mList.removeAt(pos)
        // A full rebind rather than a single removal notice rebinds every row, so the positions
        // captured by the row listeners match the shifted indices again.
        notifyDataSetChanged()
    }

    /**
     * An extension declared inside the adapter, so only code in this class can call it on a View.
     * The default times of -1 equals Animation.INFINITE, so the blinking repeats until cleared.
     */
    fun View.blink(
        times: Int = -1, // Times to blink
        duration: Long = 1200L, // Duration for each blink
        offset: Long = 20L, // Start time for the blinking animation
        minAlpha: Float = 0.0f, // Minimum alpha level
        maxAlpha: Float = 1.0f, // Max alpha level
        repeatMode: Int = Animation.REVERSE // Repeat mode, default is reverse
    ) {
        // Fades from minAlpha to maxAlpha; with REVERSE each repeat fades back the other way,
        // which gives the blink.
        val alphaAnim = AlphaAnimation(minAlpha, maxAlpha)
        alphaAnim.duration = duration
        alphaAnim.startOffset = offset
        alphaAnim.repeatMode = repeatMode
        alphaAnim.repeatCount = times
        startAnimation(alphaAnim)
    }

    @SuppressLint("SetTextI18n")
    fun likeQuotes(i: Int) {
        if("${mList.get(i).isLikeByYou}"==Constants.IsLikeByYou_Yes){
            mList.get(i).isLikeByYou="No"
            if(mList.get(i).totalLikes!=null && "${mList.get(i).totalLikes}".length>0){
                if(Integer.parseInt("${mList.get(i).totalLikes}") > 0){
                    mList.get(i).totalLikes = (Integer.parseInt("${mList.get(i).totalLikes}")-1).toString()
                }else{
                    mList.get(i).totalLikes="0"
                }
            }else{
                mList.get(i).totalLikes="0"
            }
            notifyItemChanged(i)

        }else{
            mList.get(i).isLikeByYou="Yes"
            if(mList.get(i).totalLikes!=null && "${mList.get(i).totalLikes}".length>0){
                if(Integer.parseInt("${mList.get(i).totalLikes}") > 0){
                    mList.get(i).totalLikes = (Integer.parseInt("${mList.get(i).totalLikes}")+1).toString()
                }else{
                    mList.get(i).totalLikes="1"
                }
            }else{
                mList.get(i).totalLikes="1"
            }
            notifyItemChanged(i)
        }
    }

    /**
     * Posts the like to the endpoint stored at index 84 of Session.getPostAPI, without a progress
     * dialog. Only QuotesSrNo, IsActive and IpAddress go into the request.
     */
    fun AddQuotesLike(UserID:String, QuotesSrNo:String, IsActive:String,IpAddress:String,EntryDevice:String, POS:Int) {
        try {
                RService.api().callWithoutProgress(mContext).add_quotes_like(
                    Session.getPostAPI(mContext).get(84),
                    QuotesSrNo,IsActive,IpAddress)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(
                            call: Call<Json>,
                            response: Response<Json>
                        ) {
                            // Local state changes only after Utils.checkResponse accepts the
                            // reply. A failed call is ignored, so the row keeps what it showed
                            // before.
                            if (Utils.checkResponse(mContext, response)) {
                                likeQuotes(POS)
                            }
                        }

                        override fun onFailure(call: Call<Json>, t: Throwable) {}
                    })

        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
