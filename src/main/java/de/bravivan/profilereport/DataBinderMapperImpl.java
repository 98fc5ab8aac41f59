/*
 * Resolves data binding objects for two dialog layouts of this module and leaves every other
 * layout to the mappers returned by collectDependencies. A layout resource id is first turned into
 * a small local index through layoutIds. The view's tag must then match the one tag string that
 * layout expects before its binding class is built. getLayoutId works the other way, from a tag
 * string back to the resource id, and convertBrIdToString turns binding variable ids into their
 * names. Every lookup table is static and is filled once, when its class is initialised.
 */
package de.bravivan.profilereport;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reportlayout.LayoutIds;

import reportbinding.ConfirmCancelReportDialogBinding;
import reportbinding.ErrorDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local layout indices used below
    private static final SparseIntArray layoutIds;
    static {
        // Capacity 2 matches the two entries put below, and the array grows if more layouts are
        // added.
        layoutIds = new SparseIntArray(2);
        layoutIds.put(LayoutIds.FRAGMENT_CONFIRM_CANCEL_REPORT_DIALOG, 1);
        layoutIds.put(LayoutIds.FRAGMENT_ERROR_DIALOG, 2);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Capacity 4 matches the four mappers added below, and each call builds a new list of new
      // mapper instances.
      List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new de.bravivan.dbx.DataBinderMapperImpl());
      result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
      result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
      return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // SparseIntArray.get returns 0 for an id it does not hold, so local indices start at 1 and
      // any layout from another module falls through to the null at the end.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // For example, a view inflated from the error dialog layout must carry the tag
        // "layout/fragment_error_dialog_0", and a view with no tag at all fails here with a
        // RuntimeException.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
          case  1: {
            // The tag must match exactly, so a view whose tag differs from what this layout
            // expects is rejected with an IllegalArgumentException that names the received tag.
            if ("layout/fragment_confirm_cancel_report_dialog_0".equals(tag)) {
              return new ConfirmCancelReportDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_confirm_cancel_report_dialog is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/fragment_error_dialog_0".equals(tag)) {
              return new ErrorDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_error_dialog is invalid. Received: " + tag);
          }
        }
      }
      // Null tells the caller that this mapper does not handle the layout id.
      return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
        View[] views, int layoutId) {
      // A null or empty array yields null before any lookup is done.
      if(views == null || views.length == 0) {
        return null;
      }
      // Only the first view's tag is examined, and the remaining views are not read.
      View view = views[0];
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      // Once the tag check passes, and for any unknown layout, this overload returns null, so it
      // never builds a binding.
      return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same value as an unknown tag, so a caller cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeping the map in a nested class delays building it until getLayoutId first reads it,
     * because a Java class is initialised on first use.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutIdByTag;
        static {
            layoutIdByTag = new HashMap<String, Integer>(2);
            layoutIdByTag.put("layout/fragment_confirm_cancel_report_dialog_0", LayoutIds.FRAGMENT_CONFIRM_CANCEL_REPORT_DIALOG);
            layoutIdByTag.put("layout/fragment_error_dialog_0", LayoutIds.FRAGMENT_ERROR_DIALOG);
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
     * Capacity 21 matches the 21 entries put in the static block below.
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
