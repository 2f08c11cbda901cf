/*
 * Static help screen: onCreateView inflates the help layout into the container without attaching
 * it, and the framework then adds it. It uses the platform Fragment class, not the support one.
 */
package com.ixvario.gui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvario.R;

public final class HelpFragment extends Fragment {

    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

}
