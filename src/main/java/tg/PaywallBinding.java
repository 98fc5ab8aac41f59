// Generated-style binding class for layout/paywall.xml (as the Android data-binding compiler writes it).
package tg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.bravivan.app.R;
import de.bravivan.paywall.inapppurchase.view.PaywallViewModel;
import resources.BR;

public class PaywallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bulletPoints;

  @NonNull
  public final LinearLayout productContainer;

  @Bindable
  protected PaywallViewModel mViewModel;

  /**
   * All bits are set, so the binding is pending until its first pass; the invalidateAll in the
   * constructor then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public PaywallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 means the layout observes no fields, so onFieldChange has nothing to report.
    super(bindingComponent, root, 0);
    this.bulletPoints = root.findViewById(R.id.bullet_points);
    this.productContainer = root.findViewById(R.id.product_container);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks everything dirty; 0x1 is the view model bit that setViewModel sets.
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
    // Only BR.viewModel is accepted. Its value must be a PaywallViewModel or null; any other
    // object fails the cast below.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PaywallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PaywallViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // This tells whatever observes this binding's viewModel property, such as an enclosing
    // binding, that it changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public PaywallViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared under the lock, so hasPendingBindings returns false after a pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.paywall, root, attachToRoot, component);
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.paywall, null, false, component);
  }

  public static PaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaywallBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
