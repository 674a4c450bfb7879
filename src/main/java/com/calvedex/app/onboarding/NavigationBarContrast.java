/*
 * Turns off the system's enforced navigation bar contrast for the given window.
 */
package com.calvedex.app.onboarding;

import android.view.Window;

public final class NavigationBarContrast {
    public static void disableNavigationBarContrastEnforced(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
