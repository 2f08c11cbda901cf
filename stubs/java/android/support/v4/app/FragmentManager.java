// Stand-in for the support library's FragmentManager: wraps the activity's android.app.FragmentManager and
// puts pager pages into their container.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    // Shows the fragment alone in the container, at once, so the page is there when this returns.
    void show(int containerId, android.app.Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}
