/*
 * Calls the g_2 loader's a() once the f.h.a check on its field a passes; otherwise checks again in
 * five seconds.
 */
package com.facebook.ads.internal;

final class h implements Runnable {
   private g_2 a;

   h(g_2 loader) {
      this.a = loader;
   }

   @Override
   public final void run() {
      if(com.facebook.ads.internal.f.h.a(this.a.a)) {
         this.a.a();
      } else {
         this.a.i_2.postDelayed(this.a.j_2, 5000L);
      }

   }
}
