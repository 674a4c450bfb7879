/*
 * Gives typed access to the item_linked_challenge layout: a CardView button, a trophy icon, a text
 * view and an arrow icon, plus one bindable variable holding a Challenge. getItem returns whatever
 * the concrete subclass stored through setItem. The inflate overloads build the view tree from the
 * layout, and the bind overloads wrap an existing view. Those without a component argument forward
 * DataBindingUtil's default component, so every path ends in ViewDataBinding's helpers for
 * R.layout.item_linked_challenge.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.calvedex.app.entities.challenges.Challenge;

public abstract class ItemLinkedChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView challengeButtonArrow;

  @NonNull
  public final TextView challengeText;

  @NonNull
  public final CardView linkedChallengeButton;

  @NonNull
  public final ImageView trophyIcon;

  /**
   * Holds the Challenge last passed to setItem. It may be null, and getItem then returns null.
   */
  @Bindable
  protected Challenge mItem;

  /**
   * The subclass locates all four views before calling this constructor, and _localFieldCount sets
   * how many observable slots the base class reserves.
   */
  public ItemLinkedChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView challengeButtonArrow, TextView challengeText, CardView linkedChallengeButton,
      ImageView trophyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeButtonArrow = challengeButtonArrow;
    this.challengeText = challengeText;
    this.linkedChallengeButton = linkedChallengeButton;
    this.trophyIcon = trophyIcon;
  }

  /**
   * Implementations store the value in mItem, so that getItem stays in step with it.
   */
  public abstract void setItem(@Nullable Challenge item);

  @Nullable
  public Challenge getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLinkedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the item is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemLinkedChallengeBinding>inflateInternal(inflater, R.layout.item_linked_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkedChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root where it is needed.
    return ViewDataBinding.<ItemLinkedChallengeBinding>inflateInternal(inflater, R.layout.item_linked_challenge, null, false, component);
  }

  public static ItemLinkedChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkedChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_linked_challenge.
    return (ItemLinkedChallengeBinding)bind(component, view, R.layout.item_linked_challenge);
  }
}
