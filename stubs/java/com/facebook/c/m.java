// Stand-in for the Facebook SDK's CallbackManagerImpl (obfuscated name com.facebook.c.m): no callbacks are registered
// here, so activity results are only logged.
package com.facebook.c;

import android.content.Intent;
import android.util.Log;

import com.facebook.h;

public final class m implements h {
    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        Log.i("Facebook", "activity result request=" + requestCode + " result=" + resultCode);
    }
}
