/*
 * Each public method builds one request from its arguments and sends it asynchronously through
 * RService. The URL is taken by index from the session's GET or POST list, and a reply that passes
 * the check is handed to one of the abstract hooks so the subclass can update its screen. A
 * network failure shows the shared error message, and an exception thrown while a call is built or
 * queued is only printed. Liking a review or saving a rating sends a second request that reloads
 * the reviews.
 */
package com.brilebex.presenter

import android.content.Context

import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData
import com.brilebex.pojo.RatingAndReviewByItem

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The requests of a screen that shows one item (a painting, a photograph or an e-magazine):
 * details, reviews, rating, likes, reports, delete and the buyer's request. Each subclass hands
 * the results on to its own screen.
 */
abstract class ItemDetailPresenter(val mContext: Context) {

    /** Number of the item the screen shows; likes reload its reviews. */
    protected abstract val itemSrNo: String

    /**
     * Receives the parsed details and the share link as text; a reply without a link gives the
     * text "null", because toString is called on the nullable value.
     */
    protected abstract fun showItem(data: ItemData, shareLink: String)

    /**
     * Called only when a reviews reply holds the user's own rating, and always before showReviews
     * for that same reply.
     */
    protected abstract fun showLoginUserRating(rating: RatingAndReviewByItem)

    /**
     * Receives a list that is never null, though it can be empty if the server sends an empty
     * list.
     */
    protected abstract fun showReviews(list: ArrayList<RatingAndReviewByItem>)

    /** The item is gone. */
    protected abstract fun itemDeleted()

    /** The review at [pos] is liked; the reviews reload next. */
    protected abstract fun reviewLiked(pos: Int)

    /**
     * The rating request ended, [saved] or not. The submit button was disabled before the request
     * and is enabled again whatever the reply.
     */
    protected abstract fun ratingSent(saved: Boolean)

    /** The report is taken, so its dialog can close; a failed one can be sent again. */
    protected abstract fun reportSent()

    /**
     * Only a reply that passes Utils.checkResponse and also carries itemDetailData reaches
     * showItem; in any other case no hook is called.
     */
    fun ItemData(Flag: String, ItemSrNo: String) {
        try {
            val obj = JSONObject()
            try {
                obj.put("Flag", Flag)
                obj.put("ItemSrNo", ItemSrNo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Entry 61 of the GET list in detail mode, e.g. {"Flag":"Details","ItemSrNo":"12"}.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[61] + obj)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.itemDetailData != null) {
                                showItem(response.body()?.itemDetailData!!, response.body()?.shareLink.toString())
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * itemDeleted runs only when checkResponseWithMessage accepts the reply, so a refused delete
     * or a network failure leaves the screen open with the item still shown.
     */
    fun DeleteItem(UserID: String, ItemSrNo: String) {
        try {
            RService.api().call(mContext).delete_items(Session.getPostAPI(mContext)[13], ItemSrNo)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            itemDeleted()
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failures here are silent, with no message and no hook, so a view that was not counted goes
     * unnoticed by the user.
     */
    fun AddItemViewsCount(UserID: String, ItemSrNo: String, IpAddress: String) {
        try {
            // The reply is not used.
            RService.api().callWithoutProgress(mContext)
                .add_item_view_count(Session.getPostAPI(mContext)[49], ItemSrNo, IpAddress)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reviews of the item for a visitor who is not logged in.
     */
    fun RatingAndReviewByItem(UserID: String, ItemSrNo: String, Flag: String, RecordFlag: String, Page: String) {
        // Both entry points send the same request with the same fields, so only the arguments
        // passed decide what the server returns.
        getReviews(ItemSrNo, Flag, RecordFlag, Page)
    }

    /**
     * Reviews of the item plus the logged-in user's own rating.
     */
    fun RatingAndReviewByItemForLoginUser(UserID: String, ItemSrNo: String, Flag: String, RecordFlag: String, Page: String) {
        getReviews(ItemSrNo, Flag, RecordFlag, Page)
    }

    /**
     * Puts ItemSrNo, Flag, RecordFlag and Page into one JSON object whose text is appended to GET
     * entry 62. Each part of the reply is handed on only when it is present, so a reply with
     * neither the user's rating nor a list calls no hook.
     */
    private fun getReviews(ItemSrNo: String, Flag: String, RecordFlag: String, Page: String) {
        try {
            val obj = JSONObject()
            try {
                obj.put("ItemSrNo", ItemSrNo)
                obj.put("Flag", Flag)
                obj.put("RecordFlag", RecordFlag)
                obj.put("Page", Page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[62] + obj)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.loginUserRatingAndReviewByItem != null) {
                                showLoginUserRating(response.body()?.loginUserRatingAndReviewByItem!!)
                            }
                            if (response.body()?.ratingAndReviewByItem != null) {
                                showReviews(response.body()?.ratingAndReviewByItem!!)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On success reviewLiked(pos) runs before the reload is queued, so the subclass can note the
     * row before the new list arrives. The reload asks for page "0" with the login-user and
     * limited-update flags, and it reads itemSrNo when the reply comes back.
     */
    fun LikeItemReview(ReviewID: String, UserID: String, pos: Int) {
        try {
            RService.api().call(mContext).like_item_review(Session.getPostAPI(mContext)[51], ReviewID)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // The review list is reloaded so the row shows the new like count.
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            reviewLiked(pos)
                            RatingAndReviewByItemForLoginUser(
                                UserID, itemSrNo, Constants.flag_LoginUser,
                                Constants.flag_RecordFlag_UPDATE_Limited, "0"
                            )
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ratingSent is called both when a reply arrives, with the result of the check, and on a
     * network failure, with false. Only a saved rating reloads the reviews, and that reload uses
     * the ItemSrNo argument rather than itemSrNo.
     */
    fun SaveItemRating(ItemSrNo: String, UserID: String, Rating: String, Review: String) {
        try {
            RService.api().call(mContext).save_item_rating(Session.getPostAPI(mContext)[50], ItemSrNo, Rating, Review)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        val saved = Utils.checkResponseWithMessage(mContext, response)
                        ratingSent(saved)
                        if (saved) {
                            RatingAndReviewByItemForLoginUser(
                                UserID, ItemSrNo, Constants.flag_LoginUser,
                                Constants.flag_RecordFlag_UPDATE_Limited, "0"
                            )
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        ratingSent(false)
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends Flag, ReportID and the issue text to POST entry 54. A refusal or a network failure
     * calls no hook.
     */
    fun SaveItemReportIssue(ReporterID: String, Flag: String, ReportID: String, ReporterIssueText: String) {
        try {
            RService.api().call(mContext)
                .save_item_report_issue(Session.getPostAPI(mContext)[54], Flag, ReportID, ReporterIssueText)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            reportSent()
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the item number with the buyer's name, email, phone and message to POST entry 55. The
     * result of checkResponseWithMessage is ignored, so no subclass code runs for this request on
     * any outcome.
     */
    fun SendWishToBuy(ItemSrNo: String, BuyerName: String, BuyerEmail: String, BuyerPhone: String, BuyerMessage: String) {
        try {
            RService.api().call(mContext)
                .send_wish_to_buy(Session.getPostAPI(mContext)[55], ItemSrNo, BuyerName, BuyerEmail, BuyerPhone, BuyerMessage)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        Utils.checkResponseWithMessage(mContext, response)
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
