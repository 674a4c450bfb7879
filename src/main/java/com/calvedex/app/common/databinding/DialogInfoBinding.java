/*
 * Abstract binding for the info dialog layout, exposing a button TextView, the dialog's text view
 * and three guidelines. Static factories inflate R.layout.dialog_info or bind an existing view.
 * The public overloads hand a null component to the deprecated ones, which call the
 * ViewDataBinding helpers, and the data binding library supplies the concrete subclass.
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

public abstract class DialogInfoBinding extends ViewDataBinding {
    public final TextView importErrorButton;
    public final TextView infoDialogText;
    public final Guideline leftImportErrorGuideline;
    public final Guideline rightImportErrorGuideline;
    public final Guideline topImportErrorGuideline;

    /**
     * Views arrive as button, text, then left, right and top guideline. The two TextViews and
     * three Guidelines share types, so the subclass must keep this order or fields would be
     * crossed silently.
     */
    public DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView importErrorButton, TextView infoDialogText, Guideline leftImportErrorGuideline,
            Guideline rightImportErrorGuideline, Guideline topImportErrorGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.importErrorButton = importErrorButton;
        this.infoDialogText = infoDialogText;
        this.leftImportErrorGuideline = leftImportErrorGuideline;
        this.rightImportErrorGuideline = rightImportErrorGuideline;
        this.topImportErrorGuideline = topImportErrorGuideline;
    }

    public static DialogInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to it.
        return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
    }

    public static DialogInfoBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflating with no parent leaves the caller to add the returned root to a dialog or view.
        return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
    }

    public static DialogInfoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogInfoBinding bind(View view, Object component) {
        // Builds the binding for a view inflated from dialog_info and narrows the result to this
        // type.
        return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
    }
}
