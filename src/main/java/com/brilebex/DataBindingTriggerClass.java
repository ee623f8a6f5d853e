/*
 * Declares a public class in this package with an empty body.
 */
package com.brilebex;

public class DataBindingTriggerClass { }
