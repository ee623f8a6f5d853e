/*
 * Loads an item's reviews page by page, likes a single review and submits an issue report, all
 * through Retrofit calls whose endpoint URLs are read from session-stored lists by index. Every
 * request is enqueued asynchronously, and its callback writes straight into the activity: the
 * review list, the empty-state label, the adapter's rows or the open dialog. The first page and
 * later pages use the same request and differ only in how the result is handed to the activity.
 * Transport failures in every method show one generic message and change no state.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.g_d_GalleryViewAllReview_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.GalleryViewAllReview
import com.brilebex.pojo.RatingAndReviewByItem

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the context and the concrete activity, so callbacks can reach the activity's views,
 * adapter and dialog directly.
 */
class GalleryViewAllReview_Presenter(val mContext : Context, val mView : g_d_GalleryViewAllReview_Activity) : GalleryViewAllReview
{
    // The query is the GET URL at index 62 with the JSON text appended, for example a base URL
    // followed by {"ItemSrNo":"5","Flag":"A","RecordFlag":"R","Page":"1"}.
    override fun RatingAndReviewByItem(UserID: String, ItemSrNo: String, Flag: String, RecordFlag: String, Page: String)
    {
        try
        {
            var obj = JSONObject()
            try
            {
                obj.put("ItemSrNo", ItemSrNo)
                obj.put("Flag", Flag)
                obj.put("RecordFlag", RecordFlag)
                obj.put("Page", Page)
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(62) as String + obj.toString()).enqueue(object : Callback<Json?>
            {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>)
                {
                    if (Utils.checkResponse(mContext, response))
                    {
                        // If the check passes but the body holds no review list, neither the list
                        // nor the label is touched.
                        if (response.body()?.getRatingAndReviewByItem() != null)
                        {
                            mView.findViewById<TextView>(R.id.txt_empty).visibility=View.GONE
                            mView.setReviewList(response.body()?.getRatingAndReviewByItem()!!)
                        }
                    }
                    else
                    {
                        // When the response check fails, an empty list is pushed and the label
                        // shows the server's message, which is null if there is no body.
                        mView.setReviewList(ArrayList<RatingAndReviewByItem>())
                        mView.findViewById<TextView>(R.id.txt_empty).visibility=View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_empty).text=response.body()?.message
                    }
                }

                // Called on transport errors, not on HTTP error codes; the list and label keep
                // their current state.
                override fun onFailure(call: Call<Json?>, t: Throwable)
                {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    // Sends the same request to the same index-62 endpoint; the caller is expected to pass the
    // next page number.
    override fun RatingAndReviewByItemNext(UserID: String, ItemSrNo: String, Flag: String, RecordFlag: String, Page: String)
    {
        try
        {
            var obj = JSONObject()
            try
            {
                obj.put("ItemSrNo", ItemSrNo)
                obj.put("Flag", Flag)
                obj.put("RecordFlag", RecordFlag)
                obj.put("Page", Page)
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(62) as String + obj.toString()).enqueue(object : Callback<Json?>
            {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>)
                {
                    // Unlike the first page, a failed check here leaves the already loaded rows
                    // and the empty label untouched.
                    if (Utils.checkResponse(mContext, response))
                    {
                        if (response.body()?.getRatingAndReviewByItem() != null)
                        {
                            // loadNextPage receives only this page's rows.
                            mView.loadNextPage(response.body()?.getRatingAndReviewByItem()!!)
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable)
                {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun LikeItemReview(ReviewID: String, UserID: String, pos: Int)
    {
        // Posts to the endpoint at POST index 51 with only the review ID.
        RService.api().call(mContext).like_item_review(Session.getPostAPI(mContext).get(51) as String, ReviewID).enqueue(object : Callback<Json?>
        {
            override fun onResponse(call: Call<Json?>, response: Response<Json?>)
            {
                if (Utils.checkResponseWithMessage(mContext, response))
                {
                    // Records which row was liked before the row is changed.
                    mView.itemClick = pos
                    // The like count is held as a string: a non-empty value such as "4" is parsed
                    // and stored back as "5", while null or empty becomes "1".
                    if (mView.mAdapter?.mList?.get(pos)?.getReviewLikeByUsersCount()!=null&&mView.mAdapter?.mList?.get(pos)?.getReviewLikeByUsersCount()!!.length>0)
                    {
                        var likeUserCnt: Int? = mView.mAdapter?.mList?.get(pos)?.getReviewLikeByUsersCount()?.toInt()
                        mView.mAdapter?.mList?.get(pos)?.setReviewLikeByUsersCount((likeUserCnt!!.plus(1)).toString())
                    }
                    else
                    {
                        mView.mAdapter?.mList?.get(pos)?.setReviewLikeByUsersCount("1")
                    }
                    mView.mAdapter?.mList?.get(pos)?.setIsReviewLikeByUser("Yes")
                    // Redraws only the changed row instead of the whole list.
                    mView.mAdapter?.notifyItemChanged(pos)
                }
            }

            override fun onFailure(call: Call<Json?>, t: Throwable)
            {
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
            }
        })
    }

    override fun SaveItemReportIssue(ReporterID: String, Flag: String, ReportID: String, ReporterIssueText: String)
    {
        try
        {
            // Posts to index 54 with the flag, report ID and text.
            RService.api().call(mContext).save_item_report_issue(Session.getPostAPI(mContext).get(54) as String, Flag, ReportID, ReporterIssueText).enqueue(object : Callback<Json?>
            {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>)
                {
                    if (Utils.checkResponseWithMessage(mContext, response))
                    {
                        // The dialog is dismissed only after a successful response, so after an
                        // error it stays open with its text.
                        if (mView.mTypeDialog != null)
                        {
                            mView.mTypeDialog?.dismiss()
                        }
                    }
                }

                // Shows the generic message and leaves the dialog open.
                override fun onFailure(call: Call<Json?>, t: Throwable)
                {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
}
