/*
 * Supplies FragmentPagerAdapter pages, one per text: the page count is the list size, and each
 * position gets a PageFragment built from its text.
 */
package com.brilebex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.brilebex.fragment.PageFragment

class TextPagerAdapter(fm: FragmentManager, private val pageTexts: List<CharSequence>) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return pageTexts.size
    }

    override fun getItem(i: Int): Fragment {
        return PageFragment.newInstance(pageTexts[i])
    }
}
