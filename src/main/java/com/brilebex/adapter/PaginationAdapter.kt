/*
 * Shows a vertical list of category rows, each holding a horizontal inner RecyclerView. Each row's
 * data is an ArrayList<BookData>, and the isDataBy code of its first element picks the inner
 * setup. "QT" gets a two-row tag grid, "AD" gets a styled ad strip, and every other code feeds
 * eBookListLargeGridView_Adapter with one matching list and a set of boolean flags. Rows are
 * appended through add/addAll, while MainActivity sets row titles, handles view-more clicks and
 * holds isLastPage.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.pojo.BookData
import com.brilebex.pojo.DailyLekhData
import com.brilebex.pojo.GetContestData
import com.brilebex.pojo.ItemData
import com.brilebex.pojo.MediaStoryData
import com.brilebex.pojo.QuotesCardData
import com.brilebex.pojo.WritersData

class PaginationAdapter(
    val context: Context,
    val mView: MainActivity
) : RecyclerView.Adapter<PaginationAdapter.ViewHolder>() {

    /**
     * Handed to whatever ebla_recyclerView is found inside parent during onCreateViewHolder; when
     * none is found the call is skipped.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Nullable but initialised, yet getItemCount, add and onBindViewHolder all dereference it with
     * !!, so it must never be set to null.
     */
    var mList: ArrayList<ArrayList<BookData>>? = ArrayList()


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ebla_categoryName = itemView.findViewById<TextView>(R.id.ebla_categoryName)
        val ebla_viewMore = itemView.findViewById<ImageView>(R.id.ebla_viewMore)
        val ebla_recyclerView = itemView.findViewById<RecyclerView>(R.id.ebla_recyclerView)
        val ebd_ll_category = itemView.findViewById<LinearLayout>(R.id.ebd_ll_category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rv_movies: RecyclerView? = parent.findViewById(R.id.ebla_recyclerView)
        rv_movies?.setRecycledViewPool(viewPool);
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_ebooklist_category_layout, parent, false)
        )
    }

    /**
     * One item per category row, not per book.
     */
    override fun getItemCount(): Int = mList!!.size;
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception here, such as from a !! on missing data or get(0) on an empty row, is only
        // printed, leaving the row partly bound.
        try {
            // Keeps this holder out of recycling, so the inner adapter and styling set below are
            // not reused for another position.
            holder.setIsRecyclable(false)
            holder.ebla_recyclerView?.tag = position
            holder.ebla_categoryName?.tag = position
            holder.ebla_viewMore?.tag = position
            holder.ebla_recyclerView?.setHasFixedSize(true)
            holder.ebla_recyclerView?.setNestedScrollingEnabled(false);
            holder.ebla_recyclerView?.setItemViewCacheSize(20)
            holder.ebla_recyclerView?.setDrawingCacheEnabled(true)
            holder.ebla_recyclerView?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
            holder.ebla_recyclerView!!.setLayoutManager(
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            )
            val audioLists2: List<BookData>
            val audioLists4: List<MediaStoryData>
            val audioLists6: List<DailyLekhData>
            val audioLists8: List<ItemData>
            val audioLists14: List<QuotesCardData>
            val audioLists16: List<WritersData>
            val audioLists18: List<GetContestData>
            val GetItem = mList!!.get(position)
            // The first element carries the row's type code and its typed payload lists; the rest
            // of the row is only used as audioLists2.
            val type = GetItem.get(0).isDataBy
            // Tags are laid out as a two-row grid that scrolls sideways.
            if (type == "QT") {
                holder.ebla_recyclerView?.setLayoutManager(
                    GridLayoutManager(
                        this.context,
                        2, RecyclerView.HORIZONTAL, false
                    )
                )
                holder.ebla_recyclerView?.setAdapter(
                    QuotesTagsAdapter(
                        this.context,
                        GetItem.get(0).quotesTagList!!,
                        mView
                    )
                )
            } else if (type == "AD") {
                // Only ad rows get this background and vertical padding of 30 on each side.
                holder.ebd_ll_category!!.setBackground(
                    mView.resources.getDrawable(
                        R.drawable.shopi_light_background,
                        null
                    )
                )
                holder.ebd_ll_category!!.setPadding(0, 30, 0, 30)
                holder.ebla_recyclerView?.setLayoutManager(
                    LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                )
                holder.ebla_recyclerView?.setAdapter(
                    AdvertismentGridAdapter(
                        this.context,
                        GetItem.get(0).advertisementData!!,
                        mView
                    )
                )
            } else {
                // get(0) has already succeeded by here, so this branch always takes GetItem.
                if (GetItem.size > 0) {
                    audioLists2 = GetItem!!
                } else {
                    audioLists2 = emptyList()
                }
                // For each type exactly one payload list is filled and the others stay empty. For
                // example "PI" fills audioLists8 from paintingData, while "A" and "RA" both fill
                // audioLists4 from audioData.
                if (type == "A" || type == "RA") {
                    audioLists4 = GetItem.get(0).audioData!!
                } else {
                    audioLists4 = emptyList()
                }
                if (type == "C") {
                    audioLists6 = GetItem.get(0).columnData!!
                } else {
                    audioLists6 = emptyList()
                }
                if (type == "M") {
                    audioLists8 = GetItem.get(0).emagazineData!!
                } else if (type == "PI") {
                    audioLists8 = GetItem.get(0).paintingData!!
                } else if (type == "PO") {
                    audioLists8 = GetItem.get(0).photographData!!
                } else {
                    audioLists8 = emptyList()
                }
                if (type == "Q") {
                    audioLists14 = GetItem.get(0).quotesData!!
                } else {
                    audioLists14 = emptyList()
                }
                if (type == "B" || type == "BP") {
                    audioLists16 = GetItem.get(0).bestSellers!!
                } else {
                    audioLists16 = emptyList()
                }
                if (type == "S") {
                    audioLists18 = GetItem.get(0).contestListData!!
                } else {
                    audioLists18 = emptyList()
                }

                // The flags are positional booleans derived from type. For "RA" both the audio
                // flag and the RA flag are true. For "BP" only the BP flag is true, even though
                // bestSellers was loaded as for "B". The constant false is passed whatever the
                // type.
                val mAdapter = eBookListLargeGridView_Adapter(
                    this.context,
                    audioLists2,
                    audioLists4,
                    audioLists6,
                    audioLists8,
                    audioLists14,
                    audioLists16,
                    audioLists18,
                    mView,
                    type == "POD",
                    type == "A" || type == "RA",
                    type == "C",
                    type == "M",
                    type == "PI",
                    type == "PO",
                    type == "Q",
                    type == "B",
                    type == "BP",
                    type == "S",
                    type == "R",
                    type == "RA",
                    false,
                    type == "X",
                    type == "N"
                )
                holder.ebla_recyclerView.setAdapter(mAdapter)
            }
            // Title text is chosen by MainActivity from the full list and this position.
            mView.setTextTitle(holder.ebla_categoryName!!, mList!!, position)

            // Best-seller, quote-tag and ad rows get no view-more button.
            if (type == "B" || type == "BP" || type == "QT" || type == "AD") {
                holder.ebla_viewMore!!.visibility = View.GONE
            } else {
                holder.ebla_viewMore!!.visibility = View.VISIBLE
            }
            // Ad rows hide their title as well.
            if (type == "AD") holder.ebla_categoryName!!.visibility =
                View.GONE else holder.ebla_categoryName!!.visibility = View.VISIBLE
            // Passes the position captured at bind time along with the whole list.
            holder.ebla_viewMore!!.setOnClickListener { mView.viewMore(mList!!, position) }


        } catch (e: Exception) {
           e.printStackTrace();
        }


    }

    /**
     * Each row is appended and notified separately, then isLastPage is reset to false, even when
     * mcList is empty.
     */
    fun addAll(mcList: ArrayList<ArrayList<BookData>>) {
        for (mc in mcList) {
            add(mc)
        }
        mView.isLastPage = false
    }

    /**
     * Notifies the new last index. A list of 3 rows becomes 4, so index 3 is reported as inserted.
     */
    fun add(mc: ArrayList<BookData>) {
        mList?.add(mc!!)
        notifyItemInserted(mList!!.size - 1)
    }

    /**
     * Each position gets its own view type, so holders are never shared between rows of different
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
