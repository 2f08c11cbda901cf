/*
 * Pairs an error kind with a message and builds the AdError that callers receive.
 */
package com.facebook.ads.internal;

import android.support.v4.app.q;

import com.facebook.ads.AdError;

public final class b_2 {
   private final String b;
   private final a_2 a;

   public b_2(a_2 err, String errorMsg) {
      // When q.b(errorMsg) holds, the kind's own b() text replaces the given message.
      if(q.b(errorMsg)) {
         errorMsg = err.b();
      }

      this.a = err;
      this.b = errorMsg;
   }

   public final AdError a() {
      AdError ret;
      // Kinds whose c() is false are reported with UNKNOWN_ERROR's code and text, and the stored
      // message is dropped.
      if(this.a.c()) {
         ret = new AdError(this.a.a(), this.b);
      } else {
         ret = new AdError(a_2.UNKNOWN_ERROR.a(), a_2.UNKNOWN_ERROR.b());
      }

      return ret;
   }
}
