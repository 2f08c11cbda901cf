// Stand-in for Universal Image Loader's FadeInBitmapDisplayer (obfuscated name com.d.a.b.c.b): extends the real displayer.
package com.d.a.b.c;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b extends FadeInBitmapDisplayer {
    public b(int durationMillis, boolean fromNetwork, boolean fromDisk, boolean fromMemory) {
        super(durationMillis, fromNetwork, fromDisk, fromMemory);
    }
}
