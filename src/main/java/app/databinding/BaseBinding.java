/*
 * Base for bindings whose layout holds an included second-level app bar binding and a frame
 * layout; subclasses pass both, already resolved, along with the observed-field count to the data
 * binding superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import appbar.AppBarSecondLevelBinding;

public abstract class BaseBinding extends ViewDataBinding {
  public final AppBarSecondLevelBinding includedBinding;

  public final FrameLayout rootLayout;

  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarSecondLevelBinding includedBinding, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.rootLayout = rootLayout;
  }
}
