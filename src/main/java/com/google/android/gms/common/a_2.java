/*
 * Checked exception built from an int code, which the constructor does not keep.
 */
package com.google.android.gms.common;

public final class a_2 extends Exception {
  public a_2(int code)
  {
  }
}
