/*
 * Declares two calls keyed by a phase String, one of which also takes a user id.
 */
package com.brilebex.controller

interface authorListContract {
    fun DailyLekhData(phase : String)
    fun getArtistList(userId: String, phase: String)
}
