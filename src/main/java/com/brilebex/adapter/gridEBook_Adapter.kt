/*
 * Binds a list of BookData entries into cards inflated from layout_paid_book, filling cover,
 * title, author, price and a set of badges. The constructor flags tell the adapter which screen
 * shows the list. isPod switches prices to PODBookPrice and hides the POD badge. isNewPublish,
 * isCatWiseBooks and isExclusive each hide their matching badge, and isRecent sends text books
 * straight to the reader. Card clicks start activities through the MainActivity held in mView.
 * Price clicks pass the book's serial number to a new eBookListPresenter, which adds it to the
 * cart.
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
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.presenter.eBookListPresenter

/**
 * mList is read by position on every bind and click, and the adapter keeps no copy of it.
 */
class gridEBook_Adapter(val context: Context,
                        val mList: List<BookData>,
                        val mView: MainActivity,
                        val isPod: Boolean,
                        val isRecent: Boolean,
    val isCatWiseBooks: Boolean,
    val isExclusive: Boolean,
    val isNewPublish: Boolean
    ): RecyclerView.Adapter<gridEBook_Adapter.ViewHolder>() {

    var lastPosition = -1

    /**
     * Looks up each child view once per inflated card, and every id must exist in
     * layout_paid_book. findViewById results go into non-null properties, so a missing id fails
     * when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_paid_book: MaterialCardView = itemView.findViewById(R.id.ll_paid_book)
        val img_c_book_cover: ImageView = itemView.findViewById(R.id.img_c_book_cover)
        val txt_e_book_price: AppCompatButton = itemView.findViewById(R.id.txt_e_book_price)
        val txt_e_book_name: TextView = itemView.findViewById(R.id.txt_e_book_name)
        val txt_e_book_author: TextView = itemView.findViewById(R.id.txt_e_book_author)

        val content_type_pp: TextView = itemView.findViewById(R.id.content_type_pp)
        val cv_content_type_pp: MaterialCardView = itemView.findViewById(R.id.cv_content_type_pp)

        val cv_xclusive_pp: MaterialCardView = itemView.findViewById(R.id.cv_xclusive_pp)
        val cv_new_pp: MaterialCardView = itemView.findViewById(R.id.cv_new_pp)
        val cv_pod_pp: MaterialCardView = itemView.findViewById(R.id.cv_pod_pp)
        val cv_win_pp: MaterialCardView = itemView.findViewById(R.id.cv_win_pp)
        val winner_text: TextView = itemView.findViewById(R.id.winner_text)

        val cv_rating: MaterialCardView = itemView.findViewById(R.id.cv_rating)
        val rating_count: TextView = itemView.findViewById(R.id.rating_count)

        val cv_view_count: MaterialCardView = itemView.findViewById(R.id.cv_view_count)
        val view_count: TextView = itemView.findViewById(R.id.view_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        view = LayoutInflater.from(parent.context).inflate(R.layout.layout_paid_book,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returning the position makes each row its own view type, so a holder is reused only for the
     * same position. onCreateViewHolder ignores viewType and always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Calls when the View object is attached to a recyclerview.
        // Only when the View is on screen not when it's stored in ViewPool.
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var imgPath: String? = ""

        // These two cards are reset to GONE on every bind, and nothing in this adapter makes them
        // visible.
        holder.cv_view_count.visibility = View.GONE
        holder.cv_rating.visibility = View.GONE

        // toString on a null path gives the text "null", which is then passed to the image loader.
        imgPath = mList[position].bookImagePath.toString()
        Utils.loadImageFitLowResolution(context, imgPath, holder.img_c_book_cover)
        holder.txt_e_book_name.text = mList[position].bookTitle
        holder.txt_e_book_author.text = mList[position].authorName
        // Base price: a charge equal to Constants.bookCharge_F shows the free label, and any other
        // charge shows the rupee label and bookPrice, for example "<l_ruppes> 99". The POD rules
        // below may overwrite this text.
        holder.txt_e_book_price.text = if (mList[position].bookCharge.equals(Constants.bookCharge_F)) context.getString(
            R.string.l_free
        ) else context.getString(
            R.string.l_ruppes) + " " + mList[position].bookPrice

        // The lambda captures the position from bind time, so the click reads whatever mList holds
        // at that index when it fires.
        holder.ll_paid_book.setOnClickListener {

            // Only recent-list text books open ReadeBooksActivity, with an empty chapter and the
            // bookmark redirect flag. Every other case opens eBookDetailActivity for a result
            // under Constants.reference_MyBookTo_MyCart, so that result returns to MainActivity.
            if (isRecent && mList[position].bookType.equals(Constants.bookType_TEXT)){
                if(isRecent){
                    mView.startActivity(
                        Intent(context, ReadeBooksActivity::class.java)
                            .putExtra("BookSrNo", mList[position].bookSrNo)
                            .putExtra("ChapterSrNo", "")
                            .putExtra("isFromRecent", true)
                            .putExtra("isBookmarkRedirect", true)
                            .putExtra("isFromRecent", true)
                    )
                }else{
                    mView.startActivity(
                        Intent(context, ReadeBooksActivity::class.java)
                            .putExtra("BookSrNo", mList[position].bookSrNo)
                            .putExtra("ChapterSrNo", "")
                            .putExtra("isFromRecent", true)
                            .putExtra("isBookmarkRedirect", true))

                }

            }else{
                mView.startActivityForResult(
                    Intent(context, eBookDetailActivity::class.java)
                        .putExtra("BookSrNo", mList[position].bookSrNo),
                    Constants.reference_MyBookTo_MyCart
                )
            }
        }

        // The winner badge shows only for an exact "Y". A null or empty value hides it.
        holder.cv_win_pp.visibility = if (mList[position].isContestWin != null && mList[position].isContestWin!!.isNotEmpty() && mList[position].isContestWin.equals("Y")) View.VISIBLE else View.GONE
        // The trophy text goes through Html.fromHtml so markup in the string resources renders.
        // Below API N the single-argument overload is used instead.
        holder.winner_text.text = if (mList[position].isContestWin != null && mList[position].isContestWin!!.isNotEmpty() && mList[position].isContestWin.equals("Y")) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(context.getString(R.string.l_trophy) + " " + context.getString(R.string.l_contest_winner) + " - " + mList[position].winnerNo, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(context.getString(R.string.l_trophy) + " " + context.getString(R.string.l_contest_winner) + " - " + mList[position].winnerNo) else ""


        // The new-chapter badge is suppressed on the new-publish screen, even for books that are
        // flagged.
        holder.cv_new_pp.visibility = if (mList[position].isNewChapterAdded != null && mList[position].isNewChapterAdded.equals(Constants.isNewChapterAdded_Y) && !isNewPublish) View.VISIBLE else View.GONE

        // The content type label and its card share one condition: a non-empty contentType, and
        // not the category-wise list.
        holder.content_type_pp.text = if (mList[position].contentType != null && mList[position].contentType!!.toString().isNotEmpty() && !isCatWiseBooks) mList[position].contentType else ""
        holder.cv_content_type_pp.visibility = if (mList[position].contentType != null && mList[position].contentType!!.toString().isNotEmpty() && !isCatWiseBooks) View.VISIBLE else View.GONE



        // The exclusive badge is hidden when the whole list is already the exclusive list.
        holder.cv_xclusive_pp.visibility = if (mList[position].isExclusive != null && mList[position].isExclusive.equals(Constants.isXClusive_Y) && !isExclusive) View.VISIBLE else View.GONE


        holder.cv_pod_pp.visibility = if (mList[position].isPOD != null && mList[position].isPOD.equals("Y")) View.VISIBLE else View.GONE


        // This runs after the base price, so it overrides it. A book with isOnlyPOD "Y" and
        // PODBookPrice 250 shows "<l_ruppes> 250" whatever its bookCharge is. On a POD screen
        // every book shows its POD price.
        if (mList[position].isOnlyPOD != null && mList[position].isOnlyPOD.equals("Y")) {
            holder.txt_e_book_price.text = context.getString(R.string.l_ruppes) + " " + mList[position].PODBookPrice
        } else {
            if (isPod) {
                holder.txt_e_book_price.text = context.getString(R.string.l_ruppes) + " " + mList[position].PODBookPrice
            }
        }

        // Placed after the isPOD check so that POD screens always hide the badge, whatever the
        // book's flag.
        if (isPod) {
            holder.cv_pod_pp.visibility = View.GONE
        }


        holder.txt_e_book_price.setOnClickListener {

            // && binds tighter than ||, so either an only-POD book or any book on a POD screen
            // adds a POD copy with quantity "1". Otherwise only books charged
            // Constants.bookCharge_P are added, and a price click on other books does nothing.
            if ((mList[position].isOnlyPOD != null) && mList[position].isOnlyPOD.equals("Y") || isPod) {
                eBookListPresenter(context, mView).addToCardPODeBook(mList[position].bookSrNo.toString(), "1")
            } else {
                if (mList[position].bookCharge.equals(Constants.bookCharge_P)) {
                    eBookListPresenter(context, mView).addToCartAfterLogin(mList[position].bookSrNo.toString())
                }
            }
        }

    }

    /**
     * Starts an AlphaAnimation from minAlpha to maxAlpha on the receiver view. With the defaults
     * it repeats forever and reverses each cycle, fading out and back in. As a member extension it
     * can only be called within this adapter's scope.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

    /**
     * Returns the same count as getItemCount.
     */
    val arraySize: Int
        get() = mList.size
}
