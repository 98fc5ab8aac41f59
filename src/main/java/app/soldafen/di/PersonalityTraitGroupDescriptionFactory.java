/*
 * Builds PersonalityTraitGroupMapper objects for Dagger from three mappers:
 * PersonalityTraitGroupDescriptionResponse to PersonalityTraitGroupDescription,
 * PersonalityTraitResponse to PersonalityTrait, and PrincipleResponse to Principle. The
 * constructor or create stores one provider for each. get reads all three in that order and passes
 * them to newInstance, which forwards them unchanged to the PersonalityTraitGroupMapper
 * constructor. Nothing is cached, so every get yields a new mapper.
 */
package app.soldafen.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupDescriptionResponse;
import de.bravivan.soldafen.data.remote.model.PersonalityTraitResponse;
import de.bravivan.soldafen.data.remote.model.PrincipleResponse;
import de.bravivan.soldafen.domain.model.PersonalityTrait;
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupDescription;
import de.bravivan.soldafen.domain.model.Principle;

public final class PersonalityTraitGroupDescriptionFactory implements Factory<PersonalityTraitGroupMapper> {
  /**
   * Supplies the mapper for whole group description responses; the other two fields supply the
   * mappers for the trait and principle types.
   */
  private final Provider<Mapper<PersonalityTraitGroupDescriptionResponse, PersonalityTraitGroupDescription>> traitGroupDescriptionConverterProvider;

  private final Provider<Mapper<PersonalityTraitResponse, PersonalityTrait>> traitConverterProvider;

  private final Provider<Mapper<PrincipleResponse, Principle>> principleConverterProvider;

  public PersonalityTraitGroupDescriptionFactory(
      Provider<Mapper<PersonalityTraitGroupDescriptionResponse, PersonalityTraitGroupDescription>> traitGroupDescriptionConverterProvider,
      Provider<Mapper<PersonalityTraitResponse, PersonalityTrait>> traitConverterProvider,
      Provider<Mapper<PrincipleResponse, Principle>> principleConverterProvider) {
    this.traitGroupDescriptionConverterProvider = traitGroupDescriptionConverterProvider;
    this.traitConverterProvider = traitConverterProvider;
    this.principleConverterProvider = principleConverterProvider;
  }

  @Override
  public PersonalityTraitGroupMapper get() {
    // Each provider's get runs once per call, in field order. If a provider throws, the exception
    // leaves this method before the mapper is constructed.
    return newInstance(traitGroupDescriptionConverterProvider.get(), traitConverterProvider.get(), principleConverterProvider.get());
  }

  public static PersonalityTraitGroupDescriptionFactory create(
      Provider<Mapper<PersonalityTraitGroupDescriptionResponse, PersonalityTraitGroupDescription>> traitGroupDescriptionConverterProvider,
      Provider<Mapper<PersonalityTraitResponse, PersonalityTrait>> traitConverterProvider,
      Provider<Mapper<PrincipleResponse, Principle>> principleConverterProvider) {
    return new PersonalityTraitGroupDescriptionFactory(traitGroupDescriptionConverterProvider, traitConverterProvider, principleConverterProvider);
  }

  /**
   * The parameter order mirrors the fields. Because all three Mapper types differ, a swapped
   * argument is caught at compile time.
   */
  public static PersonalityTraitGroupMapper newInstance(
      Mapper<PersonalityTraitGroupDescriptionResponse, PersonalityTraitGroupDescription> personalityTraitGroupDescriptionMapper,
      Mapper<PersonalityTraitResponse, PersonalityTrait> personalityTraitMapper,
      Mapper<PrincipleResponse, Principle> principleMapper) {
    return new PersonalityTraitGroupMapper(personalityTraitGroupDescriptionMapper, personalityTraitMapper, principleMapper);
  }
}
