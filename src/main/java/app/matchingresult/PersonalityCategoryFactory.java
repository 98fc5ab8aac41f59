/*
 * Assembles a MatchingResultMapper from three mappers: one converting PersonalityCategoryResponse
 * to PersonalityCategory, a MotivationMapper and a CommunicationRightsMapper. The constructor and
 * create only store the three providers and resolve nothing. get() pulls one value from each
 * provider, in that order, and hands them to newInstance, which constructs the mapper. Nothing is
 * cached, so each get() yields a new MatchingResultMapper.
 */
package app.matchingresult;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import app.soldafen.di.MotivationMapper;
import app.communication.rights.CommunicationRightsMapper;

import de.bravivan.soldafen.data.remote.model.PersonalityCategoryResponse;
import de.bravivan.soldafen.domain.model.PersonalityCategory;

public final class PersonalityCategoryFactory implements Factory<MatchingResultMapper> {
  /**
   * Generic mapper from the remote response model to the domain model; its value is passed first
   * to the MatchingResultMapper constructor.
   */
  private final Provider<Mapper<PersonalityCategoryResponse, PersonalityCategory>> personalityCategoriesMapperProvider;

  private final Provider<MotivationMapper> motivationMapperProvider;

  private final Provider<CommunicationRightsMapper> communicationRightsMapperProvider;

  public PersonalityCategoryFactory(
      Provider<Mapper<PersonalityCategoryResponse, PersonalityCategory>> personalityCategoriesMapperProvider,
      Provider<MotivationMapper> motivationMapperProvider,
      Provider<CommunicationRightsMapper> communicationRightsMapperProvider) {
    this.personalityCategoriesMapperProvider = personalityCategoriesMapperProvider;
    this.motivationMapperProvider = motivationMapperProvider;
    this.communicationRightsMapperProvider = communicationRightsMapperProvider;
  }

  public static PersonalityCategoryFactory create(
      Provider<Mapper<PersonalityCategoryResponse, PersonalityCategory>> personalityCategoriesMapperProvider,
      Provider<MotivationMapper> motivationMapperProvider,
      Provider<CommunicationRightsMapper> communicationRightsMapperProvider) {
    return new PersonalityCategoryFactory(personalityCategoriesMapperProvider, motivationMapperProvider, communicationRightsMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the three mappers, with no provider
   * lookups.
   */
  public static MatchingResultMapper newInstance(
      Mapper<PersonalityCategoryResponse, PersonalityCategory> personalityCategoriesMapper,
      MotivationMapper motivationMapper, CommunicationRightsMapper communicationRightsMapper) {
    return new MatchingResultMapper(personalityCategoriesMapper, motivationMapper, communicationRightsMapper);
  }

  @Override
  public MatchingResultMapper get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // never asked and no mapper is built.
    return newInstance(personalityCategoriesMapperProvider.get(), motivationMapperProvider.get(), communicationRightsMapperProvider.get());
  }
}
