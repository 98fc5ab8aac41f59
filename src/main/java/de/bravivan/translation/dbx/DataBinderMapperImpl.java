/*
 * Data binding mapper for a module that declares no binding layouts. Its tag table is empty and
 * both getDataBinder overloads return null, so binding by layout id is left to other mappers.
 * collectDependencies names the base adapters mapper as its one dependency. The only populated
 * table maps resources.BR variable ids to their names for convertBrIdToString.
 */
package de.bravivan.translation.dbx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder mapper of this module: it maps no layouts itself and delegates to the base adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The table is empty, so get returns 0 for every layout id and the tag checks below never
     * throw.
     */
    private static final SparseIntArray layoutIdsRequiringTag = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 fits the single dependency added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag check comes before the null result, so a layout listed in the table with an
        // untagged root would fail here instead of returning quietly.
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so it cannot cause an index
        // error.
        if(views == null || views.length == 0) {
            return null;
        }

        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            // Only the first view's tag is checked; the other views in the array are not
            // inspected.
            if (views[0].getTag() == null) {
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
    // The map is empty, so any non-null tag yields null here. The null check that follows keeps
    // the unboxing from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(0);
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
     * The capacity of 21 equals the number of ids put in the static block below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
      // _all stands for every variable at once and is mapped like any other id.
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
