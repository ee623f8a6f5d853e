package com.brilebex.epub.network

/**
 * Retrofit annotation to bind network response to a List<Locator> instance when using Gson.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Gson
