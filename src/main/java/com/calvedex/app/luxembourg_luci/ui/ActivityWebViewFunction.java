package com.calvedex.app.luxembourg_luci.ui;

import M.d_2;

import com.calvedex.app.settings.WebViewFragment;
import com.calvedex.app.settings.databinding.FragmentSettingsWebviewBinding;

import g7.l_2;

public final class ActivityWebViewFunction implements l_2 {
    public final int kind;
    public final Object target;

    public ActivityWebViewFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // g7.l_2
    public final Object invoke(Object obj) {
        // Kind 0 applies the filter sheet insets on the activity. Any other kind applies insets to
        // the webview binding. The target must match.
        switch (this.kind) {
            case 0:
                return MainActivity.applyFilterSheetInsets((MainActivity) this.target, (d_2) obj);
            default:
                return WebViewFragment.applyInsets((FragmentSettingsWebviewBinding) this.target, (d_2) obj);
        }
    }
}
