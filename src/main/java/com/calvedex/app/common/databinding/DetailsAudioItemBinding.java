/*
 * Holds the two views of the audio row layout, a play button and a title, as final fields. Static
 * factories either inflate the layout or attach to an existing view. No bindable variables are
 * declared, so callers fill the views directly. Each overload ends in a ViewDataBinding call with
 * the details_audio_item layout resource.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

@SuppressWarnings("unused")
public abstract class DetailsAudioItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the views arrive already
   * resolved from the inflated hierarchy.
   */
  public DetailsAudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.title = title;
  }

  @NonNull
  public static DetailsAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DetailsAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the (inflater, component) overload, so the row is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DetailsAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.details_audio_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsAudioItemBinding>inflateInternal(inflater, R.layout.details_audio_item, null, false, component);
  }

  public static DetailsAudioItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DetailsAudioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the details_audio_item layout.
    return (DetailsAudioItemBinding)bind(component, view, R.layout.details_audio_item);
  }
}
