/*
 * Declares TestMain, an empty class with no members or behaviour.
 */
package com.brilebex.mvvm

class TestMain
