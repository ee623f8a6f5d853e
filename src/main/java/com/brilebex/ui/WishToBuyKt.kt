/*
 * Declares the empty class WishToBuyKt, with no members or behaviour.
 */
package com.brilebex.ui

class WishToBuyKt
