// Generated-style binding class for layout/registration_gender_fragment.xml (as the Android data-binding compiler writes it).
package tg;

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
import qc.RegistrationGenderViewModel;
import resources.BR;

/**
 * Binding for registration_gender_fragment: seven views looked up once, and one view-model
 * variable that no layout expression reads.
 */
public class RegistrationGenderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView subheadline;

  @NonNull
  public final View femaleOption;

  @NonNull
  public final View maleOption;

  @NonNull
  public final View otherOption;

  @NonNull
  public final Button continueButton;

  @Bindable
  protected RegistrationGenderViewModel mViewModel;

  /**
   * Replaced with 0x2 by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = -1L;

  public RegistrationGenderFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Every id must exist in the inflated layout; findViewById yields null for an absent one.
    this.scrollView = root.findViewById(R.id.scroll_view);
    this.headline = root.findViewById(R.id.headline);
    this.subheadline = root.findViewById(R.id.subheadline);
    // The three options are plain View, so option-specific calls need a cast.
    this.femaleOption = root.findViewById(R.id.female_option);
    this.maleOption = root.findViewById(R.id.male_option);
    this.otherOption = root.findViewById(R.id.other_option);
    this.continueButton = root.findViewById(R.id.continue_button);
    setRootTag(root);
    // Runs after all lookups, so the first rebind sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // Throws ClassCastException for a non-null variable of another type; null clears the view
      // model.
      setViewModel((RegistrationGenderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RegistrationGenderViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // ORs in 0x1, so a pending 0x2 from invalidateAll is kept.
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
    // Nothing is observed, so view-model changes rebind only through setViewModel.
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
  public static RegistrationGenderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationGenderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.registration_gender_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationGenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationGenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so LayoutInflater ignores the layout_ attributes on the root.
    return DataBindingUtil.inflate(inflater, R.layout.registration_gender_fragment, null, false, component);
  }

  public static RegistrationGenderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RegistrationGenderFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
