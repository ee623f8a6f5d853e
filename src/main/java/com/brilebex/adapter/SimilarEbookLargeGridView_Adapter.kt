/*
 * Shows a list of BookData as paid-book cards in a RecyclerView, and each card opens that book's
 * detail screen. RecyclerView inflates layout_paid_book for each row, and the ViewHolder looks up
 * its views once. onBindViewHolder then fills the cover, title, author, price and badge cards from
 * the BookData at that position. Flags such as isContestWin, isPOD and isOnlyPOD are compared
 * case-sensitively with "Y" or with Constants values, so any other text hides the badge. Tapping a
 * card starts eBookDetailActivity through the host activity, passing the book's BookSrNo.
 */
package com.brilebex.adapter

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
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Holds the book list, the Context used for strings and image loading, and the eBookDetailActivity
 * used to launch the detail screen; the list is only read by position and is never changed here.
 */
class SimilarEbookLargeGridView_Adapter(
    val context: Context, val mList: List<BookData>,mView:eBookDetailActivity
) :
    RecyclerView.Adapter<SimilarEbookLargeGridView_Adapter.ViewHolder>() {

    var lastPosition = -1
    val mView=mView





    /**
     * This method is used to inflate adapter file view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing attachToRoot false lets RecyclerView add the card itself, while the parent still
        // supplies the layout params.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_paid_book, parent, false)
        return ViewHolder(view)

    }


    /**
     * This method is used to getting the about how many items are in the data set.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns the size of the book list.
     */
    fun getArraySize(): Int {
        return mList.size
    }

    /**Method override to View type position**/
    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the row at the same position.
        return position
    }

    /**
     * This method is used to bind each data into layout with help of ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception during binding is printed and swallowed, and views set before the failing
        // step keep their new values.
        try {

            // The rating and view count cards are hidden for every row in this adapter.
            holder.cv_view_count.visibility=View.GONE
            holder.cv_rating.visibility=View.GONE

            Utils.loadImageFitLowResolution(context,mList[position].bookImagePath.toString(),holder.img_c_book_cover)
            holder.txt_e_book_name.text=mList[position].bookTitle
            holder.txt_e_book_author.text=mList[position].authorName
            // Only an exact, case-sensitive match on Constants.bookCharge_F shows the l_free text;
            // otherwise the text is the rupee label, a space and bookPrice, so a price of 199
            // shows the label followed by 199; an only-POD book overwrites this further down.
            holder.txt_e_book_price.text=if(mList[position].bookCharge.equals(Constants.bookCharge_F, ignoreCase = false)){
                context.getString(R.string.l_free)
            }else{
                context.getString(R.string.l_ruppes)+" "+ mList[position].bookPrice
            }

            // The listener keeps the position from this bind, and the host activity starts the
            // detail screen with the book's BookSrNo under the extra key BookSrNo.
            holder.ll_paid_book.setOnClickListener {
                mView.startActivity(Intent(context,eBookDetailActivity::class.java)
                    .putExtra("BookSrNo",mList[position].bookSrNo))
            }

            //---------- Get contest win line-------//
            holder.cv_win_pp.visibility =
                if(mList[position].isContestWin!=null && mList[position].isContestWin!!.isNotEmpty()
                    && mList[position].isContestWin.equals("Y",ignoreCase = false)){
                    // The winner card shows only when isContestWin is non-empty and exactly Y; a
                    // lowercase y hides it.
                    View.VISIBLE}else{View.GONE}

            // Uses the same condition as the winner card; the text joins the trophy string, a
            // space, the contest winner string, " - " and winnerNo, so winnerNo 3 ends in " - 3",
            // and other rows get an empty string so no old winner line stays on the view.
            holder.winner_text.text =
                if(mList[position].isContestWin!=null && mList[position].isContestWin!!.isNotEmpty()
                    && mList[position].isContestWin.equals("Y",ignoreCase = false)){
                    // API 24 and newer use the fromHtml overload that takes a mode flag; older
                    // versions use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            context.getString(R.string.l_trophy)+" "+ context.getString(R.string.l_contest_winner)+" - "+mList[position].winnerNo, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(context.getString(R.string.l_trophy)+" "+ context.getString(R.string.l_contest_winner)+" - "+mList[position].winnerNo)
                    }
                }else{""}


            //--------- Get New Chapter _Added Line---------//

            holder.cv_new_pp.visibility = if(mList[position].isNewChapterAdded!=null && mList[position].isNewChapterAdded.equals(
                    Constants.isNewChapterAdded_Y, ignoreCase = false)){
                // The new-chapter badge needs isNewChapterAdded to equal
                // Constants.isNewChapterAdded_Y, matched case-sensitively.
                View.VISIBLE }else{ View.GONE }

            //--------- Get Content Type Line---------//

            holder.content_type_pp.text = if(mList[position].contentType!=null && mList[position].contentType.toString().isNotEmpty()){
                // A null or empty contentType clears the label, and the check below hides its card
                // in the same cases.
                mList[position].contentType }else{ "" }

            holder.cv_content_type_pp.visibility=if(mList[position].contentType!=null &&
                mList[position].contentType.toString().isNotEmpty()){
                View.VISIBLE}else{View.GONE}

            //--------- Get X'clusive Line---------//

            holder.cv_xclusive_pp.visibility = if(mList[position].isExclusive!=null && mList[position].isExclusive.equals(
                    Constants.isXClusive_Y, ignoreCase = false)){
                // The exclusive badge follows Constants.isXClusive_Y in the same case-sensitive
                // way.
                View.VISIBLE }else{ View.GONE }


            //--------- Get POD line---------//



            holder.cv_pod_pp.visibility = if(mList[position].isPOD!=null &&
                mList[position].isPOD.equals("Y", ignoreCase = false)){View.VISIBLE}else{View.GONE}


            //---------Only POD line---------//
            if(mList[position].isOnlyPOD!=null && mList[position].isOnlyPOD.equals("Y", ignoreCase = false)) {
                // Only-POD books show podBookPrice in place of the price set above.
                holder.txt_e_book_price.text = context.getString(R.string.l_ruppes)+" "+mList[position].podBookPrice
            }
            // This sets the final POD badge state: visible when either isOnlyPOD or isPOD is Y,
            // overriding the isPOD-only assignment above, so isOnlyPOD Y with isPOD N still shows
            // the badge.
            if((mList[position].isOnlyPOD!=null && mList[position].isOnlyPOD.equals("Y", ignoreCase = false))||
                (mList[position].isPOD!=null &&
                        mList[position].isPOD.equals("Y", ignoreCase = false))){
                holder.cv_pod_pp.visibility=View.VISIBLE
            }else{
                holder.cv_pod_pp.visibility=View.GONE
            }




        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Looks up every view once for each inflated card; each id must exist in layout_paid_book,
     * because a missing view makes its non-null property throw when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_paid_book: MaterialCardView =itemView.findViewById(R.id.ll_paid_book)
        val img_c_book_cover: ImageView =itemView.findViewById(R.id.img_c_book_cover)
        val txt_e_book_price: AppCompatButton=itemView.findViewById(R.id.txt_e_book_price)
        val txt_e_book_name: TextView=itemView.findViewById(R.id.txt_e_book_name)
        val txt_e_book_author: TextView=itemView.findViewById(R.id.txt_e_book_author)


        val content_type_pp: TextView =itemView.findViewById(R.id.content_type_pp)
        val cv_content_type_pp: MaterialCardView =itemView.findViewById(R.id.cv_content_type_pp)
        val cv_xclusive_pp: MaterialCardView =itemView.findViewById(R.id.cv_xclusive_pp)
        val cv_new_pp: MaterialCardView =itemView.findViewById(R.id.cv_new_pp)
        val cv_pod_pp: MaterialCardView =itemView.findViewById(R.id.cv_pod_pp)
        val cv_win_pp: MaterialCardView =itemView.findViewById(R.id.cv_win_pp)
        val winner_text: TextView =itemView.findViewById(R.id.winner_text)
        val cv_rating: MaterialCardView =itemView.findViewById(R.id.cv_rating)
        val rating_count: TextView =itemView.findViewById(R.id.rating_count)
        val cv_view_count: MaterialCardView =itemView.findViewById(R.id.cv_view_count)
        val view_count: TextView =itemView.findViewById(R.id.view_count)



        //-----------Paint PHOTO Variable------------//
        val ll_paint_photo: MaterialCardView =itemView.findViewById(R.id.ll_paint_photo)
        val img_paint_photo: ImageView =itemView.findViewById(R.id.img_paint_photo)
        val paint_photo_title: TextView =itemView.findViewById(R.id.paint_photo_title)
        val artist_name: TextView =itemView.findViewById(R.id.artist_name)


        //---------Paid POD variable-----------//

        val cv_rating_pp: MaterialCardView =itemView.findViewById(R.id.cv_rating_pp)
        val rating_count_pp: TextView =itemView.findViewById(R.id.rating_count_pp)
        val cv_view_count_pp: MaterialCardView =itemView.findViewById(R.id.cv_view_count_pp)
        val view_count_pp: TextView =itemView.findViewById(R.id.view_count_pp)
        val wish_to_buy: AppCompatButton=itemView.findViewById(R.id.wish_to_buy)
        val cv_share: MaterialCardView =itemView.findViewById(R.id.cv_share)

        //--- Book Stack Variable -----//
        val ll_bs: LinearLayout=itemView.findViewById(R.id.ll_bs)
        val bs_author_image: CircleImageView=itemView.findViewById(R.id.bs_author_image)
        val txt_bs_author_name: TextView=itemView.findViewById(R.id.txt_bs_author_name)

        //--------Contest Variable ------------//
        val txt_contest_name: TextView=itemView.findViewById(R.id.txt_contest_name_new)
        val img_contest: ImageView=itemView.findViewById(R.id.img_contest_new)
        val rl_main_contest: MaterialCardView =itemView.findViewById(R.id.rl_main_contest_new)
        val txt_contest_finish_tag: TextView=itemView.findViewById(R.id.txt_contest_finish_tag_new)
    }

    /**
     * Fades the view between minAlpha and maxAlpha, and with REVERSE each repeat plays in the
     * opposite direction. For example, times = 2 runs 0 to 1, 1 to 0 and 0 to 1 as three 1200 ms
     * legs after a 20 ms offset. The default INFINITE keeps blinking until the animation is
     * cleared.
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




}
