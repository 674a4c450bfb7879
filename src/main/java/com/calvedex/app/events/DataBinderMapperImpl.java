/*
 * Resolves data bindings for the three events layouts and translates between layout tags, resource
 * ids and binding ids. getDataBinder first narrows a layout resource id to a local number from 1
 * to 3. It then checks the root view's tag against the one tag that layout accepts and builds the
 * matching binding class. getLayoutId runs the other way, from tag to resource id, and
 * convertBrIdToString runs from binding id to variable name. Layouts and ids this mapper does not
 * know give null or 0, and collectDependencies lists the base adapters and common mappers this one
 * depends on.
 */
package com.calvedex.app.events;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.events.databinding.EventCategorySliderItemBindingImpl;
import com.calvedex.app.events.databinding.FragmentEventsBindingImpl;
import com.calvedex.app.events.databinding.SingleItemEventSeparatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids of the events package to their binding classes, and tags and
 * binding ids back to names, in the same form as the mappers of the other packages.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is
   * taken to mean the layout is not from this package.
   */
  private static final int LAYOUT_EVENTCATEGORYSLIDERITEM = 1;

  private static final int LAYOUT_FRAGMENTEVENTS = 2;

  private static final int LAYOUT_SINGLEITEMEVENTSEPARATOR = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.events.R.layout.event_category_slider_item, LAYOUT_EVENTCATEGORYSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.events.R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.events.R.layout.single_item_event_separator, LAYOUT_SINGLEITEMEVENTSEPARATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of fragment_events gives 2 and leads to FragmentEventsBindingImpl.
    // A resource id from another package gives 0, so the tag check is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout, so this throws a RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EVENTCATEGORYSLIDERITEM: {
          // The tag must equal the layout's string exactly; a tag naming any other layout throws
          // IllegalArgumentException with the received tag in the message.
          if("layout/event_category_slider_item_0".equals(tag)) {
            return new EventCategorySliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_category_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if("layout/fragment_events_0".equals(tag)) {
            return new FragmentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMEVENTSEPARATOR: {
          if("layout/single_item_event_separator_0".equals(tag)) {
            return new SingleItemEventSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_event_separator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag, like a null one, gives 0 rather than null, since the return type is int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, for example 24.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of new mapper instances on every call; the capacity of 2 matches the two
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is filled on first use of sKeys, not when the
   * mapper is loaded. Each entry must match the same-named constant in BR, for example 23 to
   * viewModel.
   */
  private static class InnerBrLookup {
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
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tags getDataBinder accepts, so getLayoutId and getDataBinder agree
     * on which layouts are known.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/event_category_slider_item_0", com.calvedex.app.events.R.layout.event_category_slider_item);
      sKeys.put("layout/fragment_events_0", com.calvedex.app.events.R.layout.fragment_events);
      sKeys.put("layout/single_item_event_separator_0", com.calvedex.app.events.R.layout.single_item_event_separator);
    }
  }
}
