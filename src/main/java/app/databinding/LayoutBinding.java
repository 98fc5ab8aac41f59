/*
 * Declares the views and the view-model slot of the legal-document layout, and leaves to
 * subclasses how the model is applied to them. The four view fields are fixed at construction,
 * while viewModel is written through the abstract setViewModel and read back with getViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.legaldocument.view.LegalDocumentViewModel;
import resourceids.BindingIds;

public abstract class LayoutBinding extends ViewDataBinding {
  public final RelativeLayout layoutFirst;

  public final RelativeLayout layoutSecond;

  public final TextView titleView;

  public final WebView webView;

  /**
   * Protected so the subclass's setViewModel can store it; it stays null until that setter runs.
   */
  protected LegalDocumentViewModel viewModel;

  protected LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutFirst, RelativeLayout layoutSecond, TextView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.titleView = titleView;
    this.webView = webView;
  }

  public abstract void setViewModel(LegalDocumentViewModel viewModel);

  public LegalDocumentViewModel getViewModel() {
    return viewModel;
  }

  public static LayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBinding bind(View view, Object component) {
    // Binds an already inflated view against the legalDocument layout id and casts the result, so
    // the view must come from that layout.
    return (LayoutBinding) ViewDataBinding.bind(component, view, BindingIds.legalDocument);
  }
}
