// Generated-style binding class for layout/activity_report_profile.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import report.ReportViewModel;
import resources.BR;

/**
 * Binding for the report-profile layout. It exposes a toolbar, a reasons dropdown with its button
 * and a progress bar, and holds one bindable view model.
 */
public class ActivityReportProfileBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView reasonsDropdown;

  @NonNull
  public final View reasonsDropdownButton;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * Every bit is set until invalidateAll narrows it. 0x1 marks a replaced view model and 0x2 a
   * full rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityReportProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No local fields are observed, so changes inside the view model do not dirty this binding.
    // Only setViewModel does.
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.reasonsDropdown = root.findViewById(R.id.reasons_dropdown);
    this.reasonsDropdownButton = root.findViewById(R.id.reasons_dropdown_button);
    this.progressBar = root.findViewById(R.id.progress_bar);
    setRootTag(root);
    // Runs after all four views are looked up, so the first rebind sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A plain assignment, so an earlier view-model bit is replaced by the full-rebind bit.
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
      // Throws ClassCastException if the value is not a ReportViewModel.
      setViewModel((ReportViewModel) variable);
    }
    else {
      // Any other id is refused with false so the caller can detect it.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ReportViewModel viewModel) {
    // The field is written outside the lock. Only the flag change is synchronized.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told of the new view model before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, this always returns false and never sets a flag.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock keeps a concurrent setViewModel bit from being cleared
      // unseen.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityReportProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_report_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_report_profile, null, false, component);
  }

  public static ActivityReportProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReportProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
