/*
 * Gives typed access to the views of an inflated layout whose root is a CoordinatorLayout. inflate
 * creates the layout and then delegates to bind, which finds six required child views by id and
 * builds the binding, wrapping one included view in its own HeaderBinding. Once a binding is
 * built, every public field is non-null; a layout lacking any of the six views fails with a
 * NullPointerException instead.
 */
package app.ui.tabs;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import de.bravivan.ui.navigation.DlsTabLayoutPrimary;

import header.HeaderBinding;

public final class TabLayoutBinding implements androidx.viewbinding.ViewBinding {
  private final CoordinatorLayout rootView;

  public final LinearLayout contentLayout;

  public final HeaderBinding headerBinding;

  public final ComposeView composeView;

  public final FrameLayout container;

  public final DlsTabLayoutPrimary tabLayout;

  public final ViewPager viewPager;

  private TabLayoutBinding(CoordinatorLayout rootView,
      LinearLayout contentLayout,
      HeaderBinding headerBinding,
      ComposeView composeView,
      FrameLayout container,
      DlsTabLayoutPrimary tabLayout,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.composeView = composeView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static TabLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand only when asked; with attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.fragmentSelreLia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabLayoutBinding bind(View rootView) {
    // Looks up every required child view; the first missing one aborts with its resource name.
    int id;
    // Each break leaves this labeled block with id still holding the id that was just looked up,
    // and the code after the block turns that id into the error message.
    missingId: {
      id = ViewIds.songList;
      LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This child is kept only as the root for HeaderBinding; the binding stores the
      // HeaderBinding, not the view itself.
      id = ViewIds.searchField;
      View searchField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }
      HeaderBinding headerBinding = HeaderBinding.bind(searchField);

      id = ViewIds.progressBar;
      ComposeView composeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      FrameLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      DlsTabLayoutPrimary tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.footerView;
      ViewPager viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root view is a CoordinatorLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new TabLayoutBinding((CoordinatorLayout) rootView, contentLayout, headerBinding,
          composeView, container, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
