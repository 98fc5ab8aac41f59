/*
 * Resolves data binding classes for this module's thirteen layouts. getDataBinder turns a layout
 * resource id into a small local code through layoutCodes, checks the root view's tag against the
 * one string accepted for that layout and builds the matching binding. getLayoutId goes the other
 * way, from tag to resource id, via LayoutTagLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. Layouts unknown here yield null or 0, and
 * collectDependencies lists the mappers of the other modules that are consulted alongside this
 * one.
 */
package de.bravivan.renlelor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivitySoldaFenBinding;
import databinding.CardPersonalityGroupsBinding;
import databinding.FragmentMySoldaFenBinding;
import databinding.FragmentSoldaFenBinding;
import databinding.FragmentSoldaFenPartnerMatchingBinding;
import databinding.ListItemScalaBinding;
import databinding.ListSoldaFenBinding;
import databinding.PersonalScaleViewBinding;
import databinding.PersonalityTraitGroupBinding;
import databinding.PersonalityTraitGroupHeaderBinding;
import databinding.PersonalityTraitGroupTextContentBinding;
import databinding.ScalaBinding;
import databinding.ScaleViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id and valued by a local code from 1 to 13 that selects a case in
   * getDataBinder; the initial capacity matches the thirteen entries.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(13);

  static {
    // Codes must stay positive, since SparseIntArray.get returns 0 for a missing key and
    // getDataBinder reads 0 as a layout that is not in this module.
    layoutCodes.put(resources.LayoutIds.activity_personality_analysis, 1);
    layoutCodes.put(resources.LayoutIds.card_personality_groups, 2);
    layoutCodes.put(resources.LayoutIds.fragment_my_personality_analysis, 3);
    layoutCodes.put(resources.LayoutIds.fragment_personality_analysis, 4);
    layoutCodes.put(resources.LayoutIds.fragment_personality_analysis_partner_matching, 5);
    layoutCodes.put(resources.LayoutIds.list_item_scala, 6);
    layoutCodes.put(resources.LayoutIds.list_personality_analysis, 7);
    layoutCodes.put(resources.LayoutIds.personal_scale_view, 8);
    layoutCodes.put(resources.LayoutIds.personality_trait_group, 9);
    layoutCodes.put(resources.LayoutIds.personality_trait_group_header, 10);
    layoutCodes.put(resources.LayoutIds.personality_trait_group_text_content, 11);
    layoutCodes.put(resources.LayoutIds.scala, 12);
    layoutCodes.put(resources.LayoutIds.scale_view, 13);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists one mapper per dependency module plus the base adapters of the data binding library;
    // the capacity of 7 equals the number of entries, and the library merges these mappers with
    // this one so layouts not handled here can still be bound.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of the scala layout yields code 12, while an id from another module
    // yields 0 and skips straight to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error rather than a miss, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout and throws
      // IllegalArgumentException on any other tag, so a view inflated from a different layout is
      // rejected rather than bound to the wrong binding class. Every code put into layoutCodes
      // needs a case here; a code without one falls through to the null return.
      switch(localizedLayoutId) {
        case  1: {
          // Tracing code 1: a root tagged "layout/activity_personality_analysis_0" yields an
          // ActivitySoldaFenBinding over that view with the given component.
          if ("layout/activity_personality_analysis_0".equals(tag)) {
            return new ActivitySoldaFenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personality_analysis is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/card_personality_groups_0".equals(tag)) {
            return new CardPersonalityGroupsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_personality_groups is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_my_personality_analysis_0".equals(tag)) {
            return new FragmentMySoldaFenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_personality_analysis is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_personality_analysis_0".equals(tag)) {
            return new FragmentSoldaFenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personality_analysis is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_personality_analysis_partner_matching_0".equals(tag)) {
            return new FragmentSoldaFenPartnerMatchingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personality_analysis_partner_matching is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/list_item_scala_0".equals(tag)) {
            return new ListItemScalaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_scala is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/list_personality_analysis_0".equals(tag)) {
            return new ListSoldaFenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_personality_analysis is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/personal_scale_view_0".equals(tag)) {
            return new PersonalScaleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_scale_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/personality_trait_group_0".equals(tag)) {
            return new PersonalityTraitGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personality_trait_group is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/personality_trait_group_header_0".equals(tag)) {
            return new PersonalityTraitGroupHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personality_trait_group_header is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/personality_trait_group_text_content_0".equals(tag)) {
            return new PersonalityTraitGroupTextContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personality_trait_group_text_content is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/scala_0".equals(tag)) {
            return new ScalaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scala is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/scale_view_0".equals(tag)) {
            return new ScaleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scale_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in layoutCodes, signalling that this mapper does not own the
    // layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to inspect, so it counts as a miss, not an error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(!(localizedLayoutId > 0)) {
      return null;
    }
    // Only the first view's tag is checked; for a known layout a missing tag still throws, yet no
    // binding here is built from a view array, so every path that does not throw ends in null.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown one and maps to 0, the same not-found value that
    // layoutCodes uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpCode = LayoutTagLookup.layoutIdsByTag.get(tag);
    // Unboxes the stored resource id; for example, "layout/scala_0" gives the scala layout id, and
    // any string not in the table gives 0.
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder; as a nested holder class, its table is
   * filled on first use by getLayoutId rather than when the outer class loads. Keep its strings
   * equal to the ones in the switch, or a tag will resolve here but be rejected there.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(13);

    static {
      layoutIdsByTag.put("layout/activity_personality_analysis_0", resources.LayoutIds.activity_personality_analysis);
      layoutIdsByTag.put("layout/card_personality_groups_0", resources.LayoutIds.card_personality_groups);
      layoutIdsByTag.put("layout/fragment_my_personality_analysis_0", resources.LayoutIds.fragment_my_personality_analysis);
      layoutIdsByTag.put("layout/fragment_personality_analysis_0", resources.LayoutIds.fragment_personality_analysis);
      layoutIdsByTag.put("layout/fragment_personality_analysis_partner_matching_0", resources.LayoutIds.fragment_personality_analysis_partner_matching);
      layoutIdsByTag.put("layout/list_item_scala_0", resources.LayoutIds.list_item_scala);
      layoutIdsByTag.put("layout/list_personality_analysis_0", resources.LayoutIds.list_personality_analysis);
      layoutIdsByTag.put("layout/personal_scale_view_0", resources.LayoutIds.personal_scale_view);
      layoutIdsByTag.put("layout/personality_trait_group_0", resources.LayoutIds.personality_trait_group);
      layoutIdsByTag.put("layout/personality_trait_group_header_0", resources.LayoutIds.personality_trait_group_header);
      layoutIdsByTag.put("layout/personality_trait_group_text_content_0", resources.LayoutIds.personality_trait_group_text_content);
      layoutIdsByTag.put("layout/scala_0", resources.LayoutIds.scala);
      layoutIdsByTag.put("layout/scale_view_0", resources.LayoutIds.scale_view);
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
     * The initial capacity of 21 matches the number of names put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
      // Each id maps to the name spelled the same as its field in resources.BR, _all included, so
      // convertBrIdToString can turn any of these ids back into its variable name.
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
