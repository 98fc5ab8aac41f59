/*
 * Builds IsMySongEnabledUseCaseImpl over an IsFeatureEnabledUseCase. create() and the public
 * constructor both produce a factory holding the provider; get() resolves the provider on each
 * call and routes the result through the static newInstance, which callers can also use directly
 * with a ready IsFeatureEnabledUseCase to skip the provider.
 */
package de.bravivan.mysong.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class IsMySongEnabledUseCaseImpl_Factory implements Factory<IsMySongEnabledUseCaseImpl> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public IsMySongEnabledUseCaseImpl_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  @Override
  public IsMySongEnabledUseCaseImpl get() {
    return newInstance(isFeatureEnabledUseCaseProvider.get());
  }

  public static IsMySongEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new IsMySongEnabledUseCaseImpl_Factory(isFeatureEnabledUseCaseProvider);
  }

  public static IsMySongEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsMySongEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }
}
