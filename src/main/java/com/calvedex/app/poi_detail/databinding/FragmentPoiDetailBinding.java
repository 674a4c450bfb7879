/*
 * Exposes typed references to the views of the fragment_poi_detail layout and holds the
 * PoiDetailViewModel that layout binds against. Every static inflate or bind entry point ends in
 * ViewDataBinding, passing R.layout.fragment_poi_detail so the library builds the matching
 * concrete binding. That concrete class locates the views, hands them to the constructor here, and
 * implements setViewModel. Callers hold the returned binding, read views from its public fields,
 * and set the view model before the first rebind so the expressions have data.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding;
import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.PoiDetailViewModel;

/**
 * The status badge is held as its own binding, so its state is set through that binding's setters
 * rather than through a view.
 */
public abstract class FragmentPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final TextView checkInChallengeButton;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final TextView labelsLabel;

  @NonNull
  public final RecyclerView labelsRv;

  @NonNull
  public final RecyclerView linkedChallengesList;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final TextView poiDetailContactInformation;

  @NonNull
  public final View poiDetailContactSpacer;

  @NonNull
  public final TextView poiDetailDescription;

  @NonNull
  public final View poiDetailDescriptionSpacer;

  @NonNull
  public final ViewPager2 poiDetailHeaderPager;

  @NonNull
  public final ImageView poiDetailImageFavourite;

  @NonNull
  public final ImageView poiDetailImageLink;

  @NonNull
  public final ImageView poiDetailImagePhone;

  @NonNull
  public final View poiDetailLabelsSpacer;

  @NonNull
  public final RecyclerView poiDetailRecyclerview;

  @NonNull
  public final TextView poiDetailTitle;

  /**
   * An included layout, held as its own binding. Callers reach the badge's views through this
   * object, not through a view lookup on the root.
   */
  @NonNull
  public final PoiOpenedStatusBadgeBinding poiOpenedStatusBadgeWithPriceContainer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final View statusBarUnderlay;

  /**
   * Set only by the concrete setViewModel, which also marks the binding dirty. Writing the field
   * directly would skip the rebind.
   */
  @Bindable
  protected PoiDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks. The Impl
   * passes 5, matching the five cases in its onFieldChange. Every view argument must already be
   * found in the inflated hierarchy and must not be null.
   */
  public FragmentPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout categoriesContainer, TextView checkInChallengeButton,
      LinearLayout labelsContainer, TextView labelsLabel, RecyclerView labelsRv,
      RecyclerView linkedChallengesList, FrameLayout mapFragment,
      TextView poiDetailContactInformation, View poiDetailContactSpacer,
      TextView poiDetailDescription, View poiDetailDescriptionSpacer,
      ViewPager2 poiDetailHeaderPager, ImageView poiDetailImageFavourite,
      ImageView poiDetailImageLink, ImageView poiDetailImagePhone, View poiDetailLabelsSpacer,
      RecyclerView poiDetailRecyclerview, TextView poiDetailTitle,
      PoiOpenedStatusBadgeBinding poiOpenedStatusBadgeWithPriceContainer,
      RecyclerView rvCategories, View statusBarUnderlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.categoriesContainer = categoriesContainer;
    this.checkInChallengeButton = checkInChallengeButton;
    this.labelsContainer = labelsContainer;
    this.labelsLabel = labelsLabel;
    this.labelsRv = labelsRv;
    this.linkedChallengesList = linkedChallengesList;
    this.mapFragment = mapFragment;
    this.poiDetailContactInformation = poiDetailContactInformation;
    this.poiDetailContactSpacer = poiDetailContactSpacer;
    this.poiDetailDescription = poiDetailDescription;
    this.poiDetailDescriptionSpacer = poiDetailDescriptionSpacer;
    this.poiDetailHeaderPager = poiDetailHeaderPager;
    this.poiDetailImageFavourite = poiDetailImageFavourite;
    this.poiDetailImageLink = poiDetailImageLink;
    this.poiDetailImagePhone = poiDetailImagePhone;
    this.poiDetailLabelsSpacer = poiDetailLabelsSpacer;
    this.poiDetailRecyclerview = poiDetailRecyclerview;
    this.poiDetailTitle = poiDetailTitle;
    this.poiOpenedStatusBadgeWithPriceContainer = poiOpenedStatusBadgeWithPriceContainer;
    this.rvCategories = rvCategories;
    this.statusBarUnderlay = statusBarUnderlay;
  }

  /**
   * The concrete version stores the model, flags every model-derived expression dirty and requests
   * a rebind. Passing null clears the texts and makes the click handlers do nothing.
   */
  public abstract void setViewModel(@Nullable PoiDetailViewModel viewModel);

  @Nullable
  public PoiDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. attachToRoot has its LayoutInflater meaning:
   * when true, the inflated root is added to root.
   */
  @NonNull
  public static FragmentPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single point where the inflate overloads that take a parent meet. The layout id decides
   * which concrete binding class the library creates.
   */
  @NonNull
  @Deprecated
  public static FragmentPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoiDetailBinding>inflateInternal(inflater, R.layout.fragment_poi_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null for the parent gives no parent layout params. The caller sets them or relies on
   * the container's defaults.
   */
  @NonNull
  @Deprecated
  public static FragmentPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoiDetailBinding>inflateInternal(inflater, R.layout.fragment_poi_detail, null, false, component);
  }

  /**
   * For a view that is already inflated from fragment_poi_detail, such as a fragment's root. A
   * view from any other layout cannot map to this class.
   */
  public static FragmentPoiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because the layout id selects this binding type.
   */
  @Deprecated
  public static FragmentPoiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPoiDetailBinding)bind(component, view, R.layout.fragment_poi_detail);
  }
}
