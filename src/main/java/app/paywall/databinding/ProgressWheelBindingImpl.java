/*
 * Concrete progress wheel binding with a single view, the ProgressBar root at slot 0, and one
 * variable. Bit 0x1 marks a new progress value and 0x2 a full invalidation; executeBindings
 * applies the unboxed progress as the ProgressBar's visibility whenever either is set.
 */
package app.paywall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import paywall.entrypoint.BR;

public class ProgressWheelBindingImpl extends ProgressWheelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ProgressWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ProgressWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[0]
        );
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setProgress(@Nullable Integer Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      // The bit is set even when the value equals the current one, and requestRebind schedules the
      // update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.progress);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.progress is accepted; a value that is not an Integer fails the cast.
    if (BR.progress == variableId) {
      setProgress((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are swapped out under the lock so a setProgress racing with this pass sets a new bit
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer progress = mProgress;
    int progressVisibilityFabMsgShowProgressViJavaLangIntegerNull = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null progress unboxes to 0, which Android treats as View.VISIBLE; for example
                // setProgress(8) leaves the bar GONE.
                progressVisibilityFabMsgShowProgressViJavaLangIntegerNull = ViewDataBinding.safeUnbox(progress);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressVisibilityFabMsgShowProgressViJavaLangIntegerNull);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
