/*
 * Holds a TextView and a protected MessageGroupHeader view model; in the shown subclass,
 * setViewModel stores the model, marks a dirty bit and requests a rebind.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import features.MessageGroupHeader;

public abstract class TextViewBindingBase2 extends ViewDataBinding {

  public final TextView textView;

  protected MessageGroupHeader viewModel;

  protected TextViewBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(MessageGroupHeader viewModel);
}
