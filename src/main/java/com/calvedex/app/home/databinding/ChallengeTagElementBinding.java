/*
 * Declares the tag chip layout's binding. It exposes the text and icon views and holds the tag
 * string that the concrete binding shows. The static inflate and bind methods create or attach the
 * binding for the challenge_tag_element layout.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;

public abstract class ChallengeTagElementBinding extends ViewDataBinding {
  public final TextView challengeTags;

  public final ImageView challengeTagsIcon;

  /**
   * The current tag value. It is written by the concrete setTag and read by executeBindings.
   */
  protected String mTag;

  public ChallengeTagElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView challengeTags, ImageView challengeTagsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeTags = challengeTags;
    this.challengeTagsIcon = challengeTagsIcon;
  }

  /**
   * Implementations store the tag and schedule a rebind; the value may be null.
   */
  public abstract void setTag(String tag);

  public String getTag() {
    return mTag;
  }

  public static ChallengeTagElementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ChallengeTagElementBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChallengeTagElementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates challenge_tag_element and returns its binding. attachToRoot has the
    // same meaning as in LayoutInflater.
    return ViewDataBinding.<ChallengeTagElementBinding>inflateInternal(inflater, R.layout.challenge_tag_element, root, attachToRoot, component);
  }

  @Deprecated
  public static ChallengeTagElementBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChallengeTagElementBinding>inflateInternal(inflater, R.layout.challenge_tag_element, null, false, component);
  }

  public static ChallengeTagElementBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChallengeTagElementBinding bind(View view, Object component) {
    // The view must be the root of a challenge_tag_element layout, because the result is cast to
    // this binding type.
    return (ChallengeTagElementBinding)ViewDataBinding.bind(component, view, R.layout.challenge_tag_element);
  }
}
