/*
 * Shows quote card images in a five-column grid and loads more pages from a remote API as the user
 * scrolls down. onCreateView sets up the grid and requests page 0. The scroll listener requests
 * each later page. GetQuotesCardImages sends the request and passes a non-empty result to setData
 * for page 0 or to loadNextPage for later pages. isLastPage and TOTAL_PAGES are shared by the
 * listener, the response callbacks and loadNextPage. The first page also tells the hosting
 * QuotesMakingActivity which card and quote to start with.
 */
package com.brilebex.fragment.quotes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.adapter.QuotesCardAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.QuotesCardData
import com.brilebex.pojo.QuotesTagData
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QCards : Fragment() {
    var rv_cards: RecyclerView? = null
    var load_cards: ProgressBar? = null

    var mAdapter: QuotesCardAdapter? = null
    var linearLayoutManager: GridLayoutManager? = null

    /**
     * Updated by the scroll listener on every downward scroll and read only there.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    var totalRatingCount = 0

    /**
     * Set while a later page is loading, which blocks further requests. loadNextPage and a failed
     * call clear it, but an empty or rejected page leaves it set, so no more pages are requested
     * after that.
     */
    var isLastPage = false
    var isLoading2 = false
    /**
     * Index of the last page requested. It is raised before each scroll request and lowered again
     * when that request fails.
     */
    var TOTAL_PAGES = 0

    val PAGE_START = 0
    var currentPage = PAGE_START

    var mQuotesTagList: ArrayList<QuotesTagData>? = null

    var cardID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_qcards, container, false)

        try {
            rv_cards = view.findViewById<View>(R.id.rv_cards_quotes) as RecyclerView
            load_cards = view.findViewById<View>(R.id.load_cards) as ProgressBar

            mAdapter = QuotesCardAdapter(requireContext(), this@QCards)
            // Five cards per row.
            linearLayoutManager = GridLayoutManager(requireContext(), 5)

            rv_cards?.setLayoutManager(linearLayoutManager)
            rv_cards?.setItemAnimator(DefaultItemAnimator())
            rv_cards?.setAdapter(mAdapter)

            // Requests the next page once the end of the grid scrolls into view
            rv_cards?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        visibleItemCount = linearLayoutManager!!.childCount
                        totalItemCount = linearLayoutManager!!.itemCount
                        pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                        // The end of the grid is visible. For example, 10 attached children
                        // starting at position 40 of 50 items gives 50 >= 50, so the next page is
                        // requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (!isLastPage) {
                                // totalRatingCount is not changed in this class, so with its
                                // starting value of 0 this only skips the request while the grid
                                // is empty.
                                if (totalItemCount != totalRatingCount) {
                                    isLastPage = true
                                    TOTAL_PAGES = TOTAL_PAGES + 1
                                    load_cards?.visibility = View.VISIBLE
                                    GetQuotesCardImages(TOTAL_PAGES.toString() + "")
                                }
                            }
                        }
                    }
                }
            })
            // The first request uses page "0", so its result goes to setData.
            GetQuotesCardImages(TOTAL_PAGES.toString() + "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view
    }

    fun GetQuotesCardImages(strPageNumber: String) {
        try {
            val param = JSONObject()
            try {
                param.put("Status", Constants.status_active)
                param.put("Language", Utils.getCurrentLanguage(requireContext()))
                param.put("Page", strPageNumber)
                param.put("DeviceType", Constants.device_Type)
                param.put("AndroidVersion", Utils.getCurrentVersion(requireContext()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The request URL is the session's API entry at that index followed by the JSON text
            // of the parameters.
            val call: Call<Json> =
                RService.api().callWithoutProgress(requireContext()).getAPI(
                    Session.getGetAPI(requireContext())
                        .get(79) + param
                )
            call.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Stops if the fragment has been detached, because requireContext would throw.
                    if (!isAdded) return
                    if (Utils.checkResponse(requireContext(), response)) {
                        if (response.body()?.quotesCardData != null && (response.body()?.quotesCardData!!.size > 0)) {
                            // Any page above 0 is appended. Page 0 builds the first set of cards.
                            if ((strPageNumber.length > 0) && (strPageNumber.toInt() > 0)) {
                                loadNextPage(response.body()?.quotesCardData!!)
                            } else {
                                setData(response.body()?.quotesCardData!!)
                            }
                        } else {
                            load_cards?.visibility = View.GONE
                        }
                    } else {
                        load_cards?.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    load_cards?.visibility = View.GONE
                    // Undoes the page increment and clears the flag so that the next scroll asks
                    // for the same page again.
                    if ((strPageNumber.length > 0) && (strPageNumber.toInt() > 0)) {
                        TOTAL_PAGES = TOTAL_PAGES - 1
                        isLastPage = false
                    }
                    // Comes after the rollback so that the counters are restored even when the
                    // fragment is gone.
                    if (!isAdded) return
                    Utils.showMessage(
                        requireContext(),
                        requireContext().getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Puts a gallery placeholder card with serial number "-1" in front, then copies only the
     * serial number and path of each fetched card. Because mList is not empty here, temp[1] is
     * always the first real card. The activity casts throw if the host is not a
     * QuotesMakingActivity.
     */
    fun setData(mList: ArrayList<QuotesCardData>) {
        if (mList.size > 0) {
            val temp = ArrayList<QuotesCardData>()
            var mData = QuotesCardData()
            mData.quotesCardSrNo = "-1"
            mData.defaultImage = R.drawable.ic_gallery
            temp.add(mData)
            for (data in 0 until mList.size) {
                mData = QuotesCardData()
                mData.quotesCardSrNo = mList[data].quotesCardSrNo
                mData.quotesCardPath = mList[data].quotesCardPath
                temp.add(mData)
            }
            mAdapter?.addAll(temp)

            (activity as QuotesMakingActivity).setCardID(temp[1].quotesCardSrNo.toString())
            (activity as QuotesMakingActivity).getRandomQuote(temp[1].quotesCardPath.toString())
        } else {
            mAdapter?.removeAll()
        }
    }

    /**
     * Appends the cards exactly as received, with no placeholder, and clears isLastPage so that a
     * later scroll can fetch the next page.
     */
    fun loadNextPage(mList: ArrayList<QuotesCardData>) {
        mAdapter?.addAll(mList)
        isLastPage = false
        load_cards?.visibility = View.GONE
    }

    companion object {
        /**
         * Attaches an empty argument bundle. This class reads no arguments from it.
         */
        fun newInstance(): QCards {
            val args = Bundle()
            val fragment = QCards()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Passes the image change on to the hosting QuotesMakingActivity. The cast throws under any
     * other host.
     */
    fun selectImage() {
        (activity as QuotesMakingActivity).changeImage()
    }
}
