package com.brilebex.epub

/**
 * Reader settings handed to FolioReader.setConfig. fontSize is a step from 0 (smallest) to 4
 * (largest); 2 is the normal size.
 */
class Config {
    var fontSize: Int = 2
}
