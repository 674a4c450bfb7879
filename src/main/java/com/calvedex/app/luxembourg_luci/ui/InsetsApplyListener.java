/*
 * Implements the platform window-insets listener by handing each call to
 * MainActivity.onApplyLbCardInsets and returning the insets that method produces.
 */
package com.calvedex.app.luxembourg_luci.ui;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return MainActivity.onApplyLbCardInsets(view, windowInsets);
    }
}
