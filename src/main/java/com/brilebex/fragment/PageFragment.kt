/*
 * Shows one page of text in a fragment. newInstance stores the text in the arguments bundle, and
 * onCreateView reads it back, turns HTML markup into plain text and places it in an inflated
 * TextView.
 */
package com.brilebex.fragment

import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.brilebex.R

class PageFragment : Fragment() {

    companion object {
        private const val PAGE_TEXT = "PAGE_TEXT"

        fun newInstance(pageText: CharSequence): PageFragment {
            val fragment = PageFragment()

            val args = Bundle()
            // Putting the text in arguments lets a fragment recreated by the system get the same
            // page back.
            args.putCharSequence(PAGE_TEXT, pageText)
            fragment.arguments = args

            return fragment
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pageText = arguments?.getCharSequence(PAGE_TEXT)

        val pageView: TextView = inflater.inflate(R.layout.newpage, container, false) as TextView
        // The size is in raw pixels, so it does not scale with screen density or the user's font
        // settings.
        pageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
        // Html.fromHtml parses tags and entities, and toString() then drops the resulting spans,
        // so only plain text reaches the view.
        val txt = Html.fromHtml(pageText.toString()).toString()
        pageView.setText(txt, TextView.BufferType.SPANNABLE)

        return pageView
    }
}
