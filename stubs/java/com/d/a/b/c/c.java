// Stand-in for Universal Image Loader's RoundedBitmapDisplayer (obfuscated name com.d.a.b.c.c): extends the real displayer.
package com.d.a.b.c;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class c extends RoundedBitmapDisplayer {
    public c(int cornerRadius) {
        super(cornerRadius);
    }
}
