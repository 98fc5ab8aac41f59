package de.bravivan.ui.buttons;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import layouts.LayoutIdentifiers;

import bindings.ContainerErrorBinding;
import bindings.IncludeAppBarSecondLevelBinding;
import bindings.IncludeAppBarTopLevelBinding;
import bindings.LoadingOverlayBinding;

/**
 * Maps the four layouts of this module to their binding classes, checking each view's tag against
 * the expected layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids; values are local case numbers 1 to 4 used by the switch below. A
   * missing key reads as 0.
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
    // The three child mappers let layouts owned by other modules be resolved through the same
    // mapper chain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for unknown ids, so 0 means the layout is not from this module and
    // null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A bound layout's root view carries its layout tag; without it the matching binding class
      // cannot be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only the "_0" tag is accepted; any other tag on a known layout throws rather than
          // returning null.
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
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays yield null before any lookup.
    if(views == null || views.length == 0) {
          return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for a known layout this overload returns null after the tag check, since none of these
    // four layouts is bound from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
