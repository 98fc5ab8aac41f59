// Generated-style binding class for layout/call_activity.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import de.bravivan.videocall.ui.CallViewModel;
import resources.BR;

/**
 * Binding for call_activity with two preview containers and a CallViewModel variable. Flag bits:
 * 0x1 marks a new view model, 0x2 marks a full invalidation.
 */
public class CallActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bigPreviewLayout;

  @NonNull
  public final FrameLayout smallPreviewLayout;

  @Bindable
  protected CallViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public CallActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.bigPreviewLayout = root.findViewById(R.id.big_preview_layout);
    this.smallPreviewLayout = root.findViewById(R.id.small_preview_layout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending 0x1 bit, since a full invalidation already covers the view model.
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
      // Throws ClassCastException if the value passed for BR.viewModel is not a CallViewModel;
      // null passes through the cast.
      setViewModel((CallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CallViewModel viewModel) {
    // The field is written before the flag is raised, so a rebind that sees the bit also sees the
    // new value.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's own viewModel property; scheduling the rebind is a
    // separate step below.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public CallViewModel getViewModel() {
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
      // Snapshot and clear happen together, so a setViewModel racing with this pass leaves its bit
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.call_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, layout attributes on the XML root are not resolved against a container; use
    // the other overload when a parent is known.
    return DataBindingUtil.inflate(inflater, R.layout.call_activity, null, false, component);
  }

  public static CallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CallActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
