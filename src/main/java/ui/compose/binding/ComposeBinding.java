// Generated-style binding class for layout/listitem_premium_banner.xml (as the Android data-binding compiler writes it).
package ui.compose.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources16.GalviLioViewModel;
import de.bravivan.app.R;
import resources.BR;

/**
 * A binding for a layout with one ComposeView and a viewModel variable.
 */
public abstract class ComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected GalviLioViewModel mViewModel;

  protected ComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * The field lives here, but subclasses must set it, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable GalviLioViewModel viewModel);

  @Nullable
  public GalviLioViewModel getViewModel() {
    // Returns the last value set, even before bindings have run.
    return mViewModel;
  }

  @NonNull
  public static ComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The generic result is inferred as ComposeBinding. A layout bound to another class fails with
    // a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_premium_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so the root's XML layout params are not applied yet.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_premium_banner, null, false, component);
  }

  public static ComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComposeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses a binding already attached to the view. A non-binding root throws
    // IllegalArgumentException.
    return DataBindingUtil.bind(view, component);
  }
}
