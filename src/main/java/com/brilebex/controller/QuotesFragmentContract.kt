/*
 * Contract with one call that loads the quotes list for a phase id.
 */
package com.brilebex.controller

interface QuotesFragmentContract {
    fun PhaseWiseQuotesList(phaseId: String)

}
