/*
 * Resolves Android data binding requests for this module's layouts: a layout resource id and an
 * inflated root view come in, and a matching binding object comes out. A static SparseIntArray
 * first turns the resource id into a local number from 1 to 66. The root view must carry a tag.
 * The local number then picks one of two switch methods, which checks the tag string before
 * constructing the binding class. Two more tables work the other way, turning a tag string back
 * into a layout resource id and a numeric binding property id into its name. All tables are filled
 * once in static initializers, and this class only reads them afterwards.
 */
package com.calvedex.app.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.databinding.CategoryDetailItemBindingImpl;
import com.calvedex.app.common.databinding.CategorySliderItemBindingImpl;
import com.calvedex.app.common.databinding.ChallengeMapEventHorizontalItemBindingImpl;
import com.calvedex.app.common.databinding.ChallengeMapPoiHorizontalItemBindingImpl;
import com.calvedex.app.common.databinding.DetailToolbarBindingImpl;
import com.calvedex.app.common.databinding.DetailsAudioItemBindingImpl;
import com.calvedex.app.common.databinding.DetailsBookingsBindingImpl;
import com.calvedex.app.common.databinding.DetailsDefaultDividerBindingImpl;
import com.calvedex.app.common.databinding.DetailsDescriptionBindingImpl;
import com.calvedex.app.common.databinding.DetailsEventBookingItemBindingImpl;
import com.calvedex.app.common.databinding.DetailsEventChallengesBindingImpl;
import com.calvedex.app.common.databinding.DetailsEventLoadingItemBindingImpl;
import com.calvedex.app.common.databinding.DetailsEventLocationItemBindingImpl;
import com.calvedex.app.common.databinding.DetailsHeaderBindingImpl;
import com.calvedex.app.common.databinding.DetailsOfferBookingItemBindingImpl;
import com.calvedex.app.common.databinding.DetailsOfferPoiSliderBindingImpl;
import com.calvedex.app.common.databinding.DetailsOfferPricingHintBindingImpl;
import com.calvedex.app.common.databinding.DetailsOfferReservationItemBindingImpl;
import com.calvedex.app.common.databinding.DetailsOverviewBindingImpl;
import com.calvedex.app.common.databinding.DetailsPriceInfoItemBindingImpl;
import com.calvedex.app.common.databinding.DetailsPricingBindingImpl;
import com.calvedex.app.common.databinding.DetailsQuickActionsBindingImpl;
import com.calvedex.app.common.databinding.DetailsTitleBindingImpl;
import com.calvedex.app.common.databinding.DialogBookingFallbackBindingImpl;
import com.calvedex.app.common.databinding.DialogConfirmationBindingImpl;
import com.calvedex.app.common.databinding.DialogInfoBindingImpl;
import com.calvedex.app.common.databinding.DialogPermissionBindingImpl;
import com.calvedex.app.common.databinding.DiscountBadgeBindingImpl;
import com.calvedex.app.common.databinding.ErrorStateBindingImpl;
import com.calvedex.app.common.databinding.FilterBottomSheetBindingImpl;
import com.calvedex.app.common.databinding.FilterItemDateBindingImpl;
import com.calvedex.app.common.databinding.FilterItemRangeSliderBindingImpl;
import com.calvedex.app.common.databinding.FilterItemSimpleSliderBindingImpl;
import com.calvedex.app.common.databinding.FilterItemSortingBindingImpl;
import com.calvedex.app.common.databinding.FilterItemStandardBindingImpl;
import com.calvedex.app.common.databinding.FragmentActionbarSearchBindingImpl;
import com.calvedex.app.common.databinding.FragmentBookingBindingImpl;
import com.calvedex.app.common.databinding.FragmentCheckedInBindingImpl;
import com.calvedex.app.common.databinding.FragmentDetailsBindingImpl;
import com.calvedex.app.common.databinding.FragmentGuidedToursBindingImpl;
import com.calvedex.app.common.databinding.FragmentLbCardDiscountsBindingImpl;
import com.calvedex.app.common.databinding.FragmentMapOfferBindingImpl;
import com.calvedex.app.common.databinding.FragmentQuizBindingImpl;
import com.calvedex.app.common.databinding.FragmentRouteMapBindingImpl;
import com.calvedex.app.common.databinding.FullScreenImageBindingImpl;
import com.calvedex.app.common.databinding.GalleryBottomSheetBindingImpl;
import com.calvedex.app.common.databinding.GalleryImageItemBindingImpl;
import com.calvedex.app.common.databinding.HeaderImageItemBindingImpl;
import com.calvedex.app.common.databinding.ItemLinkedChallengeBindingImpl;
import com.calvedex.app.common.databinding.LbCardDiscountItemBindingImpl;
import com.calvedex.app.common.databinding.MapDistanceItemBindingImpl;
import com.calvedex.app.common.databinding.OrderCategoryItemBindingImpl;
import com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBindingImpl;
import com.calvedex.app.common.databinding.PoiOpenedStatusBadgeWithPriceBindingImpl;
import com.calvedex.app.common.databinding.QuizAnswerTileBindingImpl;
import com.calvedex.app.common.databinding.RecommendationSliderBindingImpl;
import com.calvedex.app.common.databinding.SingleItemCarouselBindingImpl;
import com.calvedex.app.common.databinding.SingleItemEventBindingImpl;
import com.calvedex.app.common.databinding.SingleListItemBindingImpl;
import com.calvedex.app.common.databinding.SliderItemEventBindingImpl;
import com.calvedex.app.common.databinding.SliderItemPoiHorizontalBindingImpl;
import com.calvedex.app.common.databinding.SliderItemPoiVerticalBindingImpl;
import com.calvedex.app.common.databinding.SliderItemTourBindingImpl;
import com.calvedex.app.common.databinding.TourConditionItemBindingImpl;
import com.calvedex.app.common.databinding.TourImageSliderItemBindingImpl;
import com.calvedex.app.common.databinding.ToursOverviewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * For each layout, three entries must stay in step: the LAYOUT_ constant registered in
 * INTERNAL_LAYOUT_ID_LOOKUP, the case in the switch method that covers its block, and the tag key
 * in InnerLayoutIdLookup. If a layout is in the first table but has no case, getDataBinder returns
 * null for it. If the tag text differs between the case and InnerLayoutIdLookup, getLayoutId no
 * longer finds the tag that getDataBinder accepts for that view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 66 without gaps, one per layout, in alphabetical order of the
   * layout name. Zero is never assigned, because SparseIntArray.get answers 0 for an unknown key
   * and getDataBinder reads 0 as a layout that does not belong here.
   */
  private static final int LAYOUT_CATEGORYDETAILITEM = 1;

  private static final int LAYOUT_CATEGORYSLIDERITEM = 2;

  private static final int LAYOUT_CHALLENGEMAPEVENTHORIZONTALITEM = 3;

  private static final int LAYOUT_CHALLENGEMAPPOIHORIZONTALITEM = 4;

  /**
   * detail_toolbar sorts ahead of details_audio_item because the underscore after "detail"
   * compares lower than the letter s. That is why it sits between the challenge_map entries and
   * the details entries.
   */
  private static final int LAYOUT_DETAILTOOLBAR = 5;

  private static final int LAYOUT_DETAILSAUDIOITEM = 6;

  private static final int LAYOUT_DETAILSBOOKINGS = 7;

  private static final int LAYOUT_DETAILSDEFAULTDIVIDER = 8;

  private static final int LAYOUT_DETAILSDESCRIPTION = 9;

  private static final int LAYOUT_DETAILSEVENTBOOKINGITEM = 10;

  private static final int LAYOUT_DETAILSEVENTCHALLENGES = 11;

  private static final int LAYOUT_DETAILSEVENTLOADINGITEM = 12;

  private static final int LAYOUT_DETAILSEVENTLOCATIONITEM = 13;

  private static final int LAYOUT_DETAILSHEADER = 14;

  private static final int LAYOUT_DETAILSOFFERBOOKINGITEM = 15;

  private static final int LAYOUT_DETAILSOFFERPOISLIDER = 16;

  private static final int LAYOUT_DETAILSOFFERPRICINGHINT = 17;

  private static final int LAYOUT_DETAILSOFFERRESERVATIONITEM = 18;

  private static final int LAYOUT_DETAILSOVERVIEW = 19;

  private static final int LAYOUT_DETAILSPRICEINFOITEM = 20;

  private static final int LAYOUT_DETAILSPRICING = 21;

  private static final int LAYOUT_DETAILSQUICKACTIONS = 22;

  private static final int LAYOUT_DETAILSTITLE = 23;

  private static final int LAYOUT_DIALOGBOOKINGFALLBACK = 24;

  private static final int LAYOUT_DIALOGCONFIRMATION = 25;

  private static final int LAYOUT_DIALOGINFO = 26;

  private static final int LAYOUT_DIALOGPERMISSION = 27;

  private static final int LAYOUT_DISCOUNTBADGE = 28;

  private static final int LAYOUT_ERRORSTATE = 29;

  private static final int LAYOUT_FILTERBOTTOMSHEET = 30;

  private static final int LAYOUT_FILTERITEMDATE = 31;

  private static final int LAYOUT_FILTERITEMRANGESLIDER = 32;

  private static final int LAYOUT_FILTERITEMSIMPLESLIDER = 33;

  private static final int LAYOUT_FILTERITEMSORTING = 34;

  private static final int LAYOUT_FILTERITEMSTANDARD = 35;

  private static final int LAYOUT_FRAGMENTACTIONBARSEARCH = 36;

  private static final int LAYOUT_FRAGMENTBOOKING = 37;

  private static final int LAYOUT_FRAGMENTCHECKEDIN = 38;

  private static final int LAYOUT_FRAGMENTDETAILS = 39;

  private static final int LAYOUT_FRAGMENTGUIDEDTOURS = 40;

  private static final int LAYOUT_FRAGMENTLBCARDDISCOUNTS = 41;

  private static final int LAYOUT_FRAGMENTMAPOFFER = 42;

  private static final int LAYOUT_FRAGMENTQUIZ = 43;

  private static final int LAYOUT_FRAGMENTROUTEMAP = 44;

  private static final int LAYOUT_FULLSCREENIMAGE = 45;

  private static final int LAYOUT_GALLERYBOTTOMSHEET = 46;

  private static final int LAYOUT_GALLERYIMAGEITEM = 47;

  private static final int LAYOUT_HEADERIMAGEITEM = 48;

  private static final int LAYOUT_ITEMLINKEDCHALLENGE = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_LBCARDDISCOUNTITEM = 50;

  /**
   * 51 is the first number in the second block: (51 - 1) / 50 = 1, so this layout goes to
   * internalGetViewDataBinding1. If a new layout were inserted earlier and the list renumbered,
   * lb_card_discount_item would become 51. Its case would then have to move to the second method,
   * or getDataBinder would return null for it.
   */
  private static final int LAYOUT_MAPDISTANCEITEM = 51;

  private static final int LAYOUT_ORDERCATEGORYITEM = 52;

  private static final int LAYOUT_POIOPENEDSTATUSBADGE = 53;

  /**
   * This layout has its own number, tag string and binding class, separate from
   * poi_opened_status_badge. The cases compare whole strings with equals, so the shared prefix
   * never lets one tag match the other's case.
   */
  private static final int LAYOUT_POIOPENEDSTATUSBADGEWITHPRICE = 54;

  private static final int LAYOUT_QUIZANSWERTILE = 55;

  private static final int LAYOUT_RECOMMENDATIONSLIDER = 56;

  private static final int LAYOUT_SINGLEITEMCAROUSEL = 57;

  private static final int LAYOUT_SINGLEITEMEVENT = 58;

  private static final int LAYOUT_SINGLELISTITEM = 59;

  private static final int LAYOUT_SLIDERITEMEVENT = 60;

  private static final int LAYOUT_SLIDERITEMPOIHORIZONTAL = 61;

  private static final int LAYOUT_SLIDERITEMPOIVERTICAL = 62;

  private static final int LAYOUT_SLIDERITEMTOUR = 63;

  private static final int LAYOUT_TOURCONDITIONITEM = 64;

  private static final int LAYOUT_TOURIMAGESLIDERITEM = 65;

  /**
   * This is the highest number in use; (66 - 1) / 50 = 1. The second block therefore holds 16
   * layouts, 51 to 66, with room for 34 more before a third lookup method and a methodIndex case 2
   * would be needed.
   */
  private static final int LAYOUT_TOURSOVERVIEWITEM = 66;

  /**
   * Keys are R.layout resource ids and values are local numbers. The initial capacity of 66
   * matches the number of put calls in the static block below, so the array does not grow while it
   * is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // The static block runs once, when the class is initialized, before any method of the class
    // can read the table. The resource ids on the left come from the R class; only the local
    // numbers on the right are fixed in this file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.category_detail_item, LAYOUT_CATEGORYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.category_slider_item, LAYOUT_CATEGORYSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.challenge_map_event_horizontal_item, LAYOUT_CHALLENGEMAPEVENTHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.challenge_map_poi_horizontal_item, LAYOUT_CHALLENGEMAPPOIHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.detail_toolbar, LAYOUT_DETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_audio_item, LAYOUT_DETAILSAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_bookings, LAYOUT_DETAILSBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_default_divider, LAYOUT_DETAILSDEFAULTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_description, LAYOUT_DETAILSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_event_booking_item, LAYOUT_DETAILSEVENTBOOKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_event_challenges, LAYOUT_DETAILSEVENTCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_event_loading_item, LAYOUT_DETAILSEVENTLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_event_location_item, LAYOUT_DETAILSEVENTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_header, LAYOUT_DETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_offer_booking_item, LAYOUT_DETAILSOFFERBOOKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_offer_poi_slider, LAYOUT_DETAILSOFFERPOISLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_offer_pricing_hint, LAYOUT_DETAILSOFFERPRICINGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_offer_reservation_item, LAYOUT_DETAILSOFFERRESERVATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_overview, LAYOUT_DETAILSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_price_info_item, LAYOUT_DETAILSPRICEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_pricing, LAYOUT_DETAILSPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_quick_actions, LAYOUT_DETAILSQUICKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.details_title, LAYOUT_DETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.dialog_booking_fallback, LAYOUT_DIALOGBOOKINGFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.discount_badge, LAYOUT_DISCOUNTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.error_state, LAYOUT_ERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.filter_bottom_sheet, LAYOUT_FILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.filter_item_date, LAYOUT_FILTERITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.filter_item_range_slider, LAYOUT_FILTERITEMRANGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.filter_item_simple_slider, LAYOUT_FILTERITEMSIMPLESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.filter_item_sorting, LAYOUT_FILTERITEMSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.filter_item_standard, LAYOUT_FILTERITEMSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.fragment_actionbar_search, LAYOUT_FRAGMENTACTIONBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.fragment_checked_in, LAYOUT_FRAGMENTCHECKEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.fragment_guided_tours, LAYOUT_FRAGMENTGUIDEDTOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.fragment_lb_card_discounts, LAYOUT_FRAGMENTLBCARDDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.fragment_map_offer, LAYOUT_FRAGMENTMAPOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.fragment_route_map, LAYOUT_FRAGMENTROUTEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.full_screen_image, LAYOUT_FULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.gallery_bottom_sheet, LAYOUT_GALLERYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.gallery_image_item, LAYOUT_GALLERYIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.header_image_item, LAYOUT_HEADERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.item_linked_challenge, LAYOUT_ITEMLINKEDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.lb_card_discount_item, LAYOUT_LBCARDDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.map_distance_item, LAYOUT_MAPDISTANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.order_category_item, LAYOUT_ORDERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.poi_opened_status_badge, LAYOUT_POIOPENEDSTATUSBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.poi_opened_status_badge_with_price, LAYOUT_POIOPENEDSTATUSBADGEWITHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.quiz_answer_tile, LAYOUT_QUIZANSWERTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.recommendation_slider, LAYOUT_RECOMMENDATIONSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.single_item_carousel, LAYOUT_SINGLEITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.single_item_event, LAYOUT_SINGLEITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.single_list_item, LAYOUT_SINGLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.slider_item_event, LAYOUT_SLIDERITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.slider_item_poi_horizontal, LAYOUT_SLIDERITEMPOIHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.slider_item_poi_vertical, LAYOUT_SLIDERITEMPOIVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.slider_item_tour, LAYOUT_SLIDERITEMTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.tour_condition_item, LAYOUT_TOURCONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.tour_image_slider_item, LAYOUT_TOURIMAGESLIDERITEM);
    // This is the last of 66 entries. The count must match the switch cases, because a local
    // number with no case makes the dispatch return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.common.R.layout.tours_overview_item, LAYOUT_TOURSOVERVIEWITEM);
  }

  /**
   * Entry point for a layout with a single root view, in three steps: translate the resource id,
   * require a view tag, then hand off to the switch method for that number's block. It returns
   * null when the resource id is not one of this module's layouts. It throws when the layout is
   * known but the view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a resource id from another module, or any
    // unknown int, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only inspected after this test, so an unknown layout returns null even when its
    // view has no tag. For a known layout such as quiz_answer_tile with a null tag, the
    // RuntimeException below is thrown instead.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the switch method, so the comparison and the error
      // message both use the same object. The view must not be null, because getTag is called on
      // it directly.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, while the switch methods throw
        // IllegalArgumentException for a wrong tag. A missing tag and a mismatched tag can
        // therefore be told apart by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only cases 0 and 1 exist. Local numbers 1 to 66 give methodIndex 0 or 1, so every
      // registered layout reaches one of them. A number above 100 would fall past both cases to
      // the null return.
      switch(methodIndex) {
        // Covers local numbers 1 to 50; for example, detail_toolbar at 5 gives (5 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Covers 51 to 66; for example, tours_overview_item at 66 gives (66 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown; null means this mapper has no binding for that id.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It checks that the array is non-empty
   * and, for a known layout, that the first view has a tag. Every path that does not throw ends in
   * null, so none of the 66 layouts gets a binding from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] read below always has
    // an element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for a resource id not listed in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string, made of "layout/",
   * the layout name and "_0", and builds the matching binding from the component and the root
   * view. Any other tag throws IllegalArgumentException. The caller has already rejected a null
   * tag, so every exception from here reports a non-null value.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // A number outside 1 to 50 matches no case and falls through to the null return at the end.
    switch(localizedLayoutId) {
      case  LAYOUT_CATEGORYDETAILITEM: {
        // The literal is on the left of equals, so a tag that is not a String, such as an Integer,
        // simply compares false. It then reaches the exception rather than failing with a
        // ClassCastException.
        if ("layout/category_detail_item_0".equals(tag)) {
          return new CategoryDetailItemBindingImpl(component, view);
        }
        // The received tag is appended to the message prefix, so the
        // error can show what was actually found on the view.
        throw new IllegalArgumentException("The tag for category_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYSLIDERITEM: {
        if ("layout/category_slider_item_0".equals(tag)) {
          return new CategorySliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_slider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEMAPEVENTHORIZONTALITEM: {
        if ("layout/challenge_map_event_horizontal_item_0".equals(tag)) {
          return new ChallengeMapEventHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_map_event_horizontal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEMAPPOIHORIZONTALITEM: {
        if ("layout/challenge_map_poi_horizontal_item_0".equals(tag)) {
          return new ChallengeMapPoiHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_map_poi_horizontal_item is invalid. Received: " + tag);
      }
      // This case expects the tag "layout/detail_toolbar_0", with singular detail. A view tagged
      // with one of the details_ strings under this layout id fails the check and throws.
      case  LAYOUT_DETAILTOOLBAR: {
        if ("layout/detail_toolbar_0".equals(tag)) {
          return new DetailToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSAUDIOITEM: {
        if ("layout/details_audio_item_0".equals(tag)) {
          return new DetailsAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_audio_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSBOOKINGS: {
        if ("layout/details_bookings_0".equals(tag)) {
          return new DetailsBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSDEFAULTDIVIDER: {
        if ("layout/details_default_divider_0".equals(tag)) {
          return new DetailsDefaultDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_default_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSDESCRIPTION: {
        if ("layout/details_description_0".equals(tag)) {
          return new DetailsDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_description is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSEVENTBOOKINGITEM: {
        if ("layout/details_event_booking_item_0".equals(tag)) {
          return new DetailsEventBookingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_event_booking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSEVENTCHALLENGES: {
        if ("layout/details_event_challenges_0".equals(tag)) {
          return new DetailsEventChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_event_challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSEVENTLOADINGITEM: {
        if ("layout/details_event_loading_item_0".equals(tag)) {
          return new DetailsEventLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_event_loading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSEVENTLOCATIONITEM: {
        if ("layout/details_event_location_item_0".equals(tag)) {
          return new DetailsEventLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_event_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSHEADER: {
        if ("layout/details_header_0".equals(tag)) {
          return new DetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSOFFERBOOKINGITEM: {
        if ("layout/details_offer_booking_item_0".equals(tag)) {
          return new DetailsOfferBookingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_offer_booking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSOFFERPOISLIDER: {
        if ("layout/details_offer_poi_slider_0".equals(tag)) {
          return new DetailsOfferPoiSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_offer_poi_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSOFFERPRICINGHINT: {
        if ("layout/details_offer_pricing_hint_0".equals(tag)) {
          return new DetailsOfferPricingHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_offer_pricing_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSOFFERRESERVATIONITEM: {
        if ("layout/details_offer_reservation_item_0".equals(tag)) {
          return new DetailsOfferReservationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_offer_reservation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSOVERVIEW: {
        if ("layout/details_overview_0".equals(tag)) {
          return new DetailsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSPRICEINFOITEM: {
        if ("layout/details_price_info_item_0".equals(tag)) {
          return new DetailsPriceInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_price_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSPRICING: {
        if ("layout/details_pricing_0".equals(tag)) {
          return new DetailsPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSQUICKACTIONS: {
        if ("layout/details_quick_actions_0".equals(tag)) {
          return new DetailsQuickActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_quick_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSTITLE: {
        if ("layout/details_title_0".equals(tag)) {
          return new DetailsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKINGFALLBACK: {
        if ("layout/dialog_booking_fallback_0".equals(tag)) {
          return new DialogBookingFallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booking_fallback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTBADGE: {
        if ("layout/discount_badge_0".equals(tag)) {
          return new DiscountBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORSTATE: {
        if ("layout/error_state_0".equals(tag)) {
          return new ErrorStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERBOTTOMSHEET: {
        if ("layout/filter_bottom_sheet_0".equals(tag)) {
          return new FilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEMDATE: {
        if ("layout/filter_item_date_0".equals(tag)) {
          return new FilterItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEMRANGESLIDER: {
        if ("layout/filter_item_range_slider_0".equals(tag)) {
          return new FilterItemRangeSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_range_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEMSIMPLESLIDER: {
        if ("layout/filter_item_simple_slider_0".equals(tag)) {
          return new FilterItemSimpleSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_simple_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEMSORTING: {
        if ("layout/filter_item_sorting_0".equals(tag)) {
          return new FilterItemSortingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_sorting is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEMSTANDARD: {
        if ("layout/filter_item_standard_0".equals(tag)) {
          return new FilterItemStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIONBARSEARCH: {
        if ("layout/fragment_actionbar_search_0".equals(tag)) {
          return new FragmentActionbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actionbar_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKING: {
        if ("layout/fragment_booking_0".equals(tag)) {
          return new FragmentBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKEDIN: {
        if ("layout/fragment_checked_in_0".equals(tag)) {
          return new FragmentCheckedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checked_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILS: {
        if ("layout/fragment_details_0".equals(tag)) {
          return new FragmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEDTOURS: {
        if ("layout/fragment_guided_tours_0".equals(tag)) {
          return new FragmentGuidedToursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guided_tours is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLBCARDDISCOUNTS: {
        if ("layout/fragment_lb_card_discounts_0".equals(tag)) {
          return new FragmentLbCardDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lb_card_discounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPOFFER: {
        if ("layout/fragment_map_offer_0".equals(tag)) {
          return new FragmentMapOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIZ: {
        if ("layout/fragment_quiz_0".equals(tag)) {
          return new FragmentQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEMAP: {
        if ("layout/fragment_route_map_0".equals(tag)) {
          return new FragmentRouteMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSCREENIMAGE: {
        if ("layout/full_screen_image_0".equals(tag)) {
          return new FullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYBOTTOMSHEET: {
        if ("layout/gallery_bottom_sheet_0".equals(tag)) {
          return new GalleryBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYIMAGEITEM: {
        if ("layout/gallery_image_item_0".equals(tag)) {
          return new GalleryImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERIMAGEITEM: {
        if ("layout/header_image_item_0".equals(tag)) {
          return new HeaderImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINKEDCHALLENGE: {
        if ("layout/item_linked_challenge_0".equals(tag)) {
          return new ItemLinkedChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linked_challenge is invalid. Received: " + tag);
      }
      // Last case of the first block, local number 50. The next layout, map_distance_item, is 51
      // and is handled in internalGetViewDataBinding1.
      case  LAYOUT_LBCARDDISCOUNTITEM: {
        if ("layout/lb_card_discount_item_0".equals(tag)) {
          return new LbCardDiscountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lb_card_discount_item is invalid. Received: " + tag);
      }
    }
    // Not reachable from getDataBinder, which only passes numbers 1 to 50 here, and each of those
    // has a case above.
    return null;
  }

  /**
   * Second block, local numbers 51 to 66. Each case follows the same rule as the first block: an
   * exact tag match builds the binding, and anything else throws IllegalArgumentException with the
   * received tag in the message.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this block; getDataBinder sends map_distance_item here because (51 - 1) / 50
      // = 1.
      case  LAYOUT_MAPDISTANCEITEM: {
        if ("layout/map_distance_item_0".equals(tag)) {
          return new MapDistanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_distance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCATEGORYITEM: {
        if ("layout/order_category_item_0".equals(tag)) {
          return new OrderCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POIOPENEDSTATUSBADGE: {
        if ("layout/poi_opened_status_badge_0".equals(tag)) {
          return new PoiOpenedStatusBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_opened_status_badge is invalid. Received: " + tag);
      }
      // The tag here is "layout/poi_opened_status_badge_with_price_0", which does not equal the
      // plain badge's tag. A view tagged for the plain badge under this layout id therefore throws
      // rather than getting this binding.
      case  LAYOUT_POIOPENEDSTATUSBADGEWITHPRICE: {
        if ("layout/poi_opened_status_badge_with_price_0".equals(tag)) {
          return new PoiOpenedStatusBadgeWithPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_opened_status_badge_with_price is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZANSWERTILE: {
        if ("layout/quiz_answer_tile_0".equals(tag)) {
          return new QuizAnswerTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_answer_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONSLIDER: {
        if ("layout/recommendation_slider_0".equals(tag)) {
          return new RecommendationSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEITEMCAROUSEL: {
        if ("layout/single_item_carousel_0".equals(tag)) {
          return new SingleItemCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_item_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEITEMEVENT: {
        if ("layout/single_item_event_0".equals(tag)) {
          return new SingleItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLELISTITEM: {
        if ("layout/single_list_item_0".equals(tag)) {
          return new SingleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERITEMEVENT: {
        if ("layout/slider_item_event_0".equals(tag)) {
          return new SliderItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERITEMPOIHORIZONTAL: {
        if ("layout/slider_item_poi_horizontal_0".equals(tag)) {
          return new SliderItemPoiHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_item_poi_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERITEMPOIVERTICAL: {
        if ("layout/slider_item_poi_vertical_0".equals(tag)) {
          return new SliderItemPoiVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_item_poi_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERITEMTOUR: {
        if ("layout/slider_item_tour_0".equals(tag)) {
          return new SliderItemTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_item_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURCONDITIONITEM: {
        if ("layout/tour_condition_item_0".equals(tag)) {
          return new TourConditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_condition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURIMAGESLIDERITEM: {
        if ("layout/tour_image_slider_item_0".equals(tag)) {
          return new TourImageSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_image_slider_item is invalid. Received: " + tag);
      }
      // Last case, local number 66.
      case  LAYOUT_TOURSOVERVIEWITEM: {
        if ("layout/tours_overview_item_0".equals(tag)) {
          return new ToursOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tours_overview_item is invalid. Received: " + tag);
      }
    }
    // Not reachable from getDataBinder, which only sends 51 to 66 here, and each of those has a
    // case above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id it belongs to, through
   * InnerLayoutIdLookup. It returns 0 for a null tag and for any string not in the table. So 0 is
   * the not-found answer here, just as SparseIntArray.get reports a missing key in the forward
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key and, with no null key stored, would return null anyway. The
    // early return gives the same 0 without doing the lookup.
    if (tag == null) {
      return 0;
    }
    // Keys include the "layout/" prefix and the "_0" suffix. For example,
    // "layout/quiz_answer_tile_0" finds R.layout.quiz_answer_tile, while "quiz_answer_tile" alone
    // finds nothing and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly as an int for an unknown
    // tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name through InnerBrLookup. Ids 0 to 13 are
   * known; for example, 13 gives "viewModel". Any other id, including a negative one, gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers receive null for an unknown id and must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. The list holds exactly one entry, a mapper from
   * androidx.databinding.library.baseAdapters. A new list and a new mapper instance are created on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of this module's binding properties, indexed by their numeric ids. The class
   * is public but sKeys is package-private, so the table can only be read from this package. The
   * private constructor below blocks instances.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 14 matches the 14 puts below, ids 0 to 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all" and stands outside the run of property names from 1 to 13, which follow
      // alphabetical order.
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
      // Highest id in the table; convertBrIdToString(14) returns null.
      sKeys.put(13, "viewModel");
    }

    /**
     * Blocks instances; the class only carries the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * The inverse of the tag checks in the switch methods. For each of the 66 layouts, it maps the
   * exact tag string accepted there to that layout's R.layout id, which is the value getLayoutId
   * returns.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 66 up to 128 buckets. With the default load factor
     * of 0.75 it only resizes past 96 entries, so the 66 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key must match, character for character, the string that its layout's case compares
      // against. getLayoutId("layout/category_detail_item_0") and a successful getDataBinder for
      // category_detail_item both depend on that same text.
      sKeys.put("layout/category_detail_item_0", com.calvedex.app.common.R.layout.category_detail_item);
      sKeys.put("layout/category_slider_item_0", com.calvedex.app.common.R.layout.category_slider_item);
      sKeys.put("layout/challenge_map_event_horizontal_item_0", com.calvedex.app.common.R.layout.challenge_map_event_horizontal_item);
      sKeys.put("layout/challenge_map_poi_horizontal_item_0", com.calvedex.app.common.R.layout.challenge_map_poi_horizontal_item);
      sKeys.put("layout/detail_toolbar_0", com.calvedex.app.common.R.layout.detail_toolbar);
      sKeys.put("layout/details_audio_item_0", com.calvedex.app.common.R.layout.details_audio_item);
      sKeys.put("layout/details_bookings_0", com.calvedex.app.common.R.layout.details_bookings);
      sKeys.put("layout/details_default_divider_0", com.calvedex.app.common.R.layout.details_default_divider);
      sKeys.put("layout/details_description_0", com.calvedex.app.common.R.layout.details_description);
      sKeys.put("layout/details_event_booking_item_0", com.calvedex.app.common.R.layout.details_event_booking_item);
      sKeys.put("layout/details_event_challenges_0", com.calvedex.app.common.R.layout.details_event_challenges);
      sKeys.put("layout/details_event_loading_item_0", com.calvedex.app.common.R.layout.details_event_loading_item);
      sKeys.put("layout/details_event_location_item_0", com.calvedex.app.common.R.layout.details_event_location_item);
      sKeys.put("layout/details_header_0", com.calvedex.app.common.R.layout.details_header);
      sKeys.put("layout/details_offer_booking_item_0", com.calvedex.app.common.R.layout.details_offer_booking_item);
      sKeys.put("layout/details_offer_poi_slider_0", com.calvedex.app.common.R.layout.details_offer_poi_slider);
      sKeys.put("layout/details_offer_pricing_hint_0", com.calvedex.app.common.R.layout.details_offer_pricing_hint);
      sKeys.put("layout/details_offer_reservation_item_0", com.calvedex.app.common.R.layout.details_offer_reservation_item);
      sKeys.put("layout/details_overview_0", com.calvedex.app.common.R.layout.details_overview);
      sKeys.put("layout/details_price_info_item_0", com.calvedex.app.common.R.layout.details_price_info_item);
      sKeys.put("layout/details_pricing_0", com.calvedex.app.common.R.layout.details_pricing);
      sKeys.put("layout/details_quick_actions_0", com.calvedex.app.common.R.layout.details_quick_actions);
      sKeys.put("layout/details_title_0", com.calvedex.app.common.R.layout.details_title);
      sKeys.put("layout/dialog_booking_fallback_0", com.calvedex.app.common.R.layout.dialog_booking_fallback);
      sKeys.put("layout/dialog_confirmation_0", com.calvedex.app.common.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_info_0", com.calvedex.app.common.R.layout.dialog_info);
      sKeys.put("layout/dialog_permission_0", com.calvedex.app.common.R.layout.dialog_permission);
      sKeys.put("layout/discount_badge_0", com.calvedex.app.common.R.layout.discount_badge);
      sKeys.put("layout/error_state_0", com.calvedex.app.common.R.layout.error_state);
      sKeys.put("layout/filter_bottom_sheet_0", com.calvedex.app.common.R.layout.filter_bottom_sheet);
      sKeys.put("layout/filter_item_date_0", com.calvedex.app.common.R.layout.filter_item_date);
      sKeys.put("layout/filter_item_range_slider_0", com.calvedex.app.common.R.layout.filter_item_range_slider);
      sKeys.put("layout/filter_item_simple_slider_0", com.calvedex.app.common.R.layout.filter_item_simple_slider);
      sKeys.put("layout/filter_item_sorting_0", com.calvedex.app.common.R.layout.filter_item_sorting);
      sKeys.put("layout/filter_item_standard_0", com.calvedex.app.common.R.layout.filter_item_standard);
      sKeys.put("layout/fragment_actionbar_search_0", com.calvedex.app.common.R.layout.fragment_actionbar_search);
      sKeys.put("layout/fragment_booking_0", com.calvedex.app.common.R.layout.fragment_booking);
      sKeys.put("layout/fragment_checked_in_0", com.calvedex.app.common.R.layout.fragment_checked_in);
      sKeys.put("layout/fragment_details_0", com.calvedex.app.common.R.layout.fragment_details);
      sKeys.put("layout/fragment_guided_tours_0", com.calvedex.app.common.R.layout.fragment_guided_tours);
      sKeys.put("layout/fragment_lb_card_discounts_0", com.calvedex.app.common.R.layout.fragment_lb_card_discounts);
      sKeys.put("layout/fragment_map_offer_0", com.calvedex.app.common.R.layout.fragment_map_offer);
      sKeys.put("layout/fragment_quiz_0", com.calvedex.app.common.R.layout.fragment_quiz);
      sKeys.put("layout/fragment_route_map_0", com.calvedex.app.common.R.layout.fragment_route_map);
      sKeys.put("layout/full_screen_image_0", com.calvedex.app.common.R.layout.full_screen_image);
      sKeys.put("layout/gallery_bottom_sheet_0", com.calvedex.app.common.R.layout.gallery_bottom_sheet);
      sKeys.put("layout/gallery_image_item_0", com.calvedex.app.common.R.layout.gallery_image_item);
      sKeys.put("layout/header_image_item_0", com.calvedex.app.common.R.layout.header_image_item);
      sKeys.put("layout/item_linked_challenge_0", com.calvedex.app.common.R.layout.item_linked_challenge);
      sKeys.put("layout/lb_card_discount_item_0", com.calvedex.app.common.R.layout.lb_card_discount_item);
      sKeys.put("layout/map_distance_item_0", com.calvedex.app.common.R.layout.map_distance_item);
      sKeys.put("layout/order_category_item_0", com.calvedex.app.common.R.layout.order_category_item);
      sKeys.put("layout/poi_opened_status_badge_0", com.calvedex.app.common.R.layout.poi_opened_status_badge);
      sKeys.put("layout/poi_opened_status_badge_with_price_0", com.calvedex.app.common.R.layout.poi_opened_status_badge_with_price);
      sKeys.put("layout/quiz_answer_tile_0", com.calvedex.app.common.R.layout.quiz_answer_tile);
      sKeys.put("layout/recommendation_slider_0", com.calvedex.app.common.R.layout.recommendation_slider);
      sKeys.put("layout/single_item_carousel_0", com.calvedex.app.common.R.layout.single_item_carousel);
      sKeys.put("layout/single_item_event_0", com.calvedex.app.common.R.layout.single_item_event);
      sKeys.put("layout/single_list_item_0", com.calvedex.app.common.R.layout.single_list_item);
      sKeys.put("layout/slider_item_event_0", com.calvedex.app.common.R.layout.slider_item_event);
      sKeys.put("layout/slider_item_poi_horizontal_0", com.calvedex.app.common.R.layout.slider_item_poi_horizontal);
      sKeys.put("layout/slider_item_poi_vertical_0", com.calvedex.app.common.R.layout.slider_item_poi_vertical);
      sKeys.put("layout/slider_item_tour_0", com.calvedex.app.common.R.layout.slider_item_tour);
      sKeys.put("layout/tour_condition_item_0", com.calvedex.app.common.R.layout.tour_condition_item);
      sKeys.put("layout/tour_image_slider_item_0", com.calvedex.app.common.R.layout.tour_image_slider_item);
      // Last of 66 entries, matching LAYOUT_TOURSOVERVIEWITEM, the 66th local number.
      sKeys.put("layout/tours_overview_item_0", com.calvedex.app.common.R.layout.tours_overview_item);
    }

    /**
     * As with InnerBrLookup, this blocks instances; the class only carries the static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
