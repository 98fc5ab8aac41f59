/*
 * Builds PersonalityMapper objects for Dagger from two mappers: one from
 * PersonalityCategoryResponse to PersonalityCategory, and one from PersonalityMotivationResponse
 * to PersonalityMotivation. Providers for both are kept from construction. Each get call reads
 * them, category first, and hands the results to newInstance.
 */
package app.soldafen.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.soldafen.data.remote.model.PersonalityCategoryResponse;
import de.bravivan.soldafen.data.remote.model.PersonalityMotivationResponse;
import de.bravivan.soldafen.domain.model.PersonalityCategory;
import de.bravivan.soldafen.domain.model.PersonalityMotivation;

public final class PersonalityCategoryMotivationFactory implements Factory<PersonalityMapper> {
  private final Provider<Mapper<PersonalityCategoryResponse, PersonalityCategory>> categoryConverterProvider;

  private final Provider<Mapper<PersonalityMotivationResponse, PersonalityMotivation>> motivationConverterProvider;

  public PersonalityCategoryMotivationFactory(
      Provider<Mapper<PersonalityCategoryResponse, PersonalityCategory>> categoryConverterProvider,
      Provider<Mapper<PersonalityMotivationResponse, PersonalityMotivation>> motivationConverterProvider) {
    this.categoryConverterProvider = categoryConverterProvider;
    this.motivationConverterProvider = motivationConverterProvider;
  }

  @Override
  public PersonalityMapper get() {
    // The category mapper must come first and the motivation mapper second, as in newInstance.
    // Swapping them would not compile, because the two Mapper types have different type arguments.
    return newInstance(categoryConverterProvider.get(), motivationConverterProvider.get());
  }

  public static PersonalityCategoryMotivationFactory create(
      Provider<Mapper<PersonalityCategoryResponse, PersonalityCategory>> categoryConverterProvider,
      Provider<Mapper<PersonalityMotivationResponse, PersonalityMotivation>> motivationConverterProvider) {
    return new PersonalityCategoryMotivationFactory(categoryConverterProvider, motivationConverterProvider);
  }

  /**
   * Returns a new PersonalityMapper on each call, with no caching, whether it is reached through
   * get or called directly with ready mappers.
   */
  public static PersonalityMapper newInstance(
      Mapper<PersonalityCategoryResponse, PersonalityCategory> categoryMapper,
      Mapper<PersonalityMotivationResponse, PersonalityMotivation> motivationMapper) {
    return new PersonalityMapper(categoryMapper, motivationMapper);
  }
}
