/*
 * Fetches the list of artists for the gallery screen and shows them in a three-column grid.
 * getArtistList builds a JSON filter and sends it as a GET request to endpoint 61 of the session's
 * API list. The filter holds the item flag given by the caller and a UserList marker. The language
 * field depends on the activity's own itemFlag. Each callback outcome except a transport failure
 * rebuilds the RecyclerView's grid and adapter, using an empty list when there is nothing to show.
 */
package com.brilebex.presenter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.g_a_a_GalleryArtist_Activity
import com.brilebex.adapter.ArtistList_ForPaintingPhoto_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.g_a_a_GalleryArtist_Contract
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class g_a_a_GalleryArtist_Presenter(val mContext: Context, val mView: g_a_a_GalleryArtist_Activity): g_a_a_GalleryArtist_Contract {

    /**
     * ItemFlag is sent to the server, while the language choice below reads mView.itemFlag instead
     * of this parameter.
     */
    override fun getArtistList(ItemFlag: String) {

        try
        {
            val jsonObject = JSONObject()
            try{
                // Painting, photograph and any other flag all send Language as flag_All. The ebook
                // branch puts nothing, so ebook requests carry no Language key at all.
                if(mView.itemFlag == Constants.itemFlag_Painting) {
                    jsonObject.put("Language",Constants.flag_All)
                } else
                if(mView.itemFlag == Constants.itemFlag_Photograph) {
                    jsonObject.put("Language",Constants.flag_All)
                } else
                if(mView.itemFlag == Constants.itemFlag_Ebook) {
                } else {
                    jsonObject.put("Language",Constants.flag_All)
                }
                // UserList is always "Y" for this call.
                jsonObject.put("UserList","Y")
                jsonObject.put("ItemFlag",ItemFlag)
            }catch (e: JSONException){
                e.printStackTrace()
            }
            (RService.api().call(mContext)!!.getAPI(Session.getGetAPI(mContext)!![61] + jsonObject)).enqueue(object: Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if(Utils.checkResponse(mContext, response)){
                        if(response.body()?.itemData != null && response.body()?.itemData!!.size > 0){

                            mView.findViewById<TextView>(R.id.txt_empty_artist).visibility = View.GONE
                            // The layout manager is set again on each response, so a repeated call
                            // replaces the grid and adapter rather than adding to them.
                            mView.findViewById<RecyclerView>(R.id.rv_artist).layoutManager = GridLayoutManager(mContext,3)
                            mView.findViewById<RecyclerView>(R.id.rv_artist).adapter = ArtistList_ForPaintingPhoto_Adapter(mContext,response.body()?.itemData!!,mView)
                        }else {
                            mView.findViewById<TextView>(R.id.txt_empty_artist).visibility = View.VISIBLE
                            mView.findViewById<TextView>(R.id.txt_empty_artist).text = response.body()?.message
                            mView.findViewById<RecyclerView>(R.id.rv_artist).layoutManager = GridLayoutManager(mContext,3)
                            mView.findViewById<RecyclerView>(R.id.rv_artist).adapter = ArtistList_ForPaintingPhoto_Adapter(mContext,ArrayList(),mView)
                        }
                    }else {
                        // For a rejected response the empty-state text takes the body's message,
                        // and the grid gets an adapter over an empty list.
                        mView.findViewById<TextView>(R.id.txt_empty_artist).visibility = View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_empty_artist).text = response.body()?.message
                        mView.findViewById<RecyclerView>(R.id.rv_artist).layoutManager = GridLayoutManager(mContext,3)
                        mView.findViewById<RecyclerView>(R.id.rv_artist).adapter = ArtistList_ForPaintingPhoto_Adapter(mContext,ArrayList(),mView)
                    }
                }

                // A transport failure only shows a message and leaves the grid as it was.
                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })

        }catch (ex: Exception){
            // Exceptions thrown while the request is built or enqueued are only printed, so the
            // screen stays unchanged.
            try {
                ex.printStackTrace()
            }catch(Ex: Exception){
                Ex.printStackTrace()
            }
        }
    }
}
