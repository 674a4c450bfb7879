/*
 * Abstract binding for the audio player layout. It holds final references to the layout's views
 * and to the bound view model. Its static bind and inflate helpers pass the layout resource
 * R.layout.fragment_audio_player to the ViewDataBinding base, which builds the concrete binding. A
 * subclass implements setViewModel and must store the model in mViewModel so that getViewModel
 * returns it.
 */
package com.calvedex.app.ui.audio_player.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel;
import com.calvedex.app.ui.audio_player.R;

public abstract class FragmentAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View audioPlayerBottomSpace;

  @NonNull
  public final ImageView audioPlayerClose;

  @NonNull
  public final ShapeableImageView audioPlayerImage;

  @NonNull
  public final ImageView audioPlayerNext;

  @NonNull
  public final ImageView audioPlayerPrevious;

  @NonNull
  public final ProgressBar audioPlayerProgressBar;

  @NonNull
  public final ConstraintLayout audioPlayerRoot;

  @NonNull
  public final ImageView audioPlayerStartStop;

  @NonNull
  public final TextView audioPlayerTimeText;

  @NonNull
  public final TextView audioPlayerTitle;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel. It stays null
   * until a model is set, which is why the getter is marked nullable.
   */
  @Bindable
  protected AudioPlayerViewModel mViewModel;

  public FragmentAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View audioPlayerBottomSpace, ImageView audioPlayerClose, ShapeableImageView audioPlayerImage,
      ImageView audioPlayerNext, ImageView audioPlayerPrevious, ProgressBar audioPlayerProgressBar,
      ConstraintLayout audioPlayerRoot, ImageView audioPlayerStartStop, TextView audioPlayerTimeText,
      TextView audioPlayerTitle) {
    // _localFieldCount is the number of observable fields the binding tracks. The concrete
    // subclass passes 1, for the hasBottomSpace LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerBottomSpace = audioPlayerBottomSpace;
    this.audioPlayerClose = audioPlayerClose;
    this.audioPlayerImage = audioPlayerImage;
    this.audioPlayerNext = audioPlayerNext;
    this.audioPlayerPrevious = audioPlayerPrevious;
    this.audioPlayerProgressBar = audioPlayerProgressBar;
    this.audioPlayerRoot = audioPlayerRoot;
    this.audioPlayerStartStop = audioPlayerStartStop;
    this.audioPlayerTimeText = audioPlayerTimeText;
    this.audioPlayerTitle = audioPlayerTitle;
  }

  public abstract void setViewModel(@Nullable AudioPlayerViewModel viewModel);

  @Nullable
  public AudioPlayerViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAudioPlayerBinding bind(@NonNull View view) {
    // Delegates with a null component, so the default binding component is used.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_audio_player, because
    // the base bind resolves the binding class from that layout id.
    return (FragmentAudioPlayerBinding)bind(component, view, R.layout.fragment_audio_player);
  }

  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the (inflater, component) overload, which inflates with no parent and attachToRoot
    // false, so the caller must attach the root view itself.
    return inflate(inflater, null);
  }

  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout params
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAudioPlayerBinding)inflateInternal(inflater, R.layout.fragment_audio_player, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with no parent and no attachment.
    return (FragmentAudioPlayerBinding)inflateInternal(inflater, R.layout.fragment_audio_player, null, false, component);
  }
}
