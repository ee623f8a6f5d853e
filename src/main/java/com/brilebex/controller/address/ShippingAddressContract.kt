/*
 * Declares saving a shipping address and three location lookups.
 */
package com.brilebex.controller.address

interface ShippingAddressContract {
   fun AddShipAddress(userId: String,name: String,address1: String,address2:String, city :String,stateRegion : String,phone: String,zipcode: String,country : String)
   /**
    * GetCountries, GetStates and GetCities share the same userId and is_active signature and take
    * no parent id.
    */
   fun GetCountries(userId: String,is_active:String)
   fun GetStates(userId: String,is_active:String)
   fun GetCities(userId: String,is_active:String)
}
