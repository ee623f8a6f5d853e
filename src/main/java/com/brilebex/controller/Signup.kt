/*
 * Declares a no-argument lookup and a registration call that takes twelve String fields. Both
 * return Unit, so any outcome has to reach callers some other way.
 */
package com.brilebex.controller

interface Signup {
    fun getCountry()
    fun customerRegistration(
        first_name: String,
        last_name: String,
        gender: String,
        dob: String,
        address: String,
        email: String,
        cell_number: String,
        country: String,
        password: String,
        confirm_password: String,
        state: String,
        city: String,
    )
}
