/*
 * Declares one Unit-returning submit call taking five Strings, including a token.
 */
package com.brilebex.controller.contact

interface Contact_Us_Contract {
    fun submit(userId: String,authorId: String,mediaType: String,message: String,token: String)

}
