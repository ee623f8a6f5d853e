/*
 * Holds an error's status code and message behind read-only accessors.
 */
package com.brilebex.pojo

class Errors {
    //Error related data
    private var statusCode: Int = 0
    /**
     * Starts null, so callers of message() must handle that.
     */
    private var message: String? = null

    fun Errors() {}

    fun status(): Int {
        return statusCode
    }

    fun message(): String? {
        return message
    }

}
