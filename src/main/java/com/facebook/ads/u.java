/*
 * Four fixed heights, each turned by a() into a code: height 100 gives 1, 120 gives 2, 300 gives 3
 * and 400 gives 4.
 */
package com.facebook.ads;

public enum u {
   HEIGHT_100(-1, 100),
   HEIGHT_120(-1, 120),
   HEIGHT_300(-1, 300),
   HEIGHT_400(-1, 400);

   private final int e;

   /**
    * Only the height is kept; the width argument is ignored.
    */
   private u(int width, int height) {
      this.e = height;
   }

   public final int a() {
      int value;
      switch(this.e) {
      case 100:
         value = 1;
         break;
      case 120:
         value = 2;
         break;
      case 300:
         value = 3;
         break;
      case 400:
         value = 4;
         break;
      default:
         value = -1;
      }

      return value;
   }
}
