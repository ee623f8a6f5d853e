/*
 * Declares a single logout operation that takes a token and returns nothing.
 */
package com.brilebex.controller.settings

interface AppSettingsContract
{
    fun logout(token: String)

}
