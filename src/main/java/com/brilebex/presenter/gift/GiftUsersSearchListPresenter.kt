/*
 * Sends gift-related requests through RService and pushes the results into
 * GiftUsersSearchListActivity. Two add-to-cart methods post a book serial number to different
 * endpoints. When the response carries cart data, they append only its first item to the cart
 * stored in Session and refresh the cart count on the view. Two search methods send the same JSON
 * query to one GET endpoint: the first fills the list and the empty-state label, and the second
 * hands a further page to the view. Every request is asynchronous, so results arrive later in the
 * Retrofit callbacks, and a network failure only shows a generic message.
 */
package com.brilebex.presenter.gift

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brilebex.R
import com.brilebex.activity.gift.GiftUsersSearchListActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.gift.GiftUsersSearchListContract
import com.brilebex.pojo.CartSession
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The presenter keeps no state of its own; the view and the Session cart hold everything that
 * changes.
 */
class GiftUsersSearchListPresenter (val mContext: Context, val mView: GiftUsersSearchListActivity)
    : GiftUsersSearchListContract{

    /**
     * The cart changes only when Utils.checkResponseWithFailMsg accepts the response; a missing or
     * empty addToCartData list leaves the cart and the view untouched.
     */
    override fun AddToCart(BookSrNo: String,GiftReceiverID:String) {
        try {
            // The endpoint is the entry at index 27 of the stored POST API list. The try covers
            // only building and enqueuing the call, not the callbacks that run later.
            RService.api().callWithoutProgress(mContext)
                .addtocart_gift_ebook(Session.getPostAPI(mContext)[27],BookSrNo, GiftReceiverID)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json> ) {
                        if (Utils.checkResponseWithFailMsg(mContext, response)){
                           if (response.body()?.addToCartData!=null && response.body()?.addToCartData!!.size>0){
                               // Append the added item to the stored cart, or start a new cart with it
                               if (Session.getCart(mContext)!=null && Session.getCart(mContext)!!.size>0){
                                   val list=Session.getCart(mContext)!!
                                   list.add(response.body()?.addToCartData!![0])
                                   Session.setCart(mContext,list)
                               }else{
                                   val list = ArrayList<CartSession>()
                                   list.add(response.body()?.addToCartData!![0])
                                   Session.setCart(mContext, list)
                               }
                               // The count is refreshed after Session is written, so it reads the
                               // new size; a stored cart of 2 items shows 3.
                               mView.setupCartCount()
                               // The server message is passed to the checkout bottom sheet as
                               // text, with false as its flag.
                               Utils.openCheckoutBottomSheet(response.body()?.message.toString(),mView, false)
                           }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same cart update as AddToCart, but it uses checkResponseWithMessage and a different endpoint
     * that receives only the book serial number, and it opens no checkout sheet afterwards.
     */
    override fun AddToCartNonShopi(BookSrNo: String, GiftReceiverID: String) {
        try {
            RService.api().callWithoutProgress(mContext)
                .addtocart_gift_ebook_non_shopi(Session.getPostAPI(mContext)[27],BookSrNo)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)){
                           if (response.body()?.addToCartData!=null && response.body()?.addToCartData!!.size>0){
                               // A null or empty stored cart is replaced by a new one-item list,
                               // so the stored cart holds at least one item afterwards.
                               if (Session.getCart(mContext)!=null && Session.getCart(mContext)!!.size>0){
                                   val list=Session.getCart(mContext)!!
                                   list.add(response.body()?.addToCartData!![0])
                                   Session.setCart(mContext,list)
                               }else{
                                   val list = ArrayList<CartSession>()
                                   list.add(response.body()?.addToCartData!![0])
                                   Session.setCart(mContext, list)
                               }
                               mView.setupCartCount()
                           }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three query fields are serialized as a JSON string and appended directly to entry 43 of
     * the stored GET API list, so the whole query travels in the request path.
     */
    override fun GiftUsersList(SearchText: String, BookSrNo: String, LoginUserID: String, Page: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("SearchText", SearchText)
            jsonObject.put("BookSrNo", BookSrNo)
            jsonObject.put("Page", Page)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        RService.api().call(mContext)
            .getAPI(Session.getGetAPI(mContext)[43]+jsonObject)
            .enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        mView.findViewById<TextView>(R.id.txt_empty_searchlist).visibility=View.GONE
                        // The total arrives as a string and is converted with toInt before being
                        // kept on the view as totalBookCount.
                        mView.totalBookCount = response.body()?.totalCustomerCount!!.toInt()
                        mView.setBookData(response.body()?.giftUsersList!!)
                    }else{
                        mView.findViewById<TextView>(R.id.txt_empty_searchlist).visibility=View.VISIBLE
                        mView.findViewById<TextView>(R.id.txt_empty_searchlist).text=response.body()?.message.toString()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
    }

    /**
     * Sends the same query as GiftUsersList, with the caller choosing the page number. A rejected
     * response is ignored, so the list and the empty label keep their current state.
     */
    override fun GiftUsersListLodeMoreData(SearchText: String, BookSrNo: String, LoginUserID: String, Page: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("SearchText", SearchText)
            jsonObject.put("BookSrNo", BookSrNo)
            jsonObject.put("Page", Page)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        RService.api().call(mContext)
            .getAPI(Session.getGetAPI(mContext)[43]+jsonObject)
            .enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // Only this page's users are handed to loadNextPage, and totalBookCount is
                        // not updated.
                        mView.loadNextPage(response.body()?.giftUsersList!!)
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
    }

}
