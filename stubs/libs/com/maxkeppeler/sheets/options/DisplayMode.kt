// Stand-in for the Sheets options module's DisplayMode (com.maxkeppeler.sheets:options, not served):
// how an OptionsSheet lays out its options.
package com.maxkeppeler.sheets.options

enum class DisplayMode {
    /** One option a row, the icon before the title. */
    LIST,

    /** Options side by side in rows, the icon above the title. */
    GRID_VERTICAL
}
