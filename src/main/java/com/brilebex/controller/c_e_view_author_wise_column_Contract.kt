/*
 * Declares a paged call and its next-page variant, each taking a user id, a Lekh id and a page.
 */
package com.brilebex.controller

interface c_e_view_author_wise_column_Contract {
   fun DailyLekhData(userId: String,lekhId:String,page:String)
   fun DailyLekhDataForNext(userId: String,lekhId:String,page:String)
}
