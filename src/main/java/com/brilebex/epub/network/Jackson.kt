package com.brilebex.epub.network

/**
 * Retrofit annotation to select Jackson for converting a network response.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Jackson
