/*
 * Enumerates four search item kinds as plain constants without fields.
 */
package com.brilebex.epub.model.locators

enum class SearchItemType {
    UNKNOWN_ITEM, SEARCH_COUNT_ITEM, RESOURCE_TITLE_ITEM, SEARCH_RESULT_ITEM
}
