// Generated-style binding class for layout/app_bar_second_level.xml (as the Android data-binding compiler writes it).
package appbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import de.bravivan.app.R;

/**
 * The layout declares no variables and observes nothing; the binding only holds its two views.
 */
public class AppBarSecondLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarSecondLevel;

  @NonNull
  public final Toolbar toolbarSecondLevel;

  /**
   * All bits set at first; the constructor's invalidateAll narrows it to the single flag.
   */
  private long mDirtyFlags = -1L;

  public AppBarSecondLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields, since the layout observes no objects.
    super(bindingComponent, root, 0);
    // findViewById returns null when the layout lacks the id, despite the @NonNull fields.
    this.appBarSecondLevel = root.findViewById(R.id.app_bar_second_level);
    this.toolbarSecondLevel = root.findViewById(R.id.toolbar_second_level);
    // Tags the root with this binding, so the view can be mapped back to it later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The binding of include_app_bar_second_level (ui.binding.AppBarToolbarBinding), which
   * SecondLevelBinding includes, is one of these: its app bar and toolbar.
   */
  protected AppBarSecondLevelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      AppBarLayout appBarSecondLevel, Toolbar toolbarSecondLevel) {
    super(bindingComponent, root, localFieldCount);
    this.appBarSecondLevel = appBarSecondLevel;
    this.toolbarSecondLevel = toolbarSecondLevel;
  }

  @Override
  public void invalidateAll() {
    // Locked because flags may be set from other threads while executeBindings reads and clears
    // them.
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is refused.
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
      // Read and cleared in one locked step, so a flag set meanwhile waits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static AppBarSecondLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarSecondLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.app_bar_second_level, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so the root's layout_ attributes are ignored until it is added
    // somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.app_bar_second_level, null, false, component);
  }

  public static AppBarSecondLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarSecondLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
