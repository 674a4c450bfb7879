package com.calvedex.app.luxembourg_luci.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.navigation.NavigationView;
import com.calvedex.app.settings.PersonalInformationFragment;

/**
 * Only the result callback acts here; navigation item selection is not handled. The target must be a PersonalInformationFragment or
 * the cast fails.
 */
public final class LogoutDialogResultListener implements NavigationView.OnNavigationItemSelectedListener, FragmentResultListener {
    public final Object target;

    public LogoutDialogResultListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        PersonalInformationFragment.handleLogoutDataResult((PersonalInformationFragment) this.target, str, bundle);
    }
}
