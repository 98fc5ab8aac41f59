/*
 * Supplies a VisitorListNavigationHandler through the static provideVisitors. That method passes a
 * NavController, the host Fragment, a SnackbarFactory, a directions factory and a BundleFactory to
 * VisitorListNavigation.INSTANCE.createNavigator. The class stores no providers, so callers must
 * pass every dependency to provideVisitors themselves.
 */
package app.visitors;

import androidx.fragment.app.Fragment;

import bundle.BundleFactory;

import app.providers2.SnackbarFactory;

import app.visitors2.VisitorListDirectionsFactory;
import app.visitors2.VisitorListNavigationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.navigation.NavController;

public final class VisitorsFragmentModule implements Factory<VisitorListNavigationHandler> {
  public static VisitorListNavigationHandler provideVisitors(NavController arg0, Fragment arg1,
      SnackbarFactory arg2, VisitorListDirectionsFactory arg3, BundleFactory arg4) {
    // The arguments reach createNavigator in the same order, and a null navigator is rejected with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VisitorListNavigation.INSTANCE.createNavigator(arg0, arg1, arg2, arg3, arg4));
  }

  @Override
  public VisitorListNavigationHandler get() {
    throw new UnsupportedOperationException();
  }
}
