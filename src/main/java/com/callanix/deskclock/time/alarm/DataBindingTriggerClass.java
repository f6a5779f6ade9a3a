/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.callanix.deskclock.time.alarm;

public class DataBindingTriggerClass {
}
