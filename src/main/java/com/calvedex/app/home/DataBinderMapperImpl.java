/*
 * Maps Android layout resource ids and view tags to this module's data-binding classes, and maps
 * binding-variable ids to their names. A static table turns each R.layout id into a local number
 * from 1 to 34. getDataBinder switches on that number, checks that the root view's tag equals the
 * expected "layout/<name>_0" string, and constructs the matching BindingImpl with the given
 * component and view. getLayoutId does the same pairing in reverse, from tag string back to
 * R.layout id, through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup.
 * collectDependencies returns fresh instances of three further mappers. All tables are filled once
 * in static initializers and are only read afterwards by the code here.
 */
package com.calvedex.app.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.databinding.ChallengeDialogCancelButtonBindingImpl;
import com.calvedex.app.home.databinding.ChallengeDialogConfirmButtonBindingImpl;
import com.calvedex.app.home.databinding.ChallengeDialogErrorBindingImpl;
import com.calvedex.app.home.databinding.ChallengeDialogProviderButtonBindingImpl;
import com.calvedex.app.home.databinding.ChallengeDialogShareOpinionSwitchBindingImpl;
import com.calvedex.app.home.databinding.ChallengeDialogSubtitleBindingImpl;
import com.calvedex.app.home.databinding.ChallengeDialogTermsCheckboxBindingImpl;
import com.calvedex.app.home.databinding.ChallengeDialogTextFieldBindingImpl;
import com.calvedex.app.home.databinding.ChallengeDialogTitleBindingImpl;
import com.calvedex.app.home.databinding.ChallengeDialogUserDataDividerBindingImpl;
import com.calvedex.app.home.databinding.ChallengeEventItemBindingImpl;
import com.calvedex.app.home.databinding.ChallengeHomeItemBindingImpl;
import com.calvedex.app.home.databinding.ChallengePoiItemBindingImpl;
import com.calvedex.app.home.databinding.ChallengeSliderItemBindingImpl;
import com.calvedex.app.home.databinding.ChallengeTagElementBindingImpl;
import com.calvedex.app.home.databinding.ChallengesHeaderItemBindingImpl;
import com.calvedex.app.home.databinding.ChallengesHeaderSeparatorBindingImpl;
import com.calvedex.app.home.databinding.ChallengesListItemBindingImpl;
import com.calvedex.app.home.databinding.ChallengesSliderBindingImpl;
import com.calvedex.app.home.databinding.DialogChallengeAuthErrorBindingImpl;
import com.calvedex.app.home.databinding.DialogChallengeCompletionBindingImpl;
import com.calvedex.app.home.databinding.DialogChallengeCongratulationsBindingImpl;
import com.calvedex.app.home.databinding.DialogChallengeElementCheckInBindingImpl;
import com.calvedex.app.home.databinding.DialogChallengeFeedbackBindingImpl;
import com.calvedex.app.home.databinding.DialogChallengeParticipationBindingImpl;
import com.calvedex.app.home.databinding.DialogWeatherBindingImpl;
import com.calvedex.app.home.databinding.EventsItemBindingImpl;
import com.calvedex.app.home.databinding.FragmentChallengeDetailsBindingImpl;
import com.calvedex.app.home.databinding.FragmentChallengeMapBindingImpl;
import com.calvedex.app.home.databinding.FragmentChallengesBindingImpl;
import com.calvedex.app.home.databinding.FragmentHomeBindingImpl;
import com.calvedex.app.home.databinding.LbcardItemBindingImpl;
import com.calvedex.app.home.databinding.OffersItemBindingImpl;
import com.calvedex.app.home.databinding.VeloItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids for the 34 layouts run from 1 to 34 without gaps. Each must stay above 0 and unique,
   * because getDataBinder switches on these values and treats 0 as "not listed", which is what
   * SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_CHALLENGEDIALOGCANCELBUTTON = 1;

  private static final int LAYOUT_CHALLENGEDIALOGCONFIRMBUTTON = 2;

  private static final int LAYOUT_CHALLENGEDIALOGERROR = 3;

  private static final int LAYOUT_CHALLENGEDIALOGPROVIDERBUTTON = 4;

  private static final int LAYOUT_CHALLENGEDIALOGSHAREOPINIONSWITCH = 5;

  private static final int LAYOUT_CHALLENGEDIALOGSUBTITLE = 6;

  private static final int LAYOUT_CHALLENGEDIALOGTERMSCHECKBOX = 7;

  private static final int LAYOUT_CHALLENGEDIALOGTEXTFIELD = 8;

  private static final int LAYOUT_CHALLENGEDIALOGTITLE = 9;

  private static final int LAYOUT_CHALLENGEDIALOGUSERDATADIVIDER = 10;

  private static final int LAYOUT_CHALLENGEEVENTITEM = 11;

  private static final int LAYOUT_CHALLENGEHOMEITEM = 12;

  private static final int LAYOUT_CHALLENGEPOIITEM = 13;

  private static final int LAYOUT_CHALLENGESLIDERITEM = 14;

  private static final int LAYOUT_CHALLENGETAGELEMENT = 15;

  private static final int LAYOUT_CHALLENGESHEADERITEM = 16;

  private static final int LAYOUT_CHALLENGESHEADERSEPARATOR = 17;

  private static final int LAYOUT_CHALLENGESLISTITEM = 18;

  private static final int LAYOUT_CHALLENGESSLIDER = 19;

  private static final int LAYOUT_DIALOGCHALLENGEAUTHERROR = 20;

  private static final int LAYOUT_DIALOGCHALLENGECOMPLETION = 21;

  private static final int LAYOUT_DIALOGCHALLENGECONGRATULATIONS = 22;

  private static final int LAYOUT_DIALOGCHALLENGEELEMENTCHECKIN = 23;

  private static final int LAYOUT_DIALOGCHALLENGEFEEDBACK = 24;

  private static final int LAYOUT_DIALOGCHALLENGEPARTICIPATION = 25;

  private static final int LAYOUT_DIALOGWEATHER = 26;

  private static final int LAYOUT_EVENTSITEM = 27;

  private static final int LAYOUT_FRAGMENTCHALLENGEDETAILS = 28;

  private static final int LAYOUT_FRAGMENTCHALLENGEMAP = 29;

  private static final int LAYOUT_FRAGMENTCHALLENGES = 30;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_LBCARDITEM = 32;

  private static final int LAYOUT_OFFERSITEM = 33;

  /**
   * The highest local id, 34, equals the number of layouts and the initial capacity of both lookup
   * tables. A new layout needs a constant here, a put in the static block, a case in getDataBinder
   * and a tag entry in InnerLayoutIdLookup. Without the put or the case, getDataBinder resolves it
   * to null; without the tag entry, getLayoutId returns 0.
   */
  private static final int LAYOUT_VELOITEM = 34;

  /**
   * Keyed by the app-wide R.layout resource id and valued by the local constants above.
   * SparseIntArray keeps the int keys unboxed, and its capacity of 34 fits every put below without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once, when the class is first initialised, so the table is complete before any
    // getDataBinder call reads it. Each R.layout id must appear only once, because a second put of
    // the same id would overwrite the first local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_cancel_button, LAYOUT_CHALLENGEDIALOGCANCELBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_confirm_button, LAYOUT_CHALLENGEDIALOGCONFIRMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_error, LAYOUT_CHALLENGEDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_provider_button, LAYOUT_CHALLENGEDIALOGPROVIDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_share_opinion_switch, LAYOUT_CHALLENGEDIALOGSHAREOPINIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_subtitle, LAYOUT_CHALLENGEDIALOGSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_terms_checkbox, LAYOUT_CHALLENGEDIALOGTERMSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_text_field, LAYOUT_CHALLENGEDIALOGTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_title, LAYOUT_CHALLENGEDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_dialog_user_data_divider, LAYOUT_CHALLENGEDIALOGUSERDATADIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_event_item, LAYOUT_CHALLENGEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_home_item, LAYOUT_CHALLENGEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_poi_item, LAYOUT_CHALLENGEPOIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_slider_item, LAYOUT_CHALLENGESLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenge_tag_element, LAYOUT_CHALLENGETAGELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenges_header_item, LAYOUT_CHALLENGESHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenges_header_separator, LAYOUT_CHALLENGESHEADERSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenges_list_item, LAYOUT_CHALLENGESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.challenges_slider, LAYOUT_CHALLENGESSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.dialog_challenge_auth_error, LAYOUT_DIALOGCHALLENGEAUTHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.dialog_challenge_completion, LAYOUT_DIALOGCHALLENGECOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.dialog_challenge_congratulations, LAYOUT_DIALOGCHALLENGECONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.dialog_challenge_element_check_in, LAYOUT_DIALOGCHALLENGEELEMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.dialog_challenge_feedback, LAYOUT_DIALOGCHALLENGEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.dialog_challenge_participation, LAYOUT_DIALOGCHALLENGEPARTICIPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.dialog_weather, LAYOUT_DIALOGWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.events_item, LAYOUT_EVENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.fragment_challenge_details, LAYOUT_FRAGMENTCHALLENGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.fragment_challenge_map, LAYOUT_FRAGMENTCHALLENGEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.fragment_challenges, LAYOUT_FRAGMENTCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.lbcard_item, LAYOUT_LBCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.offers_item, LAYOUT_OFFERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvedex.app.home.R.layout.velo_item, LAYOUT_VELOITEM);
  }

  /**
   * Builds the binding for a single root view. Worked example: layoutId R.layout.fragment_home
   * gives local id 31, and a root tag of "layout/fragment_home_0" returns a new
   * FragmentHomeBindingImpl. A tag of "layout/fragment_challenges_0" instead throws
   * IllegalArgumentException, naming fragment_home and the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was never put here, such as one from another module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0 the view's tag is never read and control falls through to return null, so a view from
    // an unlisted layout does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails with a RuntimeException before any per-layout check, so that message does
      // not say which layout was expected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact string match on the tag, then construction. Any
      // other tag throws IllegalArgumentException, including a tag object that is not a String,
      // and the message shows the tag's string form. No case falls through to the next, because
      // each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CHALLENGEDIALOGCANCELBUTTON: {
          // equals is called on the literal, so the tag must be a String with exactly this
          // content; letter case and the "_0" ending both count.
          if("layout/challenge_dialog_cancel_button_0".equals(tag)) {
            // A new binding object is built on each call, and the mapper keeps no reference to it.
            return new ChallengeDialogCancelButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_cancel_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEDIALOGCONFIRMBUTTON: {
          if("layout/challenge_dialog_confirm_button_0".equals(tag)) {
            return new ChallengeDialogConfirmButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_confirm_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEDIALOGERROR: {
          if("layout/challenge_dialog_error_0".equals(tag)) {
            return new ChallengeDialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEDIALOGPROVIDERBUTTON: {
          if("layout/challenge_dialog_provider_button_0".equals(tag)) {
            return new ChallengeDialogProviderButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_provider_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEDIALOGSHAREOPINIONSWITCH: {
          if("layout/challenge_dialog_share_opinion_switch_0".equals(tag)) {
            return new ChallengeDialogShareOpinionSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_share_opinion_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEDIALOGSUBTITLE: {
          if("layout/challenge_dialog_subtitle_0".equals(tag)) {
            return new ChallengeDialogSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEDIALOGTERMSCHECKBOX: {
          if("layout/challenge_dialog_terms_checkbox_0".equals(tag)) {
            return new ChallengeDialogTermsCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_terms_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEDIALOGTEXTFIELD: {
          if("layout/challenge_dialog_text_field_0".equals(tag)) {
            return new ChallengeDialogTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEDIALOGTITLE: {
          if("layout/challenge_dialog_title_0".equals(tag)) {
            return new ChallengeDialogTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEDIALOGUSERDATADIVIDER: {
          if("layout/challenge_dialog_user_data_divider_0".equals(tag)) {
            return new ChallengeDialogUserDataDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_dialog_user_data_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEEVENTITEM: {
          if("layout/challenge_event_item_0".equals(tag)) {
            return new ChallengeEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEHOMEITEM: {
          if("layout/challenge_home_item_0".equals(tag)) {
            return new ChallengeHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEPOIITEM: {
          if("layout/challenge_poi_item_0".equals(tag)) {
            return new ChallengePoiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_poi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGESLIDERITEM: {
          if("layout/challenge_slider_item_0".equals(tag)) {
            return new ChallengeSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGETAGELEMENT: {
          if("layout/challenge_tag_element_0".equals(tag)) {
            return new ChallengeTagElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_tag_element is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGESHEADERITEM: {
          if("layout/challenges_header_item_0".equals(tag)) {
            return new ChallengesHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenges_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGESHEADERSEPARATOR: {
          if("layout/challenges_header_separator_0".equals(tag)) {
            return new ChallengesHeaderSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenges_header_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGESLISTITEM: {
          if("layout/challenges_list_item_0".equals(tag)) {
            return new ChallengesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenges_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGESSLIDER: {
          if("layout/challenges_slider_0".equals(tag)) {
            return new ChallengesSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenges_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHALLENGEAUTHERROR: {
          if("layout/dialog_challenge_auth_error_0".equals(tag)) {
            return new DialogChallengeAuthErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_challenge_auth_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHALLENGECOMPLETION: {
          if("layout/dialog_challenge_completion_0".equals(tag)) {
            return new DialogChallengeCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_challenge_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHALLENGECONGRATULATIONS: {
          if("layout/dialog_challenge_congratulations_0".equals(tag)) {
            return new DialogChallengeCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_challenge_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHALLENGEELEMENTCHECKIN: {
          if("layout/dialog_challenge_element_check_in_0".equals(tag)) {
            return new DialogChallengeElementCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_challenge_element_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHALLENGEFEEDBACK: {
          if("layout/dialog_challenge_feedback_0".equals(tag)) {
            return new DialogChallengeFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_challenge_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHALLENGEPARTICIPATION: {
          if("layout/dialog_challenge_participation_0".equals(tag)) {
            return new DialogChallengeParticipationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_challenge_participation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEATHER: {
          if("layout/dialog_weather_0".equals(tag)) {
            return new DialogWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSITEM: {
          if("layout/events_item_0".equals(tag)) {
            return new EventsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for events_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEDETAILS: {
          if("layout/fragment_challenge_details_0".equals(tag)) {
            return new FragmentChallengeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEMAP: {
          if("layout/fragment_challenge_map_0".equals(tag)) {
            return new FragmentChallengeMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGES: {
          if("layout/fragment_challenges_0".equals(tag)) {
            return new FragmentChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LBCARDITEM: {
          if("layout/lbcard_item_0".equals(tag)) {
            return new LbcardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbcard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERSITEM: {
          if("layout/offers_item_0".equals(tag)) {
            return new OffersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offers_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VELOITEM: {
          if("layout/velo_item_0".equals(tag)) {
            return new VeloItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for velo_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unlisted layout id, because every local id from 1 to 34 has a case that
    // returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views; only the tag of views[0] is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, where 0 means the id is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on the first view still throws, even though no layout is handled after this
      // check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any listed layout with a tagged first view the method ends
      // at the return below.
      switch(localizedLayoutId) {
      }
    }
    // This overload therefore yields null for every input that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // The method returns 0 both for a null tag and for an unknown tag, and callers must read 0 as
    // "no layout".
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so its
    // HashMap is built on the first call here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the Integer is unboxed. Without it, an unknown tag such as
    // "layout/missing_0" would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Ids 0 to 20 are listed, and any other id gives
   * null, which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here is what loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with three new mapper instances on every call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order is the library's base-adapters mapper first, then the mappers of the common and
    // luxembourg_card packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvedex.app.common.DataBinderMapperImpl());
    result.add(new com.calvedex.app.luxembourg_card.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table for convertBrIdToString. As a static nested class, it is
   * initialised only when its sKeys is first read.
   */
  public static class InnerBrLookup {
    /**
     * Keys 0 to 20 are contiguous, so the 21 entries fill the initial capacity exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all", and ids 1 to 20 list the other names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "connectedText");
      sKeys.put(3, "correct");
      sKeys.put(4, "discount");
      sKeys.put(5, "distance");
      sKeys.put(6, "formattedMinPrice");
      sKeys.put(7, "homeType");
      sKeys.put(8, "isConnected");
      sKeys.put(9, "isLoading");
      sKeys.put(10, "isSelected");
      sKeys.put(11, "item");
      sKeys.put(12, "openedStatusOpen");
      sKeys.put(13, "openedStatusText");
      sKeys.put(14, "openedStatusVisible");
      sKeys.put(15, "priceVisible");
      sKeys.put(16, "setEditTextFocusable");
      sKeys.put(17, "tag");
      sKeys.put(18, "text");
      sKeys.put(19, "value");
      sKeys.put(20, "viewModel");
    }

    /**
     * Private constructor: the class only carries its static table and is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table for getLayoutId. It holds the same 34 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that getDataBinder expects.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap capacity of 34 rounds up to 64 buckets, with a resize threshold of 48 at the
     * default load factor of 0.75. That threshold is above 34 entries, so filling the table never
     * rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key must match, character for character, the literal tested in the matching
      // getDataBinder case. Otherwise getLayoutId and getDataBinder would disagree about the same
      // view.
      sKeys.put("layout/challenge_dialog_cancel_button_0", com.calvedex.app.home.R.layout.challenge_dialog_cancel_button);
      sKeys.put("layout/challenge_dialog_confirm_button_0", com.calvedex.app.home.R.layout.challenge_dialog_confirm_button);
      sKeys.put("layout/challenge_dialog_error_0", com.calvedex.app.home.R.layout.challenge_dialog_error);
      sKeys.put("layout/challenge_dialog_provider_button_0", com.calvedex.app.home.R.layout.challenge_dialog_provider_button);
      sKeys.put("layout/challenge_dialog_share_opinion_switch_0", com.calvedex.app.home.R.layout.challenge_dialog_share_opinion_switch);
      sKeys.put("layout/challenge_dialog_subtitle_0", com.calvedex.app.home.R.layout.challenge_dialog_subtitle);
      sKeys.put("layout/challenge_dialog_terms_checkbox_0", com.calvedex.app.home.R.layout.challenge_dialog_terms_checkbox);
      sKeys.put("layout/challenge_dialog_text_field_0", com.calvedex.app.home.R.layout.challenge_dialog_text_field);
      sKeys.put("layout/challenge_dialog_title_0", com.calvedex.app.home.R.layout.challenge_dialog_title);
      sKeys.put("layout/challenge_dialog_user_data_divider_0", com.calvedex.app.home.R.layout.challenge_dialog_user_data_divider);
      sKeys.put("layout/challenge_event_item_0", com.calvedex.app.home.R.layout.challenge_event_item);
      sKeys.put("layout/challenge_home_item_0", com.calvedex.app.home.R.layout.challenge_home_item);
      sKeys.put("layout/challenge_poi_item_0", com.calvedex.app.home.R.layout.challenge_poi_item);
      sKeys.put("layout/challenge_slider_item_0", com.calvedex.app.home.R.layout.challenge_slider_item);
      sKeys.put("layout/challenge_tag_element_0", com.calvedex.app.home.R.layout.challenge_tag_element);
      sKeys.put("layout/challenges_header_item_0", com.calvedex.app.home.R.layout.challenges_header_item);
      sKeys.put("layout/challenges_header_separator_0", com.calvedex.app.home.R.layout.challenges_header_separator);
      sKeys.put("layout/challenges_list_item_0", com.calvedex.app.home.R.layout.challenges_list_item);
      sKeys.put("layout/challenges_slider_0", com.calvedex.app.home.R.layout.challenges_slider);
      sKeys.put("layout/dialog_challenge_auth_error_0", com.calvedex.app.home.R.layout.dialog_challenge_auth_error);
      sKeys.put("layout/dialog_challenge_completion_0", com.calvedex.app.home.R.layout.dialog_challenge_completion);
      sKeys.put("layout/dialog_challenge_congratulations_0", com.calvedex.app.home.R.layout.dialog_challenge_congratulations);
      sKeys.put("layout/dialog_challenge_element_check_in_0", com.calvedex.app.home.R.layout.dialog_challenge_element_check_in);
      sKeys.put("layout/dialog_challenge_feedback_0", com.calvedex.app.home.R.layout.dialog_challenge_feedback);
      sKeys.put("layout/dialog_challenge_participation_0", com.calvedex.app.home.R.layout.dialog_challenge_participation);
      sKeys.put("layout/dialog_weather_0", com.calvedex.app.home.R.layout.dialog_weather);
      sKeys.put("layout/events_item_0", com.calvedex.app.home.R.layout.events_item);
      sKeys.put("layout/fragment_challenge_details_0", com.calvedex.app.home.R.layout.fragment_challenge_details);
      sKeys.put("layout/fragment_challenge_map_0", com.calvedex.app.home.R.layout.fragment_challenge_map);
      sKeys.put("layout/fragment_challenges_0", com.calvedex.app.home.R.layout.fragment_challenges);
      sKeys.put("layout/fragment_home_0", com.calvedex.app.home.R.layout.fragment_home);
      sKeys.put("layout/lbcard_item_0", com.calvedex.app.home.R.layout.lbcard_item);
      sKeys.put("layout/offers_item_0", com.calvedex.app.home.R.layout.offers_item);
      sKeys.put("layout/velo_item_0", com.calvedex.app.home.R.layout.velo_item);
    }

    /**
     * Private constructor: sKeys is read statically, so no instance is ever needed.
     */
    private InnerLayoutIdLookup() {}
  }
}
