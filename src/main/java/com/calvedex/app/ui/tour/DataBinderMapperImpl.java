/*
 * Maps this module's three layouts to their binding classes. getDataBinder turns a layout resource
 * id into a local constant, checks the root view's tag and constructs the matching binding.
 * getLayoutId does the reverse, from a tag string to a layout id, and convertBrIdToString turns a
 * property id into its name. collectDependencies returns two further mappers from other libraries
 * and modules.
 */
package com.calvedex.app.ui.tour;


import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.ui.tour.databinding.FragmentTourDetailBindingImpl;
import com.calvedex.app.ui.tour.databinding.FragmentTourMapBindingImpl;
import com.calvedex.app.ui.tour.databinding.FragmentToursOverviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this table.
   */
  private static final int LAYOUT_FRAGMENTTOURDETAIL = 1;

  private static final int LAYOUT_FRAGMENTTOURMAP = 2;

  private static final int LAYOUT_FRAGMENTTOURSOVERVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour_detail, LAYOUT_FRAGMENTTOURDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour_map, LAYOUT_FRAGMENTTOURMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tours_overview, LAYOUT_FRAGMENTTOURSOVERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_tour_map looks up to 2, while a layout id from elsewhere looks up
    // to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTOURDETAIL: {
          // The tag must equal the exact string for its layout. Any other tag throws
          // IllegalArgumentException and reports the tag it received.
          if ("layout/fragment_tour_detail_0".equals(tag)) {
            return new FragmentTourDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURMAP: {
          if ("layout/fragment_tour_map_0".equals(tag)) {
            return new FragmentTourMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURSOVERVIEW: {
          if ("layout/fragment_tours_overview_0".equals(tag)) {
            return new FragmentToursOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tours_overview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null straight away.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view still throws. In every other case this
    // overload returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from InnerLayoutIdLookup, returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id without an entry returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Fourteen names for ids 0 to 13.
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
     * Keys are the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder
     * agree on which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_tour_detail_0", R.layout.fragment_tour_detail);
      sKeys.put("layout/fragment_tour_map_0", R.layout.fragment_tour_map);
      sKeys.put("layout/fragment_tours_overview_0", R.layout.fragment_tours_overview);
    }

    private InnerLayoutIdLookup() {}
  }
}
