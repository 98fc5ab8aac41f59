/*
 * Creates GetCurrentLocationUseCaseImpl for Dagger by taking a CurrentLocationRepository from the
 * held provider and passing it to the constructor through newInstance.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentLocationUseCaseImpl_Factory implements Factory<GetCurrentLocationUseCaseImpl> {
  private final Provider<CurrentLocationRepository> repoProvider;

  public GetCurrentLocationUseCaseImpl_Factory(Provider<CurrentLocationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCurrentLocationUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so the repository is resolved only when get()
   * runs.
   */
  public static GetCurrentLocationUseCaseImpl_Factory create(
      Provider<CurrentLocationRepository> repoProvider) {
    return new GetCurrentLocationUseCaseImpl_Factory(repoProvider);
  }

  public static GetCurrentLocationUseCaseImpl newInstance(CurrentLocationRepository repo) {
    return new GetCurrentLocationUseCaseImpl(repo);
  }
}
