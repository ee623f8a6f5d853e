/*
 * Declares one view-count call with the same signature as the detail contract's AddItemViewsCount.
 */
package com.brilebex.controller.magazine

interface MagazinePdfViewContract {

    fun AddItemViewsCount(authorId: String, itemId: String, mediaType: String)
}
