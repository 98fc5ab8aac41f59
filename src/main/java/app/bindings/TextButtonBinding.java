/*
 * Declares the typed views of a text button row (a button plus title and subtitle text views) and
 * a QualityViewModel variable. Subclasses set the variable through setModel, and getModel returns
 * it. The inflate methods build LayoutRes.textButton through the data binding library, which
 * returns the concrete subclass.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bravivan.ui.buttons.primary.TextButtonPrimarySkin1Normal;
import belteria.QualityViewModel;
import app.resources.ids6.LayoutRes;

public abstract class TextButtonBinding extends ViewDataBinding {
  /**
   * Written by setModel in subclasses; getModel returns it as is, and it stays null until a model
   * is set.
   */
  protected QualityViewModel mModel;

  @NonNull
  public final TextButtonPrimarySkin1Normal button;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  protected TextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextButtonPrimarySkin1Normal button, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setModel(@Nullable QualityViewModel model);

  @Nullable
  public QualityViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the concrete binding rejects a null one when it is
    // constructed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextButtonBinding>inflateInternal(inflater, LayoutRes.textButton, root, attachToRoot, component);
  }
}
