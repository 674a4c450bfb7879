/*
 * Abstract view binding for the challenge_dialog_error layout, exposing the error TextView as
 * dialogError. Each static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for that layout. The non-deprecated overloads route through the deprecated ones with a null
 * component.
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

public abstract class ChallengeDialogErrorBinding extends ViewDataBinding {
    /**
     * Error text view, assigned in the constructor and not reassigned.
     */
    @NonNull
    public final TextView dialogError;

    public ChallengeDialogErrorBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.dialogError = textView;
    }

    @NonNull
    public static ChallengeDialogErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The default component lookup's result is dropped, so the component passed along is null.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static ChallengeDialogErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, leaving the view unattached.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static ChallengeDialogErrorBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from this layout, with no component.
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static ChallengeDialogErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, Object obj) {
        // The view joins viewGroup only when z is true and viewGroup is non-null. obj is passed
        // through as the component.
        return (ChallengeDialogErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_dialog_error, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ChallengeDialogErrorBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // No parent and no attachment; obj serves as the component.
        return (ChallengeDialogErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_dialog_error, null, false, obj);
    }

    @Deprecated
    public static ChallengeDialogErrorBinding bind(@NonNull View view, Object obj) {
        return (ChallengeDialogErrorBinding) ViewDataBinding.bind(obj, view, R.layout.challenge_dialog_error);
    }
}
