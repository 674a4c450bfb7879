/*
 * Maps layout ids and view tags to binding classes for this module. getDataBinder turns a resource
 * layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * and constructs FragmentCategoryDetailBindingImpl; layouts it doesn't know yield null.
 * getLayoutId and convertBrIdToString are the reverse lookups by tag string and by variable id,
 * and collectDependencies names the mappers of the modules this one builds on.
 */
package com.calvedex.app.category_detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.category_detail.databinding.FragmentCategoryDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout doesn't belong to this module.
   */
  private static final int LAYOUT_FRAGMENTCATEGORYDETAIL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.category_detail.R.layout.fragment_category_detail, LAYOUT_FRAGMENTCATEGORYDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. the fragment_category_detail resource id maps to 1 and enters the switch, while any
    // other layout id maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant was inflated; a missing tag throws instead of
      // guessing a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCATEGORYDETAIL: {
          // Only the variant tagged with suffix 0 is accepted; any other tag on this layout throws
          // IllegalArgumentException naming the received tag.
          if ("layout/fragment_category_detail_0".equals(tag)) {
            return new FragmentCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null early, so views[0] below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a layout from this module passes the tag check and still ends with null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown one and maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids missing from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Variable names keyed by id, read only by convertBrIdToString.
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

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag string to layout resource id, the reverse of the check getDataBinder makes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_category_detail_0", com.calvedex.app.category_detail.R.layout.fragment_category_detail);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
