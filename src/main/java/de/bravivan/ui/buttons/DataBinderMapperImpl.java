/*
 * Resolves Android data-binding objects for four layouts of this module. getDataBinder turns a
 * layout id into a local case number through layoutIds, checks the view's tag against the expected
 * layout tag, and constructs the matching binding class. getLayoutId performs the reverse lookup
 * from tag to layout id, and convertBrIdToString names binding variables by id.
 * collectDependencies lists three further mappers for the data-binding library to consult as well.
 */
package de.bravivan.ui.buttons;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import layouts.LayoutIdentifiers;

import ui.binding.ContainerErrorBinding;
import ui.binding.IncludeAppBarSecondLevelBinding;
import ui.binding.IncludeAppBarTopLevelBinding;
import ui.binding.LoadingOverlayBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to the local numbers 1 to 4 used by the switch in getDataBinder;
   * SparseIntArray.get yields 0 for an id never put here, which the later > 0 checks read as a
   * layout this class does not handle.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(LayoutIdentifiers.CONTAINER_ERROR, 1);
    layoutIds.put(LayoutIdentifiers.INCLUDE_APP_BAR_SECOND_LEVEL, 2);
    layoutIds.put(LayoutIdentifiers.INCLUDE_APP_BAR_TOP_LEVEL, 3);
    layoutIds.put(LayoutIdentifiers.LOADING_OVERLAY, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, with the androidx base-adapter mapper
    // first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view from the loading overlay passes LayoutIdentifiers.LOADING_OVERLAY, which
    // maps to 4 and reaches case 4; an unknown id maps to 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view with no tag fails with this
      // RuntimeException rather than an IllegalArgumentException naming a layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its layout; a matching layout id with any
      // other tag throws, and the message names the expected layout and the tag received.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/container_error_0".equals(tag)) {
            return new ContainerErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_error is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/include_app_bar_second_level_0".equals(tag)) {
            return new IncludeAppBarSecondLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_app_bar_second_level is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/include_app_bar_top_level_0".equals(tag)) {
            return new IncludeAppBarTopLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_app_bar_top_level is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/loading_overlay_0".equals(tag)) {
            return new LoadingOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_overlay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every matched case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
          return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a missing tag throws, and every path that does not
      // throw returns null.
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
    // Example: "layout/loading_overlay_0" yields LayoutIdentifiers.LOADING_OVERLAY; the tag must
    // match exactly, including the _0 suffix, or 0 comes back.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Kept in a nested class, so the JVM fills this map only when getLayoutId first reads it;
     * capacity 4 equals the entries put below.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/container_error_0", LayoutIdentifiers.CONTAINER_ERROR);
      sKeys.put("layout/include_app_bar_second_level_0", LayoutIdentifiers.INCLUDE_APP_BAR_SECOND_LEVEL);
      sKeys.put("layout/include_app_bar_top_level_0", LayoutIdentifiers.INCLUDE_APP_BAR_TOP_LEVEL);
      sKeys.put("layout/loading_overlay_0", LayoutIdentifiers.LOADING_OVERLAY);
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
     * Each entry maps a resources.BR constant to its own field name, so convertBrIdToString
     * returns "viewModel" for BR.viewModel; capacity 21 equals the put calls below.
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
