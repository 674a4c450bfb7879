/*
 * Turns the root view of an inflated layout into its typed binding class for this module's eleven
 * layouts. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * index. The root view's tag must then equal the expected "layout/<name>_0" string before the
 * matching binding is built. InnerLayoutIdLookup maps a tag back to its resource id, and
 * InnerBrLookup turns a variable id back into its name. An unknown layout id gives null, and
 * collectDependencies lists the other mappers that are asked as well.
 */
package com.calvedex.app.luxembourg_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.databinding.BottomsheetLuxembourgCardBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.DialogImportLbCardBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.DialogPurchaseSuccessBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.DialogRemoveLbCardBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.FragmentCardDetailsBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.FragmentLuxembourgCardBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.FragmentQrCodeBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.ItemBuyLbCardBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.ItemLbCardBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.ItemNoReservationsBindingImpl;
import com.calvedex.app.luxembourg_card.databinding.ItemReservationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not in this table.
   */
  private static final int LAYOUT_BOTTOMSHEETLUXEMBOURGCARD = 1;

  private static final int LAYOUT_DIALOGIMPORTLBCARD = 2;

  private static final int LAYOUT_DIALOGPURCHASESUCCESS = 3;

  private static final int LAYOUT_DIALOGREMOVELBCARD = 4;

  private static final int LAYOUT_FRAGMENTCARDDETAILS = 5;

  private static final int LAYOUT_FRAGMENTLUXEMBOURGCARD = 6;

  private static final int LAYOUT_FRAGMENTQRCODE = 7;

  private static final int LAYOUT_ITEMBUYLBCARD = 8;

  private static final int LAYOUT_ITEMLBCARD = 9;

  private static final int LAYOUT_ITEMNORESERVATIONS = 10;

  private static final int LAYOUT_ITEMRESERVATION = 11;

  /**
   * Maps a layout resource id to its local index. It is sized for the eleven entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_luxembourg_card, LAYOUT_BOTTOMSHEETLUXEMBOURGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_lb_card, LAYOUT_DIALOGIMPORTLBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_success, LAYOUT_DIALOGPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_lb_card, LAYOUT_DIALOGREMOVELBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_luxembourg_card, LAYOUT_FRAGMENTLUXEMBOURGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_lb_card, LAYOUT_ITEMBUYLBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lb_card, LAYOUT_ITEMLBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_reservations, LAYOUT_ITEMNORESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, because every case compares the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. Example: R.layout.item_lb_card maps to 9, the tag must
      // equal "layout/item_lb_card_0", and an ItemLbCardBindingImpl is returned. Any other tag,
      // such as one for a different layout, throws IllegalArgumentException with the received tag
      // in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETLUXEMBOURGCARD: {
          if ("layout/bottomsheet_luxembourg_card_0".equals(tag)) {
            return new BottomsheetLuxembourgCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_luxembourg_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPORTLBCARD: {
          if ("layout/dialog_import_lb_card_0".equals(tag)) {
            return new DialogImportLbCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_import_lb_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASESUCCESS: {
          if ("layout/dialog_purchase_success_0".equals(tag)) {
            return new DialogPurchaseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVELBCARD: {
          if ("layout/dialog_remove_lb_card_0".equals(tag)) {
            return new DialogRemoveLbCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_lb_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAILS: {
          if ("layout/fragment_card_details_0".equals(tag)) {
            return new FragmentCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUXEMBOURGCARD: {
          if ("layout/fragment_luxembourg_card_0".equals(tag)) {
            return new FragmentLuxembourgCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_luxembourg_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYLBCARD: {
          if ("layout/item_buy_lb_card_0".equals(tag)) {
            return new ItemBuyLbCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_lb_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLBCARD: {
          if ("layout/item_lb_card_0".equals(tag)) {
            return new ItemLbCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lb_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORESERVATIONS: {
          if ("layout/item_no_reservations_0".equals(tag)) {
            return new ItemNoReservationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_reservations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATION: {
          if ("layout/item_reservation_0".equals(tag)) {
            return new ItemReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because its values are 1 to 11
    // and each of those cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first root view carries a tag. No case builds a
    // binding from several roots, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id, with 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing Integer would throw. Example:
    // "layout/item_reservation_0" gives R.layout.item_reservation, while "layout/other_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put into InnerBrLookup, so an unknown
    // id gives null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for its two entries: the library's base adapters
    // mapper and the common module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 14 id-to-name pairs, ids 0 to 13, read only by convertBrIdToString. Any id outside that
   * range gets null.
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

    /**
     * The class only carries a static table, so it is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps a tag to its layout resource id for getLayoutId. Each key is the same string that
   * getDataBinder expects on that layout's root view, so both places must be edited together.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/bottomsheet_luxembourg_card_0", R.layout.bottomsheet_luxembourg_card);
      sKeys.put("layout/dialog_import_lb_card_0", R.layout.dialog_import_lb_card);
      sKeys.put("layout/dialog_purchase_success_0", R.layout.dialog_purchase_success);
      sKeys.put("layout/dialog_remove_lb_card_0", R.layout.dialog_remove_lb_card);
      sKeys.put("layout/fragment_card_details_0", R.layout.fragment_card_details);
      sKeys.put("layout/fragment_luxembourg_card_0", R.layout.fragment_luxembourg_card);
      sKeys.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      sKeys.put("layout/item_buy_lb_card_0", R.layout.item_buy_lb_card);
      sKeys.put("layout/item_lb_card_0", R.layout.item_lb_card);
      sKeys.put("layout/item_no_reservations_0", R.layout.item_no_reservations);
      sKeys.put("layout/item_reservation_0", R.layout.item_reservation);
    }

    private InnerLayoutIdLookup() {}
  }
}
