package de.bravivan.syvalio.domain.usecase;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

import dependency.DependencyFactory;

import provider.DependencyProvider;

/**
 * Builds the featured-profiles use case around a single feature-toggle dependency; each get asks
 * the provider again, so sharing depends on the provider.
 */
public final class IsSyvaLioEnabledUseCaseImpl_Factory implements DependencyFactory<IsSyvaLioEnabledUseCaseImpl> {
  private final DependencyProvider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public IsSyvaLioEnabledUseCaseImpl_Factory(
      DependencyProvider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public IsSyvaLioEnabledUseCaseImpl get() {
    return newInstance(isFeatureEnabledProvider.get());
  }

  public static IsSyvaLioEnabledUseCaseImpl_Factory create(
      DependencyProvider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    return new IsSyvaLioEnabledUseCaseImpl_Factory(isFeatureEnabledProvider);
  }

  /**
   * Builds directly from an existing feature-toggle instance, skipping the provider.
   */
  public static IsSyvaLioEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsSyvaLioEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }
}
