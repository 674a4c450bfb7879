/*
 * Resolves layout resource ids and root-view tags into the binding classes for four travel story
 * layouts. A layout id is first mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then match the expected "layout/<name>_0" string before the matching
 * Impl is built. Layout ids this mapper doesn't know yield null, and collectDependencies supplies
 * mappers for other modules. InnerLayoutIdLookup and InnerBrLookup give the reverse lookups, from
 * tag string to layout id and from variable id to name.
 */
package com.calvedex.app.ui.travel_stories;


import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.ui.travel_stories.databinding.FragmentTravelStoriesBindingImpl;
import com.calvedex.app.ui.travel_stories.databinding.FragmentTravelStoryDetailBindingImpl;
import com.calvedex.app.ui.travel_stories.databinding.TravelStoriesSliderItemBindingImpl;
import com.calvedex.app.ui.travel_stories.databinding.TravelStoryPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTTRAVELSTORIES = 1;

  private static final int LAYOUT_FRAGMENTTRAVELSTORYDETAIL = 2;

  private static final int LAYOUT_TRAVELSTORIESSLIDERITEM = 3;

  private static final int LAYOUT_TRAVELSTORYPAGE = 4;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.ui.travel_stories.R.layout.fragment_travel_stories, LAYOUT_FRAGMENTTRAVELSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.ui.travel_stories.R.layout.fragment_travel_story_detail, LAYOUT_FRAGMENTTRAVELSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.ui.travel_stories.R.layout.travel_stories_slider_item, LAYOUT_TRAVELSTORIESSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.ui.travel_stories.R.layout.travel_story_page, LAYOUT_TRAVELSTORYPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the fragment_travel_story_detail resource id maps to 2 and picks the second
    // case below; an unrelated id maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRAVELSTORIES: {
          // The "_0" suffix names the one layout variant this mapper knows; a tag naming any other
          // value reaches the throw below.
          if ("layout/fragment_travel_stories_0".equals(tag)) {
            return new FragmentTravelStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELSTORYDETAIL: {
          if ("layout/fragment_travel_story_detail_0".equals(tag)) {
            return new FragmentTravelStoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_story_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELSTORIESSLIDERITEM: {
          if ("layout/travel_stories_slider_item_0".equals(tag)) {
            return new TravelStoriesSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_stories_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELSTORYPAGE: {
          if ("layout/travel_story_page_0".equals(tag)) {
            return new TravelStoryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_story_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to bind, so this returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; after that, null is returned for every layout id,
      // since no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for a tag not found in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/travel_story_page_0" gives R.layout.travel_story_page.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id not put in the table below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers below: the library's base adapters and
    // com.calvedex.app.common.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0 to 14 to names, for convertBrIdToString.
   */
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
      sKeys.put(8, "mainViewModel");
      sKeys.put(9, "openedStatusOpen");
      sKeys.put(10, "openedStatusText");
      sKeys.put(11, "openedStatusVisible");
      sKeys.put(12, "priceVisible");
      sKeys.put(13, "setEditTextFocusable");
      sKeys.put(14, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares, so a tag accepted there also
   * resolves to a layout id in getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_travel_stories_0", com.calvedex.app.ui.travel_stories.R.layout.fragment_travel_stories);
      sKeys.put("layout/fragment_travel_story_detail_0", com.calvedex.app.ui.travel_stories.R.layout.fragment_travel_story_detail);
      sKeys.put("layout/travel_stories_slider_item_0", com.calvedex.app.ui.travel_stories.R.layout.travel_stories_slider_item);
      sKeys.put("layout/travel_story_page_0", com.calvedex.app.ui.travel_stories.R.layout.travel_story_page);
    }

    private InnerLayoutIdLookup() {}
  }
}
