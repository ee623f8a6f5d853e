/*
 * Declares a single parameterless call that fetches contest data.
 */
package com.brilebex.controller.contest

interface ContestList_Contract {

    fun GetContestData()

}
