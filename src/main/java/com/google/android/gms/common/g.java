/*
 * Base for 25-byte certificate hash values. Subclasses supply the bytes through a(), equals
 * compares those bytes, and hashCode returns a value computed once from the constructor's bytes.
 */
package com.google.android.gms.common;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class g
{
  private int a;

  protected g(byte[] hashData)
  {
    android.support.v4.app.q.a(hashData.length == 25, "cert hash data has incorrect length");
    // Cached in the constructor, so this only agrees with equals while a() returns the same bytes
    // the constructor received.
    this.a = Arrays.hashCode(hashData);
  }

  protected static byte[] a(String value)
  {
    try
    {
      // ISO-8859-1 maps each char from 0 to 255 to one byte, so a 25-char string gives 25 bytes;
      // Java must support this charset, hence the AssertionError.
      byte[] bytes = value.getBytes("ISO-8859-1");
      return bytes;
    }
    catch (UnsupportedEncodingException e)
    {
      throw new AssertionError(e);
    }
  }

  abstract byte[] a();

  public boolean equals(Object other)
  {
    if ((other == null) || (!(other instanceof g))) {
      return false;
    }
    return Arrays.equals(a(), ((g)other).a());
  }

  public int hashCode()
  {
    return this.a;
  }
}
