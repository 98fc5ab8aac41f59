/*
 * Concrete binding for the top-level app bar include, with no variables or observed fields. The
 * constructor maps four views, clears the tags of the collapsing toolbar and the app bar, and
 * calls invalidateAll(). The next executeBindings() then sets the accessibility flag on the
 * collapsing toolbar and applies a fixed view state to the app bar. Later rebinds happen only
 * after another invalidateAll().
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.view.extensions.ViewExtensionsKt;
import app.view.extensions.ViewStateExtensionsKt;
import res.ViewIds;

public class IncludeAppBarTopLevelBinding extends CollapsingToolbarBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar and the Compose view take slots 2 and 3; the constructor reads slots 0 and 1 as
    // the app bar and the collapsing toolbar.
    sViewsWithIds.put(ViewIds.topLevelToolbar, 2);
    sViewsWithIds.put(ViewIds.composeView, 3);
  }

  /**
   * Starts with every bit set, so a pending binding is reported until invalidateAll() sets the
   * flags to bit 1.
   */
  private long mDirtyFlags = -1L;

  public IncludeAppBarTopLevelBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the size of the bindings array, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeAppBarTopLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 1 comes first as the
    // collapsing toolbar, then slot 0 as the app bar.
    super(bindingComponent, root, 0
        , (CollapsingToolbarLayout) bindings[1]
        , (AppBarLayout) bindings[0]
        , (Toolbar) bindings[2]
        , (ComposeView) bindings[3]
        );
    this.collapsingToolbar.setTag(null);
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
    if ((dirtyFlags & 0x1L) != 0) {
      // Both calls sit under the same flag, so the accessibility flag is never set without the
      // view state.
      ViewExtensionsKt.setAccessibilityFlag(this.collapsingToolbar, true);
      ViewStateExtensionsKt.setViewState(this.appBar, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
          false, false, false, null, null, null);
    }
  }
}
