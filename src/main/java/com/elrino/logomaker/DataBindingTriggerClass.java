/*
 * Declares an empty public class with no fields or methods.
 */
package com.elrino.logomaker;

public class DataBindingTriggerClass {

}
