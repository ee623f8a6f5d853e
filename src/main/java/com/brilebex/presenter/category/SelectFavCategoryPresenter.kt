/*
 * Loads the list of interest categories for a category-selection screen and sends the user's
 * chosen categories back to the server. Both methods take their endpoint path from a session-held
 * list (GET index 76, POST index 79) and run the request asynchronously with Retrofit's enqueue,
 * so results arrive later in the callbacks. A fetched list goes to the view's popup. A successful
 * save clears the stored favourite-category flag and closes the activity. Exceptions thrown while
 * the call is being built are printed, and network failures go to onFailure.
 */
package com.brilebex.presenter.category

import android.content.Context

import com.brilebex.R
import com.brilebex.activity.category.SelectFavCategoryActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.category.SelectFavCategoryContract

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectFavCategoryPresenter(val mContext : Context, val mView : SelectFavCategoryActivity) : SelectFavCategoryContract {


    override fun UserInterestCategoriesList() {
        try {
            // Uses callWithoutProgress, while the save below uses call.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext).get(76) as String)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // Nothing reaches the view unless Utils.checkResponse accepts the
                        // response; a rejected response leaves the screen as it is.
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body()?.categoriesList != null){
                                if (response.body()?.categoriesList.toString().length>0)
                                {
                                    // The non-null check above is what makes the !! here hold.
                                    mView.showCategoryListPopup(response.body()?.categoriesList!!)
                                }
                            }
                        }
                    }
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                    }
                })
        } catch (e: Exception) {
            // This only catches errors raised while building or enqueuing the request; errors
            // during the request reach the callbacks instead.
            e.printStackTrace()
        }
    }


    override fun ADDUserInterestCategories(
        UserID: String,
        SelectedCategories: String,
        EntryDevice: String,
        Language: String,
        UserCatSrNo: String

        ) {
        try {
            // Of the method's parameters, only SelectedCategories and UserCatSrNo go into the
            // request, along with the path.
            RService.api().call(mContext).add_user_selected_categories(Session.getPostAPI(mContext).get(
                79) as String,SelectedCategories,UserCatSrNo)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // The flag changes to "N" only after the server accepts the save, so a
                            // rejected or failed call leaves it as it was.
                            Session.setFavCategoryFlag(mContext,"N")
                            mView.finish()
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
}
