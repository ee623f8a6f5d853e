/*
 * Declares bitmap upload, quote creation, and card image and tag fetching. AddQuotes takes nine
 * Strings, including a quotes id and a content status.
 */
package com.brilebex.controller.quotes

import android.graphics.Bitmap

interface QuotesMakingContract {

    fun uploadAudioImage(bitmap: Bitmap)

    fun AddQuotes(user_id: String, quotesID: String, quotesDescription: String, authorName: String, contentStatus: String, is_video_audio: String, mediaType: String, languageId: String, category_name: String)

    fun GetQuotesCardImages(mediaType: String)

    fun GetQuotesTags()


}
