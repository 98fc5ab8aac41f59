/*
 * Binds a layout with a FrameLayout root and one further view, neither of them with bound values,
 * so a bind only clears the dirty flag, which starts with all bits set until then.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids6.IdRes;

public class TextViewBindingImpl extends TextViewBindingBase  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    // Maps the id to slot 1 of the two-slot bindings array; slot 0 is the root, which the
    // constructor keeps as frameLayout.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(IdRes.frameLayout, 1);
  }

  private long dirtyFlags = -1L;
  private final FrameLayout frameLayout;

  public TextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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

  private TextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1] );
    this.frameLayout = (FrameLayout) bindings[0];
    // Clearing the root view's tag removes the marker mapBindings read, before setRootTag stores
    // this binding on the root.
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
