/*
 * Supplies ProfileSimilarityToProfileLifestyleCategoryMapper objects, each built around one Mapper
 * that turns a ProfileSimilarityValue into a ProfileLifestyleAnswer. get() reads that mapper from
 * the stored provider and builds a new outer mapper with it, so no instance is kept between calls.
 * create and the constructor only store the provider, and newInstance builds directly from a
 * mapper the caller already has.
 */
package de.bravivan.dorsano.core.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue;
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleAnswer;

public final class ProfileSimilarityToProfileLifestyleCategoryMapper_Factory implements Factory<ProfileSimilarityToProfileLifestyleCategoryMapper> {
  /**
   * Matched by its generic type alone, so any binding of Mapper<ProfileSimilarityValue,
   * ProfileLifestyleAnswer> fills it; the long field name does not pick which binding is used.
   */
  private final Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider;

  public ProfileSimilarityToProfileLifestyleCategoryMapper_Factory(
      Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider) {
    this.profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider = profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider;
  }

  @Override
  public ProfileSimilarityToProfileLifestyleCategoryMapper get() {
    return newInstance(profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider.get());
  }

  public static ProfileSimilarityToProfileLifestyleCategoryMapper_Factory create(
      Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider) {
    return new ProfileSimilarityToProfileLifestyleCategoryMapper_Factory(profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider);
  }

  public static ProfileSimilarityToProfileLifestyleCategoryMapper newInstance(
      Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer> profileSimilarityValueResponseToProfileLifestyleAnswerMapper) {
    return new ProfileSimilarityToProfileLifestyleCategoryMapper(profileSimilarityValueResponseToProfileLifestyleAnswerMapper);
  }
}
