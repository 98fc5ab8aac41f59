// Generated-style binding class for layout/listitem_messagegroup_rejection.xml (as the Android data-binding compiler writes it).
package de.bravivan.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.bindings.ButtonBinding;
import app.bindings.LinearLayoutBindingBase;
import app.bindings.TextViewBindingBase2;
import de.bravivan.app.R;
import resources.BR;

/**
 * Binding for listitem_messagegroup_rejection; layout, rejection item and time item are passed to
 * LinearLayoutBindingBase.
 */
public abstract class ListitemMessagegroupRejectionBinding extends LinearLayoutBindingBase {
  protected ListitemMessagegroupRejectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout,
      ButtonBinding rejectionItem,
      TextViewBindingBase2 timeItem) {
    super(_bindingComponent, _root, _localFieldCount, layout, rejectionItem, timeItem);
  }

  @NonNull
  public static ListitemMessagegroupRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMessagegroupRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The inflated layout must produce this binding class; the implicit cast fails with
    // ClassCastException otherwise.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_messagegroup_rejection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMessagegroupRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMessagegroupRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the root element's layout params apply only once the view is added.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_messagegroup_rejection, null, false, component);
  }

  public static ListitemMessagegroupRejectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMessagegroupRejectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding already tied to the view, creating one only if none exists.
    return DataBindingUtil.bind(view, component);
  }
}
