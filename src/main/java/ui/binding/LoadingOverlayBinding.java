/*
 * Concrete binding for a loading overlay: a ConstraintLayout root holding a progress bar.
 * Construction maps both views, keeps the root in a private field, clears its tag and calls
 * invalidateAll(). executeBindings() then unboxes the inherited progressValue and sets it as the
 * root's visibility whenever bit 1 or bit 2 is dirty. With no variables or observed fields, only
 * invalidateAll() triggers it again.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class LoadingOverlayBinding extends ProgressBarBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The progress bar takes slot 1; slot 0 is the root layout read in the constructor.
    sViewsWithIds.put(ViewIds.progressBar, 1);
  }

  /**
   * The parent class does not expose the root, so this class keeps it here to set its visibility.
   */
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the size of the bindings array: the root layout and the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Bit 2 is the full rebind; executeBindings() also accepts bit 1 for progressValue.
      mDirtyFlags = 0x2L;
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
    java.lang.Integer progressValue = this.progressValue;
    int progressValueViewVisibility = 0;

    // Example: after invalidateAll() the flags are 2, and 2 & 3 = 2 is non-zero, so the visibility
    // is applied.
    long dirtyFlagsAny = dirtyFlags & (0x1L | 0x2L);
    if (dirtyFlagsAny != 0) {
      // the bound value is used directly as the visibility
      progressValueViewVisibility = safeUnbox(progressValue);
    }
    // safeUnbox yields 0 for a null progressValue, which is View.VISIBLE.
    if (dirtyFlagsAny != 0) {
      this.rootLayout.setVisibility(progressValueViewVisibility);
    }
  }
}
