// Generated-style binding class for layout/activity_edit_profile_single_choice.xml (as the Android data-binding compiler writes it).
package bindings;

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
import resources.BR;
import singlechoice.SingleChoiceViewModel;

/**
 * Binding for single-choice profile editing; it owns the included header binding and one variable,
 * viewModel.
 */
public class ActivityEditProfileSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditProfileHeaderBinding header;

  @Bindable
  protected SingleChoiceViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public ActivityEditProfileSingleChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One local field slot, used for the included header.
    super(bindingComponent, root, 1);
    this.header = new EditProfileHeaderBinding(bindingComponent, root.findViewById(R.id.header));
    // Registers the header as a child, so its rebind requests are routed through this binding.
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full invalidation reaches the included layout.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // clear.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SingleChoiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SingleChoiceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public SingleChoiceViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change to every property (BR._all) sets the full-rebind bit 0x2; specific property ids are
    // ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs after this binding's flags are cleared, so the header is brought up to date in the same
    // pass.
    executeBindingsOn(header);
  }

  @NonNull
  public static ActivityEditProfileSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile_single_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile_single_choice, null, false, component);
  }

  public static ActivityEditProfileSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileSingleChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
