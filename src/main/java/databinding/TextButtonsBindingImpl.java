// Generated-style binding class for layout/dialog_onboarding_fill_icebreaker.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import de.bravivan.app.R;

public class TextButtonsBindingImpl extends TextButtonsBinding {
  /**
   * -1 sets every bit until invalidateAll narrows it to the single flag this layout uses.
   */
  private long mDirtyFlags = -1L;

  public TextButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observable fields, so onFieldChange never has a field to track.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.close_button));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and clear under the lock, so a rebind requested meanwhile sets the flag again and is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
