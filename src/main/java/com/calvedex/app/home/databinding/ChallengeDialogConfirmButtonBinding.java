/*
 * Abstract view binding for the challenge_dialog_confirm_button layout, whose only exposed view is
 * the buttonConfirm TextView. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The non-deprecated
 * forms hand a null component to the deprecated forms.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;

public abstract class ChallengeDialogConfirmButtonBinding extends ViewDataBinding {
    /**
     * Confirm text view, stored once in the constructor.
     */
    @NonNull
    public final TextView buttonConfirm;

    public ChallengeDialogConfirmButtonBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.buttonConfirm = textView;
    }

    @NonNull
    public static ChallengeDialogConfirmButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The default component's return value is ignored, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static ChallengeDialogConfirmButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the view is created detached.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static ChallengeDialogConfirmButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view inflated from this layout, using a null component.
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static ChallengeDialogConfirmButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, Object obj) {
        // Attaches the result to viewGroup only if z is true and viewGroup is non-null. obj
        // becomes the binding's component.
        return (ChallengeDialogConfirmButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_dialog_confirm_button, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ChallengeDialogConfirmButtonBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Same inflation without a parent or attachment, with obj as the component.
        return (ChallengeDialogConfirmButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_dialog_confirm_button, null, false, obj);
    }

    @Deprecated
    public static ChallengeDialogConfirmButtonBinding bind(@NonNull View view, Object obj) {
        return (ChallengeDialogConfirmButtonBinding) ViewDataBinding.bind(obj, view, R.layout.challenge_dialog_confirm_button);
    }
}
