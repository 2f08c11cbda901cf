package com.ixvario.gui;

/**
 * Actions of the feature screen; FeatureFragment requires its activity to implement this.
 */
public interface FeatureListener {
    void onInvite();

    void onInstall();

    void onBack();
}
