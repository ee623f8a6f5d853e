/*
 * Binds one kind of content into the grid cells of a RecyclerView: books, audio, columns,
 * magazines, paintings, photographs, quotes, best-selling authors or contests. Boolean flags set
 * at construction choose the kind. onCreateViewHolder uses the flags to pick one of four layouts,
 * getItemCount uses them to pick which of the seven lists supplies the rows, and onBindViewHolder
 * uses them to pick the branch that fills the row from that list. ViewHolder looks up the views of
 * every layout at once, so the flags must keep the inflated layout and the bind branch in step.
 * Row taps start detail activities through mView, and book price taps send cart requests to a new
 * eBookListPresenter.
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
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.activity.c_b_LekhDetail_Activity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.activity.magazine.MagazineDetailActivity
import com.brilebex.activity.quotes.QuotesDetailActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.activity.z_a_ContestActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.DailyLekhData
import com.brilebex.pojo.GetContestData
import com.brilebex.pojo.ItemData
import com.brilebex.pojo.MediaStoryData
import com.brilebex.pojo.QuotesCardData
import com.brilebex.pojo.WritersData
import com.brilebex.presenter.eBookListPresenter

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Holds one list per content kind, and this adapter reads only the list the flags select. isPod,
 * isRecent, isCatWiseBooks, isExclusive and isNewPublish do not select a list. They change how
 * book rows from mList are priced, badged or opened. mView is used both to start activities and as
 * the view handed to eBookListPresenter.
 */
