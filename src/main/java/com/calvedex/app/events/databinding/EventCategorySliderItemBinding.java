/*
 * Binds the event_category_slider_item layout to an EventCategorySliderItemViewModel. It keeps
 * direct references to the category text, the root container and the right-hand image, and holds
 * the view model that the concrete subclass reads when it rebinds or handles a click. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * go through ViewDataBinding.bind. Either route returns the concrete binding for this layout.
 * Setting the view model is left abstract so that the subclass can mark itself dirty and schedule
 * a rebind.
 */
package com.calvedex.app.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.events.R;
import com.calvedex.app.presentation.events.EventCategorySliderItemViewModel;

@SuppressWarnings("unchecked")
public abstract class EventCategorySliderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryItemText;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView mapCategoryItemRightImage;

  /**
   * Returned by getViewModel and read by the subclass each time it rebinds or handles a click.
   * Null until a view model is set.
   */
  @Bindable
  protected EventCategorySliderItemViewModel mViewModel;

  public EventCategorySliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryItemText, ConstraintLayout itemRoot, ImageView mapCategoryItemRightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItemText = categoryItemText;
    this.itemRoot = itemRoot;
    this.mapCategoryItemRightImage = mapCategoryItemRightImage;
  }

  /**
   * Implementations store the model and request a rebind, so views update on the next binding
   * pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable EventCategorySliderItemViewModel viewModel);

  @Nullable
  public EventCategorySliderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EventCategorySliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call resolves to the Object overload with a null component. The view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static EventCategorySliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null binding component so the library default applies.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static EventCategorySliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // When attachToParent is false, the parent only supplies layout parameters, as with
    // LayoutInflater.
    return (EventCategorySliderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_category_slider_item, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EventCategorySliderItemBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (EventCategorySliderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_category_slider_item, null, false, bindingComponent);
  }

  public static EventCategorySliderItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EventCategorySliderItemBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one. The layout id
    // tells the library which binding class to create.
    return (EventCategorySliderItemBinding)bind(bindingComponent, view, R.layout.event_category_slider_item);
  }
}
