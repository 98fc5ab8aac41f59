// Generated-style binding class for layout/header.xml (as the Android data-binding compiler writes it).
package header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import de.bravivan.app.R;

/**
 * This binds layout header; its root must be a LinearLayout that holds both views under these ids.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTopLevel;

  @NonNull
  public final Toolbar appBarToolbarTopLevel;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayoutTopLevel,
      @NonNull Toolbar appBarToolbarTopLevel) {
    this.rootView = rootView;
    this.appBarLayoutTopLevel = appBarLayoutTopLevel;
    this.appBarToolbarTopLevel = appBarToolbarTopLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added afterwards; attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When a view is missing, the labelled block is left with id still naming the view just looked
    // up, so the exception names it.
    missingId: {
      id = R.id.app_bar_layout_top_level;
      AppBarLayout appBarLayoutTopLevel = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutTopLevel == null) {
        break missingId;
      }

      id = R.id.app_bar_toolbar_top_level;
      Toolbar appBarToolbarTopLevel = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarTopLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new HeaderBinding((LinearLayout) rootView, appBarLayoutTopLevel, appBarToolbarTopLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
