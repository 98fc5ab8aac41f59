// Generated-style binding class for layout/suggestion_list.xml (as the Android data-binding compiler writes it).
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
import app.lifestyle.di.SuggestionViewModel;
import de.bravivan.app.R;
import resources.BR;

/**
 * Binding of the suggestion_list layout: two included layouts plus the viewModel variable. Dirty
 * bit 0x1 marks a new view model and 0x2 a full rebind.
 */
public class SuggestionListBinding extends ViewDataBinding {
  @NonNull
  public final SuggestionToolbarBinding toolbarLayout;

  @NonNull
  public final PaywallBannerBinding paywallBanner;

  @Bindable
  protected SuggestionViewModel mViewModel;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor runs
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public SuggestionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    this.toolbarLayout = new SuggestionToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
    this.paywallBanner = new PaywallBannerBinding(bindingComponent, root.findViewById(R.id.paywall_banner));
    // Links the included bindings to this one, so their rebind requests are forwarded here and
    // they run from executeBindings.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.paywallBanner);
    // Tags the root with this binding so bind() on the same view finds it again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is assigned rather than ORed in, so it replaces any single-variable bits.
      mDirtyFlags = 0x2L;
    }
    // The included bindings are invalidated outside the lock on this binding.
    toolbarLayout.invalidateAll();
    paywallBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (paywallBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only viewModel is known here; any other id returns false. A value of another type fails the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((SuggestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SuggestionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public SuggestionViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change to all fields marks the binding dirty; true lets the base class schedule the
    // rebind.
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
      // Flags are taken and cleared under the lock, so a change made during binding sets fresh
      // bits and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The included bindings run after this one, each only if it has pending work.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(paywallBanner);
  }

  @NonNull
  public static SuggestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.suggestion_list, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root view's layout_ attributes get no LayoutParams until it is added
    // somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.suggestion_list, null, false, component);
  }

  public static SuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SuggestionListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
