/*
 * Declares the typed handle for the quiz_answer_tile layout. It holds final references to the
 * answer text, three images and a background view, and two bound Boolean values with getters over
 * protected fields and abstract setters. Static inflate and bind helpers obtain the binding,
 * either by inflating that layout or by wrapping an existing view of it.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class QuizAnswerTileBinding extends ViewDataBinding
{
    /**
     * This class only reads the value back, through getCorrect. Because setCorrect is abstract, a
     * subclass decides how storing the value updates the views.
     */
    protected Boolean mCorrect;

    public Boolean getCorrect() {
        return mCorrect;
    }

    public abstract void setCorrect(Boolean value);

    protected Boolean mIsSelected;

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setIsSelected(Boolean value);

    public final TextView answerText;
    public final ImageView icon;
    public final ImageView iconCorrect;
    public final ImageView iconIncorrect;
    public final View pseudonymBackground;

    /**
     * The view references are fixed at construction and cannot be reassigned, so each binding
     * instance stays tied to one inflated tile.
     */
    public QuizAnswerTileBinding(Object bindingComponent, View root, int localFieldCount,
        TextView answerText, ImageView icon, ImageView iconCorrect, ImageView iconIncorrect,
        View pseudonymBackground) {
        super(bindingComponent, root, localFieldCount);
        this.answerText = answerText;
        this.icon = icon;
        this.iconCorrect = iconCorrect;
        this.iconIncorrect = iconIncorrect;
        this.pseudonymBackground = pseudonymBackground;
    }

    public static QuizAnswerTileBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the tile root gets no container layout params until it is
        // added somewhere.
        return inflate(inflater, null);
    }

    @Deprecated
    public static QuizAnswerTileBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quiz_answer_tile, null, false, component);
    }

    public static QuizAnswerTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static QuizAnswerTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quiz_answer_tile, root, attachToRoot, component);
    }

    public static QuizAnswerTileBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static QuizAnswerTileBinding bind(View view, Object component) {
        // The cast assumes the view is the root of a quiz_answer_tile inflation.
        return (QuizAnswerTileBinding) ViewDataBinding.bind(component, view, R.layout.quiz_answer_tile);
    }
}
