/*
 * Resolves data-binding objects for five layouts. It turns a layout resource id into a small
 * index, checks the inflated root view's tag against the expected tag string, and builds the
 * matching binding class. getLayoutId runs the reverse lookup, from a tag string to a layout id.
 * convertBrIdToString turns binding variable ids from resources.BR into their names.
 * collectDependencies lists four further mappers whose layouts this one does not resolve, and the
 * static tables are filled once when the class loads.
 */
package de.bravivan.ui.legacy;

import layouts.LayoutIds;

import bindings.DialogGuidanceBinding;
import bindings.DialogGuidanceLightCancelBinding;
import bindings.IncludeOnboardingContentBinding;
import bindings.IncludeOnboardingHeaderIconBinding;
import bindings.ListItemLoadMoreBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used in getDataBinder.
    private static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
        // the layout is not one of these five.
        layoutIds.put(LayoutIds.DIALOG_GUIDANCE, 1);
        layoutIds.put(LayoutIds.DIALOG_GUIDANCE_WITH_LIGHT_CANCEL_BTN, 2);
        layoutIds.put(LayoutIds.INCLUDE_ONBOARDING_CONTENT, 3);
        layoutIds.put(LayoutIds.INCLUDE_ONBOARDING_HEADER_ICON, 4);
        layoutIds.put(LayoutIds.LISTITEM_LOAD_MORE, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below, and a new list is built on each call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.dbx.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: LayoutIds.LISTITEM_LOAD_MORE gives 5, while an id that was not put in the
        // static block gives 0 and skips straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag check runs only for known layouts, so a known layout whose root has no tag
            // fails with RuntimeException instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout, with the _0 suffix. Any
            // other tag, such as one for a different layout, throws IllegalArgumentException
            // naming the layout and the tag received.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/dialog_guidance_0".equals(tag)) {
                        return new DialogGuidanceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_guidance is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_guidance_with_light_cancel_btn_0".equals(tag)) {
                        return new DialogGuidanceLightCancelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_guidance_with_light_cancel_btn is invalid. Received: " + tag);
                case 3:
                    if ("layout/include_onboarding_content_0".equals(tag)) {
                        return new IncludeOnboardingContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_onboarding_content is invalid. Received: " + tag);
                case 4:
                    if ("layout/include_onboarding_header_icon_0".equals(tag)) {
                        return new IncludeOnboardingHeaderIconBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_onboarding_header_icon is invalid. Received: " + tag);
                case 5:
                    if ("layout/listitem_load_more_0".equals(tag)) {
                        return new ListItemLoadMoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_load_more is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from layoutIds, so the caller gets null and no
        // binding from this mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding. It returns null for a null or empty array, an
        // unknown layout or a tagged first view, and it throws only when a known layout's first
        // view lacks a tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same value this class uses elsewhere for "no
        // layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    // Maps view tags to layout resource ids.
    private static class LayoutTagMap {

        /**
         * Holds exactly the five tag strings checked in getDataBinder, so a tag added there must
         * also be added here for getLayoutId to find it.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(5);

        static {
            tagToLayoutId.put("layout/dialog_guidance_0", LayoutIds.DIALOG_GUIDANCE);
            tagToLayoutId.put("layout/dialog_guidance_with_light_cancel_btn_0", LayoutIds.DIALOG_GUIDANCE_WITH_LIGHT_CANCEL_BTN);
            tagToLayoutId.put("layout/include_onboarding_content_0", LayoutIds.INCLUDE_ONBOARDING_CONTENT);
            tagToLayoutId.put("layout/include_onboarding_header_icon_0", LayoutIds.INCLUDE_ONBOARDING_HEADER_ICON);
            tagToLayoutId.put("layout/listitem_load_more_0", LayoutIds.LISTITEM_LOAD_MORE);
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
     * Capacity 21 matches the 21 entries put below. The keys are whatever ids resources.BR
     * assigns, so lookups depend on that class and not on fixed numbers.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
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
