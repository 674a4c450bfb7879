/*
 * Abstract binding for the confirmation dialog layout, exposing a prompt text, positive and
 * negative button TextViews, and three guidelines. The static inflate and bind overloads all
 * resolve to ViewDataBinding helpers keyed on R.layout.dialog_confirmation. The public ones pass a
 * null component to their deprecated twins, and the data binding library then supplies the
 * concrete subclass that fills these fields.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
    public final TextView dialogPrompt;
    public final Guideline leftPermissionGuideline;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final Guideline rightPermissionGuideline;
    public final Guideline topPermissionGuideline;

    /**
     * The views come in the field order: prompt, left guideline, negative, positive, right, top.
     * The subclass must match it, because the TextView and Guideline parameters share types and
     * would accept a swap without a compile error.
     */
    public DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dialogPrompt, Guideline leftPermissionGuideline, TextView negativeButton,
            TextView positiveButton, Guideline rightPermissionGuideline,
            Guideline topPermissionGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogPrompt = dialogPrompt;
        this.leftPermissionGuideline = leftPermissionGuideline;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.rightPermissionGuideline = rightPermissionGuideline;
        this.topPermissionGuideline = topPermissionGuideline;
    }

    public static DialogConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // view itself.
        return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
    }

    public static DialogConfirmationBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogConfirmationBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root has no parent layout params until it is added to a
        // dialog or view.
        return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
    }

    public static DialogConfirmationBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogConfirmationBinding bind(View view, Object component) {
        // Builds the binding for a view inflated from dialog_confirmation and narrows it to this
        // type.
        return (DialogConfirmationBinding)bind(component, view, R.layout.dialog_confirmation);
    }
}
