package com.brilebex.epub.model.locators

/**
 * A reading position, stored as JSON (RecentEbooks.LastLocationJson) and read back with Gson:
 * the section of the book by its href inside the EPUB, and how far down that section the reader
 * was, from 0.0 (top) to 1.0 (end).
 */
data class ReadLocator(
    var bookId: String? = null,
    var href: String? = null,
    var created: Long = 0,
    var progression: Double = 0.0
)
