/*
 * Shows a list of audio media items in a RecyclerView and wires each row's buttons to actions on
 * the hosting activity. Each bind fills the row from one MediaStoryData. It then chooses which of
 * the view-more, share and wishlist cards to show from the activity's "UserID" and "PublishFlag"
 * intent extras, compared with Utils.getUserID. The activity or its owner fills and empties mList
 * through add, addAll, removeAll and removeAt. deleteBook removes a row only after the server
 * confirms the removal.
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
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_a_ViewAudioBookList_Activity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.MediaStoryData
import com.brilebex.presenter.a_a_ViewAudioBookList_Presenter

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mView is used both to read the launching intent's extras and to start activities, so it must be
 * the activity that hosts this list.
 */
class a_a_ViewAudioBookList_Adapter(val context: Context, val mView: a_a_ViewAudioBookList_Activity) : RecyclerView.Adapter<a_a_ViewAudioBookList_Adapter.ViewHolder>() {
    /**
     * Nullable in type, but every access uses !!, so assigning null would make the next count or
     * bind throw.
     */
    var mList: ArrayList<MediaStoryData>? = ArrayList()
    var lastPosition = -1
    /**
     * Derived from getItemCount, so it reflects mList at the moment it is read.
     */
    val isEmpty: Boolean
        get() = itemCount == 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_audio_book_list, parent, false)
        return a_a_ViewAudioBookList_Adapter.ViewHolder(v)
    }

    /**
     * Looks up every child view once per inflated row, so binding only assigns values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cv_main_audio: LinearLayout = itemView.findViewById(R.id.cv_main_audio)
        val book_image_audio: ImageView = itemView.findViewById(R.id.book_image_audio)
        val cv_view_more_audio: MaterialCardView = itemView.findViewById(R.id.cv_view_more_audio)
        val cv_wishlist_audio: MaterialCardView = itemView.findViewById(R.id.cv_wishlist_audio)
        val cv_share_audio: MaterialCardView = itemView.findViewById(R.id.cv_share_audio)
        val cv_content_type_audio: MaterialCardView = itemView.findViewById(R.id.cv_content_type_audio)
        val content_type_audio: TextView = itemView.findViewById(R.id.content_type_audio)
        val cv_view_count_audio: MaterialCardView = itemView.findViewById(R.id.cv_view_count_audio)
        val view_count_audio: TextView = itemView.findViewById(R.id.view_count_audio)
        val price_audio: AppCompatButton = itemView.findViewById(R.id.price_audio)
        val book_title_audio: TextView = itemView.findViewById(R.id.book_title_audio)

        val rating_audio: RatingBar = itemView.findViewById(R.id.rating_audio)
        val bool_summery_audio: TextView = itemView.findViewById(R.id.bool_summery_audio)

        val ll_author_audio: LinearLayout = itemView.findViewById(R.id.ll_author_audio)
        val author_image_audio: CircleImageView = itemView.findViewById(R.id.author_image_audio)
        val author_name_audio: TextView = itemView.findViewById(R.id.author_name_audio)

    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            //Book Detail
            holder.book_title_audio.text = mList!![position].mediaTitle

            holder.author_name_audio.text = mList!![position].artistName

            // The summary shows only when mediaAbout is non-null and its text is non-empty; for
            // example, "" gives GONE.
            holder.bool_summery_audio.visibility = if (mList!![position].mediaAbout!=null) if (mList!![position].mediaAbout.toString().isNotEmpty()) View.VISIBLE else View.GONE else View.GONE
            holder.bool_summery_audio.text = mList!![position].mediaAbout

            // Price of the Book
            holder.price_audio.text = "₹ " + mList!![position].mediaPrice.toString()

            //Content, Views & Ratings
            holder.content_type_audio.text = mList!![position].contentType

            // The tag records the position this row was last bound to.
            holder.view_count_audio.tag = position
            holder.view_count_audio.compoundDrawablePadding = 5
            // A null or non-numeric count leaves the text empty.
            holder.view_count_audio.text = mList!![position].mediaViewCounts?.toString()?.toLongOrNull()?.let { Utils.countFormat(it) } ?: ""
            holder.view_count_audio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_headset, 0)

            holder.rating_audio.tag = position
            // The rating is set only when it is present, not "0" and above zero. Otherwise the bar
            // is cleared to zero.
            holder.rating_audio.rating = 0f
            if (mList!![position].mediaRating != null) if (!mList!![position].mediaRating.equals("0") && mList!![position].mediaRating!!.toDouble() > 0) {
                holder.rating_audio.rating = mList!![position].mediaRating.toString().toFloat()
            }

            //Image to ImageView
            val imagePath: String = mList!![position].mediaImagePath.toString()
            // The cover path is converted with toString, so a null path reaches the loader as the
            // text "null".
            Utils.loadImageFitLowResolution(context,imagePath, holder.book_image_audio)

            //UserProfileImage to ImageView
            val ArtistImage: String = mList!![position].userImagePath.toString()
            Utils.loadImageCircle(ArtistImage, holder.author_image_audio)

            holder.cv_main_audio.tag = position
            // The listener captures position at bind time and stores it in Constants.bookListNo
            // before opening the detail screen with the item's MultiMediaSrNo.
            holder.cv_main_audio.setOnClickListener {

                Constants.bookListNo = position
                val i = Intent(context, a_b_AudioPlayDetail_Activity::class.java)
                mView.startActivity(i.putExtra("MultiMediaSrNo", mList!![position].multiMediaSrNo))
            }


            // Using the connection between string from api and texts
            if (mList!![position].mediaCharge.equals(Constants.bookCharge_F)) {
                // A free charge replaces the rupee price set above, and any other charge keeps it.
                holder.price_audio.text = context.getString(R.string.l_free)
            } else if (mList!![position].mediaCharge.equals(Constants.bookCharge_P)) {
            }


            // The first four branches need a non-empty UserID extra equal to Utils.getUserID and
            // then switch on PublishFlag. "Y" shows view-more and share, while "N" and
            // "IsRejected" show only view-more. "R" hides all three cards. Every other case shows
            // share and wishlist.
            if (mView.intent.getStringExtra("UserID") != null && mView.intent.getStringExtra("UserID")!!.length > 0 && mView.intent.getStringExtra("UserID").equals(Utils.getUserID(context)) && mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra("PublishFlag").equals("Y")) {
                holder.cv_view_more_audio.visibility = View.VISIBLE
                holder.cv_share_audio.visibility = View.VISIBLE
                holder.cv_wishlist_audio.visibility = View.GONE
            } else if (mView.intent.getStringExtra("UserID") != null && mView.intent.getStringExtra("UserID")!!.length > 0 && mView.intent.getStringExtra("UserID").equals(Utils.getUserID(context)) && mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra("PublishFlag").equals("N")) {
                holder.cv_view_more_audio.visibility = View.VISIBLE
                holder.cv_share_audio.visibility = View.GONE
                holder.cv_wishlist_audio.visibility = View.GONE
            } else if (mView.intent.getStringExtra("UserID") != null && mView.intent.getStringExtra("UserID")!!.length > 0 && mView.intent.getStringExtra("UserID").equals(Utils.getUserID(context)) && mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra("PublishFlag").equals("R")) {
                holder.cv_view_more_audio.visibility = View.GONE
                holder.cv_share_audio.visibility = View.GONE
                holder.cv_wishlist_audio.visibility = View.GONE
            } else if (mView.intent.getStringExtra("UserID") != null && mView.intent.getStringExtra("UserID")!!.length > 0 && mView.intent.getStringExtra("UserID").equals(Utils.getUserID(context)) && mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra("PublishFlag").equals("IsRejected")) {
                holder.cv_view_more_audio.visibility = View.VISIBLE
                holder.cv_share_audio.visibility = View.GONE
                holder.cv_wishlist_audio.visibility = View.GONE
            } else {
                holder.cv_view_more_audio.visibility = View.GONE
                holder.cv_share_audio.visibility = View.VISIBLE
                holder.cv_wishlist_audio.visibility = View.VISIBLE
            }

            holder.cv_share_audio.setOnClickListener(View.OnClickListener {
                Utils.createDynamicLinkToShare(context, mList!![position].shareLink.toString())
            })

            // This runs after the branches above and overrides them. An item owned by the current
            // user always hides wishlist. Any other item forces share visible even where "N" or
            // "R" had hidden it.
            if (mList!![position].userID.toString() == Utils.getUserID(context)) {
                holder.cv_wishlist_audio.visibility = View.GONE
            } else {
                holder.cv_share_audio.visibility = View.VISIBLE
            }

            // Unlike the visibility checks, this does not compare UserID with the current user. It
            // passes 2 for "Y" and "IsRejected" and 1 for "N". Any other flag, including "R", does
            // nothing.
            holder.cv_view_more_audio.setOnClickListener {
                if (mView.intent.getStringExtra("UserID") != null && mView.intent.getStringExtra("UserID")!!.length > 0 && mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra("PublishFlag").equals("Y")) {
                    mView.delete(mList!![position].multiMediaSrNo.toString(), position, 2)
                } else if (mView.intent.getStringExtra("UserID") != null && mView.intent.getStringExtra("UserID")!!.length > 0 && mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra("PublishFlag").equals("N")) {
                    mView.delete(mList!![position].multiMediaSrNo.toString(), position, 1)
                } else if (mView.intent.getStringExtra("UserID") != null && mView.intent.getStringExtra("UserID")!!.length > 0 && mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra("PublishFlag").equals("IsRejected")) {
                    mView.delete(mList!![position].multiMediaSrNo.toString(), position, 2)
                }
            }
            // Add to Wishlist
            holder.cv_wishlist_audio.setOnClickListener {
                // A new presenter is built on each tap, so no presenter state carries over between
                // taps.
                val presenter = a_a_ViewAudioBookList_Presenter(context,mView)
                presenter.AddToWishlistMedia(mList!![position].multiMediaSrNo.toString(), Utils.getUserID(context))
            }

            // Tapping the author opens that author's account screen, filtered by the audio type
            // constant.
            holder.ll_author_audio.setOnClickListener(View.OnClickListener {
                val i = Intent(context, AuthorMyAccountActivity::class.java)
                mView.startActivity(i.putExtra("UserID", mList!![position].userID.toString()).putExtra("Type", Constants.type_Audio))
            })

        } catch (e: Exception) {
            // A failure anywhere above leaves the row partly bound, and recycled rows may keep
            // values from their previous item.
            e.printStackTrace()
        }
    }

    /**
     * Every position reports a distinct view type, so RecyclerView reuses a holder only for the
     * same position. onCreateViewHolder ignores the type and inflates the same layout each time.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Fades the view between minAlpha and maxAlpha. The default repeat count is infinite, and
     * REVERSE makes it fade back and forth instead of jumping.
     */
    fun View.blink(times: Int = Animation.INFINITE,
                   duration: Long = 1200L,
                   offset: Long = 20L,
                   minAlpha: Float = 0.0f,
                   maxAlpha: Float = 1.0f,
                   repeatMode: Int = Animation.REVERSE) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }


    /**
     * Items are appended one at a time, so each one gets its own insertion notice at the end of
     * the list.
     */
    fun addAll(mcList: List<MediaStoryData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: MediaStoryData) {
        mList!!.add(mc)
        // After the append, the new item sits at size - 1; for example, a list of 4 becomes 5 and
        // index 4 is announced.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        // The list is cleared and also replaced with a new one, so any outside reference to the
        // old list sees it empty.
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    fun removeAt(pos: Int) {
        // An out-of-range pos throws. A full refresh follows instead of a single removal notice,
        // so every row rebinds and its listeners capture updated positions.
        mList!!.removeAt(pos)
        notifyDataSetChanged()

    }

    /**
     * The item at pos is looked up again when the response arrives, because earlier removals may
     * have shifted it. It is removed only after a successful response.
     */
    fun deleteBook(UserID: String, MultiMediaSrNo: String, mContext: Context, pos: Int) {
        try {
            // getOrNull gives null for an out-of-range pos. The search below then finds nothing
            // and no row is removed.
            val item = mList!!.getOrNull(pos)
            // Sends MultiMediaSrNo together with the entry at index 16 of Session.getPostAPI. The
            // callback can run after other rows have been removed.
            RService.api().call(mContext).remove_media_from_wishlist(Session.getPostAPI(mContext)[16], MultiMediaSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {

                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // The search matches by identity (===), so an equal but distinct item is
                        // never removed. Example: pos 3 was captured, then row 1 was removed, so
                        // the item now sits at 2 and index 2 is removed.
                        val index = mList!!.indexOfFirst { it === item }
                        if (index >= 0) removeAt(index)
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    // On a network failure the list is left unchanged and only a message is shown.
                    Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })


        } catch (e: Exception) {
            // An exception thrown while building or queuing the request is only printed, and no
            // callback runs.
            e.printStackTrace()
        }
    }

}
