/*
 * Declares a paged media story list and its next-page call, which take identical parameters.
 */
package com.brilebex.controller.audio

interface audioBookListContract {
   fun MediaStoryData(userId: String,authToken: String,page: String)
   fun MediaStoryDataNext(userId: String,authToken: String,page: String)
}
