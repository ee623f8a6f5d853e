/*
 * Declares a no-argument category listing call and a save call that carries all category ids in
 * one String.
 */
package com.brilebex.controller.category

interface SelectFavCategoryContract {

    fun UserInterestCategoriesList()

    fun ADDUserInterestCategories(userID : String,categoryIds: String,language: String,mediatype: String,token: String)

}
