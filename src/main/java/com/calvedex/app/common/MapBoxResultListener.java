/*
 * Receives a fragment result and hands its request key and Bundle, together with the stored
 * MapBoxFragment, to MapBoxFragment.handlePermissionDialogResult; it keeps no state of its own.
 */
package com.calvedex.app.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class MapBoxResultListener implements FragmentResultListener {
    public final MapBoxFragment fragment;

    public MapBoxResultListener(MapBoxFragment mapBoxFragment) {
        this.fragment = mapBoxFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        MapBoxFragment.handlePermissionDialogResult(this.fragment, str, bundle);
    }
}
