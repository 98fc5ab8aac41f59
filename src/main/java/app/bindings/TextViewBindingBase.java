package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p_2;

/**
 * Base exposing the TextView; the FrameLayout root is kept privately by the subclass.
 */
public abstract class TextViewBindingBase extends p_2 {

  public final TextView textView;



  protected TextViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
