package com.brilebex.epub.util

/**
 * The type FolioReader.setOnHighlightListener takes. The reader shows the book's text without
 * highlighting, so it has no highlight events to report.
 */
interface OnHighlightListener