class eBookListLargeGridView_Adapter(
    val context: Context,
    val mList: List<BookData>,
    val mList1: List<MediaStoryData>,
    val mList2: List<DailyLekhData>,
    val mList3: List<ItemData>,
    val mList4: List<QuotesCardData>,
    val mList5: List<WritersData>,
    val mList6: List<GetContestData>,
    val mView:MainActivity,
    val isPod:Boolean,
    val isAudio:Boolean,
    val isColumn:Boolean,
    val isMagazine:Boolean,
    val isPainting:Boolean,
    val isPhotograph:Boolean,
    val isQuotes:Boolean,
    val isBestSaller:Boolean,
    val isBestSallerPOD:Boolean,
    val isContest:Boolean,
    val isRecent:Boolean,
    val isRecentAudio:Boolean,
    val isCatWiseBooks:Boolean,
    val isExclusive:Boolean,
    val isNewPublish:Boolean

) : RecyclerView.Adapter<eBookListLargeGridView_Adapter.ViewHolder>() {
    var lastPosition = -1

    /**
     * Holds the view ids of all four item layouts in one holder type. findViewById returns null
     * for an id that is missing from the inflated layout, so a field can be used only when
     * onCreateViewHolder chose a layout that contains it. The fields are grouped into the book
     * card, the paint/photo/quote card, the best-seller author row and the contest card.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        //book
        val ll_paid_book = itemView.findViewById<MaterialCardView>(R.id.ll_paid_book)
        val img_c_book_cover = itemView.findViewById<ImageView>(R.id.img_c_book_cover)
        val txt_e_book_price = itemView.findViewById<AppCompatButton>(R.id.txt_e_book_price)
        val txt_e_book_name = itemView.findViewById<TextView>(R.id.txt_e_book_name)
        val txt_e_book_author = itemView.findViewById<TextView>(R.id.txt_e_book_author)
        val content_type_pp = itemView.findViewById<TextView>(R.id.content_type_pp)
        val cv_content_type_pp = itemView.findViewById<MaterialCardView>(R.id.cv_content_type_pp)
        val cv_xclusive_pp = itemView.findViewById<MaterialCardView>(R.id.cv_xclusive_pp)
        val cv_new_pp = itemView.findViewById<MaterialCardView>(R.id.cv_new_pp)
        val cv_pod_pp = itemView.findViewById<MaterialCardView>(R.id.cv_pod_pp)
        val cv_win_pp = itemView.findViewById<MaterialCardView>(R.id.cv_win_pp)
        val winner_text = itemView.findViewById<TextView>(R.id.winner_text)
        val cv_rating = itemView.findViewById<MaterialCardView>(R.id.cv_rating)
        val rating_count = itemView.findViewById<TextView>(R.id.rating_count)
        val cv_view_count = itemView.findViewById<MaterialCardView>(R.id.cv_view_count)
        val view_count = itemView.findViewById<TextView>(R.id.view_count)



        //painting, photograph and quotes
        val ll_paint_photo = itemView.findViewById<MaterialCardView>(R.id.ll_paint_photo)
        val img_paint_photo = itemView.findViewById<ImageView>(R.id.img_paint_photo)

        val paint_photo_title = itemView.findViewById<TextView>(R.id.paint_photo_title)
        val artist_name = itemView.findViewById<TextView>(R.id.artist_name)
        val cv_rating_pp = itemView.findViewById<MaterialCardView>(R.id.cv_rating_pp)
        val rating_count_pp = itemView.findViewById<TextView>(R.id.rating_count_pp)
        val cv_view_count_pp = itemView.findViewById<MaterialCardView>(R.id.cv_view_count_pp)
        val view_count_pp = itemView.findViewById<TextView>(R.id.view_count_pp)

        val wish_to_buy = itemView.findViewById<AppCompatButton>(R.id.wish_to_buy)
        val cv_share = itemView.findViewById<MaterialCardView>(R.id.cv_share)

        val ll_bs = itemView.findViewById<LinearLayout>(R.id.ll_bs)
        val bs_author_image = itemView.findViewById<CircleImageView>(R.id.bs_author_image)
        val txt_bs_author_name = itemView.findViewById<TextView>(R.id.txt_bs_author_name)

        val txt_contest_name = itemView.findViewById<TextView>(R.id.txt_contest_name_new)
        val img_contest = itemView.findViewById<ImageView>(R.id.img_contest_new)
        val rl_main_contest = itemView.findViewById<MaterialCardView>(R.id.rl_main_contest_new)
        val txt_contest_finish_tag = itemView.findViewById<TextView>(R.id.txt_contest_finish_tag_new)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The flags are tested in this order, so painting, photograph and quotes take precedence
        // over the best-seller and contest flags. Every other case, including audio, column and
        // magazine, falls through to the book card layout.
        return if(isPainting||isPhotograph||isQuotes)
        {
            // Inflates with attachToRoot set to false because RecyclerView attaches the item view
            // itself. The parent is still passed so that the root's layout params are applied.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_paint_photo, parent, false)
            ViewHolder(view)
        }
        else if(isBestSaller||isBestSallerPOD)
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_best_saller, parent, false)
            ViewHolder(view)
        }
        else if(isContest)
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_contest_list_new, parent, false)
            ViewHolder(view)
        }
        else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_paid_book, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemCount(): Int {

        // Picks the list in the same relative order that onBindViewHolder uses to pick its branch.
        // With one content flag set, the row count therefore matches the list that bind indexes.
        // For example, isPhotograph alone gives mList3.size rows.
        val array = if(isAudio || isRecentAudio) mList1
        else if(isColumn) mList2
        else if(isMagazine||isPainting||isPhotograph) mList3
        else if(isQuotes) mList4
        else if(isBestSaller||isBestSallerPOD) mList5
        else if(isContest) mList6
        else mList

        return array.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Lint's SetTextI18n warning is suppressed because several labels are built by joining
     * resource strings with data, such as the price and winner texts.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception thrown while binding is caught at the end of this method and printed. One
        // example is a NumberFormatException from a count or price string that is not numeric. The
        // row then keeps whatever was set before the failure.
        try {
            // The audio flags are tested first. An adapter built with isAudio or isRecentAudio
            // together with another content flag therefore binds audio rows here.
            if(isAudio || isRecentAudio)
            { // Audio Books
                Utils.loadImageGridNew(context.applicationContext, mList1[position].mediaImagePath.toString(),holder.img_c_book_cover)
                holder.txt_e_book_name.text = mList1[position].mediaTitle
                holder.txt_e_book_author.text = mList1[position].artistName
                // The rupee sign is shown only for a mediaPrice that parses above 0.0. For
                // example, "49" gives "₹ 49", while null, an empty string or "0" show the l_free
                // string.
                holder.txt_e_book_price.text = if(mList1[position].mediaPrice!==null &&mList1[position].mediaPrice.toString().isNotEmpty() && mList1[position].mediaPrice?.toDouble()!!>0.0) "₹ ${mList1[position].mediaPrice}"  else context.getString(R.string.l_free)

                // isContestWin is turned into a string before the check. A null value becomes
                // "null", passes isNotEmpty, then fails equals("Y"), so the winner badge stays
                // hidden.
                holder.cv_win_pp.visibility = if(mList1[position].isContestWin.toString().isNotEmpty() && mList1[position].isContestWin.equals("Y")) View.VISIBLE else View.GONE
                holder.winner_text.text = if(mList1[position].isContestWin.toString().isNotEmpty() && mList1[position].isContestWin.equals("Y"))
                {
                    // Html.fromHtml with a mode flag exists from API 24, and older devices use the
                    // one-argument form. For winnerNo 3, the label is l_trophy, a space,
                    // l_contest_winner, " - " and 3.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(context.getString(R.string.l_trophy)+" "+context.getString(R.string.l_contest_winner)+" - "+mList1[position].winnerNo, Html.FROM_HTML_MODE_COMPACT)
                    else
                        Html.fromHtml(context.getString(R.string.l_trophy)+" "+context.getString(R.string.l_contest_winner)+" - "+mList1[position].winnerNo)
                } else ""

                // Audio rows never show the new, exclusive or POD badges, so all three are hidden
                // for every audio row.
                holder.cv_new_pp.visibility = View.GONE
                holder.cv_xclusive_pp.visibility = View.GONE
                holder.cv_pod_pp.visibility = View.GONE

                // The content type label and its card use the same condition, so the card appears
                // only when it has non-empty text to show.
                holder.content_type_pp.text = if(mList1[position].contentType !== null && mList1[position].contentType.toString().isNotEmpty()) mList1[position].contentType else ""
                holder.cv_content_type_pp.visibility = if(mList1[position].contentType !== null && mList1[position].contentType.toString().isNotEmpty()) View.VISIBLE else View.GONE

                // The count card is shown only when mediaViewCounts is present. The value is
                // parsed as a Long, formatted by Utils.countFormat and drawn with the headset icon
                // at its end.
                holder.cv_view_count.visibility = if(mList1[position].mediaViewCounts != null) View.VISIBLE else View.GONE
                if(mList1[position].mediaViewCounts != null)
                {
                    holder.view_count.text = Utils.countFormat(mList1[position].mediaViewCounts.toString().toLong())
                    // compoundDrawablePadding is measured in pixels, so this gives a 5-pixel gap
                    // between the text and the icon on every screen density.
                    holder.view_count.compoundDrawablePadding = 5
                    holder.view_count.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_headset, 0)
                }
                else
                    holder.cv_view_count.visibility = View.GONE

                holder.cv_rating.visibility = if(mList1[position].mediaRating != null) View.VISIBLE else View.GONE
                if(mList1[position].mediaRating != null)
                {
                    holder.rating_count.text = mList1[position].mediaRating.toString()
                    holder.rating_count.compoundDrawablePadding = 5
                    // The star icon needs a rating that parses above 0.0. For example, "4.2" shows
                    // ic_star, while "0" or "0.0" shows ic_no_start.
                    holder.rating_count.setCompoundDrawablesWithIntrinsicBounds(0, 0,if(mList1[position].mediaRating.toString().isNotEmpty() && mList1[position].mediaRating.toString().toDouble()>0.0) R.drawable.ic_star else R.drawable.ic_no_start, 0)
                }
                else
                    holder.cv_rating.visibility = View.GONE

                // The listener captures this bind call's position and reads mList1 when tapped. It
                // sends the item's multiMediaSrNo as the "MultiMediaSrNo" extra.
                holder.ll_paid_book.setOnClickListener {
                    mView.startActivity(Intent(context, a_b_AudioPlayDetail_Activity::class.java).putExtra("MultiMediaSrNo",mList1[position].multiMediaSrNo))
                }
            }

            else if(isColumn)
            { // C = Column
                Utils.loadImageGridNew(context.applicationContext, mList2[position].lekhImagePath.toString(),holder.img_c_book_cover)
                holder.txt_e_book_name.text = mList2[position].lekhMainTitle
                holder.txt_e_book_author.text = mList2[position].lekhAuthor
                // Column rows reuse the book card but have no price, so the price button and every
                // badge card are hidden.
                holder.txt_e_book_price.visibility = View.GONE

                holder.cv_win_pp.visibility = View.GONE
                holder.cv_new_pp.visibility = View.GONE
                holder.cv_xclusive_pp.visibility = View.GONE
                holder.cv_pod_pp.visibility = View.GONE
                holder.cv_content_type_pp.visibility = View.GONE

                // Columns show their view count with the eye icon, where audio rows use the
                // headset icon. A lekhViewCounts value that is not a whole number ends the bind
                // through the catch.
                holder.cv_view_count.visibility = if(mList2[position].lekhViewCounts != null) View.VISIBLE else View.GONE
                if(mList2[position].lekhViewCounts != null)
                {
                    holder.view_count.text = Utils.countFormat(mList2[position].lekhViewCounts.toString().toLong())
                    holder.view_count.compoundDrawablePadding = 5
                    holder.view_count.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_eye_black, 0)
                }
                else
                    holder.cv_view_count.visibility = View.GONE

                holder.cv_rating.visibility = if(mList2[position].lekhRating != null) View.VISIBLE else View.GONE
                if(mList2[position].lekhRating != null)
                {
                    holder.rating_count.text = mList2[position].lekhRating.toString()
                    holder.rating_count.compoundDrawablePadding = 5
                    holder.rating_count.setCompoundDrawablesWithIntrinsicBounds(0, 0,if(mList2[position].lekhRating.toString().isNotEmpty() && mList2[position].lekhRating.toString().toDouble()>0.0) R.drawable.ic_star else R.drawable.ic_no_start, 0)
                }
                else
                    holder.cv_rating.visibility = View.GONE

                holder.ll_paid_book.setOnClickListener {
                    // Opens c_b_LekhDetail_Activity with the column's lekhID under the "LekhID"
                    // extra.
                    mView.startActivity(Intent(context, c_b_LekhDetail_Activity::class.java).putExtra("LekhID",mList2[position].lekhID))
                }
            }

            else if(isMagazine)
            { // Magazines
                // Magazine items come from mList3, the same list used for paintings and
                // photographs. Because this branch comes before the gallery branches, isMagazine
                // decides how that list is shown when it is set.
                Utils.loadImageGridNew(context.applicationContext, mList3[position].itemImagePath.toString(),holder.img_c_book_cover)
                holder.txt_e_book_name.text = mList3[position].itemTitle
                holder.txt_e_book_author.text = mList3[position].artistName
                holder.txt_e_book_price.visibility = View.GONE

                holder.cv_win_pp.visibility = View.GONE
                holder.cv_new_pp.visibility = View.GONE
                holder.cv_xclusive_pp.visibility = View.GONE
                holder.cv_pod_pp.visibility = View.GONE
                holder.cv_content_type_pp.visibility = View.GONE

                holder.cv_view_count.visibility = if(mList3[position].itemViewCounts != null) View.VISIBLE else View.GONE
                if(mList3[position].itemViewCounts != null)
                {
                    holder.view_count.text = Utils.countFormat(mList3[position].itemViewCounts.toString().toLong())
                    holder.view_count.compoundDrawablePadding = 5
                    holder.view_count.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_eye_black, 0)
                }
                else
                    holder.cv_view_count.visibility = View.GONE

                holder.cv_rating.visibility = if(mList3[position].itemRating != null) View.VISIBLE else View.GONE
                if(mList3[position].itemRating != null)
                {
                    holder.rating_count.text = mList3[position].itemRating.toString()
                    holder.rating_count.compoundDrawablePadding = 5
                    holder.rating_count.setCompoundDrawablesWithIntrinsicBounds(0, 0,if(mList3[position].itemRating.toString().isNotEmpty() && mList3[position].itemRating.toString().toDouble()>0.0) R.drawable.ic_star else R.drawable.ic_no_start, 0)
                }
                else
                    holder.cv_rating.visibility = View.GONE

                holder.ll_paid_book.setOnClickListener {
                    // Sends ItemSrNo together with Constants.itemFlag_Ebook as the "Flag" extra to
                    // MagazineDetailActivity.
                    mView.startActivity(Intent(context, MagazineDetailActivity::class.java).putExtra("ItemSrNo",mList3[position].itemSrNo).putExtra("Flag",Constants.itemFlag_Ebook))
                }
            }

            else if(isPainting)
            { // Paintings (Gallery / paintings)
                // Gallery rows use the paint/photo card and its _pp views. The image goes through
                // Utils.loadImageCenterCropLowResolution with the adapter context, not the
                // application context used for book covers.
                Utils.loadImageCenterCropLowResolution(context, mList3[position].itemImagePath.toString(),holder.img_paint_photo)
                holder.paint_photo_title.text = mList3[position].itemTitle
                holder.artist_name.text = mList3[position].artistName
                // Paintings show neither the wish-to-buy button nor the share card.
                holder.wish_to_buy.visibility = View.GONE
                holder.cv_share.visibility = View.GONE

                // The view count and rating follow the same rules as the book card, but they write
                // into the _pp views of the gallery card.
                holder.cv_view_count_pp.visibility = if(mList3[position].itemViewCounts != null) View.VISIBLE else View.GONE
                if(mList3[position].itemViewCounts != null)
                {
                    holder.view_count_pp.text = Utils.countFormat(mList3[position].itemViewCounts.toString().toLong())
                    holder.view_count_pp.compoundDrawablePadding = 5
                    holder.view_count_pp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_eye_black, 0)
                }
                else
                    holder.cv_view_count_pp.visibility = View.GONE

                holder.cv_rating_pp.visibility = if(mList3[position].itemRating != null) View.VISIBLE else View.GONE
                if(mList3[position].itemRating != null)
                {
                    holder.rating_count_pp.text = mList3[position].itemRating.toString()
                    holder.rating_count_pp.compoundDrawablePadding = 5
                    holder.rating_count_pp.setCompoundDrawablesWithIntrinsicBounds(0, 0,if(mList3[position].itemRating.toString().isNotEmpty() && mList3[position].itemRating.toString().toDouble()>0.0) R.drawable.ic_star else R.drawable.ic_no_start, 0)
                }
                else
                    holder.cv_rating_pp.visibility = View.GONE

                holder.ll_paint_photo.setOnClickListener {
                    // isPainting is true inside this branch, so a tap opens
                    // g_c_GalleryDetailsActivity with ItemSrNo and Constants.itemFlag_Painting.
                    if(isPainting)
                    {
                        mView.startActivity(Intent(context, g_c_GalleryDetailsActivity::class.java).putExtra("ItemSrNo",mList3[position].itemSrNo).putExtra("Flag",Constants.itemFlag_Painting)
                        )
                    }
                    else if(isPhotograph)
                    {
                        mView.startActivity(Intent(context, g_c_GalleryDetailsActivity::class.java).putExtra("ItemSrNo",mList3[position].itemSrNo).putExtra("Flag",Constants.itemFlag_Photograph)
                        )
                    }
                }

                holder.wish_to_buy.setOnClickListener {
                    // Passes the item number as a string to MainActivity.wishToBuy.
                    mView.wishToBuy(mList3[position].itemSrNo.toString())
                }
            }

            else if(isPhotograph)
            { // Photograph(Gallery / Photographs)
                // This branch is reached only when isPainting is false, so the listener below
                // sends Constants.itemFlag_Photograph.
                Utils.loadImageCenterCropLowResolution(context, mList3[position].itemImagePath.toString(),holder.img_paint_photo)
                holder.paint_photo_title.text = mList3[position].itemTitle
                holder.artist_name.text = mList3[position].artistName
                holder.wish_to_buy.visibility = View.GONE

                holder.cv_share.visibility = View.GONE

                holder.cv_view_count_pp.visibility = if(mList3[position].itemViewCounts != null) View.VISIBLE else View.GONE
                if(mList3[position].itemViewCounts != null)
                {
                    holder.view_count_pp.text = Utils.countFormat(mList3[position].itemViewCounts.toString().toLong())
                    holder.view_count_pp.compoundDrawablePadding = 5
                    holder.view_count_pp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_eye_black, 0)
                }
                else
                    holder.cv_view_count_pp.visibility = View.GONE

                holder.cv_rating_pp.visibility = if(mList3[position].itemRating != null) View.VISIBLE else View.GONE
                if(mList3[position].itemRating != null)
                {
                    holder.rating_count_pp.text = mList3[position].itemRating.toString()
                    holder.rating_count_pp.compoundDrawablePadding = 5
                    holder.rating_count_pp.setCompoundDrawablesWithIntrinsicBounds(0, 0,if(mList3[position].itemRating.toString().isNotEmpty() && mList3[position].itemRating.toString().toDouble()>0.0) R.drawable.ic_star else R.drawable.ic_no_start, 0)
                }
                else
                    holder.cv_rating_pp.visibility = View.GONE

                holder.ll_paint_photo.setOnClickListener {
                    if(isPainting)
                    {
                        mView.startActivity(Intent(context, g_c_GalleryDetailsActivity::class.java).putExtra("ItemSrNo",mList3[position].itemSrNo).putExtra("Flag",Constants.itemFlag_Painting)
                        )
                    }
                    else if(isPhotograph)
                    {
                        mView.startActivity(Intent(context, g_c_GalleryDetailsActivity::class.java).putExtra("ItemSrNo",mList3[position].itemSrNo).putExtra("Flag",Constants.itemFlag_Photograph)
                        )
                    }
                }

                holder.wish_to_buy.setOnClickListener {
                    mView.wishToBuy(mList3[position].itemSrNo.toString())
                }
            }

            else if(isQuotes)
            {
                Utils.loadImageQuotesGrid(mList4[position].quotesImagePath.toString(),holder.img_paint_photo)
                // The tag is shown with a leading "#", so tagName "love" gives "#love". The
                // writer's name goes in the artist line.
                holder.paint_photo_title.text = "#${mList4[position].tagName}"
                holder.artist_name.text = mList4[position].writerName

                holder.wish_to_buy.visibility = View.GONE
                // Quotes are the only gallery-card kind that shows the share card.
                holder.cv_share.visibility = View.VISIBLE

                // The count slot shows total likes instead of views. totalLikes must parse as an
                // Int: a value above 0 picks ic_like_quotes, and 0 picks ic_unlike_quotes.
                holder.cv_view_count_pp.visibility = if(mList4[position].totalLikes != null) View.VISIBLE else View.GONE
                if(mList4[position].totalLikes != null)
                {
                    holder.view_count_pp.text = Utils.countFormat(mList4[position].totalLikes.toString().toLong())
                    holder.view_count_pp.compoundDrawablePadding = 5
                    holder.view_count_pp.setCompoundDrawablesWithIntrinsicBounds(0, 0, if(mList4[position].totalLikes.toString().isNotEmpty() && mList4[position].totalLikes.toString().toInt()>0) R.drawable.ic_like_quotes else R.drawable.ic_unlike_quotes, 0)
                }
                else
                    holder.cv_view_count_pp.visibility = View.GONE

                // The rating slot holds the review count, drawn with the comments icon instead of
                // a star.
                holder.cv_rating_pp.visibility = if(mList4[position].totalReviews != null) View.VISIBLE else View.GONE
                if(mList4[position].totalReviews != null)
                {
                    holder.rating_count_pp.text = mList4[position].totalReviews.toString()
                    holder.rating_count_pp.compoundDrawablePadding = 5
                    holder.rating_count_pp.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_comments, 0)
                }
                else
                    holder.cv_rating_pp.visibility = View.GONE

                holder.ll_paint_photo.setOnClickListener {
                    // quotesSrNo is converted to a String before it goes into the "QuotesSrNo"
                    // extra.
                    mView.startActivity(Intent(context, QuotesDetailActivity::class.java).putExtra("QuotesSrNo",mList4[position].quotesSrNo.toString()))
                }

                holder.cv_share.setOnClickListener {
                    // Passes the quote's shareLink to Utils.createDynamicLinkToShare. A null link
                    // arrives as the text "null", because toString is applied first.
                    Utils.createDynamicLinkToShare(context,mList4[position].shareLink.toString())
                }
            }
            else if(isBestSaller||isBestSallerPOD)
            {
                // Best-seller rows, used for both isBestSaller and isBestSallerPOD, show one
                // author from mList5 with a circular image. A tap opens AuthorMyAccountActivity
                // with that author's UserID.
                Utils.loadImageCircle(mList5[position].userImagePath.toString(),holder.bs_author_image)
                holder.txt_bs_author_name.text = mList5[position].authorName
                holder.ll_bs.setOnClickListener {
                    mView.startActivity(Intent(context,AuthorMyAccountActivity::class.java).putExtra("UserID",mList5[position].userID))
                }
            }
            else if(isContest)
            {
                // The finish tag is shown only when isContestRunning is exactly "N". Null or any
                // other value hides it.
                holder.txt_contest_finish_tag.visibility = if(mList6[position].isContestRunning !== null && mList6[position].isContestRunning.equals("N")) View.VISIBLE else View.GONE
                // The title is trimmed of surrounding whitespace, and a null title shows as
                // "null".
                holder.txt_contest_name.text = mList6[position].contestTitle.toString().trim()
                holder.rl_main_contest.setOnClickListener {
                    // Unlike the other branches, this one starts the activity through context
                    // instead of mView.
                    context.startActivity(Intent(context, z_a_ContestActivity::class.java).putExtra("ContestID",mList6[position].contestID))
                }
                Utils.loadImageSliderGrid(mList6[position].contestImagePath.toString(),holder.img_contest)
            }
            else
            {
                // Book rows never fill the view count or rating, so both cards are hidden here.
                holder.cv_view_count.visibility = View.GONE
                holder.cv_rating.visibility = View.GONE

                Utils.loadImageGridNew(context.applicationContext, mList[position].bookImagePath.toString(),holder.img_c_book_cover)
                holder.txt_e_book_name.text = mList[position].bookTitle
                holder.txt_e_book_author.text = mList[position].authorName
                // A bookCharge equal to Constants.bookCharge_F shows l_free. Otherwise the text is
                // l_ruppes, a space and bookPrice. The POD checks further down can replace this
                // text.
                holder.txt_e_book_price.text = if(mList[position].bookCharge.equals(Constants.bookCharge_F)) context.getString(R.string.l_free)  else context.getString(R.string.l_ruppes)+" "+mList[position].bookPrice

                holder.ll_paid_book.setOnClickListener {
                    // A tap goes straight to ReadeBooksActivity only on the recent list, and only
                    // for books whose bookType equals Constants.bookType_TEXT. It sends the book
                    // number, an empty ChapterSrNo and the recent and bookmark flags. Every other
                    // book opens the detail screen.
                    if(isRecent && (mList[position].bookType.equals(Constants.bookType_TEXT))) {//read book
                        if(isRecent) mView.startActivity(Intent(context, ReadeBooksActivity::class.java)
                            .putExtra("BookSrNo", mList[position].bookSrNo)
                            .putExtra("ChapterSrNo", "").putExtra("isFromRecent", true)
                            .putExtra("isBookmarkRedirect", true).putExtra("isFromRecent", true))
                        else mView.startActivity(Intent(context, ReadeBooksActivity::class.java)
                            .putExtra("BookSrNo", mList[position].bookSrNo)
                            .putExtra("ChapterSrNo", "").putExtra("isFromRecent", true)
                            .putExtra("isBookmarkRedirect", true))
                    }
                    else { //open detail activity
                        // The detail screen is started for a result with request code
                        // Constants.reference_MyBookTo_MyCart, so the outcome comes back to
                        // MainActivity's onActivityResult.
                        mView.startActivityForResult(Intent(context, eBookDetailActivity::class.java)
                            .putExtra("BookSrNo", mList[position].bookSrNo), Constants.reference_MyBookTo_MyCart)
                    }
                }

                // The winner badge uses the same rule as on audio rows, reading isContestWin and
                // winnerNo from the book.
                holder.cv_win_pp.visibility = if(mList[position].isContestWin.toString().isNotEmpty() && mList[position].isContestWin.equals("Y")) View.VISIBLE else View.GONE
                holder.winner_text.text = if(mList[position].isContestWin.toString().isNotEmpty() && mList[position].isContestWin.equals("Y"))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(context.getString(R.string.l_trophy)+" "+context.getString(R.string.l_contest_winner)+" - "+mList[position].winnerNo, Html.FROM_HTML_MODE_COMPACT)
                    else
                        Html.fromHtml(context.getString(R.string.l_trophy)+" "+context.getString(R.string.l_contest_winner)+" - "+mList[position].winnerNo)
                } else ""

                // Badges are hidden on lists already about that trait: the new-chapter badge under
                // isNewPublish, the content type under isCatWiseBooks and the exclusive badge
                // under isExclusive. For example, isNewChapterAdded equal to
                // Constants.IsNewChapterAdded_Y shows the new badge only when isNewPublish is
                // false.
                holder.cv_new_pp.visibility = if(mList[position].isNewChapterAdded !== null && mList[position].isNewChapterAdded.equals(Constants.IsNewChapterAdded_Y) && !isNewPublish) View.VISIBLE else View.GONE
                holder.content_type_pp.text = if(mList[position].contentType !== null && mList[position].contentType.toString().isNotEmpty() && !isCatWiseBooks) mList[position].contentType else ""
                holder.cv_content_type_pp.visibility = if(mList[position].contentType !== null && mList[position].contentType.toString().isNotEmpty() && !isCatWiseBooks) View.VISIBLE else View.GONE
                holder.cv_xclusive_pp.visibility = if(mList[position].isExclusive !== null && mList[position].isExclusive.equals(Constants.isXClusive_Y) && !isExclusive) View.VISIBLE else View.GONE
                //handle pod books
                holder.cv_pod_pp.visibility = if(mList[position].isPOD !== null && mList[position].isPOD.equals("Y")) View.VISIBLE else View.GONE

                // POD pricing replaces the price text set above. An only-POD book, or any book on
                // a POD list (isPod), shows l_ruppes and podBookPrice. For example, a free book
                // with isOnlyPOD "Y" and podBookPrice 250 shows l_ruppes followed by " 250"
                // instead of l_free.
                if(mList[position].isOnlyPOD !== null && mList[position].isOnlyPOD.equals("Y"))
                    holder.txt_e_book_price.text = context.getString(R.string.l_ruppes)+" "+mList[position].podBookPrice

                else if(isPod)
                    holder.txt_e_book_price.text = context.getString(R.string.l_ruppes)+" "+mList[position].podBookPrice

                // On a POD list the POD badge is hidden again after being set, since every row
                // there already shows its POD price.
                if(isPod)
                    holder.cv_pod_pp.visibility = View.GONE

                // On a price tap, an only-POD book or any row of a POD list goes to
                // addToCardPODeBook with "1" as the second argument. Otherwise only books whose
                // bookCharge equals Constants.bookCharge_P go to addToCartAfterLogin, and free
                // books do nothing. Each tap builds a new eBookListPresenter from context and
                // mView.
                holder.txt_e_book_price.setOnClickListener {
                    if(!isAudio){
                        if((mList[position].isOnlyPOD !== null && mList[position].isOnlyPOD.equals("Y")) || isPod)
                            eBookListPresenter(context,mView).addToCardPODeBook(mList[position].bookSrNo.toString(),"1")
                        else
                        {
                            if(mList[position].bookCharge.equals(Constants.bookCharge_P))
                                eBookListPresenter(context,mView).addToCartAfterLogin(mList[position].bookSrNo.toString())
                        }
                    }
                }

            }
        }
        catch (e:Exception){e.printStackTrace()}
    }

    fun View.blink(times: Int = Animation.INFINITE, duration: Long = 1200L, offset: Long = 20L, minAlpha: Float = 0.0f, maxAlpha: Float = 1.0f, repeatMode: Int = Animation.REVERSE) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })

    }

    /**
     * Gives the row count of the selected list, using the same flag order as getItemCount, as a
     * property.
     */
    val arraySize: Int
        get() {
            val array = if(isAudio || isRecentAudio) mList1
            else if(isColumn) mList2
            else if(isMagazine||isPainting||isPhotograph) mList3
            else if(isQuotes) mList4
            else if(isBestSaller||isBestSallerPOD) mList5
            else if(isContest) mList6
            else mList

            return array.size
        }

    /**
     * Returns the position as the view type, so every position is its own type. RecyclerView then
     * reuses a holder only for the same position, and onCreateViewHolder ignores the value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
