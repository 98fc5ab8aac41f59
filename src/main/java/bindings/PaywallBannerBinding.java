// Generated-style binding class for layout/paywall_banner.xml (as the Android data-binding compiler writes it).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources16.GalviLioViewModel;
import de.bravivan.app.R;
import resources.BR;

/**
 * Binding for paywall_banner. It holds one ComposeView looked up by id and one bindable tracker
 * variable.
 */
public class PaywallBannerBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected GalviLioViewModel mPaywallTracker;

  /**
   * Bit 0x1 marks the tracker as changed and bit 0x2 asks for a full rebind. The -1 start value is
   * replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public PaywallBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 tells the base class that no fields are observed, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    // The layout must contain compose_view for this @NonNull field to hold a view.
    this.composeView = root.findViewById(R.id.compose_view);
    setRootTag(root);
    // Marks everything dirty so the first pass after inflation runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because the full-rebind bit covers the tracker bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the full-rebind one, means a pass is owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the variable is not part of this layout.
    if (BR.paywallTracker == variableId) {
      setPaywallTracker((GalviLioViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPaywallTracker(@Nullable GalviLioViewModel paywallTracker) {
    this.mPaywallTracker = paywallTracker;
    synchronized (this) {
      // ORed so that a pending full rebind is not cleared.
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified first, then a pass is scheduled.
    notifyPropertyChanged(BR.paywallTracker);
    super.requestRebind();
  }

  @Nullable
  public GalviLioViewModel getPaywallTracker() {
    return mPaywallTracker;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Read and cleared under one lock, so a tracker change made during this pass is kept for the
      // next one.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static PaywallBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaywallBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.paywall_banner, root, attachToRoot, component);
  }

  @NonNull
  public static PaywallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaywallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the returned root view.
    return DataBindingUtil.inflate(inflater, R.layout.paywall_banner, null, false, component);
  }

  public static PaywallBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaywallBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout.
    return DataBindingUtil.bind(view, component);
  }
}
