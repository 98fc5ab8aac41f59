/*
 * Holds the views of a layout with a floating action button, four linear layouts and three text
 * views as public final fields, each stored once after ViewDataBinding's constructor runs, so
 * subclasses and callers reach them without a view lookup.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FloatingActionButtonBindingBase extends ViewDataBinding {

  public final FloatingActionButton button;
  public final LinearLayout layout;
  public final LinearLayout layout1;
  public final LinearLayout layout2;
  public final LinearLayout layout3;
  public final TextView text1;
  public final TextView text2;
  public final TextView text3;



  /**
   * The subclass fills these parameters from binding slots that are not in slot order, so the
   * parameter order must stay in step with its casts.
   */
  protected FloatingActionButtonBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton button, LinearLayout layout,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, TextView text1,
      TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
