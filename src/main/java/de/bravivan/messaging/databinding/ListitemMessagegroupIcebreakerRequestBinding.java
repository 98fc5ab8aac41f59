// Generated-style binding class for layout/listitem_messagegroup_icebreaker_request.xml (as the Android data-binding compiler writes it).
package de.bravivan.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.bindings.IcebreakerRequestBinding;
import de.bravivan.app.R;

/**
 * Binding for listitem_messagegroup_icebreaker_request; its single ComposeView is passed on to
 * IcebreakerRequestBinding.
 */
public abstract class ListitemMessagegroupIcebreakerRequestBinding extends IcebreakerRequestBinding {
  protected ListitemMessagegroupIcebreakerRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    // Protected, so instances come only from the static inflate and bind methods.
    super(_bindingComponent, _root, _localFieldCount, composeView);
  }

  @NonNull
  public static ListitemMessagegroupIcebreakerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMessagegroupIcebreakerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; true also adds the inflated view
    // to root.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_messagegroup_icebreaker_request, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMessagegroupIcebreakerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMessagegroupIcebreakerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.listitem_messagegroup_icebreaker_request, null, false, component);
  }

  public static ListitemMessagegroupIcebreakerRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMessagegroupIcebreakerRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding already tied to the view, or creates one for it.
    return DataBindingUtil.bind(view, component);
  }
}
