/*
 * Declares one call that loads an artist list for a phase String.
 */
package com.brilebex.controller

interface g_a_a_GalleryArtist_Contract {
  fun getArtistList(phase : String)
}
