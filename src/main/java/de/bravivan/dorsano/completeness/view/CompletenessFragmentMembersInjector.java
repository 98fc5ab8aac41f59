/*
 * Sets the two injected fields of a CompletenessFragment; each method writes one field directly
 * and has to run before the fragment reads that field.
 */
package de.bravivan.dorsano.completeness.view;

import dorsano.navigation.CompletenessNavigatorFactory;

public final class CompletenessFragmentMembersInjector {
  public static void injectTracker(CompletenessFragment instance,
      CompletenessNavigatorFactory navigatorFactory) {
    instance.navigatorFactory = navigatorFactory;
  }

  public static void injectCalculator(CompletenessFragment instance,
      CompletenessViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
