/*
 * Fetches book lists for the view-all book screen and writes the results straight into the
 * activity held as mView. getBookList loads the first page and sets up the screen: the empty-state
 * text, the total count and the list contents. getBookListNext sends the same filter and hands the
 * result to loadNextPage. Both append the JSON filter to the GET endpoint at index 19 of the
 * session's API list and enqueue the call, so results arrive later through Retrofit callbacks.
 * addToWishList posts one book number to the POST endpoint at index 28.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.b_a_ViewAllFilter_BooksListWith_XClusive_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.ViewAllBookByContent
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewAllBookByContentPresenter(val mContext: Context, val mView: b_a_ViewAllFilter_BooksListWith_XClusive_Activity) : ViewAllBookByContent {

    /**
     * Uses callWithoutProgress instead of call, and passes the result to loadNextPage instead of
     * replacing the list.
     */
    override fun getBookListNext(
        PublishFlag: String,
        Page: String,
        CatSrNo: String,
        Keyword: String,
        ContentSrNo: String,
        IsExclusive: String
    ) {
        val getBook = JSONObject()
        try {
            getBook.put("PublishFlag", PublishFlag)
            getBook.put("Page", Page)
            getBook.put("CatSrNo", CatSrNo)
            getBook.put("Keyword", Keyword)
            getBook.put("IsExclusive", IsExclusive)

            // The Type is chosen from the activity's mContentSrNo, not from the ContentSrNo
            // argument. For example, mContentSrNo "E" sends Type "Echoice" and no ContentSrNo key;
            // only a value that matches none of the four cases sends the argument as ContentSrNo.
            if(mView.mContentSrNo == Constants.popular_Y){
                getBook.put("Type", "Popular")
            }else if(mView.mContentSrNo == "E"){
                getBook.put("Type", "Echoice")
            }else if(mView.mContentSrNo == "Paid"){
                getBook.put("Type", "Paid")
            }else if(mView.mContentSrNo == "N"){
                getBook.put("Type", "New")
            }else{
                getBook.put("ContentSrNo", ContentSrNo)
            }

        } catch (e: JSONException) {
            // If a put fails, the request is still sent with whatever keys were added before the
            // failure.
            e.printStackTrace()
        }
        // Concatenating the JSONObject turns it into its JSON text, which is appended directly to
        // the endpoint URL.
        RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext).get(19) + "" + getBook).enqueue(object : Callback<Json> {
            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                if (Utils.checkResponse(mContext, response)) {
                    mView.loadNextPage(response.body()?.bookData!!)
                }else{
                    // A rejected response still calls loadNextPage, with an empty list, so the
                    // activity gets an answer for every page request the server replied to.
                    mView.loadNextPage(ArrayList())
                }
            }
            override fun onFailure(call: Call<Json>, t: Throwable) {
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                // loadNextPage is not called on a network failure, so the progress bar is hidden
                // here instead.
                mView.findViewById<ProgressBar>(R.id.feb_progressBar_books).visibility = View.GONE
            }
        })
    }

    override fun getBookList(PublishFlag: String, Page: String, CatSrNo: String, Keyword: String, ContentSrNo: String, IsExclusive: String) {
        val getBook = JSONObject()
        try {
            getBook.put("PublishFlag", PublishFlag)
            getBook.put("Page", Page)
            getBook.put("CatSrNo", CatSrNo)
            getBook.put("Keyword", Keyword)
            getBook.put("IsExclusive", IsExclusive)

            if(mView.mContentSrNo == Constants.popular_Y){
                getBook.put("Type", "Popular")
            }else if(mView.mContentSrNo == "E"){
                getBook.put("Type", "Echoice")
            }else if(mView.mContentSrNo == "Paid"){
                getBook.put("Type", "Paid")
            }else if(mView.mContentSrNo == "N"){
                getBook.put("Type", "New")
            }else{
                getBook.put("ContentSrNo", ContentSrNo)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(19) + "" + getBook).enqueue(object : Callback<Json> {
            override fun onResponse(call: Call<Json>, response: Response<Json>) {
                if (Utils.checkResponse(mContext, response)) {
                    mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.GONE
                    // Expects totalBookCount to parse as an integer and bookData to be present
                    // whenever checkResponse accepts the response. The count is stored before
                    // setBookData runs.
                    mView.totalBookCount = response.body()?.totalBookCount!!.toInt()
                    mView.setBookData(response.body()?.bookData!!)
                    mView.findViewById<RecyclerView>(R.id.rv_view_all_Book).requestFocus()
                }else{
                    mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                    // The server message replaces the empty-state text only when one is present;
                    // otherwise the text from the layout stays.
                    response.body()?.message?.let { mView.findViewById<TextView>(R.id.txt_no_data_found).text = it }
                    mView.setBookData(emptyList())
                }
            }
            // A network failure only shows a message, and the current list and empty-state text
            // keep their previous state.
            override fun onFailure(call: Call<Json>, t: Throwable) {
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
            }
        })
    }

    /**
     * The request carries only BookSrNo. checkResponseWithMessage reports the outcome, and nothing
     * on screen changes.
     */
    override fun addToWishList(UserID: String, BookSrNo: String) {
        try {
            RService.api().call(mContext).add_to_wishlist_ebook(Session.getPostAPI(mContext).get(28), BookSrNo)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            Utils.checkResponseWithMessage(mContext, response)
                        }
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
        } catch (e: Exception) {
            // This catch covers only building and enqueuing the call. The callbacks run later and
            // are outside it.
            e.printStackTrace()
        }
    }

}
