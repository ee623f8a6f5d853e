// Stand-in for the Sheets options module's Option (com.maxkeppeler.sheets:options, not served): one
// choice of an OptionsSheet, a title with an optional icon.
package com.maxkeppeler.sheets.options

import androidx.annotation.DrawableRes

class Option(@DrawableRes val drawableRes: Int?, val title: String) {
    constructor(title: String) : this(null, title)
}
