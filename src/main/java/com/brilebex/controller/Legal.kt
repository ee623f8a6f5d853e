/*
 * Contract for three parameterless loads: privacy policy, terms and about-us content.
 */
package com.brilebex.controller

interface Legal {
    fun PrivacyPolicyData()
    fun TermData()
    fun AboutUsData()
}
