// Generated-style binding class for layout/personality_analysis.xml (as the Android data-binding compiler writes it).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import appbar.AppBarSecondLevelBinding;
import de.bravivan.app.R;
import resources.BR;

/**
 * Binding for personality_analysis. It holds a progress bar and a nested app bar binding whose
 * state is forwarded in every method that touches flags.
 */
public class PersonalityAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppBarSecondLevelBinding appbarLayout;

  /**
   * Bit 0x1 is the only flag and means a full rebind. The -1 start value is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public PersonalityAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed-field slot, which is used for the included app bar binding.
    super(bindingComponent, root, 1);
    this.progressBar = root.findViewById(R.id.progress_bar);
    // The nested binding is built on the appbar_layout view, so that id must exist in the layout.
    this.appbarLayout = new AppBarSecondLevelBinding(bindingComponent, root.findViewById(R.id.appbar_layout));
    // Registers the nested binding as a child, so its changes can mark this binding dirty through
    // onFieldChange.
    setContainedBinding(this.appbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated too, so a full rebind reaches it as well.
    appbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here as well.
    if (appbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change to all of the nested binding's state is handled; other field ids return false
    // and leave the flags untouched.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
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
    // Runs the nested binding's own pending pass after this one has cleared its flags.
    executeBindingsOn(appbarLayout);
  }

  @NonNull
  public static PersonalityAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalityAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.personality_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller adds the root view.
    return DataBindingUtil.inflate(inflater, R.layout.personality_analysis, null, false, component);
  }

  public static PersonalityAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalityAnalysisBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout.
    return DataBindingUtil.bind(view, component);
  }
}
