/*
 * Enumerates three unit choices, PX, DP and CSS_PX, with no attached behaviour.
 */
package com.brilebex.epub.model

enum class DisplayUnit {
    PX, DP, CSS_PX
}
