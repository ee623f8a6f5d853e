/*
 * Loads, pages and deletes gallery items for the gallery view-all activity held as mView. ItemData
 * fetches the first page and fills the screen through setData, showing or hiding the empty-gallery
 * text. ItemDataLoadNext sends the same filter and passes each further page to loadNextPage. Both
 * append the JSON filter to the GET endpoint at index 61 of the session's API list. DeleteItem
 * posts the item number to the POST endpoint at index 13 and removes the matching row from
 * mView.mAdapter only after the server confirms.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brilebex.R
import com.brilebex.activity.g_a_GalleryViewAllPaintingPhotoList_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.ViewAllGallery
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewAllGalleryPresenter(val mContext: Context, val mView: g_a_GalleryViewAllPaintingPhotoList_Activity): ViewAllGallery {


    override fun ItemData( Language: String, Flag:String, UserID:String, ItemSrNo:String, PublishFlag: String,
                           Page: String, IsRejected: String, ItemFlag: String, Keyword: String) {

        try {
            val getItemData = JSONObject()
            try {
                // Language is only sent when not listing e-books
                if(mView.mActionType.length > 0 && mView.mActionType == Constants.itemFlag_Ebook){

                }else {
                    // The value sent is always Constants.flag_All.
                    getItemData.put("Language", Constants.flag_All)
                }
                getItemData.put("Flag", Flag)
                getItemData.put("UserID", UserID)
                getItemData.put("ItemSrNo", ItemSrNo)
                getItemData.put("PublishFlag", PublishFlag)
                getItemData.put("Page", Page)
                getItemData.put("IsRejected", IsRejected)
                getItemData.put("ItemFlag", ItemFlag)
                getItemData.put("Keyword", Keyword)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The filter's JSON text is concatenated onto the endpoint URL, so every key set above
            // becomes part of the GET address.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(61) + "" + getItemData).enqueue(object : Callback<Json>{
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)){
                        // An accepted response whose itemData is null or empty is handled like a
                        // rejection: the list is cleared and the server message appears in the
                        // empty-gallery text.
                        if (response.body()?.itemData != null && response.body()?.itemData!!.size > 0){
                            // The total comes from totalItemCount, is stored in
                            // mView.totalRatingCount, and must parse as an integer, or toInt
                            // throws inside the callback.
                            mView.totalRatingCount = response.body()?.totalItemCount!!.toInt()
                            mView.findViewById<TextView>(R.id.txt_empty_gallery).visibility = View.GONE
                            mView.setData(response.body()?.itemData!!)
                        }else{
                            mView.findViewById<TextView>(R.id.txt_empty_gallery).visibility = View.VISIBLE
                            // If the body or its message is null, the text is set to null and the
                            // TextView shows nothing.
                            mView.findViewById<TextView>(R.id.txt_empty_gallery).text = response.body()?.message
                            mView.setData(arrayListOf())
                        }
                    }else{
                        mView.setData(arrayListOf())
                        mView.findViewById<TextView>(R.id.txt_empty_gallery).visibility = View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_empty_gallery).text = response.body()?.message
                    }
                }
                // On a network failure only a message is shown, and the list and empty-state view
                // keep their previous state.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            // This catch covers only building and enqueuing the request. The callbacks run later
            // and are outside it.
            e.printStackTrace()
        }
    }

    override fun ItemDataLoadNext( Language: String, Flag:String, UserID:String, ItemSrNo:String, PublishFlag: String,
                           Page: String, IsRejected: String, ItemFlag: String, Keyword: String) {
        try {
            val getItemData = JSONObject()
            try {
                // Language is only sent when not listing e-books
                if(mView.mActionType.length > 0 && mView.mActionType == Constants.itemFlag_Ebook){

                }else {
                    getItemData.put("Language", Constants.flag_All)
                }
                getItemData.put("Flag", Flag)
                getItemData.put("UserID", UserID)
                getItemData.put("ItemSrNo", ItemSrNo)
                getItemData.put("PublishFlag", PublishFlag)
                getItemData.put("Page", Page)
                getItemData.put("IsRejected", IsRejected)
                getItemData.put("ItemFlag", ItemFlag)
                getItemData.put("Keyword", Keyword)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext).get(61) + "" + getItemData).enqueue(object : Callback<Json>{
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)){
                        // An empty page and a rejected response both pass an empty list to
                        // loadNextPage, so the activity gets the same signal in each case. Paging
                        // never touches the empty-gallery text.
                        if (response.body()?.itemData != null && response.body()?.itemData!!.size > 0){
                            mView.loadNextPage(response.body()?.itemData!!)
                        }else{
                            mView.loadNextPage(arrayListOf())
                        }
                    }else{
                        mView.loadNextPage(arrayListOf())
                    }
                }
                // Unlike the empty cases, a network failure does not call loadNextPage at all.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The row is removed only when checkResponseWithSuccess returns true and mAdapter is not null.
     * The item that was at pos is looked up again when the response arrives.
     */
    override fun DeleteItem(UserID: String, ItemSrNo: String, pos: Int) {
       try {
           // The row's object is captured before the request is sent. getOrNull gives null when
           // pos is outside the list or the adapter or list is missing.
           val item = mView.mAdapter?.mList?.getOrNull(pos)
           RService.api().call(mContext).delete_items(Session.getPostAPI(mContext).get(13),ItemSrNo).enqueue(object : Callback<Json>{
               override fun onResponse(call: Call<Json>, response: Response<Json>) {
                   if(Utils.checkResponseWithSuccess(mContext, response)){
                       // Matching by identity finds the same object even if the list has shifted
                       // in the meantime. For example, if the item is captured at pos 3 and the
                       // row at 1 is removed before the reply, indexOfFirst returns 2 and that row
                       // goes. If the object is no longer in the list, index is -1 and nothing is
                       // removed.
                       val index = mView.mAdapter?.mList?.indexOfFirst { it === item } ?: -1
                       if (index >= 0) mView.mAdapter?.removeAt(index)
                   }
               }
               override fun onFailure(call: Call<Json>, t: Throwable) {
                   // A failed request leaves the row in place and only shows a message.
                   Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
               }
           })
       }catch (e: Exception){
           e.printStackTrace()
       }
    }
}
