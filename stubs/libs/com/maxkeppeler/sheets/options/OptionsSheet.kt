// Stand-in for the Sheets options module's OptionsSheet (com.maxkeppeler.sheets:options, not served),
// built on the served sheets core: a sheet listing options. With a single choice a tap reports the
// option and closes the sheet; with multiple choices the options are ticked and the positive button
// reports the ticked ones.
package com.maxkeppeler.sheets.options

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.maxkeppeler.sheets.core.Sheet

class OptionsSheet : Sheet() {

    override val dialogTag = "OptionsSheet"

    private val options = ArrayList<Option>()
    private val chosen = ArrayList<Int>()
    private var displayMode = DisplayMode.LIST
    private var multipleChoices = false
    private var displayMultipleChoicesInfo = false
    private var maxChoices = Int.MAX_VALUE
    private var maxChoicesStrictLimit = false
    private var choiceListener: ((Int, Option) -> Unit)? = null
    private var info: TextView? = null
    private var dismissed = false

    fun displayMode(displayMode: DisplayMode) {
        this.displayMode = displayMode
    }

    fun with(vararg options: Option) {
        with(options.toList())
    }

    fun with(options: List<Option>) {
        this.options.clear()
        this.options.addAll(options)
    }

    fun multipleChoices() {
        multipleChoices = true
    }

    fun displayMultipleChoicesInfo(display: Boolean) {
        displayMultipleChoicesInfo = display
    }

    fun maxChoices(maxChoices: Int) {
        this.maxChoices = maxChoices
    }

    /** With the strict limit no more than maxChoices options can be ticked. */
    fun maxChoicesStrictLimit(strict: Boolean) {
        maxChoicesStrictLimit = strict
    }

    /** Told the index and option that was tapped, with a single choice. */
    fun onPositive(listener: (Int, Option) -> Unit) {
        choiceListener = listener
    }

    /** Told the indices and options ticked when the positive button (labelled text) is pressed. */
    fun onPositiveMultiple(text: String, listener: OptionsSheet.(List<Int>, List<Option>) -> Unit) {
        positiveText = text
        positiveListener = {
            val indices = chosen.sorted()
            listener(this, indices, indices.map { options[it] })
        }
    }

    override fun dismiss() {
        if (dismissed) return
        dismissed = true
        super.dismiss()
    }

    override fun onCreateLayoutView(): View {
        val context = requireContext()
        val padding = dp(16)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        if (multipleChoices && displayMultipleChoicesInfo) {
            info = TextView(context).apply { setPadding(padding, padding / 2, padding, padding / 2) }
            layout.addView(info)
            showInfo()
        }
        val list = RecyclerView(context)
        list.layoutManager = if (displayMode == DisplayMode.GRID_VERTICAL) GridLayoutManager(context, 3) else LinearLayoutManager(context)
        list.adapter = OptionsAdapter()
        layout.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayButtonsView(multipleChoices)
    }

    fun show(ctx: Context, width: Int? = null, func: OptionsSheet.() -> Unit): OptionsSheet {
        windowContext = ctx
        this.width = width
        func()
        show()
        return this
    }

    private fun showInfo() {
        info?.text = if (maxChoices == Int.MAX_VALUE) "${chosen.size}" else "${chosen.size} / $maxChoices"
    }

    /** A tap on option index: reports it with a single choice, (un)ticks it with multiple choices. */
    private fun choose(index: Int, adapter: OptionsAdapter) {
        if (!multipleChoices) {
            choiceListener?.invoke(index, options[index])
            dismiss()
            return
        }
        if (index in chosen) chosen.remove(index)
        else if (!maxChoicesStrictLimit || chosen.size < maxChoices) chosen.add(index)
        adapter.notifyItemChanged(index)
        showInfo()
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private inner class OptionHolder(val row: LinearLayout, val icon: ImageView, val title: TextView, val check: CheckBox) :
        RecyclerView.ViewHolder(row)

    private inner class OptionsAdapter : RecyclerView.Adapter<OptionHolder>() {
        override fun getItemCount() = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
            val context = parent.context
            val grid = displayMode == DisplayMode.GRID_VERTICAL
            val padding = dp(16)
            val row = LinearLayout(context)
            row.orientation = if (grid) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            row.gravity = if (grid) Gravity.CENTER else Gravity.CENTER_VERTICAL
            row.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val ripple = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)) row.setBackgroundResource(ripple.resourceId)
            val icon = ImageView(context)
            val iconSize = dp(if (grid) 40 else 24)
            row.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize).apply {
                if (grid) bottomMargin = dp(8) else marginEnd = padding
            })
            val title = TextView(context)
            title.gravity = if (grid) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (grid) 14f else 16f)
            row.addView(title, if (grid) LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            else LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val check = CheckBox(context)
            check.isClickable = false
            check.isFocusable = false
            row.addView(check)
            return OptionHolder(row, icon, title, check)
        }

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val option = options[position]
            holder.title.text = option.title
            holder.icon.visibility = if (option.drawableRes != null) View.VISIBLE else View.GONE
            option.drawableRes?.let { holder.icon.setImageResource(it) }
            holder.check.visibility = if (multipleChoices) View.VISIBLE else View.GONE
            holder.check.isChecked = position in chosen
            holder.row.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) choose(index, this)
            }
        }
    }
}
