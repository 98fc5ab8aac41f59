package app.matchingresult;

import Ya.e_2;
import Ya.j_2;

import app.mapping.Mapper;
import app.soldafen.di.MotivationMapper;
import app.communication.rights.CommunicationRightsMapper;

import de.bravivan.soldafen.data.remote.model.PersonalityCategoryResponse;
import de.bravivan.soldafen.domain.model.PersonalityCategory;

/**
 * Despite its name, builds a MatchingResultMapper from three mappers, resolving them on each
 * get().
 */
public final class PersonalityCategoryFactory implements e_2<MatchingResultMapper> {
  private final j_2<Mapper<PersonalityCategoryResponse, PersonalityCategory>> personalityCategoriesMapperProvider;

  private final j_2<MotivationMapper> motivationMapperProvider;

  private final j_2<CommunicationRightsMapper> communicationRightsMapperProvider;

  public PersonalityCategoryFactory(
      j_2<Mapper<PersonalityCategoryResponse, PersonalityCategory>> personalityCategoriesMapperProvider,
      j_2<MotivationMapper> motivationMapperProvider,
      j_2<CommunicationRightsMapper> communicationRightsMapperProvider) {
    this.personalityCategoriesMapperProvider = personalityCategoriesMapperProvider;
    this.motivationMapperProvider = motivationMapperProvider;
    this.communicationRightsMapperProvider = communicationRightsMapperProvider;
  }

  public static PersonalityCategoryFactory create(
      j_2<Mapper<PersonalityCategoryResponse, PersonalityCategory>> personalityCategoriesMapperProvider,
      j_2<MotivationMapper> motivationMapperProvider,
      j_2<CommunicationRightsMapper> communicationRightsMapperProvider) {
    return new PersonalityCategoryFactory(personalityCategoriesMapperProvider, motivationMapperProvider, communicationRightsMapperProvider);
  }

  /**
   * Arguments go to MatchingResultMapper in the same order as the fields: personality categories,
   * motivation, communication rights.
   */
  public static MatchingResultMapper newInstance(
      Mapper<PersonalityCategoryResponse, PersonalityCategory> personalityCategoriesMapper,
      MotivationMapper motivationMapper, CommunicationRightsMapper communicationRightsMapper) {
    return new MatchingResultMapper(personalityCategoriesMapper, motivationMapper, communicationRightsMapper);
  }

  @Override
  public MatchingResultMapper get() {
    // A new MatchingResultMapper is made per call; sharing depends on the supplied providers.
    return newInstance(personalityCategoriesMapperProvider.get(), motivationMapperProvider.get(), communicationRightsMapperProvider.get());
  }
}
