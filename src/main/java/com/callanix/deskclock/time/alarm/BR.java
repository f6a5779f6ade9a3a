/*
 * Declares the single binding id, zero, which DataBinderMapperImpl maps to "_all".
 */
package com.callanix.deskclock.time.alarm;

public class BR {
  public static final int _all = 0;
}
