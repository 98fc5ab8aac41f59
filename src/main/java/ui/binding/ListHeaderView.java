/*
 * Abstract binding base holding a RelativeLayout container and a TextView title, plus protected
 * textResource and visibility values that subclasses store through the abstract setters and read
 * when binding.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderView  extends ViewDataBinding {
  public final RelativeLayout container;

  public final TextView title;

  protected int textResource;

  protected int visibility;

  protected ListHeaderView(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  public abstract void setTextResource(int textResource);

  public abstract void setVisibility(int visibility);
}
