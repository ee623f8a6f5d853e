/*
 * Binds a list of BookData into cards inflated from adapter_author_publish_ebook, each showing
 * cover, title, price, view count, rating and several flag badges, and opens eBookDetailActivity
 * with the book's BookSrNo when a card is tapped. onCreateViewHolder inflates a row, and
 * ViewHolder looks up its child views once. onBindViewHolder then reads the item at the given
 * position and sets text and visibility on those cached views. The adapter never changes mList, so
 * getItemCount and arraySize both report its size. Most item fields are nullable strings, compared
 * with "Y"/"N" literals or Constants values.
 */
package com.brilebex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData

class AuthorPublisheBookAdapter(
    val context: Context ,val mList: List<BookData>
) : RecyclerView.Adapter<AuthorPublisheBookAdapter.ViewHolder>() {
    var lastPosition = -1

    /**
     * Extension that starts an AlphaAnimation fading the view between minAlpha and maxAlpha; by
     * default it repeats forever, reversing direction on each pass, with each pass lasting 1200 ms
     * after a 20 ms start offset.
     */
    fun View.blink(times: Int = Animation.INFINITE, duration: Long = 1200L, offset: Long = 20L, minAlpha: Float = 0.0f, maxAlpha: Float = 1.0f, repeatMode: Int = Animation.REVERSE) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup ,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params resolve against it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_author_publish_ebook, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder ,
        @SuppressLint("RecyclerView") position: Int
    ) {
        try {
            // Print-on-demand badge: a null flag hides it, and only the exact string "Y" shows it,
            // so "y" or "N" also hide it.
            holder.apeb_pod.visibility = if(mList[position].isPOD==null){
                GONE
           }else{
                when(mList[position].isPOD.toString()=="Y"){
                    true->{
                        VISIBLE
                    }
                    false->{
                        GONE
                    }
                }
            }

            // Any?.toString() turns a null path into the text "null" before it reaches the loader.
            Utils.loadImageDashboard(mList[position].bookImagePath.toString(), holder.apeb_boolk_image)

            holder.apeb_book_title.setText(mList[position].bookTitle)
            holder.apeb_book_type.visibility=GONE
            // Example: bookCharge equal to Constants.bookCharge_F shows the free label; otherwise
            // bookPrice "99" shows the l_ruppes string, a space, then 99.
            if(mList[position].bookCharge.equals(Constants.bookCharge_F)){
                holder.apeb_price.text=context.getString(R.string.l_free)
            }else{
                holder.apeb_price.text= context.getString(R.string.l_ruppes)+" "+mList[position].bookPrice
            }

            // Runs after the price above, so a print-only book (isOnlyPOD "Y") always shows
            // PODBookPrice instead, e.g. 250 rather than 99.
            if(mList[position].isOnlyPOD!=null && mList[position].isOnlyPOD.equals("Y")){
                holder.apeb_price.text= context.getString(R.string.l_ruppes)+" "+mList[position].PODBookPrice
            }

            holder.apeb_viewCount.tag = position
            // The count must parse as a Long; non-numeric text throws and lands in the catch at
            // the end of this method.
            if (mList[position].bookViewCounts != null && mList[position].bookViewCounts.toString()
                    .isNotEmpty()
            ) {
                holder.apeb_viewCount.visibility = VISIBLE
                holder.apeb_viewCount.text =
                    Utils.countFormat(mList[position].bookViewCounts.toString().toLong())
            }else {
                holder.apeb_viewCount.visibility = GONE
            }

            holder.apeb_rating.tag = position
            if (mList[position].bookRating != null && mList[position].bookRating.toString()
                    .isNotEmpty()
            ) {
                holder.apeb_rating.visibility = VISIBLE

                if (mList[position].bookRating != null && mList[position].bookRating != "0" && mList[position].bookRating!!.toDouble() > 0) {
                    holder.apeb_rating.setCompoundDrawablesWithIntrinsicBounds(
                        0 ,
                        0 ,
                        R.drawable.ic_star ,
                        0
                    );
                    holder.apeb_rating.text = mList[position].bookRating
                } else if (mList[position].bookRating != null && mList[position].bookRating == "0") {
                    holder.apeb_rating.text = ""
                    holder.apeb_rating.setCompoundDrawablesWithIntrinsicBounds(
                        0 ,
                        0 ,
                        R.drawable.ic_no_start ,
                        0
                    );
                }
            } else {
                holder.apeb_rating.visibility = GONE
            }

            // Checked after the rating block so it overrides the VISIBLE set there: a book that is
            // both POD and only-POD never shows a rating.
            if(mList[position].isPOD!=null && mList[position].isPOD.toString()=="Y"){
                if(mList[position].isOnlyPOD!=null && mList[position].isOnlyPOD.toString()=="Y"){
                    holder.apeb_rating.visibility = GONE
                }
            }

            holder.apeb_new.tag = position
            // Only the Constants "Y" and "N" values change the badge. Null, empty or other values
            // leave its visibility as the layout or an earlier bind left it.
            if (mList[position].isNewChapterAdded != null && mList[position].isNewChapterAdded!!.isNotEmpty() && mList[position].isNewChapterAdded.equals(Constants.isNewChapterAdded_Y)) {
                holder.apeb_new.visibility = VISIBLE
                holder.apeb_new.text = context.getString(R.string.l_new)
            }else if (mList[position].isNewChapterAdded != null && mList[position].isNewChapterAdded!!.isNotEmpty() && mList[position].isNewChapterAdded.equals(Constants.isNewChapterAdded_N)) {
                holder.apeb_new.visibility = GONE
            }

            // The lambda captures the position from this bind and sends that item's bookSrNo as
            // the "BookSrNo" extra.
            holder.apeb_ll_main.setOnClickListener {
                    context.startActivity(Intent(context, eBookDetailActivity::class.java)
                        .putExtra("BookSrNo",mList[position].bookSrNo))
            }

            if (mList[position].isContestWin != null && mList[position].isContestWin!!.isNotEmpty() && mList[position].isContestWin.equals("Y")) {
                holder.apeb_win.visibility = VISIBLE
                // API 24+ uses the two-argument fromHtml with compact mode; older versions fall
                // back to the single-argument form. Both build the same trophy, label, " - " and
                // winnerNo text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.apeb_win.text = Html.fromHtml(context.getString(R.string.l_trophy) +" "+context.getString(R.string.l_contest_winner) + " - " + mList[position].winnerNo,
                        Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.apeb_win.text =
                        Html.fromHtml(context.getString(R.string.l_trophy) +" "+context.getString(R.string.l_contest_winner)  + " - " + mList[position].winnerNo)
                }
            }else if (mList[position].isContestWin != null && mList[position].isContestWin!!.isNotEmpty() && mList[position].isContestWin.equals("N")) {
                holder.apeb_win.visibility = GONE
            }
            else {
                holder.apeb_win.visibility = GONE
            }

            // Like the new badge, values other than the two Constants values leave the exclusive
            // label's visibility unchanged.
            if(mList[position].isExclusive != null && mList[position].isExclusive.equals(Constants.isXClusive_Y)){
                holder.apeb_xclusive.visibility = VISIBLE
            }else if(mList[position].isExclusive != null && mList[position].isExclusive.equals(Constants.isXClusive_N)){
                holder.apeb_xclusive.visibility = GONE
            }

        }catch (e:Exception){
            // Any exception stops binding at the failing step, so the views after it keep whatever
            // state they already had.
            e.printStackTrace()
        }

    }

    // Return the size of your data set (invoked by the layout manager)
    override fun getItemCount() = mList.size

    // get the size of the array
    val arraySize: Int
        get() = mList.size

    /**
     * Looks up every child view once when the row is created, so binding never calls findViewById
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val apeb_ll_main: LinearLayout = itemView.findViewById(R.id.apeb_ll_main)
        val apeb_boolk_image: ImageView = itemView.findViewById(R.id.apeb_boolk_image)
        val apeb_xclusive: TextView = itemView.findViewById(R.id.apeb_xclusive)
        val apeb_book_type: TextView = itemView.findViewById(R.id.apeb_book_type)
        val apeb_new: TextView = itemView.findViewById(R.id.apeb_new)
        val apeb_book_title: TextView = itemView.findViewById(R.id.apeb_book_title)
        val apeb_price: TextView = itemView.findViewById(R.id.apeb_price)
        val apeb_rating: TextView = itemView.findViewById(R.id.apeb_rating)
        val apeb_viewCount: TextView = itemView.findViewById(R.id.apeb_viewCount)
        val apeb_win: TextView = itemView.findViewById(R.id.apeb_win)
        val apeb_pod: TextView = itemView.findViewById(R.id.apeb_pod)

    }

    /**
     * Each position gets its own view type, so a holder is only ever reused for the same position,
     * and onCreateViewHolder runs once for each distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
