/*
 * Callback tied to one NativeAd; b() always answers false.
 */
package com.facebook.ads;

final class t extends com.facebook.ads.internal.b.f {
   private NativeAd a;

   private t(NativeAd manager) {
      this.a = manager;
   }

   /**
    * The byte argument is ignored; this constructor only opens the private one to the package.
    */
   t(NativeAd manager, byte marker) {
      this(manager);
   }

   @Override
   public final void a() {
      if(NativeAd.access$800(this.a) != null) {
         NativeAd.access$800(this.a);
      }
      if(this.a.d instanceof k && this.a.d != NativeAd.access$800(this.a)) {
         AdListener adapter = this.a.d;
      }

   }

   @Override
   public final boolean b() {
      return false;
   }
}
