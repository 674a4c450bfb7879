/*
 * Keeps the MainActivity passed at construction in a public final field, for use as a
 * navigation-bar item-selection listener.
 */
package com.calvedex.app.luxembourg_luci.ui;

public final class ActivityCallback implements com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
