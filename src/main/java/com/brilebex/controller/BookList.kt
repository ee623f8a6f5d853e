/*
 * Contract for a list screen's three parameterless loads: slider, advertisement and book data.
 */
package com.brilebex.controller

interface BookList {
    fun GetSliderData()
    fun GetAdvertisementData()
    fun getBookList()
}
