/*
 * Routes one Function1 call by the kind chosen at construction. Kind 0 casts the target to
 * MainActivity and opens the audio player with the given AudioPlayerMedia. Any other kind applies
 * the received Insets to a settings toolbar binding through SettingsFragment.applyToolbarInsets.
 */
package com.calvedex.app.luxembourg_luci.ui;

import androidx.core.graphics.Insets;

import com.calvedex.app.entities.common.AudioPlayerMedia;
import com.calvedex.app.settings.SettingsFragment;
import com.calvedex.app.settings.databinding.FragmentSettingsBinding;

import kotlin.jvm.functions.Function1;

public final class InsetsListenerAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public InsetsListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: new InsetsListenerAdapter(binding, 1) takes the default branch, so binding must
        // be a FragmentSettingsBinding.
        switch (this.kind) {
            case 0:
                return MainActivity.openAudioPlayerWithMedia((MainActivity) this.target, (AudioPlayerMedia) obj);
            default:
                return SettingsFragment.applyToolbarInsets((FragmentSettingsBinding) this.target, (Insets) obj);
        }
    }
}
