/*
 * Data binding mapper for the onboarding module. It turns a layout resource id plus the inflated
 * root's tag into the matching binding implementation, and it exposes tag-to-layout and id-to-name
 * lookups. The resource id is first reduced to a small local constant, and the tag then chooses
 * among variants, so the same fragment_onboarding_page id yields either the sw600dp or the default
 * binding. Unknown layouts return null, which leaves the request to other mappers, including the
 * two dependencies this mapper lists.
 */
package com.calvedex.app.onboarding;


import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.onboarding.databinding.FragmentOnboardingBindingImpl;
import com.calvedex.app.onboarding.databinding.FragmentOnboardingPageBindingImpl;
import com.calvedex.app.onboarding.databinding.FragmentOnboardingPageBindingSw600dpImpl;
import com.calvedex.app.onboarding.databinding.OnboardingTabIndicatorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTONBOARDING = 1;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 2;

  private static final int LAYOUT_ONBOARDINGTABINDICATORITEM = 3;

  /**
   * Maps this module's layout resource ids to the local constants. SparseIntArray.get returns 0
   * for a missing key, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_tab_indicator_item, LAYOUT_ONBOARDINGTABINDICATORITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout does not belong to this module, so the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant, and without it the binding class cannot be
      // chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
          // Two variants share one layout id, so each tag selects its own implementation and any
          // other tag throws.
          if ("layout-sw600dp/fragment_onboarding_page_0".equals(tag)) {
            return new FragmentOnboardingPageBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_onboarding_page_0".equals(tag)) {
            return new FragmentOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTABINDICATORITEM: {
          if ("layout/onboarding_tab_indicator_item_0".equals(tag)) {
            return new OnboardingTabIndicatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_tab_indicator_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here has several roots, so this form returns null unless the first view lacks a
    // tag, in which case it throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag yields 0, the same no-match value used by INTERNAL_LAYOUT_ID_LOOKUP.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and the common module's mapper, so their layouts and ids can
    // be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds local property ids 0 to 13 with their names, and convertBrIdToString reads from this
     * table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "correct");
      sKeys.put(2, "discount");
      sKeys.put(3, "distance");
      sKeys.put(4, "formattedMinPrice");
      sKeys.put(5, "homeType");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "item");
      sKeys.put(8, "openedStatusOpen");
      sKeys.put(9, "openedStatusText");
      sKeys.put(10, "openedStatusVisible");
      sKeys.put(11, "priceVisible");
      sKeys.put(12, "setEditTextFocusable");
      sKeys.put(13, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Both fragment_onboarding_page tags map to the same resource id, so getLayoutId cannot tell
     * the variants apart; getDataBinder does that from the tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_onboarding_0", com.calvedex.app.onboarding.R.layout.fragment_onboarding);
      sKeys.put("layout-sw600dp/fragment_onboarding_page_0", com.calvedex.app.onboarding.R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_onboarding_page_0", com.calvedex.app.onboarding.R.layout.fragment_onboarding_page);
      sKeys.put("layout/onboarding_tab_indicator_item_0", com.calvedex.app.onboarding.R.layout.onboarding_tab_indicator_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
