/*
 * Resolves data-binding objects for this module's layouts and the names of its binding variables.
 * A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal
 * id. getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it constructs the matching binding class. getLayoutId goes the other way, from such a tag
 * to the resource id, through LayoutTagHolder. collectDependencies hands back further mappers, and
 * convertBrIdToString names binding variable ids through InnerBrLookup; all tables are static and
 * filled once in static initializers.
 */
package de.bravivan.soldafen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.ActivityPersonalityAnalysisBinding;
import databinding.CardPersonalityGroupsBinding;
import bindings.FragmentMyPersonalityAnalysisBinding;
import bindings.FragmentPersonalityAnalysisBinding;
import bindings.FragmentPersonalityAnalysisPartnerMatchingBinding;
import databinding.ListItemScalaBinding;
import bindings.ListPersonalityAnalysisBinding;
import databinding.PersonalScaleViewBinding;
import databinding.PersonalityTraitGroupBinding;
import databinding.PersonalityTraitGroupHeaderBinding;
import databinding.PersonalityTraitGroupTextContentBinding;
import databinding.ScalaBinding;
import databinding.ScaleViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not handled here; each id must be unique and have its own case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYPERSONALITYANALYSIS = 1;

  private static final int LAYOUT_CARDPERSONALITYGROUPS = 2;

  private static final int LAYOUT_FRAGMENTMYPERSONALITYANALYSIS = 3;

  private static final int LAYOUT_FRAGMENTPERSONALITYANALYSIS = 4;

  private static final int LAYOUT_FRAGMENTPERSONALITYANALYSISPARTNERMATCHING = 5;

  private static final int LAYOUT_LISTITEMSCALA = 6;

  private static final int LAYOUT_LISTPERSONALITYANALYSIS = 7;

  private static final int LAYOUT_PERSONALSCALEVIEW = 8;

  private static final int LAYOUT_PERSONALITYTRAITGROUP = 9;

  private static final int LAYOUT_PERSONALITYTRAITGROUPHEADER = 10;

  private static final int LAYOUT_PERSONALITYTRAITGROUPTEXTCONTENT = 11;

  private static final int LAYOUT_SCALA = 12;

  private static final int LAYOUT_SCALEVIEW = 13;

  /** The personality analysis screen's layout, as SoldaFenActivity names it (Layouts.personality_analysis). */
  private static final int LAYOUT_PERSONALITYANALYSIS = 14;

  /**
   * Keys are layout resource ids and values are the internal LAYOUT_ constants; nothing writes to
   * it after the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put pairs one layout with one internal id; a layout missing here is never bound by this
    // mapper, because getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.activity_personality_analysis, LAYOUT_ACTIVITYPERSONALITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.card_personality_groups, LAYOUT_CARDPERSONALITYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.fragment_my_personality_analysis, LAYOUT_FRAGMENTMYPERSONALITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.fragment_personality_analysis, LAYOUT_FRAGMENTPERSONALITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.fragment_personality_analysis_partner_matching, LAYOUT_FRAGMENTPERSONALITYANALYSISPARTNERMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.list_item_scala, LAYOUT_LISTITEMSCALA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.list_personality_analysis, LAYOUT_LISTPERSONALITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.personal_scale_view, LAYOUT_PERSONALSCALEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.personality_trait_group, LAYOUT_PERSONALITYTRAITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.personality_trait_group_header, LAYOUT_PERSONALITYTRAITGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.personality_trait_group_text_content, LAYOUT_PERSONALITYTRAITGROUPTEXTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.scala, LAYOUT_SCALA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layouts.LayoutIds.scale_view, LAYOUT_SCALEVIEW);
    // Unlike the other keys, this one comes from resources.Layouts, and its case in getDataBinder
    // builds databinding.SoldaFenBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.Layouts.personality_analysis, LAYOUT_PERSONALITYANALYSIS);
  }

  /**
   * Returns the seven mappers listed below, newly constructed on every call, so their layouts and
   * variables can be resolved alongside this one's; the list is sized exactly for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.payment.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated as a single root view: a known layout needs a root
   * tag naming that same layout or an exception is thrown, and an unknown layout yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a layoutId equal to layouts.LayoutIds.scala yields 12 and reaches the LAYOUT_SCALA
    // case, while any id not in the table yields 0 and falls through to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only layouts known here require a tag; a view of an unknown layout is never inspected and
      // simply gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERSONALITYANALYSIS: {
          // The tag must match exactly, including the "_0" suffix; a root tagged for another
          // layout, such as "layout/scale_view_0" under LAYOUT_SCALA, throws instead of returning
          // a binding of the wrong type.
          if ("layout/activity_personality_analysis_0".equals(tag)) {
            return new ActivityPersonalityAnalysisBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personality_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPERSONALITYGROUPS: {
          if ("layout/card_personality_groups_0".equals(tag)) {
            return new CardPersonalityGroupsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_personality_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPERSONALITYANALYSIS: {
          if ("layout/fragment_my_personality_analysis_0".equals(tag)) {
            return new FragmentMyPersonalityAnalysisBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_personality_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALITYANALYSIS: {
          if ("layout/fragment_personality_analysis_0".equals(tag)) {
            return new FragmentPersonalityAnalysisBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personality_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALITYANALYSISPARTNERMATCHING: {
          if ("layout/fragment_personality_analysis_partner_matching_0".equals(tag)) {
            return new FragmentPersonalityAnalysisPartnerMatchingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personality_analysis_partner_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSCALA: {
          if ("layout/list_item_scala_0".equals(tag)) {
            return new ListItemScalaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_scala is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPERSONALITYANALYSIS: {
          if ("layout/list_personality_analysis_0".equals(tag)) {
            return new ListPersonalityAnalysisBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_personality_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALSCALEVIEW: {
          if ("layout/personal_scale_view_0".equals(tag)) {
            return new PersonalScaleViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_scale_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITYTRAITGROUP: {
          if ("layout/personality_trait_group_0".equals(tag)) {
            return new PersonalityTraitGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personality_trait_group is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITYTRAITGROUPHEADER: {
          if ("layout/personality_trait_group_header_0".equals(tag)) {
            return new PersonalityTraitGroupHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personality_trait_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITYTRAITGROUPTEXTCONTENT: {
          if ("layout/personality_trait_group_text_content_0".equals(tag)) {
            return new PersonalityTraitGroupTextContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personality_trait_group_text_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SCALA: {
          if ("layout/scala_0".equals(tag)) {
            return new ScalaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scala is invalid. Received: " + tag);
        }
        case  LAYOUT_SCALEVIEW: {
          if ("layout/scale_view_0".equals(tag)) {
            return new ScaleViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scale_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITYANALYSIS: {
          if ("layout/personality_analysis_0".equals(tag)) {
            // The class built here is databinding.SoldaFenBinding, not one named after the layout.
            return new databinding.SoldaFenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personality_analysis is invalid. Received: " + tag);
        }
      }
    }
    // Null covers only layout ids absent from the lookup table, since every known id either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. For a known layout it only checks that the first
   * view carries a tag, and every path that does not throw returns null, so no binding is built
   * here for any layout of this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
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

  /**
   * Maps a root view tag back to its layout resource id, the inverse of the tag checks in
   * getDataBinder; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Touching LayoutTagHolder here loads that nested class, so its map is built on the first call
    // rather than when this mapper class is loaded.
    Integer tmpVal = LayoutTagHolder.TAG_TO_LAYOUT_ID.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table; its keys are the same tag strings getDataBinder accepts, so the
   * two must change together.
   */
  private static class LayoutTagHolder {
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(13);

    static {
      TAG_TO_LAYOUT_ID.put("layout/activity_personality_analysis_0", layouts.LayoutIds.activity_personality_analysis);
      // The personality_analysis entry takes its id from resources.Layouts, as it does in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      TAG_TO_LAYOUT_ID.put("layout/personality_analysis_0", resources.Layouts.personality_analysis);
      TAG_TO_LAYOUT_ID.put("layout/card_personality_groups_0", layouts.LayoutIds.card_personality_groups);
      TAG_TO_LAYOUT_ID.put("layout/fragment_my_personality_analysis_0", layouts.LayoutIds.fragment_my_personality_analysis);
      TAG_TO_LAYOUT_ID.put("layout/fragment_personality_analysis_0", layouts.LayoutIds.fragment_personality_analysis);
      TAG_TO_LAYOUT_ID.put("layout/fragment_personality_analysis_partner_matching_0", layouts.LayoutIds.fragment_personality_analysis_partner_matching);
      TAG_TO_LAYOUT_ID.put("layout/list_item_scala_0", layouts.LayoutIds.list_item_scala);
      TAG_TO_LAYOUT_ID.put("layout/list_personality_analysis_0", layouts.LayoutIds.list_personality_analysis);
      TAG_TO_LAYOUT_ID.put("layout/personal_scale_view_0", layouts.LayoutIds.personal_scale_view);
      TAG_TO_LAYOUT_ID.put("layout/personality_trait_group_0", layouts.LayoutIds.personality_trait_group);
      TAG_TO_LAYOUT_ID.put("layout/personality_trait_group_header_0", layouts.LayoutIds.personality_trait_group_header);
      TAG_TO_LAYOUT_ID.put("layout/personality_trait_group_text_content_0", layouts.LayoutIds.personality_trait_group_text_content);
      TAG_TO_LAYOUT_ID.put("layout/scala_0", layouts.LayoutIds.scala);
      TAG_TO_LAYOUT_ID.put("layout/scale_view_0", layouts.LayoutIds.scale_view);
    }
  }

  /**
   * Looks up the variable name in InnerBrLookup, for example "viewModel" for
   * resources.BR.viewModel.
   */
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
     * Sized for the twenty-one names put in below; keys are BR ids and values are the variable
     * names as strings.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
      // "_all" is the data binding id that stands for a change to all properties at once.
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
