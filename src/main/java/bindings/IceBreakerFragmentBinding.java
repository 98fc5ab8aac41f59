// Generated-style binding class for layout/ice_breaker_fragment.xml (as the Android data-binding compiler writes it).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import de.bravivan.icebreaker.send.view.IceBreakerViewModel;
import resources.BR;

/**
 * Binding for ice_breaker_fragment. It exposes five views looked up by id and one bindable view
 * model.
 */
public class IceBreakerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout containerLoading;

  @NonNull
  public final ProgressBar progressSelectionCount;

  @Bindable
  protected IceBreakerViewModel mViewModel;

  /**
   * Bit 0x1 marks the view model as changed and bit 0x2 asks for a full rebind. The -1 start value
   * is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public IceBreakerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 tells the base class that this binding observes no fields of its own.
    super(bindingComponent, root, 0);
    // These ids must exist in the inflated layout for the @NonNull fields to hold a view.
    this.motionLayout = root.findViewById(R.id.motion_layout);
    this.leftImage = root.findViewById(R.id.left_image);
    this.rightImage = root.findViewById(R.id.right_image);
    this.containerLoading = root.findViewById(R.id.container_loading);
    this.progressSelectionCount = root.findViewById(R.id.progress_selection_count);
    setRootTag(root);
    // Marks everything dirty so that the first pass after inflation runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because the full-rebind bit already covers the view model bit.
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
    // Any other id returns false, so the caller can tell the variable does not belong to this
    // layout.
    if (BR.viewModel == variableId) {
      setViewModel((IceBreakerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable IceBreakerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // ORed so that a pending full rebind is kept.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the binding are notified first, then a pass is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public IceBreakerViewModel getViewModel() {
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
      // Flags are read and cleared in one locked step, so a flag set while this pass runs is left
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static IceBreakerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IceBreakerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With root null, the layout params from the XML root are not applied, and attachToRoot has no
    // effect.
    return DataBindingUtil.inflate(inflater, R.layout.ice_breaker_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IceBreakerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IceBreakerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view.
    return DataBindingUtil.inflate(inflater, R.layout.ice_breaker_fragment, null, false, component);
  }

  public static IceBreakerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IceBreakerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view, component);
  }
}
