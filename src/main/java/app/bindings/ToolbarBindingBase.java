/*
 * Holds the views of a toolbar layout, namely the toolbar, an icon, two texts and an included
 * RemoteImageBinding, plus a protected ConversationViewModel that subclasses bind through the
 * abstract setViewModel; the included layout is kept as a binding object, so callers reach its
 * views and variables through it.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.chat.navigation.ConversationViewModel;

public abstract class ToolbarBindingBase extends ViewDataBinding {

  public final Toolbar toolbar;
  public final AppCompatImageView imageView;
  public final RemoteImageBinding includedLayout;
  public final TextView title;
  public final TextView subtitle;

  protected ConversationViewModel mViewModel;

  protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppCompatImageView imageView, RemoteImageBinding includedLayout,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.includedLayout = includedLayout;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(ConversationViewModel viewModel);
}
