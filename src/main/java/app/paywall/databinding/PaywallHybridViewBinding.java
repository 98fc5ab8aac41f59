/*
 * Abstract data binding for the hybrid paywall layout, exposing its toolbar, list header,
 * RelativeLayout root and WebView plus a bindable RalraBexViewModel field. The static bind methods
 * attach to an already inflated view of Layouts.paywallHybrid, using the default binding component
 * when none is given, and cast the result to this type.
 */
package app.paywall.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ui.binding.ListHeaderView;
import de.bravivan.paywall.hybrid.view.RalraBexViewModel;
import paywall.entrypoint.Layouts;

public abstract class PaywallHybridViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ListHeaderView listHeader;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final WebView webView;

  /**
   * Set only through setViewModel in the subclass, which also marks the binding dirty.
   */
  @Bindable
  protected RalraBexViewModel mViewModel;

  protected PaywallHybridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ListHeaderView listHeader,
      RelativeLayout relativeLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.listHeader = listHeader;
    this.relativeLayout = relativeLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable RalraBexViewModel viewModel);

  public static PaywallHybridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallHybridViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (PaywallHybridViewBinding)bind(component, view, Layouts.paywallHybrid);
  }
}
