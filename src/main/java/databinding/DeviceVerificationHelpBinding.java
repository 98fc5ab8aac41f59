// Generated-style binding class for layout/device_verification_help.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import helpscreen.DeviceVerificationHelpViewModel;
import resources.BR;

/**
 * Binding for device_verification_help, with no view fields and a single variable under BR.vm. Bit
 * 0x1 is set by setVm, and bit 0x2 means a full invalidation.
 */
public class DeviceVerificationHelpBinding extends ViewDataBinding {
  @Bindable
  protected DeviceVerificationHelpViewModel mVm;

  /**
   * Every bit set means pending until the constructor's invalidateAll and the first pass run.
   */
  private long mDirtyFlags = -1L;

  public DeviceVerificationHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending variable bit, because a full invalidation already covers it.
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
    if (BR.vm == variableId) {
      // Throws ClassCastException if the value for BR.vm is not a DeviceVerificationHelpViewModel;
      // any other id returns false.
      setVm((DeviceVerificationHelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable DeviceVerificationHelpViewModel vm) {
    // Written before the flag, so a rebind that sees bit 0x1 also sees this value; null is
    // allowed.
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's BR.vm property before the rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Nullable
  public DeviceVerificationHelpViewModel getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable slots, so this is never called with a real change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the same lock as the read, so later changes are not lost.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DeviceVerificationHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceVerificationHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.device_verification_help, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceVerificationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceVerificationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.device_verification_help, null, false, component);
  }

  public static DeviceVerificationHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceVerificationHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
