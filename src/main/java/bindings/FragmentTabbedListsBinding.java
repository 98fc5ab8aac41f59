// Generated-style binding class for layout/fragment_tabbed_lists.xml (as the Android data-binding compiler writes it).
package bindings;

import aldarex.ElriLiaViewModel;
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
import premiumbanner.PremiumBannerViewModel;
import resources.BR;

/**
 * Binds fragment_tabbed_lists. Dirty bits: 0x1 is the premium banner model, 0x2 is the view model,
 * and 0x4 means rebind everything.
 */
public class FragmentTabbedListsBinding extends ViewDataBinding {
  @Bindable
  protected PremiumBannerViewModel mPremiumBannerViewModel;

  @Bindable
  protected ElriLiaViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public FragmentTabbedListsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 observed local fields, so onFieldChange returns false.
    super(bindingComponent, root, 0);
    setRootTag(root);
    // Leaves only 0x4 set, replacing the all-ones start value, and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the rebind-everything bit, so any per-variable bits set earlier are dropped here.
      mDirtyFlags = 0x4L;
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
    // Ids are matched in turn; the cast throws ClassCastException for the wrong type but accepts
    // null.
    if (BR.premiumBannerViewModel == variableId) {
      setPremiumBannerViewModel((PremiumBannerViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ElriLiaViewModel) variable);
    }
    else {
      // False means neither variable id matched.
      variableSet = false;
    }
    return variableSet;
  }

  public void setPremiumBannerViewModel(@Nullable PremiumBannerViewModel premiumBannerViewModel) {
    // The field is stored before its bit is set, so a pass that sees 0x1 reads the new value.
    this.mPremiumBannerViewModel = premiumBannerViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets listeners on this binding's premiumBannerViewModel property react, separately from the
    // view rebind.
    notifyPropertyChanged(BR.premiumBannerViewModel);
    super.requestRebind();
  }

  @Nullable
  public PremiumBannerViewModel getPremiumBannerViewModel() {
    return mPremiumBannerViewModel;
  }

  public void setViewModel(@Nullable ElriLiaViewModel viewModel) {
    // Same order as the banner setter, but using bit 0x2.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public ElriLiaViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear in one locked step, so a setter running during the pass triggers
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentTabbedListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabbedListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tabbed_lists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabbedListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabbedListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Unattached inflate; with no parent the root's layout params from the XML are dropped.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tabbed_lists, null, false, component);
  }

  public static FragmentTabbedListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabbedListsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
