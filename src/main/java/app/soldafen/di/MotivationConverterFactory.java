/*
 * Builds MotivationDescriptionMapper objects for Dagger, each wrapping a mapper from
 * MotivationResponse to Motivation that a stored provider supplies.
 */
package app.soldafen.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.soldafen.data.remote.model.MotivationResponse;
import de.bravivan.soldafen.domain.model.Motivation;

public final class MotivationConverterFactory implements Factory<MotivationDescriptionMapper> {
  private final Provider<Mapper<MotivationResponse, Motivation>> converterProvider;

  public MotivationConverterFactory(
      Provider<Mapper<MotivationResponse, Motivation>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public MotivationDescriptionMapper get() {
    // Asks the provider for the inner mapper on every call and returns a new
    // MotivationDescriptionMapper each time; no result is cached.
    return newInstance(converterProvider.get());
  }

  public static MotivationConverterFactory create(
      Provider<Mapper<MotivationResponse, Motivation>> converterProvider) {
    return new MotivationConverterFactory(converterProvider);
  }

  /**
   * Direct construction path used by get, also callable with a mapper that is already built.
   */
  public static MotivationDescriptionMapper newInstance(
      Mapper<MotivationResponse, Motivation> motivationResponseMapper) {
    return new MotivationDescriptionMapper(motivationResponseMapper);
  }
}
