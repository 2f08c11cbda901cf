/*
 * Completion callback for one unit's media prefetch: it wraps the unit at its index in a NativeAd.
 * When the shared counter reaches the list size, it replaces the manager's e list with the built
 * ads and notifies the manager's listener.
 */
package com.facebook.ads;

import java.util.List;

final class x implements com.facebook.ads.internal.f.m {
   private w e;
   private NativeAd[] a;
   private int b;
   private List c;
   private int[] d;

   x(w listener, NativeAd[] results, int index, List adItems, int[] pending) {
      this.e = listener;
      this.a = results;
      this.b = index;
      this.c = adItems;
      this.d = pending;
   }

   @Override
   public final void a() {
      this.a[this.b] = new NativeAd(this.e.a.b, (com.facebook.ads.internal.b.u)this.c.get(this.b), null);
      int[] counter = this.d;
      // Each finished unit adds one, so with 3 units the third completion brings the count to 3
      // and triggers publishing.
      counter[0]++;
      // all images handled: publish the loaded ads
      if(this.d[0] == this.c.size()) {
         NativeAdsManager.access$200(this.e.a, true);
         // The previous batch is replaced, and the cycle in nextNativeAd() restarts at index 0.
         this.e.a.e.clear();
         this.e.a.f = 0;
         NativeAd[] results = this.a;
         int count = results.length;

         // Copying in index order keeps e in the same order as the loaded unit list.
         for(int position = 0; position < count; ++position) {
            NativeAd ad = results[position];
            // The null check skips any slot whose callback has not yet stored an ad.
            if(ad != null) {
               this.e.a.e.add(ad);
            }
         }

         if(this.e.a.g != null) {
            this.e.a.g.onAdsLoaded();
         }
      }

   }
}
