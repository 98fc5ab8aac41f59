// Generated-style binding class for layout/fragment_matches_list.xml (as the Android data-binding compiler writes it).
package ui.compose.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.matches.viewmodel.MatchesListViewModel;
import databinding.AppBarTopLevelListBinding;
import databinding.FragmentMatchesListBinding;
import de.bravivan.app.R;
import resources.BR;

/**
 * Binding for fragment_matches_list. Bit 0x1 marks a new view model; bit 0x2 marks a full
 * invalidation or a whole-object field change.
 */
public class RefreshListBindingImpl extends FragmentMatchesListBinding {
  private long mDirtyFlags = -1L;

  public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1,
        root.findViewById(R.id.list_supercards),
        root.findViewById(R.id.swipe_refresh_layout),
        new AppBarTopLevelListBinding(bindingComponent, root.findViewById(R.id.include_toolbar)));
    // Registers the toolbar binding as contained so it rebinds along with this one.
    setContainedBinding(this.includeToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The included toolbar is invalidated too, or its views would keep old values.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is taken; any other id returns false. A non-null value of another type
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((MatchesListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MatchesListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a BR._all notification marks the binding dirty; returning true makes the base class
    // schedule a rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }

}
