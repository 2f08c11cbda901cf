// Stand-in for the support library's Fragment (obfuscated members): on android.app.Fragment, with
// a(LayoutInflater, ViewGroup) = onCreateView, a(Activity) = onAttach, d() = onStart, g() = getActivity,
// h() = getResources, a(int) = getString.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void a(Activity activity) {
    }

    public void d() {
    }

    public final Activity g() {
        return getActivity();
    }

    public final Resources h() {
        return getResources();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        d();
    }
}
