/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first turned
 * into a small local code. The root view's tag is then checked against the expected
 * "layout/<name>_0" string, and the matching binding class is built. Two nested static tables go
 * the other way: from tag string to layout resource id, and from local property id to property
 * name. All tables are filled once in static initializers and only read afterwards.
 */
package com.calvedex.app.poi_detail;


import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.databinding.ConnectionFooterBindingImpl;
import com.calvedex.app.poi_detail.databinding.ConnectionHeaderBindingImpl;
import com.calvedex.app.poi_detail.databinding.ConnectionItemBindingImpl;
import com.calvedex.app.poi_detail.databinding.ConnectionStepBindingImpl;
import com.calvedex.app.poi_detail.databinding.ConnectionTypeDurationBindingImpl;
import com.calvedex.app.poi_detail.databinding.FragmentPoiDetailBindingImpl;
import com.calvedex.app.poi_detail.databinding.OpeningHoursItemBindingImpl;
import com.calvedex.app.poi_detail.databinding.PaymentItemBindingImpl;
import com.calvedex.app.poi_detail.databinding.PoiDetailBookingsItemBindingImpl;
import com.calvedex.app.poi_detail.databinding.PoiDetailOffersBindingImpl;
import com.calvedex.app.poi_detail.databinding.PoiDetailOpeningHoursItemBindingImpl;
import com.calvedex.app.poi_detail.databinding.PropertyItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 12 are the switch cases in getDataBinder; they must match the literal values
   * put into INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_CONNECTIONFOOTER = 1;
  
  private static final int LAYOUT_CONNECTIONHEADER = 2;
  
  private static final int LAYOUT_CONNECTIONITEM = 3;
  
  private static final int LAYOUT_CONNECTIONSTEP = 4;
  
  private static final int LAYOUT_CONNECTIONTYPEDURATION = 5;
  
  private static final int LAYOUT_FRAGMENTPOIDETAIL = 6;
  
  private static final int LAYOUT_OPENINGHOURSITEM = 7;
  
  private static final int LAYOUT_PAYMENTITEM = 8;
  
  private static final int LAYOUT_POIDETAILBOOKINGSITEM = 9;
  
  private static final int LAYOUT_POIDETAILOFFERS = 10;
  
  private static final int LAYOUT_POIDETAILOPENINGHOURSITEM = 11;
  
  private static final int LAYOUT_PROPERTYITEM = 12;
  
  /**
   * Maps a layout resource id to its local code, sized for the twelve entries added in the static
   * block. Code 0 is never stored, so it can double as the not-found result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);
  
  static {
    // Each literal here must equal the LAYOUT_ constant for the same layout. Otherwise
    // getDataBinder would compare the view's tag with another layout's string and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_footer, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_header, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_step, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_type_duration, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opening_hours_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_detail_bookings_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_detail_offers, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_detail_opening_hours_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_item, 12);
  }
  
  /**
   * Builds the binding for a single-root view. For example, R.layout.payment_item yields code 8,
   * and if the view's tag equals "layout/payment_item_0" a new PaymentItemBindingImpl is returned.
   * An unknown layout id returns null, while a known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, which the check below
    // treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag tells which layout file the view came from; without it no binding class can be
      // chosen, so a known layout with no tag is a hard error.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag. Any other value, including another layout's tag,
      // ends in an IllegalArgumentException that reports the received tag.
      switch (localizedLayoutId) {
        case  LAYOUT_CONNECTIONFOOTER: {
          if ("layout/connection_footer_0".equals(tag)) {
            return new ConnectionFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONHEADER: {
          if ("layout/connection_header_0".equals(tag)) {
            return new ConnectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONITEM: {
          if ("layout/connection_item_0".equals(tag)) {
            return new ConnectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONSTEP: {
          if ("layout/connection_step_0".equals(tag)) {
            return new ConnectionStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_step is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONTYPEDURATION: {
          if ("layout/connection_type_duration_0".equals(tag)) {
            return new ConnectionTypeDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_type_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOIDETAIL: {
          if ("layout/fragment_poi_detail_0".equals(tag)) {
            return new FragmentPoiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENINGHOURSITEM: {
          if ("layout/opening_hours_item_0".equals(tag)) {
            return new OpeningHoursItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opening_hours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTITEM: {
          if ("layout/payment_item_0".equals(tag)) {
            return new PaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POIDETAILBOOKINGSITEM: {
          if ("layout/poi_detail_bookings_item_0".equals(tag)) {
            return new PoiDetailBookingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_detail_bookings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POIDETAILOFFERS: {
          if ("layout/poi_detail_offers_0".equals(tag)) {
            return new PoiDetailOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_detail_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_POIDETAILOPENINGHOURSITEM: {
          if ("layout/poi_detail_opening_hours_item_0".equals(tag)) {
            return new PoiDetailOpeningHoursItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_detail_opening_hours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYITEM: {
          if ("layout/property_item_0".equals(tag)) {
            return new PropertyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id not in the table, because every known code either returns or
    // throws inside its case.
    return null;
  }

  /**
   * This is the variant for several root views, and for this module it returns null for every
   * input. That covers a null or empty array, an unknown id, and a known id whose first view is
   * tagged; only a known id with an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its layout resource id. A null tag, or one missing from
   * InnerLayoutIdLookup, gives 0: "layout/property_item_0" gives R.layout.property_item, while
   * "layout/property_item_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a local property id in InnerBrLookup and returns its name, or null when the id is
   * absent, since SparseArray.get returns null for a missing key. For example, 13 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: the data binding library's base adapters mapper and
   * the mapper in the common package. A new list with new instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps local property ids to names, with 14 entries running from 0 ("_all") to 13 ("viewModel").
   * Its private constructor keeps it a static-only holder.
   */
  public static class InnerBrLookup {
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

  /**
   * Maps tag strings to layout resource ids, the inverse of the tag checks in getDataBinder. Each
   * key must equal the string tested in the matching switch case, or getLayoutId and getDataBinder
   * would disagree about a view.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/connection_footer_0", R.layout.connection_footer);
      sKeys.put("layout/connection_header_0", R.layout.connection_header);
      sKeys.put("layout/connection_item_0", R.layout.connection_item);
      sKeys.put("layout/connection_step_0", R.layout.connection_step);
      sKeys.put("layout/connection_type_duration_0", R.layout.connection_type_duration);
      sKeys.put("layout/fragment_poi_detail_0", R.layout.fragment_poi_detail);
      sKeys.put("layout/opening_hours_item_0", R.layout.opening_hours_item);
      sKeys.put("layout/payment_item_0", R.layout.payment_item);
      sKeys.put("layout/poi_detail_bookings_item_0", R.layout.poi_detail_bookings_item);
      sKeys.put("layout/poi_detail_offers_0", R.layout.poi_detail_offers);
      sKeys.put("layout/poi_detail_opening_hours_item_0", R.layout.poi_detail_opening_hours_item);
      sKeys.put("layout/property_item_0", R.layout.property_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
