/*
 * Declares a single call that loads data for a Lekh id.
 */
package com.brilebex.controller

interface c_d_myColumns_Contract {
   fun DailyLekhData(lekhId:String)
}
