/*
 * Builds OnlyInternalBuildsUseCase objects for Dagger from a single ConsentStatus provider, which
 * the field and the parameters call buildConfigWrapper.
 */
package de.bravivan.core.android.util.config.domain.usecase;

import settings.ConsentStatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnlyInternalBuildsUseCase_Factory implements Factory<OnlyInternalBuildsUseCase> {
  private final Provider<ConsentStatus> buildConfigWrapperProvider;

  public OnlyInternalBuildsUseCase_Factory(
      Provider<ConsentStatus> buildConfigWrapperProvider) {
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public OnlyInternalBuildsUseCase get() {
    // The ConsentStatus is fetched anew on every call and passed straight to the constructor. Each
    // get() therefore returns a separate use case, and any sharing of the ConsentStatus comes from
    // the provider.
    return newInstance(buildConfigWrapperProvider.get());
  }

  public static OnlyInternalBuildsUseCase_Factory create(
      Provider<ConsentStatus> buildConfigWrapperProvider) {
    return new OnlyInternalBuildsUseCase_Factory(buildConfigWrapperProvider);
  }

  public static OnlyInternalBuildsUseCase newInstance(ConsentStatus buildConfigWrapper) {
    return new OnlyInternalBuildsUseCase(buildConfigWrapper);
  }
}
