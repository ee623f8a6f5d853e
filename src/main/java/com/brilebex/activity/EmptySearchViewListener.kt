/*
 * Supplies a search view listener whose open and close callbacks both do nothing.
 */
package com.brilebex.activity

import com.brilebex.brilebex.search.MaterialSearchView

class EmptySearchViewListener : MaterialSearchView.SearchViewListener {
    override fun onSearchViewClosed() {}
    override fun onSearchViewOpened() {}
}
