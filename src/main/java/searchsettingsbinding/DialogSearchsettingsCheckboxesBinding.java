// Generated-style binding class for layout/dialog_searchsettings_checkboxes.xml (as the Android data-binding compiler writes it).
package searchsettingsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;

/**
 * Binding for dialog_searchsettings_checkboxes; it has no variables or observable fields, so
 * executing bindings only resets the dirty flag.
 */
public class DialogSearchsettingsCheckboxesBinding extends ViewDataBinding {
  /**
   * Starts with all bits set; the constructor's invalidateAll then leaves just 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogSearchsettingsCheckboxesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 says no observable local fields are tracked.
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block, so the rebind is scheduled without holding this
    // object's lock.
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
    // No variable exists in this layout; false tells the caller the id was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together under the lock keeps hasPendingBindings consistent.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DialogSearchsettingsCheckboxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSearchsettingsCheckboxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_searchsettings_checkboxes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchsettingsCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSearchsettingsCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent and unattached; the caller adds the root view where needed.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_searchsettings_checkboxes, null, false, component);
  }

  public static DialogSearchsettingsCheckboxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSearchsettingsCheckboxesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses a binding already attached to the view, otherwise creates it.
    return DataBindingUtil.bind(view, component);
  }
}
