/*
 * Abstract binding for the challenge_dialog_share_opinion_switch layout, exposing a label, a
 * SwitchCompat and a nested ChallengeDialogTextFieldBinding for the message field. The constructor
 * only stores these references. The static inflate and bind overloads go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, the non-deprecated
 * ones with a null component.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;

public abstract class ChallengeDialogShareOpinionSwitchBinding extends ViewDataBinding {
    /**
     * Label text view beside the switch.
     */
    @NonNull
    public final TextView shareLabel;
    /**
     * A binding rather than a view, so the message field's own views are reached through this
     * object.
     */
    @NonNull
    public final ChallengeDialogTextFieldBinding shareMessageField;
    /**
     * Toggle control stored once by the constructor.
     */
    @NonNull
    public final SwitchCompat shareSwitch;

    public ChallengeDialogShareOpinionSwitchBinding(Object obj, View view, int i, TextView textView, ChallengeDialogTextFieldBinding challengeDialogTextFieldBinding, SwitchCompat switchCompat) {
        super(obj, view, i);
        this.shareLabel = textView;
        this.shareMessageField = challengeDialogTextFieldBinding;
        this.shareSwitch = switchCompat;
    }

    @NonNull
    public static ChallengeDialogShareOpinionSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        // The default component is looked up but not used; null is passed to the delegate instead.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static ChallengeDialogShareOpinionSwitchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Creates the view with no parent and without attaching it.
        return inflate(layoutInflater, null);
    }

    public static ChallengeDialogShareOpinionSwitchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps an existing view of this layout, with a null component.
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static ChallengeDialogShareOpinionSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, Object obj) {
        // Attaches to viewGroup only when z is true and viewGroup is non-null; obj is forwarded as
        // the binding component.
        return (ChallengeDialogShareOpinionSwitchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_dialog_share_opinion_switch, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ChallengeDialogShareOpinionSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Inflates detached, with obj as the component.
        return (ChallengeDialogShareOpinionSwitchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_dialog_share_opinion_switch, null, false, obj);
    }

    @Deprecated
    public static ChallengeDialogShareOpinionSwitchBinding bind(@NonNull View view, Object obj) {
        // The view passed in must have been inflated from this layout, and obj becomes its
        // component.
        return (ChallengeDialogShareOpinionSwitchBinding) ViewDataBinding.bind(obj, view, R.layout.challenge_dialog_share_opinion_switch);
    }
}
