// Generated-style binding class for layout/list_personality_analysis.xml (as the Android data-binding compiler writes it).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;

/**
 * Binding for list_personality_analysis. It has no variables and no id-bound views.
 */
public class ListPersonalityAnalysisBinding extends ViewDataBinding {
  /**
   * Only bit 0x1 is used, as the full-rebind flag. The -1 start value is replaced by invalidateAll
   * in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ListPersonalityAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observed fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs after inflation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, because no variable is declared for this layout.
    return false;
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
      // Flags are taken and cleared in one locked step, so a request arriving during the pass is
      // kept.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ListPersonalityAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPersonalityAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.list_personality_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ListPersonalityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPersonalityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return DataBindingUtil.inflate(inflater, R.layout.list_personality_analysis, null, false, component);
  }

  public static ListPersonalityAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListPersonalityAnalysisBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view from this layout instead of inflating one.
    return DataBindingUtil.bind(view, component);
  }
}
