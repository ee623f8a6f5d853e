package com.brilebex.brilebex.photopicker

import com.brilebex.brilebex.photopicker.loader.ImageLoader

/**
 * Set-up of the photo picker, done once when the app starts: the loader that draws the
 * thumbnails and the authority of the app's FileProvider, through which the camera is handed the
 * file to save a new photo in.
 */
object ChiliPhotoPicker {

    internal lateinit var loader: ImageLoader
        private set
    internal lateinit var authority: String
        private set

    fun init(loader: ImageLoader, authority: String) {
        this.loader = loader
        this.authority = authority
    }
}
