package com.facebook.a;

import java.util.List;

final class x implements com.facebook.a.a.f.m {
   private w e;
   private m[] a;
   private int b;
   private List c;
   private int[] d;

   x(w listener, m[] results, int index, List adItems, int[] pending) {
      this.e = listener;
      this.a = results;
      this.b = index;
      this.c = adItems;
      this.d = pending;
   }

   @Override
   public final void a() {
      // Each callback fills only its own slot.
      this.a[this.b] = new m(this.e.a.b, (com.facebook.a.a.b.u)this.c.get(this.b), null);
      int[] counter = this.d;
      counter[0]++;
      // all images handled: publish the loaded ads
      if(this.d[0] == this.c.size()) {
         v.access$200(this.e.a, true);
         // The previous batch is replaced, and the cycle in v.b() restarts at index 0.
         this.e.a.e.clear();
         this.e.a.f = 0;
         m[] results = this.a;
         int count = results.length;

         for(int position = 0; position < count; ++position) {
            m ad = results[position];
            // Empty slots are skipped, so the published list never holds null.
            if(ad != null) {
               this.e.a.e.add(ad);
            }
         }

         // The listener is optional and only notified once all ads are handled.
         if(this.e.a.g != null) {
            this.e.a.g.b();
         }
      }

   }
}
