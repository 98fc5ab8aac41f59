/*
 * Adapts a CompletenessViewFactory to the CompletenessViewModel.Factory interface. create forwards
 * both arguments to createView and returns its result. createProvider wraps a single adapter in an
 * InstanceFactory, so every lookup through that provider returns the same object.
 */
package de.bravivan.dorsano.completeness.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.model.ProfileInformation;
import de.bravivan.dorsano.core.domain.model.DorsaNo;
import dorsano.completeness.CompletenessViewFactory;

public final class CompletenessCalculatorImpl implements CompletenessViewModel.Factory {
  private final CompletenessViewFactory delegate;

  /**
   * Package-private, so code outside this package can get the adapter only through createProvider.
   */
  CompletenessCalculatorImpl(CompletenessViewFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<CompletenessViewModel.Factory> createProvider(
      CompletenessViewFactory delegate) {
    return InstanceFactory.create(new CompletenessCalculatorImpl(delegate));
  }

  @Override
  public CompletenessViewModelImpl create(ProfileInformation profileInformation,
      DorsaNo dorsaNo) {
    return delegate.createView(profileInformation, dorsaNo);
  }
}
