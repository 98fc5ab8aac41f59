/*
 * View binding for a layout whose root is a FrameLayout holding an AppCompatTextView. inflate
 * builds the view from LayoutResourceIds.footerLayoutId, and bind finds the text view by
 * CommonResourceIds.contentViewId. bind throws if that view is absent, so every binding it returns
 * holds a non-null text view.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.CommonResourceIds;
import app.resources8.LayoutResourceIds;

public final class TextLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView textView;

  private TextLayoutBinding(FrameLayout rootView, AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TextLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked, so the bound view is
    // the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.footerLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextLayoutBinding bind(View rootView) {
    int id;
    // Leaving the block means the required view was not found.
    missingId: {
      id = CommonResourceIds.contentViewId;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new TextLayoutBinding((FrameLayout) rootView, textView);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
