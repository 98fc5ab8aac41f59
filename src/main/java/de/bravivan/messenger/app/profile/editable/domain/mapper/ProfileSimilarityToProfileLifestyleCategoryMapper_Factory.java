/*
 * Dagger factory that builds ProfileSimilarityToProfileLifestyleCategoryMapper from a Mapper that
 * turns ProfileSimilarityValue into ProfileLifestyleAnswer. create stores the provider once. Each
 * get() then asks that provider for the inner mapper and passes it to newInstance.
 */
package de.bravivan.messenger.app.profile.editable.domain.mapper;

import dagger.internal.Factory;

import app.mapping.Mapper;

import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleAnswer;
import de.bravivan.messenger.app.profile.domain.model.ProfileSimilarityValue;

import dagger.internal.Provider;

public final class ProfileSimilarityToProfileLifestyleCategoryMapper_Factory implements Factory<ProfileSimilarityToProfileLifestyleCategoryMapper> {
  private final Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider;

  public ProfileSimilarityToProfileLifestyleCategoryMapper_Factory(
      Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider) {
    this.profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider = profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider;
  }

  @Override
  public ProfileSimilarityToProfileLifestyleCategoryMapper get() {
    // Every call builds a new outer mapper; whether the inner mapper is shared across calls
    // depends on how the provider is scoped.
    return newInstance(profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider.get());
  }

  public static ProfileSimilarityToProfileLifestyleCategoryMapper_Factory create(
      Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider) {
    return new ProfileSimilarityToProfileLifestyleCategoryMapper_Factory(profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider);
  }

  /**
   * Lets callers that already hold the inner mapper build the outer one without going through a
   * Provider.
   */
  public static ProfileSimilarityToProfileLifestyleCategoryMapper newInstance(
      Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer> profileSimilarityValueResponseToProfileLifestyleAnswerMapper) {
    return new ProfileSimilarityToProfileLifestyleCategoryMapper(profileSimilarityValueResponseToProfileLifestyleAnswerMapper);
  }
}
