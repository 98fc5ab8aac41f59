/*
 * Supplies GetUserTrackingPreferencesEnabledStateUseCase objects for Dagger. Each one wraps the
 * use case that reads tracking preferences. That dependency is held as a provider and read on
 * every get() call. So each call builds a new wrapper around whatever instance the provider then
 * returns.
 */
package de.bravivan.legaldocument.domain.usecases;

import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetUserTrackingPreferencesEnabledStateUseCase_Factory implements Factory<GetUserTrackingPreferencesEnabledStateUseCase> {
  private final Provider<GetTrackingPreferencesUseCase> getTrackingPreferencesProvider;

  public GetUserTrackingPreferencesEnabledStateUseCase_Factory(
      Provider<GetTrackingPreferencesUseCase> getTrackingPreferencesProvider) {
    this.getTrackingPreferencesProvider = getTrackingPreferencesProvider;
  }

  @Override
  public GetUserTrackingPreferencesEnabledStateUseCase get() {
    // The provider is resolved once per call and handed straight to newInstance().
    return newInstance(getTrackingPreferencesProvider.get());
  }

  public static GetUserTrackingPreferencesEnabledStateUseCase_Factory create(
      Provider<GetTrackingPreferencesUseCase> getTrackingPreferencesProvider) {
    return new GetUserTrackingPreferencesEnabledStateUseCase_Factory(getTrackingPreferencesProvider);
  }

  /**
   * Builds without Dagger, for callers that already hold the preferences use case.
   */
  public static GetUserTrackingPreferencesEnabledStateUseCase newInstance(
      GetTrackingPreferencesUseCase getTrackingPreferencesUseCase) {
    return new GetUserTrackingPreferencesEnabledStateUseCase(getTrackingPreferencesUseCase);
  }
}
