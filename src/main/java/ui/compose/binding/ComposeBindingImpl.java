// Generated-style binding class for layout/listitem_premium_banner.xml (as the Android data-binding compiler writes it).
package ui.compose.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resources16.GalviLioViewModel;
import de.bravivan.app.R;
import resources.BR;

public class ComposeBindingImpl extends ComposeBinding {
  /**
   * Bit 0x1 marks the viewModel as changed, and bit 0x2 marks everything invalid.
   */
  private long mDirtyFlags = -1L;

  public ComposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.compose_view));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops a pending 0x1, which the invalidate-all bit already
      // covers.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. A value of the wrong type throws ClassCastException at the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((GalviLioViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GalviLioViewModel viewModel) {
    // The field is stored before the flag is raised, so a rebind that runs next sees the new
    // value.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are consumed here so that hasPendingBindings returns false afterwards.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
