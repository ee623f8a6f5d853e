/*
 * Contract with one call that loads daily lekh data for a user from a given date string.
 */
package com.brilebex.controller

interface C_Columns {


    fun DailyLekhData(userId: String, fromdate: String)
}
