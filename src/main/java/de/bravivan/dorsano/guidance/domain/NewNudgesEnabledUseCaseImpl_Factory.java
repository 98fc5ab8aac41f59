/*
 * Builds NewNudgesEnabledUseCaseImpl objects. The factory stores a provider of
 * IsFeatureEnabledUseCase, and each get asks that provider for an instance and hands it to
 * newInstance, which constructs a new use case per call.
 */
package de.bravivan.dorsano.guidance.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class NewNudgesEnabledUseCaseImpl_Factory implements Factory<NewNudgesEnabledUseCaseImpl> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public NewNudgesEnabledUseCaseImpl_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  /**
   * No instance is cached here; repeated get calls yield distinct use case objects, even if the
   * provider returns the same dependency.
   */
  @Override
  public NewNudgesEnabledUseCaseImpl get() {
    return newInstance(isFeatureEnabledUseCaseProvider.get());
  }

  public static NewNudgesEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new NewNudgesEnabledUseCaseImpl_Factory(isFeatureEnabledUseCaseProvider);
  }

  public static NewNudgesEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }
}
