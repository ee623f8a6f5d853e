package com.brilebex.epub.network

import org.readium.r2.shared.Locator
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * R2StreamerApi Simple
 *
 * Service API to bind on R2Streamer instance.
 */
interface R2StreamerApi {
    @Gson
    @GET("search")
    fun search(
            @Query("spineIndex") spineIndex: Int,
            @Query("query") query: String
    ): Call<List<Locator>>

}
