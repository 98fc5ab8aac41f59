// Generated-style binding class for layout/registration_gender.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import de.bravivan.messenger.app.login.registration.gender.RegistrationGenderViewModel;
import resources.BR;

/**
 * Binding for registration_gender. It exposes seven views and one viewModel variable, and tracks
 * no observable fields.
 */
public class RegistrationGenderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView description;

  @NonNull
  public final View firstOption;

  @NonNull
  public final View secondOption;

  @NonNull
  public final View thirdOption;

  @NonNull
  public final Button nextButton;

  @Bindable
  protected RegistrationGenderViewModel mViewModel;

  /**
   * Bit 0x1 is the viewModel bit and 0x2 is the full-invalidation bit. The constructor replaces
   * the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public RegistrationGenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The view fields are final, so each lookup happens here, once, against the inflated root,
    // before the first rebind is requested.
    this.scrollView = root.findViewById(R.id.scroll_view);
    this.headline = root.findViewById(R.id.headline);
    this.description = root.findViewById(R.id.description);
    this.firstOption = root.findViewById(R.id.first_option);
    this.secondOption = root.findViewById(R.id.second_option);
    this.thirdOption = root.findViewById(R.id.third_option);
    this.nextButton = root.findViewById(R.id.next_button);
    setRootTag(root);
    // Scheduling the first rebind last guarantees every view field is already assigned when it
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment discards a pending 0x1 and leaves only the full-invalidation bit.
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
    // Only BR.viewModel is handled. A value that is not a RegistrationGenderViewModel makes the
    // cast throw ClassCastException, and null is accepted.
    if (BR.viewModel == variableId) {
      setViewModel((RegistrationGenderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, flags bit 0x1, notifies BR.viewModel listeners, then requests a rebind, in
   * that order. Null is accepted.
   */
  public void setViewModel(@Nullable RegistrationGenderViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps a pending full invalidation (0x2) in place.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public RegistrationGenderViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is nothing to observe, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static RegistrationGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.registration_gender, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.registration_gender, null, false, component);
  }

  public static RegistrationGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RegistrationGenderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
