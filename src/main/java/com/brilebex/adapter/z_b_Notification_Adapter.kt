/*
 * Lists notification messages, marks each as read or unread, and routes a tap either straight to
 * the linked screen or through a mark-as-read request first. onBindViewHolder styles a card from
 * the item's IsReadByUsers flag, loads the sender's image and formats the sending date. Tapping a
 * read item calls redirectPage, which hands the item's type and IDs to
 * Utils.notificationRedirection. Tapping an unread one starts
 * z_b_Notification_Presenter.MarkNotificationAsRead with the row position. changeIsReadByFlag
 * toggles the stored flag for a position, rebinds that row and redirects, and the blink extension
 * animates any view's alpha.
 */
package com.brilebex.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.z_b_Notification_Activity
import com.brilebex.application.Utils
import com.brilebex.pojo.NotificationMessageData
import com.brilebex.presenter.z_b_Notification_Presenter

import de.hdodenhof.circleimageview.CircleImageView

class z_b_Notification_Adapter(val context: Context, val mView: z_b_Notification_Activity) : RecyclerView.Adapter<z_b_Notification_Adapter.ViewHolder>() {

    var lastPosition: Int = -1
    var itemClickIDChild: Int = 0
    /**
     * Declared nullable but only ever assigned a new ArrayList in this class, so each !! throws if
     * something else sets it to null.
     */
    var mList: ArrayList<NotificationMessageData>? = ArrayList()

    /**
     * Goes through getItemCount, so it shares that method's !! on mList.
     */
    fun isEmpty(): Boolean{ return getItemCount() == 0 }

    /*####################################################################################################################

    C R E A T E   V I E W   H O L D E R

    ####################################################################################################################*/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_notification_new, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int { return mList!!.size }

    /*####################################################################################################################

    B    I    N    D     V    I    E    W     H    O    L   D   E   R

    ####################################################################################################################*/

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // An exception in any step is printed, and the row keeps what earlier steps set; a failure
        // before the listener leaves the card without a tap action.
        try {

            val itemClickID = position

            // Only "Y" and "N" restyle the card. Read rows get a white card and normal text,
            // unread ones a tinted card and bold text, and any other value keeps the styling the
            // view already had.
            if (mList!![itemClickID].getIsReadByUsers() == "Y") {
                holder.txt_last_msg_noti.setTypeface(holder.txt_last_msg_noti.typeface, Typeface.NORMAL)
                holder.cv_notification_card.setCardBackgroundColor(Color.WHITE)
            }
            else if (mList!![itemClickID].getIsReadByUsers() == "N") {
                holder.cv_notification_card.setCardBackgroundColor(Color.parseColor("#C8E6C9"))
                holder.txt_last_msg_noti.setTypeface(holder.txt_last_msg_noti.typeface, Typeface.BOLD)
            }

            // Built with a string template, so a null path reaches the loader as the text "null".
            val mImageURL = "${mList!![itemClickID].getSenderImagePath()}"
            Utils.loadImageCircle(mImageURL, holder.img_user_notification)

            holder.txt_last_msg_noti.text = mList!![itemClickID].getNotificationMessage()
            // The raw date goes through the same template, so a null date reaches the converter as
            // "null".
            holder.txt_datetime_noti.text = Utils.convertDateYMDTime_To_DMY("${mList!![itemClickID].getSendingDate()}")

            holder.cv_notification_card.setOnClickListener {

                // The flag is read at tap time, so a change made after binding, such as by
                // changeIsReadByFlag, decides which branch runs.
                if (mList!![itemClickID].getIsReadByUsers() == "Y") {
                    redirectPage(itemClickID)
                }
                else if (mList!![itemClickID].getIsReadByUsers() == "N") {
                    // A new presenter is made for each tap and given this row's position, with the
                    // notification ID as text and the current user's ID from Utils.getUserID.
                    z_b_Notification_Presenter(context, mView).MarkNotificationAsRead("${mList!![itemClickID].getNotificationID()}", Utils.getUserID(context), position)
                }
            }

        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /*####################################################################################################################

    V I E W   H O L D E R

    ####################################################################################################################*/

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is found once per holder in adapter_notification_new, where the IDs carry a
         * _new suffix.
         */
        val img_user_notification = itemView.findViewById<CircleImageView>(R.id.img_user_notification_new)
        val txt_user_name_noti = itemView.findViewById<TextView>(R.id.txt_user_name_noti_new)
        val txt_last_msg_noti = itemView.findViewById<TextView>(R.id.txt_last_msg_noti_new)
        val txt_datetime_noti = itemView.findViewById<TextView>(R.id.txt_datetime_noti_new)
        val img_delete_notification = itemView.findViewById<ImageView>(R.id.img_delete_notification_new)
        val img_block_notification = itemView.findViewById<ImageView>(R.id.img_block_notification_new)
        val ll_notification = itemView.findViewById<LinearLayout>(R.id.ll_notification_new)
        val cv_notification_card = itemView.findViewById<MaterialCardView>(R.id.cv_notification_card)
    }

    /*####################################################################################################################

    UTILITY

    ####################################################################################################################*/

    fun addAll(mcList: List<NotificationMessageData>) {
        // Appends one by one so each item gets its own insertion notice at its new index.
        for (mc in mcList) { add(mc) }
    }

    fun add(mc: NotificationMessageData) {
        mList!!.add(mc)
        // The appended item's index is size - 1, so with four items already listed it is announced
        // at 4.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        mList!!.clear()
        // The old list is cleared before being replaced, so anyone still holding it also sees it
        // empty; the full refresh then drops every row.
        mList = ArrayList()
        notifyDataSetChanged()
    }

    /*####################################################################################################################

    MARK AS READ

    ####################################################################################################################*/

    fun changeIsReadByFlag(position: Int) {

        // A missing or empty flag fails the null and length checks. "Y" is turned into "N", and
        // the early return keeps the shared notify and redirect below from running a second time.
        if((mList!![position]?.getIsReadByUsers() != null && "${mList!![position]?.getIsReadByUsers()}".length>0) && (mList!![position]?.getIsReadByUsers() == "Y")) {

            mList!![position].setIsReadByUsers("N")
            notifyItemChanged(position)

            // Redirect to specific page
            redirectPage(position)
            return

        }
        else if((mList!![position]?.getIsReadByUsers() != null && "${mList!![position]?.getIsReadByUsers()}".length>0) && (mList!![position]?.getIsReadByUsers() == "N")) {
            // An unread item becomes read. For "N" at position 2, row 2 is rebound with a white
            // card and normal text, then the page opens. A flag that is neither value stays
            // unchanged but still rebinds and redirects.
            mList!![position].setIsReadByUsers("Y")
        }

        notifyItemChanged(position)

        // Redirect to specific page
        redirectPage(position)
    }

    /*####################################################################################################################

    REDIRECT TO PAGE

    ####################################################################################################################*/

    fun redirectPage(position: Int) {
        // The type passes through a string template, so a missing type arrives as "null", while
        // both IDs are passed as they are and may be null.
        Utils.notificationRedirection("${mList!![position]?.getType()}", mList!![position]?.getID(), mList!![position]?.getID1(), context)
    }

    /*####################################################################################################################

    BLINK THE VIEW

    ####################################################################################################################*/

    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1000L,
        offset: Long = 10L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        // Fades between minAlpha and maxAlpha, reversing each cycle by default. With the defaults
        // the view fades in over 1000 ms after a 10 ms offset, fades back out over 1000 ms, and
        // repeats without end. times sets repeatCount, so 2 gives three passes in all.
        startAnimation(AlphaAnimation(minAlpha,maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

}
