/*
 * Supplies Dagger with SubmitLifestyleSuggestionUseCase instances built from an event tracker and
 * a mapper from LifestyleCategoryType to String. The static create method wraps both providers.
 * Each get() resolves the providers and passes them through newInstance to the constructor, so
 * every call yields a new use case.
 */
package de.bravivan.dorsano.lifestyle.suggestion.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;

public final class SubmitLifestyleSuggestionUseCase_Factory implements Factory<SubmitLifestyleSuggestionUseCase> {
  /**
   * Resolved on each get() call, not when the factory is built.
   */
  private final Provider<TrackEventUseCase> trackEventProvider;

  /**
   * Provider for the mapper that turns a LifestyleCategoryType into a String.
   */
  private final Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider;

  public SubmitLifestyleSuggestionUseCase_Factory(Provider<TrackEventUseCase> trackEventProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    this.trackEventProvider = trackEventProvider;
    this.lifestyleCategoryMapperProvider = lifestyleCategoryMapperProvider;
  }

  /**
   * Resolves the tracker first and the mapper second, matching the constructor's parameter order.
   */
  @Override
  public SubmitLifestyleSuggestionUseCase get() {
    return newInstance(trackEventProvider.get(), lifestyleCategoryMapperProvider.get());
  }

  public static SubmitLifestyleSuggestionUseCase_Factory create(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    return new SubmitLifestyleSuggestionUseCase_Factory(trackEventProvider, lifestyleCategoryMapperProvider);
  }

  /**
   * The parameters receive resolved instances, not providers, despite their names.
   */
  public static SubmitLifestyleSuggestionUseCase newInstance(TrackEventUseCase trackEventProvider,
      Mapper<LifestyleCategoryType, String> lifestyleCategoryMapperProvider) {
    return new SubmitLifestyleSuggestionUseCase(trackEventProvider, lifestyleCategoryMapperProvider);
  }
}
