// Generated-style binding class for layout/country_fragment.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import de.bravivan.messenger.widget.CustomSpinner;
import registration.country.view.RegistrationCountryViewModel;
import resources.BR;

/**
 * Binding for country_fragment, holding four views and a RegistrationCountryViewModel. Bits: 0x1
 * is a new view model, 0x2 is a full invalidation.
 */
public class CountryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomSpinner spinnerCountryId;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View contentView;

  @NonNull
  public final Button buttonApprove;

  @Bindable
  protected RegistrationCountryViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public CountryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable slots, so changes inside the view model never mark this binding dirty; only
    // setViewModel does.
    super(bindingComponent, root, 0);
    this.spinnerCountryId = root.findViewById(R.id.spinner_country_id);
    this.titleText = root.findViewById(R.id.title_text);
    this.contentView = root.findViewById(R.id.content_view);
    this.buttonApprove = root.findViewById(R.id.button_approve);
    setRootTag(root);
    // Runs after all four view fields are assigned, so the first rebind sees them set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces a pending 0x1 bit, since a full invalidation already covers the view model.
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
    if (BR.viewModel == variableId) {
      // Throws ClassCastException if the value for BR.viewModel is not a
      // RegistrationCountryViewModel; null is accepted.
      setViewModel((RegistrationCountryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RegistrationCountryViewModel viewModel) {
    // Stored before the flag is raised, so a pass that sees bit 0x1 reads the new value.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's viewModel property are told before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public RegistrationCountryViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are registered, so this is never asked to handle a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing together with the read means a set arriving after this point starts a new pass.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.country_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.country_fragment, null, false, component);
  }

  public static CountryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CountryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
