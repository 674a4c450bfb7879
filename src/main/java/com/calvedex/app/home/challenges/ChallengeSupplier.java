/*
 * Zero-argument callback that dispatches to a challenge dialog, the main activity or the settings
 * view model, with the target cast according to kind.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.luxembourg_luci.ui.MainActivity;
import com.calvedex.app.presentation.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;

public final class ChallengeSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ChallengeSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 disables the forced pseudonym confirmation and kind 1 handles an unavailable
        // deep-linked challenge. Any other kind queries whether tracking is enabled.
        switch (this.kind) {
            case 0:
                return ChallengeDialogFragment.disablePseudonymForceConfirm((ChallengeDialogFragment) this.target);
            case 1:
                return MainActivity.onDeepLinkChallengeUnavailable((MainActivity) this.target);
            default:
                return SettingsViewModel.queryTrackingEnabled((SettingsViewModel) this.target);
        }
    }
}
