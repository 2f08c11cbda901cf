/*
 * Shows the screen that says saving is locked and passes its three buttons to the host activity
 * through FeatureListener. onAttach stores the activity as the listener before any view exists, so
 * onClick can call it; the button id from fragment_feature decides which callback runs.
 */
package com.ixvario.gui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvario.R;

/**
 * Tells that saving is locked and offers to invite friends, install an app, or go back.
 */
public final class FeatureFragment extends Fragment implements View.OnClickListener {
    FeatureListener listener;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement FeatureListener.
        listener = (FeatureListener) activity;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feature, container, false);
        view.findViewById(R.id.btn_invite).setOnClickListener(this);
        view.findViewById(R.id.btn_install).setOnClickListener(this);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        return view;
    }

    @Override
    public final void onClick(final View view) {
        if (view.getId() == R.id.btn_invite) {
            listener.onInvite();
        } else if (view.getId() == R.id.btn_install) {
            listener.onInstall();
        } else {
            // Any click that is neither invite nor install counts as back; of the three wired
            // buttons, only the back button reaches here.
            listener.onBack();
        }
    }
}
