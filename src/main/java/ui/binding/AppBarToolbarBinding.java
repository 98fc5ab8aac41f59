/*
 * Abstract binding base for an app bar with a toolbar. It forwards both views to its
 * AppBarSecondLevelBinding parent and also exposes them as public final fields.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding extends appbar.AppBarSecondLevelBinding {
  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount, appBar, toolbar);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
