/*
 * Loads a user's follower and following lists page by page and sends follow requests, writing each
 * result straight into the screen. Each list call builds a JSONObject with UserID, Flag and Page,
 * appends its JSON text to the URL string stored at index 49 of the session's GET API list, and
 * enqueues it through Retrofit. First-page calls set the activity's TotalFollowCount, hand rows to
 * setFoolowData and toggle the no-record text. The "Next" calls skip the progress dialog and pass
 * rows to loadNextPage. The follow call posts AuthorID, then flips one adapter row's flag by
 * position.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.m_f_followers_followings_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.m_f_followers_followings_contract

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mView is the concrete activity rather than a contract interface, so the callbacks can reach its
 * views, TotalFollowCount, mActionType and mAdapter directly.
 */
class m_f_followers_followings_presenter(val mContext: Context, val mView: m_f_followers_followings_Activity) : m_f_followers_followings_contract {


    /**
     * Loads the first page through call(), the variant used for every request here except the two
     * Next methods, which use callWithoutProgress().
     */
    override fun getFollowers(UserID: String, Flag: String, page: Int) {
        try {
            val obj = JSONObject()
            try {
                obj.put("UserID", UserID)
                obj.put("Flag", Flag)
                // Page is stored as a JSON string, so page 2 is sent as "2" rather than as a
                // number.
                obj.put("Page", page.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The query is plain string concatenation of the stored URL and obj.toString(). For
            // example, UserID "7" and page 1 append {"UserID":"7","Flag":…,"Page":"1"} as raw
            // text.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(49) as String + obj).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // Rows are shown only when the list is non-null and has at least one
                        // entry. An empty list falls through to the else branch, which shows the
                        // server's message in the no-record view.
                        if (response.body()?.followByUser != null && response.body()?.followByUser!!.size > 0) {
                            mView.findViewById<TextView>(R.id.txt_common_no_record).visibility=View.GONE
                            // The total count comes from the response, not from the list size. A
                            // body with totalFollowCount 42 and ten rows sets 42.
                            mView.TotalFollowCount = response.body()?.totalFollowCount.toString().toInt()
                            mView.setFoolowData(response.body()?.followByUser!!)
                        } else {
                            mView.findViewById<TextView>(R.id.txt_common_no_record).visibility=View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_common_no_record).text=response.body()?.message.toString()
                        }
                    } else {
                        // When Utils.checkResponse rejects the response, the no-record view shows
                        // the body's message in the same way as an empty list.
                        mView.findViewById<TextView>(R.id.txt_common_no_record).visibility=View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_common_no_record).text=response.body()?.message.toString()
                    }
                }

                // On a network failure only a toast-style message is shown. The no-record view and
                // list are left as they were.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        }catch (exception:Exception){
            exception.printStackTrace()
        }
    }

    /**
     * Has the same body as getFollowers, with the same endpoint index and the same view updates.
     * The two differ only in the arguments the caller passes.
     */
    override fun getFollowings(UserID: String, Flag: String, page: Int) {
        try {
            val obj = JSONObject()
            try {
                obj.put("UserID", UserID)
                obj.put("Flag", Flag)
                obj.put("Page", page.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(49) as String + obj).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.followByUser != null && response.body()?.followByUser!!.size > 0) {
                            mView.findViewById<TextView>(R.id.txt_common_no_record).visibility=View.GONE
                            mView.TotalFollowCount = response.body()?.totalFollowCount.toString().toInt()
                            mView.setFoolowData(response.body()?.followByUser!!)
                        } else {
                            mView.findViewById<TextView>(R.id.txt_common_no_record).visibility=View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_common_no_record).text=response.body()?.message.toString()
                        }
                    } else {
                        mView.findViewById<TextView>(R.id.txt_common_no_record).visibility=View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_common_no_record).text=response.body()?.message.toString()
                    }                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        }catch (exception:Exception){
            exception.printStackTrace()
        }
    }

    /**
     * Fetches a later page without a progress dialog and hands the rows to loadNextPage.
     * TotalFollowCount and setFoolowData are left alone.
     */
    override fun getFollowersNext(UserID: String, Flag: String, page: Int) {
        try {
            val obj = JSONObject()
            try {
                obj.put("UserID", UserID)
                obj.put("Flag", Flag)
                obj.put("Page", page.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext).get(49) as String + obj).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // A successful response with a null or empty list calls nothing, so
                        // loadNextPage is not invoked for that page.
                        if (response.body()?.followByUser != null && response.body()?.followByUser!!.size > 0) {
                            mView.loadNextPage(response.body()?.followByUser!!)
                        }
                    } else {
                        mView.findViewById<TextView>(R.id.txt_common_no_record).visibility=View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_common_no_record).text=response.body()?.message.toString()
                        // After showing the message, an empty ArrayList is passed so loadNextPage
                        // still runs for a rejected response.
                        mView.loadNextPage(ArrayList())
                    }                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    // loadNextPage is not called on a network failure, so the footer progress bar
                    // feb_progressBar_follow is hidden here directly.
                    mView.findViewById<ProgressBar>(R.id.feb_progressBar_follow).visibility=View.GONE
                }
            })
        }catch (exception:Exception){
            exception.printStackTrace()
        }
    }

    /**
     * Same paging flow as getFollowersNext. When checkResponse fails, though, this version only
     * passes an empty list and leaves the no-record text untouched.
     */
    override fun getFollowingsNext(UserID: String, Flag: String, page: Int) {
        try {
            val obj = JSONObject()
            try {
                obj.put("UserID", UserID)
                obj.put("Flag", Flag)
                obj.put("Page", page.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext).get(49) as String + obj).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.followByUser != null && response.body()?.followByUser!!.size > 0) {
                            mView.loadNextPage(response.body()?.followByUser!!)
                        }
                    }   else {
                        mView.loadNextPage(ArrayList())
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    mView.findViewById<ProgressBar>(R.id.feb_progressBar_follow).visibility=View.GONE
                }
            })
        }catch (exception:Exception){
            exception.printStackTrace()
        }
    }


    /**
     * Posts to the URL at index 30 of the session's POST API list with AuthorID as the only
     * payload. On success the row at POS is updated in the adapter.
     */
    override fun ADDFollowByUser(AuthorID: String, FollowingID: String, POS: Int, index: Int) {
        try {
            RService.api().call(mContext).add_follow_by_user(Session.getPostAPI(mContext).get(30) as String,AuthorID).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Both recognised action types, flag_Followers and flag_Followings, run the
                    // same updateFlag(POS). Any other mActionType value leaves the list unchanged.
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if(mView.mActionType==Constants.flag_Followers){
                            // mAdapter is nullable, so when no adapter has been attached yet the
                            // successful follow changes nothing on screen.
                            if(mView.mAdapter!=null){
                                mView.mAdapter!!.updateFlag(POS)
                            }
                        }else if(mView.mActionType==Constants.flag_Followings){
                            if(mView.mAdapter!=null){
                                mView.mAdapter!!.updateFlag(POS)
                            }
                        }
                    }
                }

                // On failure the adapter row keeps its old flag and only the generic error message
                // is shown.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        }catch (exception:Exception){
            exception.printStackTrace()
        }
    }
}
