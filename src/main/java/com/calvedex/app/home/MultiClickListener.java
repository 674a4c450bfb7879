/*
 * Handles clicks for three unrelated owners selected by kind: the weather warning dialog, the
 * details adapter and a text field's clear icon. The first two forward the target and view to
 * static handlers. The last clears the field's text in place.
 */
package com.calvedex.app.home;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.calvedex.app.luxembourg_card.DetailsAdapter;

import com.google.android.material.textfield.ClearTextEndIconDelegate;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 delegate to static handlers. Any other value runs the inline clear action.
        switch (this.kind) {
            case 0:
                WeatherWarningDialogFragment.createDialog$lambda$3$lambda$2((WeatherWarningDialogFragment) this.target, view);
                return;
            case 1:
                DetailsAdapter.showViews$lambda$3((DetailsAdapter) this.target, view);
                return;
            default:
                {
                    // Clear the attached text field, then let the delegate refresh
                    ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
                    EditText editText = delegate.editText;
                    // With no attached field the click does nothing, and the icon state is not
                    // refreshed either.
                    if (editText != null) {
                        Editable text = editText.getText();
                        // The text is cleared only when it is present, but the icon refresh still
                        // runs, so the icon state follows the field whether or not anything was
                        // cleared.
                        if (text != null) {
                            text.clear();
                        }
                        delegate.refreshIconState();
                    }
                    return;
                }
        }
    }
}
