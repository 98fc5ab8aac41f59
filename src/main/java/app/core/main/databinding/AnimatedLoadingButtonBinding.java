// Generated-style binding class for layout/animated_loading_button.xml (as the Android data-binding compiler writes it).
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;

public class AnimatedLoadingButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final View successView;

  @NonNull
  public final ImageView successCheckmark;

  @NonNull
  public final View loadingAnimationView;

  /**
   * Starts with every bit set, so the first check reports pending bindings. invalidateAll then
   * narrows it to 0x1, the only flag, because the layout binds no variables.
   */
  private long mDirtyFlags = -1L;

  public AnimatedLoadingButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.button = root.findViewById(R.id.button);
    this.successView = root.findViewById(R.id.success_view);
    this.successCheckmark = root.findViewById(R.id.success_checkmark);
    this.loadingAnimationView = root.findViewById(R.id.loading_animation_view);
    // Tags the root so that DataBindingUtil.bind and getBinding find this binding for it.
    setRootTag(root);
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
      // Stays true from invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the same lock that invalidateAll uses. With no variables
    // there are no views to update.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static AnimatedLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimatedLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.animated_loading_button, root, attachToRoot, component);
  }

  @NonNull
  public static AnimatedLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimatedLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no layout params from one.
    return DataBindingUtil.inflate(inflater, R.layout.animated_loading_button, null, false, component);
  }

  public static AnimatedLoadingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AnimatedLoadingButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding already tagged on the view, or builds one for it.
    return DataBindingUtil.bind(view, component);
  }
}
