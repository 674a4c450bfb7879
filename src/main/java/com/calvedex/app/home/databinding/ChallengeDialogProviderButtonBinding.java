/*
 * Abstract binding for the challenge_dialog_provider_button layout. It exposes five views and
 * holds four bindable values: connected text, connected flag, loading flag and plain text. The
 * concrete subclass implements the abstract setters so that they refresh the views. Each getter
 * returns the value last stored by its setter, which stays null until that setter runs. The static
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, the non-deprecated ones passing a null component.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;

public abstract class ChallengeDialogProviderButtonBinding extends ViewDataBinding {
    /**
     * Shown when the connected flag is true and set to GONE otherwise, including when the flag is
     * null.
     */
    @NonNull
    public final ImageView buttonConnectedIcon;
    /**
     * Provider icon; it has an id but no bound value, so bindings never change it.
     */
    @NonNull
    public final ImageView buttonIcon;
    /**
     * Shows mConnectedText when connected and mText otherwise.
     */
    @NonNull
    public final TextView buttonText;
    /**
     * Visible only while the loading flag is true; false or null hides it.
     */
    @NonNull
    public final ProgressBar loadingSpinner;
    /**
     * Root ConstraintLayout of the layout.
     */
    @NonNull
    public final ConstraintLayout providerButton;
    /**
     * Replaces mText on the button while mIsConnected is true.
     */
    @Bindable
    protected String mConnectedText;
    /**
     * Drives both the connected icon and the choice of button text; null counts as false.
     */
    @Bindable
    protected Boolean mIsConnected;
    /**
     * Drives the spinner's visibility; null counts as false.
     */
    @Bindable
    protected Boolean mIsLoading;
    /**
     * Button text shown while not connected.
     */
    @Bindable
    protected String mText;

    public abstract void setConnectedText(@Nullable String str);

    public abstract void setIsConnected(@Nullable Boolean bool);

    public abstract void setIsLoading(@Nullable Boolean bool);

    public abstract void setText(@Nullable String str);

    public ChallengeDialogProviderButtonBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, ProgressBar progressBar, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.buttonConnectedIcon = imageView;
        this.buttonIcon = imageView2;
        this.buttonText = textView;
        this.loadingSpinner = progressBar;
        this.providerButton = constraintLayout;
    }

    @NonNull
    public static ChallengeDialogProviderButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The default component's result is discarded, and null is handed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static ChallengeDialogProviderButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the view starts detached.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static ChallengeDialogProviderButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps an existing view of this layout, with a null component.
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static ChallengeDialogProviderButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, Object obj) {
        // The view is attached to viewGroup only if z is true and viewGroup is non-null. obj is
        // forwarded as the component.
        return (ChallengeDialogProviderButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_dialog_provider_button, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ChallengeDialogProviderButtonBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (ChallengeDialogProviderButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_dialog_provider_button, null, false, obj);
    }

    @Deprecated
    public static ChallengeDialogProviderButtonBinding bind(@NonNull View view, Object obj) {
        return (ChallengeDialogProviderButtonBinding) ViewDataBinding.bind(obj, view, R.layout.challenge_dialog_provider_button);
    }

    @Nullable
    public String getConnectedText() {
        return this.mConnectedText;
    }

    @Nullable
    public Boolean getIsConnected() {
        return this.mIsConnected;
    }

    @Nullable
    public Boolean getIsLoading() {
        return this.mIsLoading;
    }

    @Nullable
    public String getText() {
        return this.mText;
    }
}
