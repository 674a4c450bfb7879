/*
 * Maps the offers module's layout resources to their binding classes for the data binding library.
 * getDataBinder first turns a resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string before constructing
 * FragmentOffersBindingImpl or HeaderImageItemBindingImpl. getLayoutId and convertBrIdToString
 * answer reverse lookups from the two inner tables. collectDependencies lists the base adapters
 * and common module mappers, so that their layouts can also be resolved.
 */
package com.calvedex.app.offers;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.offers.databinding.FragmentOffersBindingImpl;
import com.calvedex.app.offers.databinding.HeaderImageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_FRAGMENTOFFERS = 1;

  private static final int LAYOUT_HEADERIMAGEITEM = 2;

  /**
   * SparseIntArray.get returns 0 for unknown resource ids, which is why both getDataBinder methods
   * test for a value above 0.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_image_item, LAYOUT_HEADERIMAGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout missing from this table falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTOFFERS: {
          // Only this exact tag string is accepted; any other tag, such as one with a different
          // suffix, throws IllegalArgumentException.
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERIMAGEITEM: {
          if ("layout/header_image_item_0".equals(tag)) {
            return new HeaderImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_image_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Covers layouts inflated as several sibling views; a null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "correct");
      sKeys.put(2, "discount");
      sKeys.put(3, "distance");
      sKeys.put(4, "formattedMinPrice");
      sKeys.put(5, "homeType");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "item");
      sKeys.put(8, "model");
      sKeys.put(9, "openedStatusOpen");
      sKeys.put(10, "openedStatusText");
      sKeys.put(11, "openedStatusVisible");
      sKeys.put(12, "priceVisible");
      sKeys.put(13, "setEditTextFocusable");
      sKeys.put(14, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_offers_0", com.calvedex.app.offers.R.layout.fragment_offers);
      sKeys.put("layout/header_image_item_0", com.calvedex.app.offers.R.layout.header_image_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
