package com.brilebex.epub.util

import com.brilebex.epub.model.locators.ReadLocator

/**
 * Told where the reader stands whenever the reader screen goes to the background or closes, so
 * the position can be saved and handed back through FolioReader.setReadLocator next time.
 */
interface ReadLocatorListener {
    fun saveReadLocator(readLocator: ReadLocator)
}
