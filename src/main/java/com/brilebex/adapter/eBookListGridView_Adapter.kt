/*
 * Binds a list of BookData records into book cards inflated from adapter_ebooklist, each showing a
 * cover, title, author, price, rating, view count and badges. onCreateViewHolder inflates a card
 * and ViewHolder looks up its child views once; onBindViewHolder then fills those views from mList
 * at the given position. It also wires click handlers that start activities through the
 * MainActivity passed in. Tapping a card opens the detail screen for a result, and the "view more"
 * control on the last card opens a filter list chosen by ContentSrNo.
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

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData

/**
 * ContentSrNo identifies the shelf this list belongs to: it picks the filter screen opened by
 * "view more" and, when it is "POD", forces the print price. ContentType is only used as the
 * screen title when ContentSrNo matches none of the known codes.
 */
class eBookListGridView_Adapter(
    val context: Context,
    val mList: List<BookData>,
    val mView: MainActivity,
    val ContentType: String,
    val ContentSrNo: String

) : RecyclerView.Adapter<eBookListGridView_Adapter.ViewHolder>() {
    var lastPosition = -1


    /**
     * Returning the position as the view type gives every position its own type, so RecyclerView
     * only reuses a recycled holder for the same position it was first bound at.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The viewType is ignored and the same card layout is inflated for every position;
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val mLayoutInflater = LayoutInflater.from(viewGroup.context)
        val view = mLayoutInflater.inflate(R.layout.adapter_ebooklist, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Every step reads mList[position] directly, and the whole body runs inside one try block, so
     * an exception stops binding partway through the card.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        try {
            // The view count and rating views are hidden when their values are null; their text is
            // only filled further down when the value is present.
            viewHolder.ebda_viewCount.visibility =
                if (mList[position].bookViewCounts != null) View.VISIBLE else View.GONE
            viewHolder.ebda_rating.visibility =
                if (mList[position].bookRating != null) View.VISIBLE else View.GONE
            // A null image path reaches Utils.loadImageDashboard as the text "null", because
            // Kotlin's toString on null returns that string.
            Utils.loadImageDashboard(
                mList[position].bookImagePath.toString(),
                viewHolder.ebda_boolk_image
            );
            viewHolder.ebda_book_title.text = mList[position].bookTitle
            viewHolder.ebda_book_author.text = mList[position].authorName;
            // The book type view is hidden on every card.
            viewHolder.ebda_book_type.visibility = View.GONE
            // A null bookCharge fails the equals check and falls through to the priced branch,
            // which shows the l_ruppes label, a space and bookPrice. The POD block further down
            // can still overwrite this text.
            if (mList[position].bookCharge.equals(Constants.bookCharge_F)) {
                viewHolder.ebda_price.text = context.getString(R.string.l_free)
            } else {
                viewHolder.ebda_price.text =
                    context.getString(R.string.l_ruppes) + " " + mList[position].bookPrice
            }
            if (mList[position].bookViewCounts != null) {
                viewHolder.ebda_viewCount.tag = position
                // The count goes through String to Long, so a non-numeric value throws
                // NumberFormatException. The outer catch then skips everything after this line for
                // the card.
                viewHolder.ebda_viewCount.text =
                    Utils.countFormat(mList[position].bookViewCounts.toString().toLong())
            }

            if (mList[position].bookRating != null) {
                viewHolder.ebda_rating.tag = position
                if (mList[position].bookRating != null && !mList[position].bookRating.equals("0")
                        && mList[position].bookRating!!.toDouble() > 0
                ) {
                    viewHolder.ebda_rating.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_star, 0
                    )
                    viewHolder.ebda_rating.text = mList[position].bookRating
                } else if (mList[position].bookRating != null && mList[position].bookRating.equals(
                        "0"
                    )
                ) {
                    viewHolder.ebda_rating.text = ""
                    viewHolder.ebda_rating.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_no_start, 0
                    )
                }
            }

            viewHolder.ebda_new.tag = position

            // The badge is shown only for Constants.isNewChapterAdded_Y and hidden only for
            // Constants.isNewChapterAdded_N. A null, empty or other value leaves the visibility as
            // it already was.
            if (mList[position].isNewChapterAdded != null && mList[position].isNewChapterAdded!!.length > 0
                && mList[position].isNewChapterAdded.equals(Constants.isNewChapterAdded_Y)
            ) {
                viewHolder.ebda_new.visibility = View.VISIBLE
                viewHolder.ebda_new.text = context.getString(R.string.l_new)
            } else {
                if (mList[position].isNewChapterAdded != null && mList[position].isNewChapterAdded!!.length > 0 && mList[position].isNewChapterAdded.equals(
                        Constants.isNewChapterAdded_N
                    )
                ) {
                    viewHolder.ebda_new.visibility = View.GONE
                }
            }
            // The position is captured when the card is bound. The request code lets
            // MainActivity's result handling recognise the return from the detail screen.
            viewHolder.ebda_ll_main.setOnClickListener {
                mView.startActivityForResult(Intent(context, eBookDetailActivity::class.java).putExtra("BookSrNo", mList[position].bookSrNo), Constants.reference_MyBookTo_MyCart)
            }
            // A winning book shows the trophy label, the contest-winner label, " - " and winnerNo,
            // parsed as HTML.
            if (mList[position].isContestWin != null && mList[position].isContestWin!!.length > 0 && mList[position].isContestWin.equals(
                    "Y"
                )
            ) {
                viewHolder.ebda_win.visibility = View.VISIBLE
                // From API 24 the two-argument fromHtml with compact mode is used; earlier
                // releases only have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewHolder.ebda_win.text = Html.fromHtml(
                        context.getString(R.string.l_trophy) + " " + context.getString(
                            R.string.l_contest_winner
                        ) + " - " + mList[position].winnerNo,
                        Html.FROM_HTML_MODE_COMPACT
                    );
                } else {
                    viewHolder.ebda_win.text = Html.fromHtml(
                        context.getString(R.string.l_trophy) + " " + context.getString(
                            R.string.l_contest_winner
                        ) + " - " + mList[position].winnerNo
                    );
                }
            } else {
                 // Both branches hide the badge, so any value other than "Y", including null, ends
                 // with the badge gone.
                 if (mList[position].isContestWin != null && mList[position].isContestWin!!.length > 0 && mList[position].isContestWin.equals(
                        "N"
                    )
                 ) {
                        viewHolder.ebda_win.visibility = View.GONE
                } else {
                    viewHolder.ebda_win.visibility = View.GONE
                }
            }
            // Only the two exclusive constants change the badge; a null or unknown value leaves
            // its visibility untouched.
            if (mList[position].isExclusive != null) {
                if (mList[position].isExclusive.equals(
                        Constants.isXClusive_Y
                    )
                ) {
                    viewHolder.ebda_xclusive.visibility = View.VISIBLE
                } else if (mList[position].isExclusive.equals(
                        Constants.isXClusive_N
                    )
                ) {
                    viewHolder.ebda_xclusive.visibility = View.GONE
                }
            }
            // The print-on-demand badge follows the same rule with the literal codes "Y" and "N".
            if (mList[position].isPOD != null) {
                if (mList[position].isPOD.equals(
                        "Y"
                    )
                ) {
                    viewHolder.ebda_pod.visibility = View.VISIBLE
                } else if (mList[position].isPOD.equals(
                        "N"
                    )
                ) {
                    viewHolder.ebda_pod.visibility = View.GONE
                }
            }

            // The print price replaces whatever price was set above, even "free", when the book is
            // print-only or the shelf is "POD".
            if (mList[position].isOnlyPOD != null && mList[position].isOnlyPOD.equals(
                    "Y"
                ) // it is only pod
            ) {
                viewHolder.ebda_price.setText(context.getString(R.string.l_ruppes) + " " + mList[position].PODBookPrice)
            } else if (ContentSrNo.length>0&&ContentSrNo.toString().equals("POD")){
                viewHolder.ebda_price.setText(context.getString(R.string.l_ruppes) + " " + mList[position].PODBookPrice)
            }

            // The view-more control appears only on the last card of a list with more than three
            // items. For example, with size 5 it shows at position 4; with size 3 the last
            // position is 2, so it stays hidden.
            if (position > 2 && (mList.size - 1 == position)) {
                viewHolder.ebda_rl_viewmore.visibility = View.VISIBLE
            } else {
                viewHolder.ebda_rl_viewmore.visibility = View.GONE
            }

            // The match on ContentSrNo is exact and case-sensitive. "N" and "X" both open the
            // exclusive list, "E" opens editor's choice, and "NEW", "Paid" and "POD" open their
            // own filtered lists. Any other code passes ContentType as the title and ContentSrNo
            // as an extra.
            viewHolder.ebda_rl_viewmore.setOnClickListener {
                if (ContentSrNo.equals("N"))
                    mView.startActivity(
                        Intent(
                            context,
                            eBookFilterListActivity::class.java
                        ).putExtra("Title", context.getString(R.string.l_xclusive))
                            .putExtra("Exclusive", true)
                    )
                else if (ContentSrNo.equals("E"))
                    mView.startActivity(
                        Intent(
                            context,
                            eBookFilterListActivity::class.java
                        ).putExtra("Title", context.getString(R.string.l_edittor_choice))
                            .putExtra(
                                "Echoice",
                                true
                            )
                    )
                else if (ContentSrNo.equals("X"))
                    mView.startActivity(
                        Intent(
                            context,
                            eBookFilterListActivity::class.java
                        ).putExtra("Title", context.getString(R.string.l_xclusive))
                            .putExtra("Exclusive", true)
                    )
                else if (ContentSrNo.equals("NEW"))
                    mView.startActivity(
                        Intent(
                            context,
                            eBookFilterListActivity::class.java
                        ).putExtra("Title", context.getString(R.string.l_new_published))
                            .putExtra("New", true)
                    )
                else if (ContentSrNo.equals("Paid"))
                    mView.startActivity(
                        Intent(
                            context,
                            eBookFilterListActivity::class.java
                        ).putExtra("Title", context.getString(R.string.l_paid_books))
                            .putExtra("Paid", true)
                    )
                else if (ContentSrNo.equals("POD"))
                    mView.startActivity(
                        Intent(
                            context,
                            eBookFilterListActivity::class.java
                        ).putExtra("Title", context.getString(R.string.l_print_on_demand))
                            .putExtra("pod", true)
                    )
                else
                    mView.startActivity(
                        Intent(
                            context,
                            eBookFilterListActivity::class.java
                        ).putExtra("Title", ContentType).putExtra("ContentSrNo", ContentSrNo)
                    )
            }
        } catch
            (e: Exception) {
            // The failure is only printed, so the card keeps whatever was set before the
            // exception.
            e.printStackTrace()
        }
    }

    /**
     * Fades the view from minAlpha to maxAlpha over duration milliseconds after offset. With the
     * defaults it repeats without end and reverses direction on each pass. As a member extension
     * it can only be called from inside this adapter.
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
     * Holds the card's child views, found once when the card is inflated, so rebinding does not
     * search the view tree again.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        val ebda_ll_main: LinearLayout
        val ebda_boolk_image: ImageView
        val ebda_xclusive: TextView
        val ebda_book_type: TextView
        val ebda_new: TextView
        val ebda_book_title: TextView
        val ebda_book_author: TextView
        val ebda_price: TextView
        val ebda_rating: TextView
        val ebda_viewCount: TextView
        val ebda_win: TextView
        val ebda_rl_viewmore: TextView
        val ebda_pod: TextView


        constructor(itemView: View) : super(itemView) {
            ebda_ll_main = itemView.findViewById(R.id.ebda_ll_main_d)
            ebda_boolk_image = itemView.findViewById(R.id.ebda_boolk_image_d)
            ebda_xclusive = itemView.findViewById(R.id.ebda_xclusive_d)
            ebda_book_type = itemView.findViewById(R.id.ebda_book_type_d)
            ebda_new = itemView.findViewById(R.id.ebda_new_d)
            ebda_book_title = itemView.findViewById(R.id.ebda_book_title_d)
            ebda_book_author = itemView.findViewById(R.id.ebda_book_author_d)
            ebda_price = itemView.findViewById(R.id.ebda_price_d)
            ebda_rating = itemView.findViewById(R.id.ebda_rating_d)
            ebda_viewCount = itemView.findViewById(R.id.ebda_viewCount_d)
            ebda_win = itemView.findViewById(R.id.ebda_win_d)
            ebda_rl_viewmore = itemView.findViewById(R.id.ebda_rl_viewmore_d)
            ebda_pod = itemView.findViewById(R.id.ebda_pod)
        }
    }

    /**
     * Reads mList.size on every access, so it always matches getItemCount.
     */
    val arraySize: Int
        get() = mList.size
}
