/*
 * Integer ids for bindable properties, with 0 for _all and 1 for data.
 */
package com.selroza;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
