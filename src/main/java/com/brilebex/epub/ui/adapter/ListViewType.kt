package com.brilebex.epub.ui.adapter

/**
 * Kind of row a ViewHolder shows; a holder that has not been bound yet is UNKNOWN_VIEW.
 */
enum class ListViewType {
    UNKNOWN_VIEW
}
