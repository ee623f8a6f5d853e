/*
 * Constant string keys, each prefixed with p_, that identify entries such as about, rate, share,
 * logout and clearing recent history.
 */
package com.brilebex.application

object ShopiKeys {
    const val ABOUT = "p_about"
    const val RATE = "p_rate"
    const val UPDATE = "p_update"
    const val FAQ = "p_faq"
    const val SHARE = "p_share"
    const val CONTACT = "p_contact"
    const val PRIVACY = "p_privacy"
    const val TERMS = "p_terms"
    const val REFUND = "p_refund"
    const val VERSION = "p_version"
    const val LOGOUT = "p_logout"
    const val RECENT_HISTORY = "p_clear_recent_history"
    const val DEVICE = "p_device"
}
