// Stand-in for the support library's FragmentActivity (obfuscated name android.support.v4.app.w): a plain
// android.app.Activity whose getSupportFragmentManager() wraps the activity's own FragmentManager.
package android.support.v4.app;

import android.app.Activity;

public class w extends Activity {
    private ab supportManager;

    public ab getSupportFragmentManager() {
        if (supportManager == null) {
            supportManager = new ab(getFragmentManager());
        }
        return supportManager;
    }
}
