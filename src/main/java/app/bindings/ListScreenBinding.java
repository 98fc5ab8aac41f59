/*
 * Declares the typed views of a list screen and a presenter variable of type MessagingViewModel.
 * The views are a close button, a container frame, a header view, a recycler view, a divider, and
 * three Compose views for header, footer and overlay. Instances come from the inflate methods,
 * which build LayoutRes.listScreen through the data binding library and return its concrete
 * subclass. The presenter is then supplied with setPresenter.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.bravivan.ui.buttons.primary.IconButtonPrimarySkin2Small;
import ui.binding.ListHeaderView;
import app.messaging.viewmodel2.MessagingViewModel;
import app.resources.ids6.LayoutRes;

public abstract class ListScreenBinding extends ViewDataBinding {
  /**
   * Last presenter given to setPresenter; subclasses read it when their bindings run.
   */
  protected MessagingViewModel mPresenter;

  @NonNull
  public final IconButtonPrimarySkin2Small closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final ListHeaderView contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final ComposeView composeOverlay;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButtonPrimarySkin2Small closeButton, FrameLayout container, ComposeView composeHeader,
      ListHeaderView contentView, RecyclerView recyclerView, View divider,
      ComposeView composeFooter, ComposeView composeOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.composeHeader = composeHeader;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.composeFooter = composeFooter;
    this.composeOverlay = composeOverlay;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class the library creates, and the cast to
    // ListScreenBinding depends on that layout mapping to a subclass of this type.
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, LayoutRes.listScreen, root, attachToRoot, component);
  }

  public abstract void setPresenter(@Nullable MessagingViewModel presenter);
}
