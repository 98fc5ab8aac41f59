/*
 * Binds a layout whose only mapped view is a ComposeView; with no variables and no observed
 * fields, a bind only clears the dirty flag, so work is pending only from construction or
 * invalidateAll until the next executeBindings.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeViewBindingImpl3 extends ComposeViewBindingBase3  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Starts with all bits set, so hasPendingBindings returns true even before the constructor runs
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  public ComposeViewBindingImpl3(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a one-slot array; slot 0 holds the root ComposeView, which the private
    // constructor passes on to the base.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _eventFieldRef, int fieldId) {
    return false;
  }

  private ComposeViewBindingImpl3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ComposeView) bindings[0] );
    this.composeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
