/*
 * Concrete binding for a second-level app bar with no variables. Construction maps the app bar and
 * toolbar into a bindings array, clears the app bar's tag, tags the root and calls
 * invalidateAll(). The next executeBindings() then applies a fixed view state to the app bar.
 * Because setVariable and onFieldChange always return false, only invalidateAll() marks the
 * binding dirty again.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.view.extensions.ViewStateExtensionsKt;
import res.ViewIds;

public class IncludeAppBarSecondLevelBinding extends AppBarToolbarBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the toolbar's view id in slot 1 of the bindings array; slot 0 holds the AppBarLayout cast
   * in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.toolbar, 1);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() is true until the constructor's
   * invalidateAll() narrows the flags to bit 1.
   */
  private long mDirtyFlags = -1L;

  public IncludeAppBarSecondLevelBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the size of the bindings array: the app bar and the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private IncludeAppBarSecondLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[0]
        , (Toolbar) bindings[1]
        );
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 1 is the only flag, so this runs after construction or invalidateAll() and is skipped
    // otherwise.
    if ((dirtyFlags & 0x1L) != 0) {
      // The arguments are a constant set of flags and three nulls, so every rebind applies the
      // same state.
      ViewStateExtensionsKt.setViewState(this.appBar, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
          false, false, false, null, null, null);
    }
  }
}
