/*
 * Tells the data-binding runtime how to turn views of this module's activity_main layout into an
 * ActivityMainBindingImpl, and how to translate between layout tags, layout ids and bindable-name
 * ids. The two getDataBinder overloads first map the resource id to a local constant and return
 * null for layouts they do not know. collectDependencies lists the mappers of the other modules,
 * so those modules' layouts can also be resolved. The two inner lookup classes hold static tables
 * that are filled once, when each class is loaded.
 */
package com.calvedex.app.luxembourg_luci;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_luci.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Maps R.layout ids to the local LAYOUT_ constants; SparseIntArray.get returns 0 for an unknown
   * id, which is why 0 is never used as a local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.luxembourg_luci.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 1 and reaches the switch; any other layout yields
    // 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An inflated root carries a layout tag; a view without one cannot be matched to a layout
      // version, so this fails instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the tag "layout/activity_main_0" is accepted; any other tag on an activity_main
          // view throws below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup; for a known layout the first view must
    // carry a tag, or this throws.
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
    // Reverse of InnerLayoutIdLookup: a null or unknown tag gives 0, and a known tag gives its
    // R.layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 23.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.category_detail.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    result.add(new com.calvedex.app.events.DataBinderMapperImpl());
    result.add(new com.calvedex.app.favorites.DataBinderMapperImpl());
    result.add(new com.calvedex.app.home.DataBinderMapperImpl());
    result.add(new com.calvedex.app.luxembourg_card.DataBinderMapperImpl());
    result.add(new com.calvedex.app.map.DataBinderMapperImpl());
    result.add(new com.calvedex.app.offers.DataBinderMapperImpl());
    result.add(new com.calvedex.app.onboarding.DataBinderMapperImpl());
    result.add(new com.calvedex.app.poi_detail.DataBinderMapperImpl());
    result.add(new com.calvedex.app.settings.DataBinderMapperImpl());
    result.add(new com.calvedex.app.ui.audio_player.DataBinderMapperImpl());
    result.add(new com.calvedex.app.ui.tour.DataBinderMapperImpl());
    result.add(new com.calvedex.app.ui.travel_stories.DataBinderMapperImpl());
    return result;
  }

  /**
   * Indexes match the BR constants one for one, so changing BR means changing this table too.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audioPlayerViewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "connectedText");
      sKeys.put(4, "correct");
      sKeys.put(5, "discount");
      sKeys.put(6, "distance");
      sKeys.put(7, "formattedMinPrice");
      sKeys.put(8, "homeType");
      sKeys.put(9, "isConnected");
      sKeys.put(10, "isLoading");
      sKeys.put(11, "isSelected");
      sKeys.put(12, "item");
      sKeys.put(13, "mainViewModel");
      sKeys.put(14, "model");
      sKeys.put(15, "openedStatusOpen");
      sKeys.put(16, "openedStatusText");
      sKeys.put(17, "openedStatusVisible");
      sKeys.put(18, "priceVisible");
      sKeys.put(19, "setEditTextFocusable");
      sKeys.put(20, "tag");
      sKeys.put(21, "text");
      sKeys.put(22, "value");
      sKeys.put(23, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * The single key is the same tag string that getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_main_0", com.calvedex.app.luxembourg_luci.R.layout.activity_main);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
