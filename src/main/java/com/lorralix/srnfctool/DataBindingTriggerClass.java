/*
 * Declares an empty public class; it has no declared fields or methods.
 */
package com.lorralix.srnfctool;

public class DataBindingTriggerClass {
}
