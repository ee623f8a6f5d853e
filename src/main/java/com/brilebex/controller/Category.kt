/*
 * Contract with a single parameterless call that loads the category list.
 */
package com.brilebex.controller

interface Category {
    fun getCategoryList()
}
