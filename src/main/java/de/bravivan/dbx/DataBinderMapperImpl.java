/*
 * Acts as this module's data binding mapper. It names the base adapters mapper as its one
 * dependency and keeps a layout table and a tag table, both of which are empty. As a result, both
 * getDataBinder overloads always return null, and getLayoutId returns 0 for every tag. Only
 * convertBrIdToString yields real data, naming the binding variables listed in InnerBrLookup.
 */
package de.bravivan.dbx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so every lookup returns SparseIntArray's default of
   * 0.
   */
  private static final SparseIntArray emptyLayoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized 1 for its single entry, a new base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A positive entry would demand a tagged view. Because the table is empty, the get returns 0,
    // the check is false, and control falls through to null.
    if(emptyLayoutIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
        return null;
    }
    if(emptyLayoutIds.get(layoutId) > 0) {
      // Only the first view's tag is examined; the other views in the array are not checked.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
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
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * This map has no entries, so every get on it returns null.
     */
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
     * A capacity of 21 matches the 21 entries put in the static block below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
      // The keys are the resources.BR constants, so the ids follow that class. A binding variable
      // with no line here makes convertBrIdToString return null for its id.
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
