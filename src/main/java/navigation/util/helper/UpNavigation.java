package navigation.util.helper;

import android.app.Activity;
import android.content.Intent;

/**
 * Up navigation to the parent activity the manifest declares.
 */
public final class UpNavigation {

    /**
     * Returns true only when it took the up step itself; without a declared parent the caller
     * handles up.
     */
    public static boolean handleUp(final Activity activity) {
        Intent upIntent = activity.getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        activity.navigateUpTo(upIntent);
        return true;
    }
}
