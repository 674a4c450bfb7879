/*
 * Abstract binding for the booking fallback dialog layout, holding its button TextView and three
 * ConstraintLayout guidelines. Callers either inflate R.layout.dialog_booking_fallback through the
 * static inflate overloads or attach to an already inflated view through bind. The public
 * overloads forward to deprecated ones with a null component. All of them end in ViewDataBinding
 * helpers, which supply the concrete subclass.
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

public abstract class DialogBookingFallbackBinding extends ViewDataBinding {
    public final TextView bookingFallbackButton;
    /**
     * Guidelines draw nothing; they are ConstraintLayout anchors, exposed here next to the one
     * visible button.
     */
    public final Guideline leftBookingFallbackGuideline;
    public final Guideline rightBookingFallbackGuideline;
    public final Guideline topBookingFallbackGuideline;

    /**
     * The parameters run button, then left, right and top guideline, and the subclass must pass
     * its views in exactly this order. The three Guideline parameters share a type, so a mix-up
     * would still compile.
     */
    public DialogBookingFallbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bookingFallbackButton, Guideline leftBookingFallbackGuideline,
            Guideline rightBookingFallbackGuideline, Guideline topBookingFallbackGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingFallbackButton = bookingFallbackButton;
        this.leftBookingFallbackGuideline = leftBookingFallbackGuideline;
        this.rightBookingFallbackGuideline = rightBookingFallbackGuideline;
        this.topBookingFallbackGuideline = topBookingFallbackGuideline;
    }

    public static DialogBookingFallbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogBookingFallbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends layout params; with true, the inflated tree is
        // added to it.
        return ViewDataBinding.<DialogBookingFallbackBinding>inflateInternal(inflater, R.layout.dialog_booking_fallback, root, attachToRoot, component);
    }

    public static DialogBookingFallbackBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflating without a parent leaves the root without parent layout params until it is
        // added to a dialog or view.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogBookingFallbackBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogBookingFallbackBinding>inflateInternal(inflater, R.layout.dialog_booking_fallback, null, false, component);
    }

    public static DialogBookingFallbackBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogBookingFallbackBinding bind(View view, Object component) {
        // Builds the binding for a view inflated from dialog_booking_fallback, then narrows the
        // type.
        return (DialogBookingFallbackBinding)bind(component, view, R.layout.dialog_booking_fallback);
    }
}
