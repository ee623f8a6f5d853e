/*
 * Declares list loading, slider data, and placing an order with eight String fields for name,
 * contact and address.
 */
package com.brilebex.controller

interface eBookListDashboardContract {
   fun eBookList(phase : String)
   fun getBookList()
   fun PlaceOrder(first_name: String,last_name: String,email: String,mobile: String,country_code: String,address1: String,city: String,state: String)
   fun GetSliderData()
}
