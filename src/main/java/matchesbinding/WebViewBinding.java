// Generated-style binding class for layout/web_view.xml (as the Android data-binding compiler writes it).
package matchesbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import resources.BR;

/**
 * Binding for web_view: the web view plus the included toolbar layout, which has its own binding.
 */
public class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvMatch;

  @NonNull
  public final ToolbarWrapperBinding clToolbarWrapper;

  private long mDirtyFlags = -1L;

  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field, the included toolbar binding.
    super(bindingComponent, root, 1);
    this.wvMatch = root.findViewById(R.id.wv_match);
    // The included layout's root is found by its id and wrapped in its own binding.
    this.clToolbarWrapper = new ToolbarWrapperBinding(bindingComponent, root.findViewById(R.id.cl_toolbar_wrapper));
    // Marks the toolbar binding as contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.clToolbarWrapper);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the toolbar binding too, so both rebind together.
    clToolbarWrapper.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending when either this binding or the included toolbar binding has pending work.
    if (clToolbarWrapper.hasPendingBindings()) {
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
    // A change of all fields marks this binding dirty and reports it as handled.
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
    // Runs the toolbar binding's bindings after this binding's flags are cleared.
    executeBindingsOn(clToolbarWrapper);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.web_view, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
