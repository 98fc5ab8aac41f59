// Generated-style binding class for layout/fragment_zentevan.xml (as the Android data-binding compiler writes it).
package Eh;

import Tf.ZentevanViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import resources.BR;

/**
 * Bit 0x1 of mDirtyFlags marks a new view model and bit 0x2 a full rebind; the bottom include
 * keeps its own flags.
 */
public class FragmentZentevanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final View background;

  @NonNull
  public final ZentevanBottomBinding bottomLayout;

  @Bindable
  protected ZentevanViewModel mViewModel;

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentZentevanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the count of local observable-field slots whose changes reach onFieldChange.
    super(bindingComponent, root, 1);
    this.logo = root.findViewById(R.id.logo);
    this.background = root.findViewById(R.id.background);
    this.bottomLayout = new ZentevanBottomBinding(bindingComponent, root.findViewById(R.id.bottom_layout));
    // Registers the include as contained, so its bindings run from this binding's executeBindings.
    setContainedBinding(this.bottomLayout);
    // Tags the root, so bind finds this binding again for the same view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 bit gives way to the full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    bottomLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts even when this binding's own flags are clear.
    if (bottomLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ZentevanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ZentevanViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public ZentevanViewModel getViewModel() {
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
    synchronized (this) {
      // Read and cleared under the lock, so changes arriving during binding set bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(bottomLayout);
  }

  @NonNull
  public static FragmentZentevanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZentevanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_zentevan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZentevanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZentevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_zentevan, null, false, component);
  }

  public static FragmentZentevanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZentevanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
