/*
 * Lets the user edit a quote's text and author for a QuotesMakingActivity host, which every cast
 * here assumes. onCreateView fills both fields from the activity's stored values, then forwards
 * each edit back through changeQuotes and changeAuthor. Taps on the two alignment controls are
 * handed to the activity, and changeAlignment and changeAuthorAlignment redraw the matching icons
 * from an index. Long presses show a hint for each control.
 */
package com.brilebex.fragment.quotes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.chinalwb.are.Util
import com.brilebex.R
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.utils.functions.useDrawable

/**
 * Acts as its own long-click listener so one handler serves both alignment controls.
 */
class QQText : Fragment(), View.OnLongClickListener {

    /**
     * These views stay null until onCreateView runs, so the alignment methods leave icons
     * untouched if called earlier.
     */
    var content: EditText? = null
    var quoteAlign: FrameLayout? = null
    var quoteAlignI: AppCompatImageView? = null
    var author_text: EditText? = null
    var authorAlign: LinearLayout? = null
    var authorAlignI: AppCompatImageView? = null

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null even though nothing is read from it.
         */
        fun newInstance(): QQText {
            return QQText().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_qqtext, container, false)
        // Any failure inside, such as a host that is not a QuotesMakingActivity, is only printed;
        // the view is still returned, possibly without listeners.
        try {

            content = rootView.findViewById<View>(R.id.content) as EditText
            quoteAlign = rootView.findViewById<View>(R.id.quoteAlign) as FrameLayout
            quoteAlignI = rootView.findViewById<View>(R.id.quoteAlignI) as AppCompatImageView

            author_text = rootView.findViewById<View>(R.id.author_text) as EditText
            authorAlign = rootView.findViewById<View>(R.id.authorAlign) as LinearLayout
            authorAlignI = rootView.findViewById<View>(R.id.authorAlignI) as AppCompatImageView

            content?.let {
                it.setText(if ((activity as QuotesMakingActivity).mQuotesText.isNotEmpty()) (activity as QuotesMakingActivity).mQuotesText else "")
            }

            author_text?.let {
                // With no stored writer, the author defaults to the profile name in English or the
                // local form. With no profile, the author is left empty.
                it.setText(if ((activity as QuotesMakingActivity).mQuotesWriter.isNotEmpty()) (activity as QuotesMakingActivity).mQuotesWriter else
                    (if (Utils.getCurrentLanguage(requireContext()).toString() == Constants.language_English)
                        Session.getUserProfile(requireContext())?.let { p -> "${p.firstNameEN} ${p.lastNameEN}" } ?: ""
                    else Session.getUserProfile(requireContext())?.let { p -> "${p.firstName} ${p.lastName}" } ?: "")
                )
            }

            // An automatically created quote disables both fields, so neither text can be changed
            // by typing.
            if ((activity as QuotesMakingActivity).mAutoQuotesCreate) {
                content?.isEnabled = false
                author_text?.isEnabled = false
            }


            quoteAlign?.setOnLongClickListener(this)
            authorAlign?.setOnLongClickListener(this)

            // Both fields get their text above, before these watchers exist, so the initial fill
            // does not echo back into changeQuotes or changeAuthor.
            content?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Passes the whole current text on every change; clearing the field sends "" so
                // the activity's copy empties too.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().isNotEmpty())
                        (activity as QuotesMakingActivity).changeQuotes(s.toString())
                    else
                        (activity as QuotesMakingActivity).changeQuotes("")
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            author_text?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Same pattern for the author: every edit sends the full text, and an empty field
                // sends "".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().isNotEmpty())
                        (activity as QuotesMakingActivity).changeAuthor(s.toString())
                    else
                        (activity as QuotesMakingActivity).changeAuthor("")
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // The tap only notifies the activity; the icon changes only when changeAlignment is
            // called with the new index.
            quoteAlign?.setOnClickListener {
                (activity as QuotesMakingActivity).changeQuotesAlignment()
            }
            authorAlign?.setOnClickListener {
                (activity as QuotesMakingActivity).changeAuthorAlignment()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rootView
    }

    /**
     * Maps 0 to left, 1 to center and any other value to right, for example 2 or -1. It sets both
     * the icon and the activity's quote gravity, so the two stay in step.
     */
    fun changeAlignment(align: Int) {
        when (align) {
            0 -> {
                quoteAlignI?.setImageDrawable(useDrawable(requireActivity(), R.drawable.vd_align_left))
                (activity as QuotesMakingActivity).setQuotesGravite(Gravity.LEFT)
            }
            1 -> {
                quoteAlignI?.setImageDrawable(useDrawable(requireActivity(), R.drawable.vd_align_center))
                (activity as QuotesMakingActivity).setQuotesGravite(Gravity.CENTER)
            }
            else -> {
                quoteAlignI?.setImageDrawable(useDrawable(requireActivity(), R.drawable.vd_align_right))
                (activity as QuotesMakingActivity).setQuotesGravite(Gravity.RIGHT)
            }
        }
    }

    /**
     * Uses the same index mapping as changeAlignment, but only swaps the author icon and sets no
     * gravity.
     */
    fun changeAuthorAlignment(align: Int) {
        when (align) {
            0 -> {
                authorAlignI?.setImageDrawable(useDrawable(requireActivity(), R.drawable.vd_align_left))
            }
            1 -> {
                authorAlignI?.setImageDrawable(useDrawable(requireActivity(), R.drawable.vd_align_center))
            }
            else -> {
                authorAlignI?.setImageDrawable(useDrawable(requireActivity(), R.drawable.vd_align_right))
            }
        }
    }

    /**
     * Compares the pressed view's id with each control's id. The author hint goes through
     * Utils.showMessage and the quote hint through Util.toast. Returning true even for other views
     * consumes the long press, so it does not also count as a tap.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            authorAlign?.id -> {
                Utils.showMessage(requireContext(), requireContext().getString(R.string.msg_alignment_author))
            }
            quoteAlign?.id -> {
                Util.toast(requireContext(), requireContext().getString(R.string.msg_alignment_quotes))
            }
        }
        return true
    }


}
