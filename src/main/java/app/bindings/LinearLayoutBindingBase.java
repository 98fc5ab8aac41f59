/*
 * Holds a linear layout and two included bindings, a ButtonBinding and a TextViewBindingBase2,
 * together with two view model fields that the abstract setters fill for the subclass to bind.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import features.MessageGroupHeader;
import features.RejectionItem;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {

  public final LinearLayout layout;
  public final ButtonBinding rejectionItem;
  public final TextViewBindingBase2 timeItem;

  /**
   * The field names do not follow their types: timeViewModel is a RejectionItem and
   * rejectionViewModel a MessageGroupHeader.
   */
  protected RejectionItem timeViewModel;
  protected MessageGroupHeader rejectionViewModel;

  protected LinearLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ButtonBinding rejectionItem, TextViewBindingBase2 timeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.rejectionItem = rejectionItem;
    this.timeItem = timeItem;
  }

  public abstract void setTimeViewModel(RejectionItem timeViewModel);

  public abstract void setRejectionViewModel(MessageGroupHeader rejectionViewModel);
}
