/*
 * Builds PersonalityMotivationMapper objects for Dagger. Each one wraps a mapper from
 * MotivationDescriptionResponse to MotivationDescription, obtained from the provider passed to the
 * constructor or to create.
 */
package app.soldafen.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.soldafen.data.remote.model.MotivationDescriptionResponse;
import de.bravivan.soldafen.domain.model.MotivationDescription;

public final class MotivationDescriptionConverterFactory implements Factory<PersonalityMotivationMapper> {
  private final Provider<Mapper<MotivationDescriptionResponse, MotivationDescription>> converterProvider;

  public MotivationDescriptionConverterFactory(
      Provider<Mapper<MotivationDescriptionResponse, MotivationDescription>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public PersonalityMotivationMapper get() {
    // Calls the provider once per get, so every result is a new PersonalityMotivationMapper even
    // when the provider hands back a shared inner mapper.
    return newInstance(converterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MotivationDescriptionConverterFactory create(
      Provider<Mapper<MotivationDescriptionResponse, MotivationDescription>> converterProvider) {
    return new MotivationDescriptionConverterFactory(converterProvider);
  }

  public static PersonalityMotivationMapper newInstance(
      Mapper<MotivationDescriptionResponse, MotivationDescription> motivationDescriptionMapper) {
    return new PersonalityMotivationMapper(motivationDescriptionMapper);
  }
}
