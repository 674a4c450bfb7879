/*
 * Lets one Kotlin Function1 type serve two unrelated insets handlers. The int kind, fixed at
 * construction, decides how the stored target is cast and which static handler gets the Insets
 * argument. Kind 0 goes to MainActivity's filter-sheet handler; any other value goes to
 * WebViewFragment with a settings webview binding.
 */
package com.calvedex.app.luxembourg_luci.ui;

import androidx.core.graphics.Insets;

import com.calvedex.app.settings.WebViewFragment;
import com.calvedex.app.settings.databinding.FragmentSettingsWebviewBinding;

import kotlin.jvm.functions.Function1;

public final class ActivityWebViewFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ActivityWebViewFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A target whose runtime type does not fit its kind throws ClassCastException here, at
        // invoke time, not when the object is built.
        switch (this.kind) {
            case 0:
                return MainActivity.applyFilterSheetInsets((MainActivity) this.target, (Insets) obj);
            default:
                return WebViewFragment.applyInsets((FragmentSettingsWebviewBinding) this.target, (Insets) obj);
        }
    }
}
