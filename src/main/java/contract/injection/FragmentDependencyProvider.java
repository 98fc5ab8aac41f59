/*
 * Builds a DiscountDialogNavigator for a hosting DialogFragment through
 * DialogNavigatorFactory.INSTANCE, and throws a NullPointerException if that returns null.
 */
package contract.injection;

import dagger.internal.Preconditions;

import androidx.fragment.app.DialogFragment;
import discount.dialog.DiscountDialogNavigator;
import discount.dialog.ExternalNavigator;

public final class FragmentDependencyProvider {
  public static DiscountDialogNavigator provideFragmentDependency(DialogFragment host,
      ExternalNavigator externalNavigator) {
    return Preconditions.checkNotNull(DialogNavigatorFactory.INSTANCE.createNavigator(host, externalNavigator));
  }
}
