/*
 * View binding for a layout whose root is a FrameLayout holding a RatingBar. inflate builds the
 * view from LayoutResourceIds.headerLayoutId, and bind finds the RatingBar by
 * CommonResourceIds.toolbarViewId. bind throws if that view is absent, so every binding it returns
 * holds a non-null rating bar.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.CommonResourceIds;
import app.resources8.LayoutResourceIds;

public final class RatingBarLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RatingBar ratingBar;

  private RatingBarLayoutBinding(FrameLayout rootView, RatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RatingBarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RatingBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the inflated root itself is what
    // gets bound; attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.headerLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RatingBarLayoutBinding bind(View rootView) {
    int id;
    // Leaving the block means the required view was not found.
    missingId: {
      id = CommonResourceIds.toolbarViewId;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new RatingBarLayoutBinding((FrameLayout) rootView, ratingBar);
    }
    // The id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
