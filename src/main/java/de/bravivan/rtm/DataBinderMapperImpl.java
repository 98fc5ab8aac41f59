/*
 * Maps this module's data-binding layouts and binding variable ids to binding objects and names,
 * and hands everything it cannot resolve to the two mappers returned by collectDependencies.
 * tagRequiredIds and keyToIdMap are created empty and never filled here. As a result, both
 * getDataBinder overloads only run their tag check before returning null, and getLayoutId yields 0
 * for every tag. convertBrIdToString is the one lookup with content: it reads the id-to-name table
 * that InnerBrLookup fills once, when that class is first loaded.
 */
package de.bravivan.rtm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids whose root view must carry a tag; with no entries, get returns its default of 0,
     * so the tag checks below never throw.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added, whose layouts and variables are looked up in
        // addition to this mapper's.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // A positive value marks a layout that needs a tagged view; an untagged view then fails at
        // once instead of being bound.
        if(tagRequiredIds.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        // A null or empty array returns before view[0] is read, so no index exception can occur.
        if(view == null || view.length == 0) {
            return null;
        }
        if(tagRequiredIds.get(layoutId) > 0) {
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = KeyToIdHolder.keyToIdMap.get(tag);
        // Unboxing happens only after the null check, so an unknown tag such as "foo" yields 0
        // instead of a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The map sits in a holder class so it is built only when getLayoutId first touches it.
     */
    private static class KeyToIdHolder {
        static final HashMap<String, Integer> keyToIdMap = new HashMap<String, Integer>(0);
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
     * The initial capacity of 21 matches the 21 put calls below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
      // Each entry maps a resources.BR id to the variable's own name, so
      // convertBrIdToString(resources.BR.vm) returns "vm".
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
