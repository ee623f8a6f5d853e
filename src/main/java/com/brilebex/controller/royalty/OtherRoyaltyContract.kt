/*
 * Declares a single operation that takes only a token string and returns nothing.
 */
package com.brilebex.controller.royalty

interface OtherRoyaltyContract
{

    fun OtherRoyaltyListByUser(token: String)

}
