// Stand-in for MaterialSpinner (fr.ganfra:material-spinner, not served): a Spinner whose position 0
// is a hint row (the layout's android:hint). The items follow from position 1, and the item-selected
// listener is told the item's own index, -1 for the hint.
package fr.ganfra.materialspinner

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner

class MaterialSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private val hint: CharSequence

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        hint = a.getText(0) ?: ""
        a.recycle()
        super.setAdapter(HintAdapter(null))
    }

    override fun setAdapter(adapter: SpinnerAdapter?) {
        super.setAdapter(HintAdapter(adapter))
    }

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        super.setOnItemSelectedListener(if (listener == null) null else object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                listener.onItemSelected(parent, view, position - 1, id)

            override fun onNothingSelected(parent: AdapterView<*>?) = listener.onNothingSelected(parent)
        })
    }

    private companion object {
        val HINT = Any()
    }

    private inner class HintAdapter(val items: SpinnerAdapter?) : BaseAdapter() {
        override fun getCount() = (items?.count ?: 0) + 1

        override fun registerDataSetObserver(observer: DataSetObserver) {
            super.registerDataSetObserver(observer)
            items?.registerDataSetObserver(observer)
        }

        override fun unregisterDataSetObserver(observer: DataSetObserver) {
            super.unregisterDataSetObserver(observer)
            items?.unregisterDataSetObserver(observer)
        }

        override fun getItem(position: Int): Any? = if (position == 0) hint else items?.getItem(position - 1)

        override fun getItemId(position: Int) = if (position == 0) -1L else items?.getItemId(position - 1) ?: -1L

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            if (position == 0) hintView(parent) { items!!.getView(0, null, parent) }
            else items!!.getView(position - 1, convertView?.takeIf { it.tag !== HINT }, parent)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            if (position == 0) hintView(parent) { items!!.getDropDownView(0, null, parent) }
            else items!!.getDropDownView(position - 1, convertView?.takeIf { it.tag !== HINT }, parent)

        /**
         * The hint in a fresh row styled like the items' rows, or in a plain TextView when there are
         * none. It is tagged so that it is never recycled for an item (a Spinner allows one view type).
         */
        private fun hintView(parent: ViewGroup, itemRow: () -> View): View {
            val row = if ((items?.count ?: 0) > 0) itemRow() else TextView(parent.context)
            (row as? TextView)?.apply {
                text = this@MaterialSpinner.hint
                setTextColor(Color.GRAY)
            }
            row.tag = HINT
            return row
        }
    }
}
