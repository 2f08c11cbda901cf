// Stand-in for Universal Image Loader's ImageScaleType (obfuscated name com.d.a.b.a.e): names the real enum's constants.
package com.d.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class e {
    // Third constant of the enum, in its declaration order.
    public static final ImageScaleType c = ImageScaleType.IN_SAMPLE_POWER_OF_2;
}
