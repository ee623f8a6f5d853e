/*
 * Builds the quote editor's filter panel by binding views from fragment_qfilter and forwarding
 * what the user does to the host QuotesMakingActivity. Taps on the gradient views call the
 * activity's gradient methods. Seek bar moves change the quote text size, and color picks change
 * the quote text color. Long presses on the same views show a hint string instead. Every handler
 * casts activity to QuotesMakingActivity, so the fragment only works when that activity hosts it.
 */
package com.brilebex.fragment.quotes

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chinalwb.are.Util
import com.brilebex.R
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.application.Utils
import com.brilebex.brilebex.color.colorpicker.ColorPicker

/**
 * The fragment itself is the long-click listener for four views, and onLongClick tells them apart
 * by id.
 */
class QFilter : Fragment(), View.OnLongClickListener {
    /**
     * All view fields stay null until onCreateView binds them.
     */
    var quoteGradient: FrameLayout? = null
    var angleGradient: LinearLayout? = null
    var ll_font_size: LinearLayout? = null
    var quotes_font_size: SeekBar? = null
    var quotes_color_picker: ColorPicker? = null
    var seek_count: TextView? = null
    var quoteGradientRemove: FrameLayout? = null
    var authorGradient: FrameLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_qfilter, container, false)
        // If a lookup returns null or the wrong type, the cast throws and the remaining wiring is
        // skipped, but the inflated view is still returned.
        try {
            quoteGradient = view.findViewById<View>(R.id.quoteGradient) as FrameLayout
            quoteGradientRemove = view.findViewById<View>(R.id.quoteGradientRemove) as FrameLayout
            angleGradient = view.findViewById<View>(R.id.angleGradient) as LinearLayout
            ll_font_size = view.findViewById<View>(R.id.ll_font_size) as LinearLayout
            quotes_font_size = view.findViewById<View>(R.id.quotes_font_size) as SeekBar
            quotes_color_picker = view.findViewById<View>(R.id.quotes_color_picker) as ColorPicker
            seek_count = view.findViewById<View>(R.id.seek_count) as TextView
            authorGradient = view.findViewById<View>(R.id.authorGradient) as FrameLayout
            quoteGradient?.setOnLongClickListener(this)
            quoteGradientRemove?.setOnLongClickListener(this)
            angleGradient?.setOnLongClickListener(this)
            authorGradient?.setOnLongClickListener(this)
            // The activity cast happens at click time, outside the try, so a different host
            // activity throws when a control is used rather than when the view is created.
            quoteGradient?.setOnClickListener { view ->
                (activity as QuotesMakingActivity).changeGradient()
            }

            angleGradient?.setOnClickListener { view ->
                (activity as QuotesMakingActivity).changeAngle()
            }

            authorGradient?.setOnClickListener { view ->
                (activity as QuotesMakingActivity).changeGradientAuthor()
            }


            quoteGradientRemove?.setOnClickListener { view ->
                (activity as QuotesMakingActivity).RemoveGradient()
            }

            // On API 26 and above the size controls are hidden and no seek bar listener is
            // attached, so the text size can only be changed from this panel on older devices.
            if (Build.VERSION.SDK_INT >= 26) {
                ll_font_size?.visibility = View.GONE
                quotes_font_size?.visibility = View.GONE
            } else {
                ll_font_size?.visibility = View.VISIBLE
                quotes_font_size?.visibility = View.VISIBLE
                quotes_font_size?.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        (activity as QuotesMakingActivity).changeQuotesTextSize(seekBar?.progress!!)
                        // The label mirrors the value just sent to the activity, so progress 24
                        // shows "24". fromUser is ignored, so changes made in code also resize the
                        // text.
                        seek_count?.text = seekBar?.progress.toString()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })

            }
            // Each color the picker reports goes straight to the activity, with no check or
            // conversion.
            quotes_color_picker?.setOnColorChangedListener(object :
                ColorPicker.OnColorChangedListener {
                override fun onColorChanged(color: Int) {
                    // Handle on color change
                    (activity as QuotesMakingActivity).changeQuotesTextColor(color)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    companion object {
        /**
         * The arguments Bundle is empty and nothing reads it back.
         */
        fun newInstance(): QFilter {
            val fragment = QFilter()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returning true consumes the long press, so the view's click action does not also run. A view
     * whose id matches none of the four branches does nothing but is still consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            quoteGradient?.id -> {
                // This branch uses Utils.showMessage, while the other three use Util.toast.
                Utils.showMessage(
                    requireContext(),requireContext().getString(R.string.msg_change_bg_gradient)
                )
            }

            authorGradient?.id -> {
                Util.toast(requireContext(), requireContext().getString(R.string.msg_change_author_bg_gradient));
            }

            quoteGradientRemove?.id -> {
                Util.toast(requireContext(), requireContext().getString(R.string.msg_remove_quotes_bg_gradient));
            }
            angleGradient?.id -> {
                Util.toast(requireContext(),requireContext().getString(R.string.msg_gradient_angle));
            }
        }
        return true
    }


}
