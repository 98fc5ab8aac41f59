/*
 * Resolves data binding objects for the match-profile layouts, and names for binding variable ids.
 * getDataBinder turns an app-wide layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one exact string that
 * layout must carry and builds the matching binding class. getLayoutId goes the other way, from
 * tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All lookup tables are static, filled once in static initializers and only read
 * afterwards.
 */
package de.bravivan.matchprofile;

import layout.MatchProfileLayoutIds;

import databinding.FragmentMatchProfileBinding;
import databinding.MatchProfileEntertainmentInfoItemBaseBinding;
import databinding.MatchProfileErrorBinding;
import databinding.MatchProfileFactfileButtonBinding;
import databinding.MatchProfileFactfileItemBaseBinding;
import databinding.MatchProfileFactfileItemLocationBinding;
import databinding.MatchProfileInfoItemBaseBinding;
import databinding.MatchProfileSolriLorGroupBinding;
import databinding.MatchProfileValvoNoBinding;
import databinding.MatchProfileLoadingBinding;
import databinding.MatchProfileMatchingBinding;
import databinding.MatchProfilePhotodeckTeaserBinding;
import databinding.MatchProfileProfilePhotodeckBinding;
import databinding.MatchProfileProfileQuestionDeckBinding;
import databinding.MatchProfilePsapHintBinding;
import databinding.MatchProfileSingleProfilePhotoBinding;
import databinding.MatchProfileSingleProfileQuestionBinding;
import databinding.MatchProfileToolbarPictureBinding;
import databinding.MatchProfileQuestionBottomSheetDialogBinding;
import databinding.ToolbarMatchProfileBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three places must stay in step for each layout: one entry in INTERNAL_LAYOUT_ID_LOOKUP, one
 * switch case in getDataBinder, and one entry in InnerLayoutIdLookup. The tag string in the case
 * and in the map must be identical, or the two lookup directions disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 20 and are all positive. That lets the > 0 test in
   * getDataBinder tell a known layout from the 0 that SparseIntArray.get returns for a missing
   * key, so a new layout takes the next number, 21.
   */
  private static final int LAYOUT_FRAGMENTMATCHPROFILE = 1;

  private static final int LAYOUT_FRAGMENTMATCHPROFILEPROFILEQUESTIONBOTTOMSHEETDIALOG = 2;

  private static final int LAYOUT_LISTITEMMATCHPROFILEENTERTAINMENTINFOITEMBASE = 3;

  private static final int LAYOUT_LISTITEMMATCHPROFILEERROR = 4;

  private static final int LAYOUT_LISTITEMMATCHPROFILEFACTFILEITEMBASE = 5;

  private static final int LAYOUT_LISTITEMMATCHPROFILEFACTFILEBUTTON = 6;

  private static final int LAYOUT_LISTITEMMATCHPROFILEFACTFILEITEMLOCATION = 7;

  private static final int LAYOUT_LISTITEMMATCHPROFILEINFOITEMBASE = 8;

  private static final int LAYOUT_LISTITEMMATCHPROFILELIFESTYLECHIPGROUP = 9;

  private static final int LAYOUT_LISTITEMMATCHPROFILELIFESTYLEHIGHLIGHTS = 10;

  private static final int LAYOUT_LISTITEMMATCHPROFILELOADING = 11;

  private static final int LAYOUT_LISTITEMMATCHPROFILEMATCHING = 12;

  private static final int LAYOUT_LISTITEMMATCHPROFILEPHOTODECKTEASER = 13;

  private static final int LAYOUT_LISTITEMMATCHPROFILEPROFILEPHOTODECK = 14;

  private static final int LAYOUT_LISTITEMMATCHPROFILEPROFILEQUESTIONDECK = 15;

  private static final int LAYOUT_LISTITEMMATCHPROFILEPSAPHINT = 16;

  private static final int LAYOUT_LISTITEMMATCHPROFILESINGLEPROFILEPHOTO = 17;

  private static final int LAYOUT_LISTITEMMATCHPROFILESINGLEPROFILEQUESTION = 18;

  private static final int LAYOUT_MATCHPROFILETOOLBARPICTURE = 19;

  private static final int LAYOUT_TOOLBARMATCHPROFILE = 20;

  /**
   * Keyed by layout resource id and valued by the local constants above; the initial capacity of
   * 20 matches the twenty puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each entry pairs one layout id with its own local constant. The switch in getDataBinder has
    // a case for every value put here, so a known id always ends in a binding or an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.fragment_match_profile, LAYOUT_FRAGMENTMATCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.fragment_match_profile_profile_question_bottom_sheet_dialog, LAYOUT_FRAGMENTMATCHPROFILEPROFILEQUESTIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_entertainment_info_item_base, LAYOUT_LISTITEMMATCHPROFILEENTERTAINMENTINFOITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_error, LAYOUT_LISTITEMMATCHPROFILEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_factfile_item_base, LAYOUT_LISTITEMMATCHPROFILEFACTFILEITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_factfilebutton, LAYOUT_LISTITEMMATCHPROFILEFACTFILEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_factfileitem_location, LAYOUT_LISTITEMMATCHPROFILEFACTFILEITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_info_item_base, LAYOUT_LISTITEMMATCHPROFILEINFOITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_lifestyle_chip_group, LAYOUT_LISTITEMMATCHPROFILELIFESTYLECHIPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_lifestyle_highlights, LAYOUT_LISTITEMMATCHPROFILELIFESTYLEHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_loading, LAYOUT_LISTITEMMATCHPROFILELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_matching, LAYOUT_LISTITEMMATCHPROFILEMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_photodeck_teaser, LAYOUT_LISTITEMMATCHPROFILEPHOTODECKTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_profilephotodeck, LAYOUT_LISTITEMMATCHPROFILEPROFILEPHOTODECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_profilequestiondeck, LAYOUT_LISTITEMMATCHPROFILEPROFILEQUESTIONDECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_psap_hint, LAYOUT_LISTITEMMATCHPROFILEPSAPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_singleprofilephoto, LAYOUT_LISTITEMMATCHPROFILESINGLEPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.listitem_matchprofile_singleprofilequestion, LAYOUT_LISTITEMMATCHPROFILESINGLEPROFILEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.matchprofile_toolbar_picture, LAYOUT_MATCHPROFILETOOLBARPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MatchProfileLayoutIds.toolbar_matchprofile, LAYOUT_TOOLBARMATCHPROFILE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below; each belongs to another module, and the
    // data binding library consults them for layouts this mapper does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.elementvalues.DataBinderMapperImpl());
    result.add(new de.bravivan.payment.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this module, get yields 0, the test below fails and the method returns
    // null, which leaves that layout to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a known layout whose root view has no tag
      // fails here with a RuntimeException instead of reaching any case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMATCHPROFILE: {
          // Worked case: fragment_match_profile maps to 1, and a view tagged exactly
          // "layout/fragment_match_profile_0" gives a FragmentMatchProfileBinding. The test is
          // equals on the tag object, so any other string, or a tag that is not a String, falls to
          // the IllegalArgumentException. Its message names the layout and the tag received, and
          // every later case follows the same pattern.
          if ("layout/fragment_match_profile_0".equals(tag)) {
            return new FragmentMatchProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHPROFILEPROFILEQUESTIONBOTTOMSHEETDIALOG: {
          if ("layout/fragment_match_profile_profile_question_bottom_sheet_dialog_0".equals(tag)) {
            // The binding class here is MatchProfileQuestionBottomSheetDialogBinding, which is not
            // spelled after the layout name
            // fragment_match_profile_profile_question_bottom_sheet_dialog, so searching by the
            // layout name will not find it.
            return new MatchProfileQuestionBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_profile_profile_question_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEENTERTAINMENTINFOITEMBASE: {
          if ("layout/listitem_matchprofile_entertainment_info_item_base_0".equals(tag)) {
            return new MatchProfileEntertainmentInfoItemBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_entertainment_info_item_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEERROR: {
          if ("layout/listitem_matchprofile_error_0".equals(tag)) {
            return new MatchProfileErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEFACTFILEITEMBASE: {
          if ("layout/listitem_matchprofile_factfile_item_base_0".equals(tag)) {
            return new MatchProfileFactfileItemBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_factfile_item_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEFACTFILEBUTTON: {
          if ("layout/listitem_matchprofile_factfilebutton_0".equals(tag)) {
            return new MatchProfileFactfileButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_factfilebutton is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEFACTFILEITEMLOCATION: {
          if ("layout/listitem_matchprofile_factfileitem_location_0".equals(tag)) {
            return new MatchProfileFactfileItemLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_factfileitem_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEINFOITEMBASE: {
          if ("layout/listitem_matchprofile_info_item_base_0".equals(tag)) {
            return new MatchProfileInfoItemBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_info_item_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILELIFESTYLECHIPGROUP: {
          if ("layout/listitem_matchprofile_lifestyle_chip_group_0".equals(tag)) {
            // The layout listitem_matchprofile_lifestyle_chip_group is served by
            // MatchProfileSolriLorGroupBinding, whose name does not follow the layout name.
            return new MatchProfileSolriLorGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_lifestyle_chip_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILELIFESTYLEHIGHLIGHTS: {
          if ("layout/listitem_matchprofile_lifestyle_highlights_0".equals(tag)) {
            // Likewise, listitem_matchprofile_lifestyle_highlights is served by
            // MatchProfileValvoNoBinding, whose name does not follow the layout name.
            return new MatchProfileValvoNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_lifestyle_highlights is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILELOADING: {
          if ("layout/listitem_matchprofile_loading_0".equals(tag)) {
            return new MatchProfileLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEMATCHING: {
          if ("layout/listitem_matchprofile_matching_0".equals(tag)) {
            return new MatchProfileMatchingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEPHOTODECKTEASER: {
          if ("layout/listitem_matchprofile_photodeck_teaser_0".equals(tag)) {
            return new MatchProfilePhotodeckTeaserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_photodeck_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEPROFILEPHOTODECK: {
          if ("layout/listitem_matchprofile_profilephotodeck_0".equals(tag)) {
            return new MatchProfileProfilePhotodeckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_profilephotodeck is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEPROFILEQUESTIONDECK: {
          if ("layout/listitem_matchprofile_profilequestiondeck_0".equals(tag)) {
            return new MatchProfileProfileQuestionDeckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_profilequestiondeck is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILEPSAPHINT: {
          if ("layout/listitem_matchprofile_psap_hint_0".equals(tag)) {
            return new MatchProfilePsapHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_psap_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILESINGLEPROFILEPHOTO: {
          if ("layout/listitem_matchprofile_singleprofilephoto_0".equals(tag)) {
            return new MatchProfileSingleProfilePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_singleprofilephoto is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCHPROFILESINGLEPROFILEQUESTION: {
          if ("layout/listitem_matchprofile_singleprofilequestion_0".equals(tag)) {
            return new MatchProfileSingleProfileQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_matchprofile_singleprofilequestion is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHPROFILETOOLBARPICTURE: {
          if ("layout/matchprofile_toolbar_picture_0".equals(tag)) {
            return new MatchProfileToolbarPictureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for matchprofile_toolbar_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMATCHPROFILE: {
          if ("layout/toolbar_matchprofile_0".equals(tag)) {
            return new ToolbarMatchProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_matchprofile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here, since every one of the twenty cases above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is examined. A missing tag throws, but a
    // present tag still ends in null, because no case here builds a binding from several root
    // views.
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
    // A null tag returns 0 straight away, the same value returned for a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so Java builds its map only on the first call
    // that reaches this line, not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null keeps an unknown tag from unboxing null into a NullPointerException; 0 is
    // the not-found result callers receive.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The tag strings here must match the literals compared in getDataBinder character for
   * character. Otherwise a tag getDataBinder accepts would map to 0 here, or a tag mapped here
   * would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds twenty entries, one per layout, each mapping a root tag to the same layout id used as
     * a key in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/fragment_match_profile_0", MatchProfileLayoutIds.fragment_match_profile);
      sKeys.put("layout/fragment_match_profile_profile_question_bottom_sheet_dialog_0", MatchProfileLayoutIds.fragment_match_profile_profile_question_bottom_sheet_dialog);
      sKeys.put("layout/listitem_matchprofile_entertainment_info_item_base_0", MatchProfileLayoutIds.listitem_matchprofile_entertainment_info_item_base);
      sKeys.put("layout/listitem_matchprofile_error_0", MatchProfileLayoutIds.listitem_matchprofile_error);
      sKeys.put("layout/listitem_matchprofile_factfile_item_base_0", MatchProfileLayoutIds.listitem_matchprofile_factfile_item_base);
      sKeys.put("layout/listitem_matchprofile_factfilebutton_0", MatchProfileLayoutIds.listitem_matchprofile_factfilebutton);
      sKeys.put("layout/listitem_matchprofile_factfileitem_location_0", MatchProfileLayoutIds.listitem_matchprofile_factfileitem_location);
      sKeys.put("layout/listitem_matchprofile_info_item_base_0", MatchProfileLayoutIds.listitem_matchprofile_info_item_base);
      sKeys.put("layout/listitem_matchprofile_lifestyle_chip_group_0", MatchProfileLayoutIds.listitem_matchprofile_lifestyle_chip_group);
      sKeys.put("layout/listitem_matchprofile_lifestyle_highlights_0", MatchProfileLayoutIds.listitem_matchprofile_lifestyle_highlights);
      sKeys.put("layout/listitem_matchprofile_loading_0", MatchProfileLayoutIds.listitem_matchprofile_loading);
      sKeys.put("layout/listitem_matchprofile_matching_0", MatchProfileLayoutIds.listitem_matchprofile_matching);
      sKeys.put("layout/listitem_matchprofile_photodeck_teaser_0", MatchProfileLayoutIds.listitem_matchprofile_photodeck_teaser);
      sKeys.put("layout/listitem_matchprofile_profilephotodeck_0", MatchProfileLayoutIds.listitem_matchprofile_profilephotodeck);
      sKeys.put("layout/listitem_matchprofile_profilequestiondeck_0", MatchProfileLayoutIds.listitem_matchprofile_profilequestiondeck);
      sKeys.put("layout/listitem_matchprofile_psap_hint_0", MatchProfileLayoutIds.listitem_matchprofile_psap_hint);
      sKeys.put("layout/listitem_matchprofile_singleprofilephoto_0", MatchProfileLayoutIds.listitem_matchprofile_singleprofilephoto);
      sKeys.put("layout/listitem_matchprofile_singleprofilequestion_0", MatchProfileLayoutIds.listitem_matchprofile_singleprofilequestion);
      sKeys.put("layout/matchprofile_toolbar_picture_0", MatchProfileLayoutIds.matchprofile_toolbar_picture);
      sKeys.put("layout/toolbar_matchprofile_0", MatchProfileLayoutIds.toolbar_matchprofile);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids of no binding variable map to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of the binding variables by id, as resources.BR numbers them.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 21 matches the twenty-one names put below; each value is the variable name spelled
     * exactly as its BR field.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
      // _all is the data binding library's id for a change to every property of an observable at
      // once.
      sKeys.put(resources.BR._all, "_all");
      sKeys.put(resources.BR.counterShort, "counterShort");
      sKeys.put(resources.BR.counterWithBadge, "counterWithBadge");
      sKeys.put(resources.BR.counterWithLongTexts, "counterWithLongTexts");
      sKeys.put(resources.BR.counterWithLongTimerTexts, "counterWithLongTimerTexts");
      sKeys.put(resources.BR.counterWithTimerTexts, "counterWithTimerTexts");
      sKeys.put(resources.BR.discount, "discount");
      sKeys.put(resources.BR.firstViewModel, "firstViewModel");
      sKeys.put(resources.BR.imagePlaceholder, "imagePlaceholder");
      sKeys.put(resources.BR.imageSize, "imageSize");
      sKeys.put(resources.BR.imageUrl, "imageUrl");
      sKeys.put(resources.BR.paywallTracker, "paywallTracker");
      sKeys.put(resources.BR.premiumBannerViewModel, "premiumBannerViewModel");
      sKeys.put(resources.BR.progress, "progress");
      sKeys.put(resources.BR.rejectionViewModel, "rejectionViewModel");
      sKeys.put(resources.BR.secondViewModel, "secondViewModel");
      sKeys.put(resources.BR.textResource, "textResource");
      sKeys.put(resources.BR.timeViewModel, "timeViewModel");
      sKeys.put(resources.BR.viewModel, "viewModel");
      sKeys.put(resources.BR.visibility, "visibility");
      sKeys.put(resources.BR.vm, "vm");
    }
  }
}
