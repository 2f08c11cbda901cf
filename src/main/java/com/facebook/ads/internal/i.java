/*
 * Adds each ad unit reported through a to the list given at construction, which the caller shares;
 * units reported through b are dropped.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.b.u;
import com.facebook.ads.internal.b.v;

import java.util.List;

final class i implements v {
   private List a;

   i(g_2 request, List ads) {
      this.a = ads;
   }

   @Override
   public final void a(u ad) {
      this.a.add(ad);
   }

   @Override
   public final void b(u ad) {
   }
}
