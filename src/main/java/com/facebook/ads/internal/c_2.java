/*
 * Two placement kinds, each carrying the fixed integer code that a() returns.
 */
package com.facebook.ads.internal;

public enum c_2 {
   ADS(0),
   APP_OF_THE_DAY(1);

   private final int c;

   private c_2(int value) {
      this.c = value;
   }

   public final int a() {
      return this.c;
   }
}
