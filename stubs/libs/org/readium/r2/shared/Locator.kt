// Stand-in for Readium's Locator (com.github.readium:r2-shared-kotlin, not served): the element
// type of the streamer's search results, which the app only names and never reads.
package org.readium.r2.shared

import java.io.Serializable

class Locator : Serializable
