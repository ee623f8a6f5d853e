/*
 * Declares a single no-argument call that returns Unit and that implementers supply.
 */
package com.brilebex.controller

interface SplashContract {
    fun getAPI()
}
