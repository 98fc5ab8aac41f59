/*
 * Makes IsBrabeTorEnabledUseCaseImpl objects for Dagger; unlike the other factories in this
 * package, it depends on a feature-toggle use case rather than on BrabeTorRepository, fetched from
 * its provider on each get().
 */
package de.bravivan.brabetor.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class IsBrabeTorEnabledUseCaseImpl_Factory implements Factory<IsBrabeTorEnabledUseCaseImpl> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public IsBrabeTorEnabledUseCaseImpl_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    // The provider is stored unchecked; a null one would fail with a NullPointerException only
    // when get() is called, not here.
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  @Override
  public IsBrabeTorEnabledUseCaseImpl get() {
    return newInstance(isFeatureEnabledUseCaseProvider.get());
  }

  public static IsBrabeTorEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new IsBrabeTorEnabledUseCaseImpl_Factory(isFeatureEnabledUseCaseProvider);
  }

  public static IsBrabeTorEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsBrabeTorEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }
}
