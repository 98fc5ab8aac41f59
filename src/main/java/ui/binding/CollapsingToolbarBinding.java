/*
 * Abstract data-binding base that holds the collapsing toolbar, app bar, toolbar and Compose view
 * of the top-level app bar include as public final fields. Its static bind methods attach a
 * binding to an already inflated view using the layout id includeAppBarTopLevel.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import res.LayoutIds;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final ComposeView composeView;

  protected CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, AppBarLayout appBar, Toolbar toolbar,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.composeView = composeView;
  }

  public static CollapsingToolbarBinding bind(View view) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and otherwise behaves like the
    // two-argument overload.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsingToolbarBinding bind(View view, Object component) {
    // The cast requires the binding the library creates for that layout id to be of this type; any
    // other type throws ClassCastException.
    return (CollapsingToolbarBinding) ViewDataBinding.bind(component, view, LayoutIds.includeAppBarTopLevel);
  }
}
