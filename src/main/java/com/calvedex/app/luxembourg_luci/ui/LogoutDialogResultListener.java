package com.calvedex.app.luxembourg_luci.ui;

import android.os.Bundle;

import androidx.fragment.app.M_2;

import com.google.android.material.navigation.NavigationView;
import com.calvedex.app.settings.PersonalInformationFragment;

/**
 * Only the result callback is defined here. The target must be a PersonalInformationFragment or
 * the cast fails.
 */
public final class LogoutDialogResultListener implements NavigationView.b_2, M_2 {
    public final Object target;

    public LogoutDialogResultListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.fragment.app.M_2
    public void a(Bundle bundle, String str) {
        PersonalInformationFragment.handleLogoutDataResult((PersonalInformationFragment) this.target, str, bundle);
    }
}
