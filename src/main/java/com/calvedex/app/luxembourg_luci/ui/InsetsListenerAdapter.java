package com.calvedex.app.luxembourg_luci.ui;

import M.d_2;

import com.calvedex.app.entities.common.AudioPlayerMedia;
import com.calvedex.app.settings.SettingsFragment;
import com.calvedex.app.settings.databinding.FragmentSettingsBinding;

import g7.l_2;

public final class InsetsListenerAdapter implements l_2 {
    public final int kind;
    public final Object target;

    public InsetsListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // g7.l_2
    public final Object invoke(Object obj) {
        // Kind 0 opens the audio player with the media. Any other value applies the toolbar
        // insets. The target must be the activity or the settings binding to match.
        switch (this.kind) {
            case 0:
                return MainActivity.openAudioPlayerWithMedia((MainActivity) this.target, (AudioPlayerMedia) obj);
            default:
                return SettingsFragment.applyToolbarInsets((FragmentSettingsBinding) this.target, (d_2) obj);
        }
    }
}
