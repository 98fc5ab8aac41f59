// Generated-style binding class for layout/activity_edit_profile_similarity.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import appbar.AppBarSecondLevelBinding;
import de.bravivan.app.R;
import resources.BR;
import similarity.EditProfileSimilarityViewModel;

/**
 * Binding for the edit-profile-similarity layout. It exposes the recycler view and the included
 * second-level app bar, and holds one bindable view model.
 */
public class ActivityEditProfileSimilarityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarSecondLevelBinding toolbar;

  @Bindable
  protected EditProfileSimilarityViewModel mViewModel;

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows it. Bit 0x1 marks a new view model and bit 0x2 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditProfileSimilarityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument reserves one observed local field, the slot through which the included
    // toolbar binding reports changes.
    super(bindingComponent, root, 1);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    // Both fields must be assigned before invalidateAll runs below, because invalidateAll also
    // calls toolbar.invalidateAll.
    this.toolbar = new AppBarSecondLevelBinding(bindingComponent, root.findViewById(R.id.toolbar));
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A value of any other type throws ClassCastException here.
      setViewModel((EditProfileSimilarityViewModel) variable);
    }
    else {
      // Unknown ids are refused with false so the caller can tell the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable EditProfileSimilarityViewModel viewModel) {
    // The field is written outside the lock. Only the flag update is synchronized.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public EditProfileSimilarityViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change is handled. Any other field id returns false and leaves the flags
    // untouched.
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
      // Flags are read and cleared in one locked step. A change that arrives during binding sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The included toolbar runs its own pending bindings as part of this pass.
    executeBindingsOn(toolbar);
  }

  @NonNull
  public static ActivityEditProfileSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile_similarity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile_similarity, null, false, component);
  }

  public static ActivityEditProfileSimilarityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileSimilarityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
