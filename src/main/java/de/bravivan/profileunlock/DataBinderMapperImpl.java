/*
 * Maps layout ids and layout tags to data binding classes for the profile unlock module, which
 * handles exactly one layout. The static viewIdLayouts table turns a layout id into a case number
 * that getDataBinder switches on. The LayoutIdLookup map turns a tag string back into a layout id.
 * collectDependencies lists the mappers of the modules this one relies on.
 */
package de.bravivan.profileunlock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import profileunlockbinding.FragmentDialogProfileUnlockBinding;

import profileunlockresources.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a case number; SparseIntArray.get returns 0 for an unknown id, which both
   * getDataBinder methods treat as not handled here.
   */
  private static final SparseIntArray viewIdLayouts = new SparseIntArray(1);

  static {
    viewIdLayouts.put(LayoutIds.fragmentDialogProfileUnlock, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.payment.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.usercredits.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // A value of 0 or less means the layout has no entry in this module, so null is returned
    // instead of throwing.
    int tmpError = viewIdLayouts.get(layoutId);
    if (tmpError <= 0) {
      return null;
          }
    // A view without a tag cannot be matched to a layout variant, so the call fails with an
    // exception instead of returning null.
    Object tag = view.getTag();
    if(tag == null) {
        throw new RuntimeException("view must have a tag");
          }
    switch(tmpError) {
          case  1: {
        // Only this exact tag is accepted; any other tag on this layout throws rather than binding
        // the wrong class.
        if ("layout/fragment_dialog_profile_unlock_0".equals(tag)) {
          return new FragmentDialogProfileUnlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_profile_unlock is invalid. Received: " + tag);
      }
          }
    return null;
      }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the table is consulted, which keeps views[0] below
    // in range.
    if(views == null || views.length == 0) {
        return null;
          }
    int tmpError = viewIdLayouts.get(layoutId);
    if (tmpError <= 0) {
      return null;
          }
    if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
          }
    // Even when the layout is known and the first view is tagged, no multi-view binding exists
    // here, so the result is null.
    return null;
      }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
          }
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
      }

  // No binding variable names are mapped by this module.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A nested holder class, so the tag map is built only on the first call to getLayoutId.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/fragment_dialog_profile_unlock_0", LayoutIds.fragmentDialogProfileUnlock);
    }
  }
}
