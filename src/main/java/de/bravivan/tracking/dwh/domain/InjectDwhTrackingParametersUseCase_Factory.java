/*
 * Supplies InjectDwhTrackingParametersUseCase to Dagger: the factory keeps a provider of a set of
 * TrackingInjector objects, and each get resolves it and passes the set to newInstance, which
 * calls the use case constructor. Every call builds a separate use case.
 */
package de.bravivan.tracking.dwh.domain;

import injectors.TrackingInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class InjectDwhTrackingParametersUseCase_Factory implements Factory<InjectDwhTrackingParametersUseCase> {
  /**
   * The wildcard element type lets the bound set hold any TrackingInjector subtype, and the set is
   * handed on unchanged to the use case.
   */
  private final Provider<Set<? extends TrackingInjector>> parameterInjectorsProvider;

  public InjectDwhTrackingParametersUseCase_Factory(
      Provider<Set<? extends TrackingInjector>> parameterInjectorsProvider) {
    this.parameterInjectorsProvider = parameterInjectorsProvider;
  }

  @Override
  public InjectDwhTrackingParametersUseCase get() {
    return newInstance(parameterInjectorsProvider.get());
  }

  public static InjectDwhTrackingParametersUseCase_Factory create(
      Provider<Set<? extends TrackingInjector>> parameterInjectorsProvider) {
    return new InjectDwhTrackingParametersUseCase_Factory(parameterInjectorsProvider);
  }

  public static InjectDwhTrackingParametersUseCase newInstance(
      Set<? extends TrackingInjector> parameterInjectors) {
    // Usable directly with a set that has already been built, and the factory does not check the
    // set for emptiness.
    return new InjectDwhTrackingParametersUseCase(parameterInjectors);
  }
}
