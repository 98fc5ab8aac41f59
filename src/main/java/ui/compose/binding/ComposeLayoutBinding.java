// Generated-style binding class for layout/listitem_ralnorio_discount_deck.xml (as the Android data-binding compiler writes it).
package ui.compose.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;

/**
 * Binding for listitem_ralnorio_discount_deck; unlike its siblings the ComposeView is named
 * composeContent.
 */
public abstract class ComposeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeContent;

  protected ComposeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Non-null only if the layout has the compose_content view the subclass looks up.
    this.composeContent = composeContent;
  }

  @NonNull
  public static ComposeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a parent, the inflater takes layout parameters from it even when attachToRoot is false.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_ralnorio_discount_deck, root, attachToRoot, component);
  }

  @NonNull
  public static ComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.listitem_ralnorio_discount_deck, null, false, component);
  }

  public static ComposeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComposeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be this layout's root; the generic result is cast to ComposeLayoutBinding.
    return DataBindingUtil.bind(view, component);
  }
}
