// Stand-in for Universal Image Loader's DisplayImageOptions (obfuscated name com.d.a.b.d_2): holds the real DisplayImageOptions.
package com.d.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
