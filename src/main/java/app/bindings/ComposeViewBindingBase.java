/*
 * Holds the ComposeView of a data-bound layout in a public final field, set once in the
 * constructor after ViewDataBinding's own setup.
 */
package app.bindings;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBindingBase extends ViewDataBinding {

  public final ComposeView composeView;



  protected ComposeViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
