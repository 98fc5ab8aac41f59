/*
 * Builds Android data-binding objects for five layouts of this module. A layout resource id is
 * first turned into a local constant from 1 to 5 through layoutIds. The view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding class is constructed.
 * getLayoutId does the reverse lookup from tag string to resource id, convertBrIdToString turns
 * binding variable ids into names, and collectDependencies returns the five other mappers. All
 * lookup tables are filled in static initializers when their class loads and are only read
 * afterwards.
 */
package de.bravivan.icebreaker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import cynovio.IceBreakerLayouts;

import databinding.FragmentContainerLayoutBinding;
import databinding.IcebreakerResultBindingImpl;
import databinding.IcebreakerSendBindingImpl;
import databinding.InterstitialIcebreakerResultBindingImpl;
import databinding.TextButtonsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYICEBREAKER = 1;

  private static final int LAYOUT_DIALOGONBOARDINGFILLICEBREAKER = 2;

  private static final int LAYOUT_FRAGMENTICEBREAKER = 3;

  private static final int LAYOUT_FRAGMENTICEBREAKERRESULT = 4;

  private static final int LAYOUT_INTERSTITIALICEBREAKERRESULT = 5;

  // Maps layout resource ids to the local layout constants above.
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    // Each resource id from IceBreakerLayouts gets its own constant, and the switch in
    // getDataBinder depends on these exact pairs.
    layoutIds.put(IceBreakerLayouts.activity_icebreaker, LAYOUT_ACTIVITYICEBREAKER);
    layoutIds.put(IceBreakerLayouts.dialog_onboarding_fill_icebreaker, LAYOUT_DIALOGONBOARDINGFILLICEBREAKER);
    layoutIds.put(IceBreakerLayouts.fragment_icebreaker, LAYOUT_FRAGMENTICEBREAKER);
    layoutIds.put(IceBreakerLayouts.fragment_icebreaker_result, LAYOUT_FRAGMENTICEBREAKERRESULT);
    layoutIds.put(IceBreakerLayouts.interstitial_icebreaker_result, LAYOUT_INTERSTITIALICEBREAKERRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, and its capacity of 5 matches the five mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id that is not in layoutIds this yields 0, so the whole block is skipped and
    // the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before any case is chosen, so an untagged view of a known layout fails
      // with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one "_0" tag string, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received. The binding class built
      // in each case is the one written in the code, not one derived from the layout's name.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYICEBREAKER: {
          if ("layout/activity_icebreaker_0".equals(tag)) {
            return new FragmentContainerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_icebreaker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDINGFILLICEBREAKER: {
          if ("layout/dialog_onboarding_fill_icebreaker_0".equals(tag)) {
            return new TextButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_fill_icebreaker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICEBREAKER: {
          if ("layout/fragment_icebreaker_0".equals(tag)) {
            return new IcebreakerSendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icebreaker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICEBREAKERRESULT: {
          if ("layout/fragment_icebreaker_result_0".equals(tag)) {
            return new IcebreakerResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icebreaker_result is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERSTITIALICEBREAKERRESULT: {
          if ("layout/interstitial_icebreaker_result_0".equals(tag)) {
            return new InterstitialIcebreakerResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for interstitial_icebreaker_result is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids that map to 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before layoutIds is consulted, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout with a tag present, this
      // overload falls through and returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag of another module both map to 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_icebreaker_0" yields IceBreakerLayouts.fragment_icebreaker,
    // which is unboxed for the return; an unknown string yields null here and 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder compares against, and the capacity
     * matches its five entries.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_icebreaker_0", IceBreakerLayouts.activity_icebreaker);
      sKeys.put("layout/dialog_onboarding_fill_icebreaker_0", IceBreakerLayouts.dialog_onboarding_fill_icebreaker);
      sKeys.put("layout/fragment_icebreaker_0", IceBreakerLayouts.fragment_icebreaker);
      sKeys.put("layout/fragment_icebreaker_result_0", IceBreakerLayouts.fragment_icebreaker_result);
      sKeys.put("layout/interstitial_icebreaker_result_0", IceBreakerLayouts.interstitial_icebreaker_result);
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
     * Holds 21 entries, from _all through vm; any id not put here gives null from get.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
      // Keys are the numeric ids from resources.BR, and each value is the field's own name as a
      // string.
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
