/*
 * Binds a layout whose content is an included app bar binding plus a frame layout, and has no
 * variables of its own. Its own dirty mask only records that the included binding reported a whole
 * change or that everything was invalidated. executeBindings clears that mask and runs the
 * included binding's pending work. Pending bindings are reported while either this mask or the
 * included binding is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appbar.AppBarSecondLevelBinding;
import appbarlayouts.LayoutIdentifiers;
import resourceids.BR;
import resourceids.ViewIds;

public class SecondLevelBinding extends BaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout linearLayout;

  private long dirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root, slot 0, contains the included app bar layout, which mapBindings places in slot 1
    // of the three-slot array.
    sIncludes.setIncludes(0, new String[] {"include_app_bar_second_level"}, new int[] {1}, new int[] {LayoutIdentifiers.includeAppBarSecondLevel});
    sViewsWithIds = new SparseIntArray();
    // The app bar container is found by its view id and goes to slot 2, which becomes rootLayout.
    sViewsWithIds.put(ViewIds.app_bar_container, 2);
  }

  public SecondLevelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SecondLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarSecondLevelBinding) bindings[1]
        , (FrameLayout) bindings[2]
        );
    // Links the included binding to this one as its container before the first rebind is
    // requested.
    this.setContainedBinding(this.includedBinding);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeIncludedBinding(AppBarSecondLevelBinding includedBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of OR-ing it in; executeBindings never reads individual bits, so
        // only whether the mask is non-zero matters.
        dirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so its views are refreshed on the same rebind.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared for this layout, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedBinding((AppBarSecondLevelBinding) object, fieldId);
    }
    return false;
  }
}
