/*
 * Receiver of one of two results: an error as b_2, or a list of ads.
 */
package com.facebook.ads.internal;

import java.util.List;

public interface j {
   void a(b_2 errorInfo);

   void a(List ads);
}
