// Stand-in for the Facebook SDK's CallbackManager (obfuscated name com.facebook.h): receives activity results.
package com.facebook;

import android.content.Intent;

public interface h {
    void a(int requestCode, int resultCode, Intent data);
}
