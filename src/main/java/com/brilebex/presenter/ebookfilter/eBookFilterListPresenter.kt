/*
 * Presenter for the filtered book screen: it sends book-list, wishlist, order-list, category,
 * wishlist-add and delete requests through RService and writes the results into
 * eBookFilterListActivity's adapter, progress bar and no-data text. GET requests are built by
 * appending a JSONObject's text to an endpoint path taken by index from Session.getGetAPI, while
 * adds and deletes pass a bookSrNo to an entry from Session.getPostAPI. Every call is enqueued
 * asynchronously, so the callbacks run later and reach the activity's views and public fields
 * directly. For the paged lists, flag "Y" takes the branch that also manages the no-data text, and
 * flag "N" only adds the new items and resets isLastPage.
 */
package com.brilebex.presenter.ebookfilter

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.ebookfilter.eBookFilterListContract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the Context used for API calls and string lookups, and the concrete activity whose
 * adapter, isLastPage, totalBookCount, isKeyword and openFilter members are read or changed from
 * the network callbacks.
 */
class eBookFilterListPresenter(val mContext: Context, val mView: eBookFilterListActivity):
    eBookFilterListContract {

    /**
     * Collects the search text, paging and filter switches into one query object and requests a
     * page of books. Several switches write the same keys, so the order of the puts below decides
     * which value is sent.
     */
    override fun getBookList(
        keyword: String,
        userId: String,
        page: String,
        catSrNo: String,
        contentSrNo: String,
        isAll: Boolean,
        isExclusive: Boolean,
        isEchoice: Boolean,
        isNew: Boolean,
        isPaid: Boolean,
        isPOD: Boolean,
        isRejected: Boolean,
        isPublishR: Boolean,
        isPublishN: Boolean,
        contestId: String,
        flag: String
    ) {
        // This outer try covers only building and enqueuing the request, such as a failed cast or
        // index on the Session endpoint list; the callbacks run later, outside it.
        try {
            val object_eBookFilterListApi = JSONObject()
            // If a put throws, the error is printed and whatever keys were already added are still
            // sent.
            try {
                // UserID is left out entirely when empty rather than sent as a blank value.
                if (userId.isNotEmpty()) {
                    object_eBookFilterListApi.put("UserID", userId)
                }
                if (isRejected) {
                    object_eBookFilterListApi.put("IsRejected", Constants.IsRejected_Y)
                }
                // The filter branch is taken when any switch, id or the activity's own isKeyword
                // field is set; isKeyword is read from the view, not derived from the keyword
                // parameter. With none of them set, only Language is added at the else below.
                if (isAll || isPaid || isPOD || isExclusive || isNew || isEchoice || contentSrNo.isNotEmpty() || catSrNo.isNotEmpty() || contestId.isNotEmpty() || mView.isKeyword) {
                    // Type is one key, so each later match overwrites the earlier one: the
                    // effective precedence is New, then pod, then Paid, then Echoice. For example,
                    // isPaid and isNew both true send Type "New".
                    if (isEchoice) {
                        object_eBookFilterListApi.put("Type", "Echoice")
                    }
                    if (isPaid) {
                        object_eBookFilterListApi.put("Type", "Paid")
                    }
                    if (isPOD) {
                        object_eBookFilterListApi.put("Type", "pod")
                    }
                    if (isExclusive) {
                        object_eBookFilterListApi.put("IsExclusive", Constants.isXClusive_Y)
                    }
                    if (isNew) {
                        object_eBookFilterListApi.put("Type", "New")
                    }
                    // Every filtered request starts with the published flag. isPublishN or
                    // isPublishR further down can replace it, because they run after this block.
                    object_eBookFilterListApi.put("PublishFlag", Constants.publisFlag_Y)

                    if (isAll) {
                        object_eBookFilterListApi.put("Language", Constants.flag_All)
                    }
                    // A contest filter adds contest ordering and forces the all-languages value,
                    // whether or not isAll is set.
                    if (contestId.isNotEmpty()) {
                        object_eBookFilterListApi.put("ContestOrder", "Y")
                        object_eBookFilterListApi.put("Language", Constants.flag_All)
                    }

                } else {
                    // The unfiltered request gets only the all-languages value here and no
                    // PublishFlag, unless one of the publish switches below adds one.
                    object_eBookFilterListApi.put("Language", Constants.flag_All)
                }

                // Overrides the IsRejected value put earlier when isRejected is also true.
                // isPublishR is checked after this, so when both are set the R flag is the one
                // sent.
                if (isPublishN) {
                    object_eBookFilterListApi.put("IsRejected", Constants.IsRejected_N)
                    object_eBookFilterListApi.put("PublishFlag", Constants.publisFlag_N)
                }
                if (isPublishR) {
                    object_eBookFilterListApi.put("IsRejected", Constants.IsRejected_N)
                    object_eBookFilterListApi.put("PublishFlag", Constants.publisFlag_R)
                }

                // Keyword is always sent, even when empty, unlike the optional ids below.
                object_eBookFilterListApi.put("Keyword", keyword)
                if (contentSrNo.isNotEmpty()) {
                    object_eBookFilterListApi.put("ContentSrNo", contentSrNo)
                }
                if (catSrNo.isNotEmpty()) {
                    object_eBookFilterListApi.put("CatSrNo", catSrNo)
                }
                if (contestId.isNotEmpty()) {
                    object_eBookFilterListApi.put("ContestID", contestId)
                }

                if (page.isNotEmpty()) {
                    object_eBookFilterListApi.put("Page", page.toString())
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The query is the endpoint string at index 19 with the JSON object's text
            // concatenated directly onto it, with no encoding step in this code.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[19] as String + object_eBookFilterListApi).enqueue(object : Callback<Json> {
                // A network failure only shows the generic message; the adapter and the no-data
                // text are left as they are.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Utils.checkResponse decides success; only its boolean result is used here.
                    if (Utils.checkResponse(mContext, response)) {
                        // On success, a flag other than "Y" or "N", including an empty one, makes
                        // no change to the view.
                        if (flag.isNotEmpty() && flag=="Y") {
                            mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.GONE
                            // The body and its count are force-unwrapped, so a missing body or
                            // count throws here, inside the callback.
                            mView.totalBookCount = response.body()?.totalBookCount!!.toInt()
                            // An empty page clears the adapter instead of adding nothing.
                            if (response.body()?.bookData!!.size > 0) {
                                mView.adapter?.addAll(response.body()?.bookData!!)
                            } else {
                                mView.adapter?.removeAll()
                            }
                            val recyclerView: RecyclerView = mView.findViewById(R.id.rv_view_all_Book)
                            recyclerView.requestFocus()
                            val progressBar: ProgressBar = mView.findViewById(R.id.feb_progressBar_books)
                            progressBar.visibility = View.GONE
                        }else if(flag.isNotEmpty() && flag=="N"){
                            // Each later page is passed to addAll and isLastPage is reset to
                            // false, whatever the size of the returned list.
                            mView.adapter?.addAll(response.body()?.bookData!!)
                            mView.isLastPage =false
                            val progressBar: ProgressBar = mView.findViewById(R.id.feb_progressBar_books)
                            progressBar.visibility = View.GONE
                        }
                    }else{
                        if (flag.isNotEmpty() && flag=="Y") {
                            mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                            // Falls back to the generic error text when the response has no
                            // message.
                            mView.findViewById<TextView>(R.id.txt_no_data_found).text=response.body()?.message?.toString() ?: mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        }else if(flag.isNotEmpty() && flag=="N"){

                        }
                        // The progress bar is hidden for every flag on this branch, unlike the
                        // success branch, where only "Y" and "N" hide it.
                        val progressBar: ProgressBar = mView.findViewById(R.id.feb_progressBar_books)
                        progressBar.visibility = View.GONE
                    }
                }
            })
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Requests the user's wishlist from endpoint index 29, sending Keyword and Page even when they
     * are empty.
     */
    override fun getWishList(keyword: String, page: String, flag: String) {
        try {
            val object_eBookFilterListApi = JSONObject()
            try {
                object_eBookFilterListApi.put("Keyword", keyword)
                object_eBookFilterListApi.put("Page", page.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[29] as String + object_eBookFilterListApi).enqueue(object : Callback<Json> {
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // Only a present, non-empty wishlist counts as data; an empty or null list
                        // goes to the else branch below.
                        if (response.body()?.wishlistByUser != null && response.body()?.wishlistByUser!!.size > 0) {
                            mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.GONE
                            // On the first load the items are added and focus moves to the list.
                            if (flag == "Y" && response.body()?.wishlistByUser!!.size > 0) {
                                mView.adapter?.addAll(response.body()?.wishlistByUser!!)
                                val recyclerView: RecyclerView = mView.findViewById(R.id.rv_view_all_Book)
                                recyclerView.requestFocus()
                            } else if (flag == "N") {
                                mView.adapter?.addAll(response.body()?.wishlistByUser!!)
                                mView.isLastPage = false
                            }else if(flag == "Y"){
                                mView.adapter?.removeAll()
                                val recyclerView: RecyclerView = mView.findViewById(R.id.rv_view_all_Book)
                                recyclerView.requestFocus()
                            }
                            val progressBar: ProgressBar = mView.findViewById(R.id.feb_progressBar_books)
                            progressBar.visibility = View.GONE
                        } else {
                            // On the first load, an empty result clears the adapter and shows the
                            // server message in the no-data view; later pages only hide the
                            // progress bar.
                            if (flag == "Y") {
                                mView.adapter?.removeAll()
                                mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_no_data_found).text=response.body()?.message.toString()
                            }
                            val progressBar: ProgressBar = mView.findViewById(R.id.feb_progressBar_books)
                            progressBar.visibility = View.GONE
                        }
                    } else {
                        // A rejected response shows the message only for "Y"; for any other flag
                        // it just hides the progress bar.
                        if (flag == "Y") {
                            mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_no_data_found).text=response.body()?.message.toString()
                        }
                        val progressBar: ProgressBar = mView.findViewById(R.id.feb_progressBar_books)
                        progressBar.visibility = View.GONE
                    }
                }
            })
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Sends bookSrNo to the wishlist delete endpoint at post index 11. The row index is captured
     * at call time and removed only if the response passes the check.
     */
    override fun deleteWishListBook(userId: String, bookSrNo: String, position: Int) {
        try {
            RService.api().call(mContext)
                .delete_from_wishlist(Session.getPostAPI(mContext)[11] as String, bookSrNo)
                .enqueue(object : Callback<Json> {
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // checkResponseWithMessage gates the removal, so a rejected delete leaves
                        // the row in the list.
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            mView.adapter?.removeAt(position)
                        }
                    }
                })
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Same flow as the wishlist delete, but against post index 8 and the delete_ebook call.
     */
    override fun deleteDraftBook(userId: String, bookSrNo: String, position: Int) {
        try {
            RService.api().call(mContext).delete_ebook(Session.getPostAPI(mContext)[8] as String, bookSrNo).enqueue(object : Callback<Json> {
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        mView.adapter?.removeAt(position)
                    }
                }
            })
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Loads the user's orders from endpoint index 37 with only Keyword in the query; no page value
     * is sent.
     */
    override fun getMyOrderList(keyword: String, userId: String) {
        try {
            val object_getMyOrderList = JSONObject()
            try {
                object_getMyOrderList.put("Keyword", keyword)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[37] as String + object_getMyOrderList).enqueue(object : Callback<Json> {
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // A present, non-empty order list is added to the adapter and resets
                        // isLastPage; anything else shows the server message instead.
                        if (response.body()?.ordersByUsers != null && response.body()?.ordersByUsers!!.size > 0) {
                            mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.GONE
                            mView.adapter?.addAll(response.body()?.ordersByUsers!!)
                            mView.isLastPage = false
                            val progressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_books)
                            progressBar.visibility = View.GONE
                        } else {
                            mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_no_data_found).text=response.body()?.message.toString()
                            val progressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_books)
                            progressBar.visibility = View.GONE
                        }
                    } else {
                        mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_no_data_found).text=response.body()?.message.toString()
                        val progressBar = mView.findViewById<ProgressBar>(R.id.feb_progressBar_books)
                        progressBar.visibility = View.GONE
                    }
                }
            })
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Sends bookSrNo to post index 28; the response goes only to checkResponseWithMessage, and
     * nothing on screen changes here.
     */
    override fun addToWishList(userId: String, bookSrNo: String) {
        try {
            RService.api().call(mContext)
                .add_to_wishlist_ebook(Session.getPostAPI(mContext)[28] as String, bookSrNo)
                .enqueue(object : Callback<Json> {
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        Utils.checkResponseWithMessage(mContext, response)
                    }
                })
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Requests categories with ParentID and Level both "0" from endpoint index 6, caches them in
     * Session and then opens the filter.
     */
    override fun getCategoryList() {
        try {
            val object_getCategoryList = JSONObject()
            try {
                object_getCategoryList.put("ParentID", "0")
                object_getCategoryList.put("Level", "0")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[6] as String + object_getCategoryList).enqueue(object : Callback<Json> {
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // An empty or missing list skips the caching and does not open the filter.
                        if (response.body()?.getCategoryData != null && response.body()?.getCategoryData!!.size > 0) {
                            // The full category objects are stored before the name list is built
                            // from the same response.
                            Session.setAllCategory(mContext, response.body()?.getCategoryData!!)

                            val catName = ArrayList<String>()
                            var i = 0
                            // The names are copied in response order, so name i in the string
                            // array belongs to category i in the stored list.
                            while (i < response.body()?.getCategoryData!!.size) {
                                catName.add(response.body()?.getCategoryData!![i].catName.toString())
                                i++
                            }
                            Session.setAllCategoryStringArray(mContext,catName)
                            // openFilter is called only after both Session copies are written.
                            mView.openFilter()
                        }
                    }
                }
            })
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}
