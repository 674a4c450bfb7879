/*
 * Exposes the eight views of the fragment_quiz layout: the answers RecyclerView, a progress
 * indicator and label, the quiz text, correct and incorrect response texts, and two text views
 * used as buttons. It declares no bindable variable, so these fields are the only way to reach the
 * views. The public inflate and bind overloads supply the default binding component and delegate
 * to the deprecated overloads. Those overloads pass the fragment_quiz layout id to inflateInternal
 * or to the base bind.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuizBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView answers;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView correctResponseText;
    @NonNull
    public final android.widget.TextView incorrectResponseText;
    @NonNull
    public final android.widget.TextView nextOrCompleteButton;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    @NonNull
    public final android.widget.TextView progressLabel;
    @NonNull
    public final android.widget.TextView quizText;

    /**
     * The parameters are in alphabetical field order, not the order of the ids in the subclass's
     * map, so the subclass picks each from its own slot.
     */
    public FragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView answers
        , android.widget.TextView cancelButton
        , android.widget.TextView correctResponseText
        , android.widget.TextView incorrectResponseText
        , android.widget.TextView nextOrCompleteButton
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , android.widget.TextView progressLabel
        , android.widget.TextView quizText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answers = answers;
        this.cancelButton = cancelButton;
        this.correctResponseText = correctResponseText;
        this.incorrectResponseText = incorrectResponseText;
        this.nextOrCompleteButton = nextOrCompleteButton;
        this.progressIndicator = progressIndicator;
        this.progressLabel = progressLabel;
        this.quizText = quizText;
    }

    @NonNull
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuizBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fragment_quiz layout id.
        return (FragmentQuizBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.calvedex.app.common.R.layout.fragment_quiz, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentQuizBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.calvedex.app.common.R.layout.fragment_quiz, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuizBinding)bind(component, view, com.calvedex.app.common.R.layout.fragment_quiz);
    }
}
