/*
 * Builds PersonalityCategoryMapper objects for Dagger, each wrapping a mapper from
 * PersonalityTraitGroupResponse to PersonalityTraitGroup taken from a provider held since
 * construction.
 */
package app.soldafen.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupResponse;
import de.bravivan.soldafen.domain.model.PersonalityTraitGroup;

public final class PersonalityTraitGroupConverterFactory implements Factory<PersonalityCategoryMapper> {
  private final Provider<Mapper<PersonalityTraitGroupResponse, PersonalityTraitGroup>> converterProvider;

  public PersonalityTraitGroupConverterFactory(
      Provider<Mapper<PersonalityTraitGroupResponse, PersonalityTraitGroup>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public PersonalityCategoryMapper get() {
    // Reads the provider again on every call, so each returned PersonalityCategoryMapper is a
    // separate object.
    return newInstance(converterProvider.get());
  }

  public static PersonalityTraitGroupConverterFactory create(
      Provider<Mapper<PersonalityTraitGroupResponse, PersonalityTraitGroup>> converterProvider) {
    return new PersonalityTraitGroupConverterFactory(converterProvider);
  }

  /**
   * Lets callers that already hold the inner mapper skip the provider entirely.
   */
  public static PersonalityCategoryMapper newInstance(
      Mapper<PersonalityTraitGroupResponse, PersonalityTraitGroup> personalityTraitGroupMapper) {
    return new PersonalityCategoryMapper(personalityTraitGroupMapper);
  }
}
