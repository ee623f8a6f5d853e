/*
 * Loads a paged media list for the activity and removes or wishlists single items through the
 * shared RService client. For a list request, a JSON filter is built from the arguments, the
 * activity's mCatSrNo and its "UserID" and "PublishFlag" intent extras. That JSON text is then
 * appended to entry 70 or entry 67 of the Session.getGetAPI list. The first page goes to setData
 * and switches the no-data text view, while later pages go to loadNextPage. The item methods send
 * one MultiMediaSrNo to an entry of Session.getPostAPI, and on a successful response the deletes
 * drop the adapter row at the given position. The presenter keeps no state of its own: every value
 * it reads or writes lives on the activity at the moment the call runs or the callback fires.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.brilebex.R
import com.brilebex.activity.audio.a_a_ViewAudioBookList_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.a_a_ViewAudioBookList_Contract

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the activity in two roles: as the Context used for requests, strings and messages, and as
 * the view whose fields (mCatSrNo, intent, totalRatingCount, mAdapter) are read and written
 * directly from the network callbacks.
 */
class a_a_ViewAudioBookList_Presenter(
    val mContext: Context,
    val mView: a_a_ViewAudioBookList_Activity
) : a_a_ViewAudioBookList_Contract {


    /**
     * Loads the first page and resets what the activity shows, so the activity can call it both
     * for the first load and for a new search or category.
     */
    override fun MediaStoryData(Language: String, UserID: String, Page: String, Keywords: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserID", UserID)
                jsonObject.put("Page", Page)
                // The Keywords argument is sent under the key "Keyword".
                jsonObject.put("Keyword", Keywords)
                // An empty category adds no CatSrNo key, so the request is not filtered by
                // category instead of being sent with an empty value.
                if (mView.mCatSrNo.isNotEmpty()) {
                    jsonObject.put("CatSrNo", mView.mCatSrNo)
                }
                // The publish filter depends on the extras only when the intent carries a
                // non-empty UserID; without one, the request always asks for PublishFlag Y.
                if (mView.intent.getStringExtra("UserID") != null && mView.intent.getStringExtra(
                        "UserID"
                    ).toString().isNotEmpty()
                ) {
                    // With UserID "12": PublishFlag "R" gives PublishFlag R plus IsRejected N;
                    // "IsRejected" gives only IsRejected Y and no PublishFlag key; any other
                    // value, including "N", gives PublishFlag Y.
                    if (mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra(
                            "PublishFlag"
                        ).toString().isNotEmpty() && mView.intent.getStringExtra(
                            "PublishFlag"
                        ).equals("R")
                    ) {
                        jsonObject.put("PublishFlag", Constants.publisFlag_R)
                        jsonObject.put("IsRejected", Constants.IsRejected_N)
                    } else if (mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra(
                            "PublishFlag"
                        ).toString().isNotEmpty() && mView.intent.getStringExtra(
                            "PublishFlag"
                        ).equals("IsRejected")
                    ) {
                        jsonObject.put("IsRejected", Constants.IsRejected_Y)
                    } else {
                        jsonObject.put("PublishFlag", Constants.publisFlag_Y)
                    }
                } else {
                    jsonObject.put("PublishFlag", Constants.publisFlag_Y)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The endpoint choice reads only the PublishFlag extra, not UserID. For example, no
            // UserID and PublishFlag "N" sends PublishFlag Y in the JSON to entry 70, whose reply
            // fills mediaWishlistByUser.
            if (mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra(
                    "PublishFlag"
                ).toString().isNotEmpty() && mView.intent.getStringExtra("PublishFlag").equals("N")
            ) {
                // The URL is the string at entry 70 with the filter's compact JSON text
                // concatenated directly after it.
                RService.api().call(mContext).getAPI(
                    Session.getGetAPI(
                        mContext
                    )[70].toString() + jsonObject
                )
                    .enqueue(object :
                        Callback<Json?> {
                        // This callback runs after MediaStoryData has returned, so the outer
                        // try/catch does not cover exceptions thrown here, such as a missing count
                        // passed to toInt.
                        override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                            if (Utils.checkResponse(mContext, response)) {
                                if (response.body()?.mediaWishlistByUser != null && response.body()?.mediaWishlistByUser!!.size > 0) {
                                    // The total is stored before setData, so the activity already
                                    // holds the new total when it receives the rows.
                                    mView.totalRatingCount = (
                                        response.body()?.mediaWishlistCount!!.toInt()
                                    )
                                    mView.findViewById<TextView>(R.id.txt_no_data_found).visibility =
                                        View.GONE
                                    mView.setData(response.body()?.mediaWishlistByUser!!)
                                } else {
                                    // A valid reply with no rows shows the server's message in the
                                    // no-data view and clears the list with an empty ArrayList.
                                    mView.findViewById<TextView>(R.id.txt_no_data_found).visibility =
                                        View.VISIBLE
                                    mView.findViewById<TextView>(R.id.txt_no_data_found).text =
                                        response.body()?.message
                                    mView.setData(ArrayList())
                                }
                            } else {
                                // A reply rejected by Utils.checkResponse also clears the list; if
                                // the body or its message is null, the no-data view gets null
                                // text.
                                mView.setData(ArrayList())
                                mView.findViewById<TextView>(R.id.txt_no_data_found).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_no_data_found).text =
                                    response.body()?.message
                            }
                        }

                        // On a transport failure only the generic message is shown, and the list
                        // and the no-data view keep their earlier state.
                        override fun onFailure(call: Call<Json?>, t: Throwable) {
                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                            )
                        }
                    })
            } else {
                // Every flag other than "N" reads entry 67; its reply uses mediaStoryData and
                // totalMediaCount instead of the wishlist fields.
                RService.api().call(mContext).getAPI(
                    Session.getGetAPI(
                        mContext
                    )[67].toString() + jsonObject
                )
                    .enqueue(object :
                        Callback<Json?> {
                        override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                            if (Utils.checkResponse(mContext, response)) {
                                if (response.body()?.mediaStoryData != null && response.body()?.mediaStoryData!!.size > 0) {

                                    mView.totalRatingCount = (
                                        response.body()?.totalMediaCount!!.toInt()
                                    )
                                    mView.findViewById<TextView>(R.id.txt_no_data_found).visibility =
                                        View.GONE
                                    mView.setData(response.body()?.mediaStoryData!!)
                                } else {
                                    mView.findViewById<TextView>(R.id.txt_no_data_found).visibility =
                                        View.VISIBLE
                                    mView.findViewById<TextView>(R.id.txt_no_data_found).text =
                                        response.body()?.message
                                    mView.setData(ArrayList())
                                }
                            } else {
                                mView.setData(ArrayList())
                                mView.findViewById<TextView>(R.id.txt_no_data_found).visibility =
                                    View.VISIBLE
                                mView.findViewById<TextView>(R.id.txt_no_data_found).text =
                                    response.body()?.message
                            }
                        }

                        override fun onFailure(call: Call<Json?>, t: Throwable) {
                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                            )
                        }
                    })
            }
        } catch (exception: Exception) {
            // This catch only covers building and enqueuing the request; for example, a getGetAPI
            // list shorter than 71 entries would throw here.
            exception.printStackTrace()
        }
    }


    /**
     * Like the first-page request, this sends Keyword and CatSrNo, but the "R" case omits
     * IsRejected. It uses callWithoutProgress instead of call.
     */
    override fun MediaStoryDataNext(
        Language: String,
        UserID: String,
        Page: String,
        Keywords: String
    ) {
        // Builds the same filter as MediaStoryData for the requested Page, so paging keeps the
        // search, category and publish filter in place.
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserID", UserID)
                jsonObject.put("Page", Page)
                jsonObject.put("Keyword", Keywords)
                if (mView.mCatSrNo.isNotEmpty()) {
                    jsonObject.put("CatSrNo", mView.mCatSrNo)
                }
                if (mView.intent.getStringExtra("UserID") != null && mView.intent.getStringExtra(
                        "UserID"
                    ).toString().isNotEmpty()
                ) {
                    if (mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra(
                            "PublishFlag"
                        ).toString().isNotEmpty() && mView.intent.getStringExtra(
                            "PublishFlag"
                        ).equals("R")
                    ) {
                        jsonObject.put("PublishFlag", Constants.publisFlag_R)
                    } else if (mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra(
                            "PublishFlag"
                        ).toString().isNotEmpty() && mView.intent.getStringExtra(
                            "PublishFlag"
                        ).equals("IsRejected")
                    ) {
                        jsonObject.put("IsRejected", Constants.IsRejected_Y)
                    } else {
                        jsonObject.put("PublishFlag", Constants.publisFlag_Y)
                    }
                } else {
                    jsonObject.put("PublishFlag", Constants.publisFlag_Y)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (mView.intent.getStringExtra("PublishFlag") != null && mView.intent.getStringExtra(
                    "PublishFlag"
                ).toString().isNotEmpty() && mView.intent.getStringExtra("PublishFlag").equals("N")
            ) {
                RService.api().callWithoutProgress(mContext).getAPI(
                    Session.getGetAPI(
                        mContext
                    )[70].toString() + jsonObject
                )
                    .enqueue(object :
                        Callback<Json?> {
                        // Every outcome of onResponse calls loadNextPage exactly once; the total,
                        // the no-data view and setData are never touched while paging.
                        override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                            if (Utils.checkResponse(mContext, response)) {
                                if (response.body()?.mediaWishlistByUser != null && response.body()?.mediaWishlistByUser!!.size > 0) {
                                    mView.loadNextPage(response.body()?.mediaWishlistByUser!!)
                                } else {
                                    // An empty page and a rejected reply both pass an empty list,
                                    // so the activity cannot tell them apart.
                                    mView.loadNextPage(java.util.ArrayList())
                                }
                            } else {
                                mView.loadNextPage(java.util.ArrayList())
                            }
                        }

                        // loadNextPage is not called on this path, so hiding feb_progressBar_audio
                        // here is the only step that clears the paging spinner after a failure.
                        override fun onFailure(call: Call<Json?>, t: Throwable) {
                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                            )
                            mView.findViewById<ProgressBar>(R.id.feb_progressBar_audio).visibility =
                                View.GONE
                        }
                    })
            } else {
                RService.api().callWithoutProgress(mContext).getAPI(
                    Session.getGetAPI(
                        mContext
                    )[67].toString() + jsonObject
                )
                    .enqueue(object :
                        Callback<Json?> {
                        // Same handling as the wishlist branch above, but the page comes from
                        // mediaStoryData for entry 67.
                        override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                            if (Utils.checkResponse(mContext, response)) {
                                if (response.body()?.mediaStoryData != null && response.body()?.mediaStoryData!!.size > 0) {
                                    mView.loadNextPage(response.body()?.mediaStoryData!!)
                                } else {
                                    mView.loadNextPage(java.util.ArrayList())
                                }
                            } else {
                                mView.loadNextPage(java.util.ArrayList())
                            }
                        }

                        override fun onFailure(call: Call<Json?>, t: Throwable) {
                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                            )
                            mView.findViewById<ProgressBar>(R.id.feb_progressBar_audio).visibility =
                                View.GONE
                        }
                    })
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends only MultiMediaSrNo to getPostAPI entry 16; the UserID argument is not included in the
     * request.
     */
    override fun deleteBook(UserID: String, MultiMediaSrNo: String, position: Int) {
        try {
            RService.api().call(mContext).remove_media_from_wishlist(
                Session.getPostAPI(mContext)[16], MultiMediaSrNo
            ).enqueue(object :
                Callback<Json> {
                // On success the adapter drops the row at the position captured when the call
                // started; if mAdapter is null, nothing is removed.
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response))
                        mView.mAdapter?.removeAt(position)
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * Posts MultiMediaSrNo to getPostAPI entry 76; UserID is not sent.
     */
    override fun AddToWishlistMedia(MultiMediaSrNo: String, UserID: String) {
        try {
            RService.api().call(mContext).add_wishlist_to_media(
                Session.getPostAPI(mContext)[76], MultiMediaSrNo
            ).enqueue(object :
                Callback<Json> {
                // The response is used only for Utils.checkResponseWithMessage; the shown list is
                // not changed when a wishlist add succeeds.
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    Utils.checkResponseWithMessage(mContext, response)
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Works like deleteBook but posts to getPostAPI entry 15 and takes no user argument.
     */
    override fun deleteAudio(MultiMediaSrNo: String, position: Int) {
        try {
            RService.api().call(mContext).remove_media_from_wishlist(
                Session.getPostAPI(mContext)[15],
                MultiMediaSrNo
            ).enqueue(object :
                Callback<Json> {
                // The row is removed only after the server confirms the delete, so a failed delete
                // leaves the list as it was.
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response))
                        mView.mAdapter?.removeAt(position)
                }

                // A transport failure shows the generic message and keeps the row in the adapter.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (exception: Exception) {
            // Only exceptions thrown while building or enqueuing the call reach this catch, for
            // example a getPostAPI list without an entry at index 15.
            exception.printStackTrace()
        }
    }
}
