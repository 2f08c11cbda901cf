// Stand-in for the Facebook SDK's CallbackManager: receives activity results; no callbacks are registered here,
// so the one that Factory makes only logs them.
package com.facebook;

import android.content.Intent;
import android.util.Log;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    Log.i("Facebook", "activity result request=" + requestCode + " result=" + resultCode);
                    return false;
                }
            };
        }
    }
}
