/*
 * Drives a contest screen by sending requests and writing the results straight back into
 * z_a_ContestActivity. GET requests are built as a URL prefix taken by index from
 * Session.getGetAPI, followed by a JSONObject's text, and POST requests take their endpoint from
 * Session.getPostAPI. Each list has a first-page method that sets mView.totalDataCount and shows
 * or hides the shared title and RecyclerView, and a Next method that only appends rows. List
 * queries read mView.mContestData to decide whether to add ContestOrder, so the contest data
 * should be loaded before those queries run. Deletes find rows through the adapters' mList.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.z_a_ContestActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.z_a_Contest_Contract
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the concrete activity rather than an interface, so every callback reads and writes the
 * activity's fields and views directly.
 */
class z_a_Contest_Presenter(val mContext: Context, val mView: z_a_ContestActivity) :
    z_a_Contest_Contract {

    /**
     * Loads the first page of contest items from GET entry 61 and decides whether the shared list
     * section is visible.
     */
    override fun ItemData(UserID: String, ContestID: String,publish:String,page:String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ContestID", ContestID)
                jsonObject.put("Page", page)
                // The safe call turns a null mContestData into the string "null", which does not
                // match "N". So ContestOrder is added only when contest data is loaded and its
                // flag reads exactly N.
                if (mView.mContestData?.isContestRunning.toString() == "N"){
                    jsonObject.put("ContestOrder", "Y")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The query is the JSON text appended to the prefix, for example prefix +
            // {"ContestID":"7","Page":"1"}. The cast fails if entry 61 is not a String.
            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext)[61] as String + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // A response that fails Utils.checkResponse hides the section, just as an
                        // empty list does.
                        if (Utils.checkResponse(mContext, response)) {

                            // Both a null list and a list of size 0 fall through to the branch
                            // that hides the section.
                            if (response.body()?.itemData != null && response.body()?.itemData!!.size > 0) {

                                // The total is stored before setDataItem runs, so it is already in
                                // place when the rows arrive.
                                mView.totalDataCount = response.body()?.totalItemCount?.toInt()!!
                                mView.setDataItem(response.body()?.itemData!!)

                                // getBookData toggles the same two views, so whichever first-page
                                // response arrives last decides what is shown.
                                mView.findViewById<LinearLayout>(R.id.ll_title_book_contest).visibility = View.VISIBLE
                                mView.findViewById<RecyclerView>(R.id.rv_contest_booklist).visibility = View.VISIBLE

                            } else {
                                mView.findViewById<LinearLayout>(R.id.ll_title_book_contest).visibility = View.GONE
                                mView.findViewById<RecyclerView>(R.id.rv_contest_booklist).visibility = View.GONE

                            }
                        } else {
                            mView.findViewById<LinearLayout>(R.id.ll_title_book_contest).visibility = View.GONE
                            mView.findViewById<RecyclerView>(R.id.rv_contest_booklist).visibility = View.GONE
                        }
                    }

                    // A network failure only shows a message and leaves visibility and data
                    // unchanged.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            // This catch covers only building and enqueueing the request; exceptions thrown later
            // inside the callbacks are not caught here.
            e.printStackTrace()
        }
    }

    /**
     * Fetches contest details from GET entry 14. The list queries in this class read
     * mView.mContestData for the ContestOrder decision.
     */
    override fun GetContestData(ContestID: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ContestID", ContestID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext)[14] as String + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {

                            // A null or empty result is ignored, and no view state is changed.
                            if (response.body()?.getContestData != null && response.body()?.getContestData!!.size > 0) {
                                mView.setContestData(response.body()?.getContestData!!)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like ItemData but uses GET entry 19 and also sends UserID and PublishFlag. It reads
     * its total from totalBookCount.
     */
    override fun getBookData(ContestID: String, Language: String,UserID: String,publish:String,page:String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ContestID", ContestID)
                jsonObject.put("UserID", UserID)
                jsonObject.put("PublishFlag", publish)
                jsonObject.put("Page", page)
                if (mView.mContestData?.isContestRunning.toString() == "N"){
                    jsonObject.put("ContestOrder", "Y")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext)[19] as String + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {

                            if (response.body()?.bookData != null && response.body()?.bookData!!.size > 0) {
                                // This total overwrites any value that ItemData stored, because
                                // both write the same field.
                                mView.totalDataCount = response.body()?.totalBookCount?.toInt()!!

                                mView.findViewById<LinearLayout>(R.id.ll_title_book_contest).visibility = View.VISIBLE
                                mView.findViewById<RecyclerView>(R.id.rv_contest_booklist).visibility = View.VISIBLE
                                // Unlike ItemData, this shows the views before handing over the
                                // rows.
                                mView.setData(response.body()?.bookData!!)

                            } else {
                                mView.findViewById<LinearLayout>(R.id.ll_title_book_contest).visibility = View.GONE
                                mView.findViewById<RecyclerView>(R.id.rv_contest_booklist).visibility = View.GONE

                            }
                        } else {
                            // A failed response check hides the section, the same way an empty
                            // list does.
                            mView.findViewById<LinearLayout>(R.id.ll_title_book_contest).visibility = View.GONE
                            mView.findViewById<RecyclerView>(R.id.rv_contest_booklist).visibility = View.GONE
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The row that was at pos when the delete was requested is removed only after the server
     * confirms the delete, wherever it stands by then.
     */
    override fun deleteBook(UserID: String, BookSrNo: String,pos:Int) {
        // The row object is captured now, before the request, so later inserts or removals in the
        // list do not shift which row is removed.
        try{
            // getOrNull returns null for an out-of-range pos, for example pos 5 in a three-row
            // list, instead of throwing.
            val item = mView.mContestBookAdapter?.mList?.getOrNull(pos)
            // The delete goes to POST entry 8 and carries only BookSrNo.
            RService.api().call(mContext)
                .delete_ebook(Session.getPostAPI(mContext)[8] as String,BookSrNo)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // The list is changed only when checkResponseWithMessage accepts the
                        // response.
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // The search uses identity (===), so only the exact captured object
                            // matches. A null adapter or list, or a row that is already gone,
                            // gives -1, and nothing is removed.
                            val index = mView.mContestBookAdapter?.mList?.indexOfFirst { it === item } ?: -1
                            if (index >= 0) mView.mContestBookAdapter?.removeAt(index)
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors deleteBook for the item adapter, using POST entry 13 and ItemSrNo.
     */
    override fun DeleteItem(UserID: String, ItemSrNo: String,pos:Int) {
        try{
            // The row is captured before the request, so the removal follows that object rather
            // than the position.
            val item = mView.mContestItemAdapter?.mList?.getOrNull(pos)
            RService.api().call(mContext)
                .delete_items(Session.getPostAPI(mContext)[13] as String,ItemSrNo)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                           // Identity matching keeps an equal but distinct item from being
                           // removed. A missing row leaves the list untouched.
                           val index = mView.mContestItemAdapter?.mList?.indexOfFirst { it === item } ?: -1
                           if (index >= 0) mView.mContestItemAdapter?.removeAt(index)
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches content types from GET entry 11 and passes them to setContentType only when the list
     * is non-empty.
     */
    override fun GetContentTypeData(ContestID: String) {
        try {
            val jsonObject = JSONObject()
            try {
                // The same ContestID value is sent under both the ContentSrNo and ContestID keys.
                jsonObject.put("ContentSrNo",ContestID)
                jsonObject.put("ContestID",ContestID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext)[11] as String + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.getContentTypeData != null && response.body()?.getContentTypeData!!.size > 0) {
                                mView.setContentType(response.body()?.getContentTypeData!!)
                            }
                        }
                    }
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Creates a contest e-book through POST entry 20 and, on success, opens it for editing by its
     * returned ID.
     */
    override fun AddBooks(
        BookTitle: String,
        BookTitleEN: String,
        ContentSrNo: String,
        terms_and_condition:String,
        Language: String,
        ContestID: String
    ) {
        try {
            RService.api().call(mContext)
                .add_contest_ebook(Session.getPostAPI(mContext)[20] as String,BookTitle,BookTitleEN,ContentSrNo,terms_and_condition,ContestID)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // The response must pass checkResponseWithFailMsg before the returned ID
                        // is used at all.
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            // Without a bookID, nothing further happens even if the response check
                            // passed.
                            if (response.body()?.bookID != null){
                                mView.editBook(response.body()?.bookID.toString())
                            }
                        }
                    }
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same query as ItemData, with the same ContestOrder rule, for a later page.
     */
    override fun ItemDataNext(UserID: String, ContestID: String,publish:String,page:String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ContestID", ContestID)
                jsonObject.put("Page", page)
                if (mView.mContestData?.isContestRunning.toString() == "N"){
                    jsonObject.put("ContestOrder", "Y")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext)[61] as String + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {

                            // An empty later page does nothing, so the section stays visible and
                            // no end-of-list state is set here.
                            if (response.body()?.itemData != null && response.body()?.itemData!!.size > 0) {

                                // Rows are appended through loadNextPageItem. totalDataCount and
                                // visibility are left as the first page set them.
                                mView.loadNextPageItem(response.body()?.itemData!!)

                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The paging counterpart of getBookData. It builds an identical query on GET entry 19 for the
     * given page.
     */
    override fun getBookDataNext(
        ContestID: String,
        Language: String,
        UserID: String,
        publish: String,
        page: String
    ) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ContestID", ContestID)
                jsonObject.put("UserID", UserID)
                jsonObject.put("PublishFlag", publish)
                jsonObject.put("Page", page)
                if (mView.mContestData?.isContestRunning.toString() == "N"){
                    jsonObject.put("ContestOrder", "Y")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext)
                .getAPI(Session.getGetAPI(mContext)[19] as String + jsonObject)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // A failed response check on a later page does not hide the already shown
                        // list.
                        if (Utils.checkResponse(mContext, response)) {

                            if (response.body()?.bookData != null && response.body()?.bookData!!.size > 0) {

                                // Book rows are appended through loadNextPage, and the stored
                                // total is not refreshed.
                                mView.loadNextPage(response.body()?.bookData!!)
                            }
                        }
                    }

                    // A failure here only shows a message, and rows already loaded stay in the
                    // list.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
