/*
 * Builds ObserveValleZoEnabledUseCaseImpl objects in the same shape as the IsValleZoEnabled
 * factory, but around an ObserveFeatureEnabledUseCase. get() resolves that dependency from the
 * provider on each call, and newInstance passes it to the use case constructor.
 */
package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.ObserveFeatureEnabledUseCase;

public final class ObserveValleZoEnabledUseCaseImpl_Factory implements Factory<ObserveValleZoEnabledUseCaseImpl> {
  private final Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledProvider;

  public ObserveValleZoEnabledUseCaseImpl_Factory(
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledProvider) {
    this.observeFeatureEnabledProvider = observeFeatureEnabledProvider;
  }

  @Override
  public ObserveValleZoEnabledUseCaseImpl get() {
    // The factory caches nothing, so each call yields a separate use case object; any sharing must
    // come from how the factory itself is used.
    return newInstance(observeFeatureEnabledProvider.get());
  }

  public static ObserveValleZoEnabledUseCaseImpl_Factory create(
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledProvider) {
    return new ObserveValleZoEnabledUseCaseImpl_Factory(observeFeatureEnabledProvider);
  }

  public static ObserveValleZoEnabledUseCaseImpl newInstance(
      ObserveFeatureEnabledUseCase observeFeatureEnabledUseCase) {
    return new ObserveValleZoEnabledUseCaseImpl(observeFeatureEnabledUseCase);
  }
}
