/*
 * Binds a news list row: a title above a RecyclerView of news items, inside a ConstraintLayout
 * root. inflate inflates without attaching, adds the root to the parent on request, and calls
 * bind. bind needs only two lookups, because the root itself serves as rootLayout. It throws with
 * the missing view's resource name if either lookup fails.
 */
package com.calvedex.app.home.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.home.R;

import androidx.viewbinding.ViewBinding;

public final class NewsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newsItems;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances; rootView and rootLayout refer to the same
   * ConstraintLayout.
   */
  private NewsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView newsItems,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.newsItems = newsItems;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root rather than the parent. With attachToParent true and
    // parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemBinding bind(@NonNull View rootView) {
    // Remembers which id is being searched, so the failure message can name it.
    int id;
    missingId: {
      id = R.id.newsItems;
      RecyclerView newsItems = ViewBindings.findChildViewById(rootView, id);
      if (newsItems == null) {
        break missingId;
      }

      // Cast without a lookup, since the root is this view; a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NewsListItemBinding((ConstraintLayout) rootView, newsItems, rootLayout, title);
    }
    // Reached only when a lookup broke out of the block; converts the id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
