// Generated-style binding class for layout/fragment_registration_email.xml (as the Android data-binding compiler writes it).
package shared.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.registration.RegistrationEmailViewModel;
import de.bravivan.app.R;
import resources.BR;

public class FragmentRegistrationEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView legaltext;

  @NonNull
  public final RegistrationTextInputBinding textInputLayout;

  @NonNull
  public final RegistrationActionInputBinding actionInputLayout;

  @Bindable
  protected RegistrationEmailViewModel mViewModel;

  /**
   * Starts as -1L (all bits set); the constructor's invalidateAll then narrows it to 0x2, a full
   * rebind.
   */
  private long mDirtyFlags = -1L;

  public FragmentRegistrationEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument is the number of observed local fields the base class keeps listeners
    // for.
    super(bindingComponent, root, 2);
    this.legaltext = root.findViewById(R.id.legaltext);
    this.textInputLayout = new RegistrationTextInputBinding(bindingComponent, root.findViewById(R.id.text_input_layout));
    this.actionInputLayout = new RegistrationActionInputBinding(bindingComponent, root.findViewById(R.id.action_input_layout));
    // Contained children send their rebind requests through this binding, which runs them from
    // executeBindings.
    setContainedBinding(this.textInputLayout);
    setContainedBinding(this.actionInputLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit, also set by onFieldChange; setViewModel adds 0x1.
      mDirtyFlags = 0x2L;
    }
    textInputLayout.invalidateAll();
    actionInputLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (textInputLayout.hasPendingBindings()) {
      return true;
    }
    if (actionInputLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only viewModel is accepted; any other id returns false and leaves this binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((RegistrationEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RegistrationEmailViewModel viewModel) {
    // No equality check: setting the same or a null view model still marks 0x1 and requests a
    // rebind.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public RegistrationEmailViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // Read and cleared under the same lock the setters use, so a change made after this point
    // marks work again.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(textInputLayout);
    executeBindingsOn(actionInputLayout);
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_registration_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the root view is not attached and gets no parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_registration_email, null, false, component);
  }

  public static FragmentRegistrationEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistrationEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
