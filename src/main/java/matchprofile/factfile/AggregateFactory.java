/*
 * Builds a FactFileFactory from sixteen item factories, one per profile fact such as gender,
 * location, languages or political view. The constructor only stores one provider per item, and
 * nothing is fetched until get runs. get then asks every provider in a fixed order and hands the
 * results to createAggregate. Several item types are also produced by other factories in this
 * package; for example, PremiumFactory builds the LocationFactFileItemFactory and SectionFactory
 * builds the BodyHeightAndTypeFactFileItemFactory.
 */
package matchprofile.factfile;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state besides the sixteen providers, which are final and set once.
 */
public final class AggregateFactory implements Factory<FactFileFactory> {
    /**
     * Supplies the gender item factory, which FeatureTranslationFactory builds from a Translator
     * and a feature toggle.
     */
    private final Provider<GenderFactFileItemFactory> genderFactory;

    /**
     * Location items need premium status, a DistanceFormatter and a Translator; see
     * PremiumFactory.
     */
    private final Provider<LocationFactFileItemFactory> locationFactory;

    private final Provider<EthnicityFactFileItemFactory> ethnicityFactory;

    private final Provider<BodyHeightAndTypeFactFileItemFactory> bodyHeightAndTypeFactory;

    /**
     * Typed EducationFactFileItemFactory; it fills the fifth argument of FactFileFactory.
     */
    private final Provider<EducationFactFileItemFactory> highestEducationAndTitleFactory;

    private final Provider<UniversityFactFileItemFactory> universityFactory;

    /**
     * Languages, smoker and the other items that need only a Translator each come from a factory
     * class in this package such as LanguagesFactFileItemFactory_Factory.
     */
    private final Provider<LanguagesFactFileItemFactory> languagesFactory;

    private final Provider<SmokerFactFileItemFactory> smokerFactory;

    private final Provider<DrinkingHabitsFactFileItemFactory> drinkingHabitsFactory;

    private final Provider<SportivityFactFileItemFactory> sportivityFactory;

    private final Provider<PetsFactFileItemFactory> petsFactory;

    private final Provider<MaritalStatusFactFileItemFactory> maritalStatusFactory;

    /**
     * Kids items need a KidsCountToKidsLabelMapper besides the Translator; see
     * KidsFactFileItemFactory_Factory.
     */
    private final Provider<KidsFactFileItemFactory> kidsFactory;

    private final Provider<ChildDesireFactFileItemFactory> childDesireFactory;

    private final Provider<ReligionFactFileItemFactory> religionFactory;

    /**
     * Supplies the political view item factory, which is the last argument everywhere in this
     * class.
     */
    private final Provider<PoliticalViewFactFileItemFactory> politicalViewFactory;

    /**
     * Stores the providers without calling them or checking them for null, so a null provider
     * fails only later, when get touches it.
     */
    public AggregateFactory(Provider<GenderFactFileItemFactory> genderFactory,
                            Provider<LocationFactFileItemFactory> locationFactory,
                            Provider<EthnicityFactFileItemFactory> ethnicityFactory,
                            Provider<BodyHeightAndTypeFactFileItemFactory> bodyHeightAndTypeFactory,
                            Provider<EducationFactFileItemFactory> highestEducationAndTitleFactory,
                            Provider<UniversityFactFileItemFactory> universityFactory,
                            Provider<LanguagesFactFileItemFactory> languagesFactory,
                            Provider<SmokerFactFileItemFactory> smokerFactory,
                            Provider<DrinkingHabitsFactFileItemFactory> drinkingHabitsFactory,
                            Provider<SportivityFactFileItemFactory> sportivityFactory,
                            Provider<PetsFactFileItemFactory> petsFactory,
                            Provider<MaritalStatusFactFileItemFactory> maritalStatusFactory,
                            Provider<KidsFactFileItemFactory> kidsFactory,
                            Provider<ChildDesireFactFileItemFactory> childDesireFactory,
                            Provider<ReligionFactFileItemFactory> religionFactory,
                            Provider<PoliticalViewFactFileItemFactory> politicalViewFactory) {
        // Plain assignments; after them the object never changes.
        this.genderFactory = genderFactory;
        this.locationFactory = locationFactory;
        this.ethnicityFactory = ethnicityFactory;
        this.bodyHeightAndTypeFactory = bodyHeightAndTypeFactory;
        this.highestEducationAndTitleFactory = highestEducationAndTitleFactory;
        this.universityFactory = universityFactory;
        this.languagesFactory = languagesFactory;
        this.smokerFactory = smokerFactory;
        this.drinkingHabitsFactory = drinkingHabitsFactory;
        this.sportivityFactory = sportivityFactory;
        this.petsFactory = petsFactory;
        this.maritalStatusFactory = maritalStatusFactory;
        this.kidsFactory = kidsFactory;
        this.childDesireFactory = childDesireFactory;
        this.religionFactory = religionFactory;
        this.politicalViewFactory = politicalViewFactory;
    }

    /**
     * Calls each provider exactly once per get, left to right from gender to political view, since
     * Java evaluates arguments in order. If one throws, the providers after it are never asked and
     * no FactFileFactory is built. Each successful call yields a new FactFileFactory.
     */
    @Override
    public FactFileFactory get() {
        return createAggregate(genderFactory.get(), locationFactory.get(), ethnicityFactory.get(), bodyHeightAndTypeFactory.get(), highestEducationAndTitleFactory.get(), universityFactory.get(), languagesFactory.get(), smokerFactory.get(), drinkingHabitsFactory.get(), sportivityFactory.get(), petsFactory.get(), maritalStatusFactory.get(), kidsFactory.get(), childDesireFactory.get(), religionFactory.get(), politicalViewFactory.get());
    }

    /**
     * Static entry point that only wraps the sixteen providers in a new AggregateFactory and does
     * no other work.
     */
    public static AggregateFactory create(Provider<GenderFactFileItemFactory> genderFactory,
                                          Provider<LocationFactFileItemFactory> locationFactory,
                                          Provider<EthnicityFactFileItemFactory> ethnicityFactory,
                                          Provider<BodyHeightAndTypeFactFileItemFactory> bodyHeightAndTypeFactory,
                                          Provider<EducationFactFileItemFactory> highestEducationAndTitleFactory,
                                          Provider<UniversityFactFileItemFactory> universityFactory,
                                          Provider<LanguagesFactFileItemFactory> languagesFactory,
                                          Provider<SmokerFactFileItemFactory> smokerFactory,
                                          Provider<DrinkingHabitsFactFileItemFactory> drinkingHabitsFactory,
                                          Provider<SportivityFactFileItemFactory> sportivityFactory,
                                          Provider<PetsFactFileItemFactory> petsFactory,
                                          Provider<MaritalStatusFactFileItemFactory> maritalStatusFactory,
                                          Provider<KidsFactFileItemFactory> kidsFactory,
                                          Provider<ChildDesireFactFileItemFactory> childDesireFactory,
                                          Provider<ReligionFactFileItemFactory> religionFactory,
                                          Provider<PoliticalViewFactFileItemFactory> politicalViewFactory) {
        // Passes the providers straight through, in parameter order.
        return new AggregateFactory(genderFactory, locationFactory, ethnicityFactory, bodyHeightAndTypeFactory, highestEducationAndTitleFactory, universityFactory, languagesFactory, smokerFactory, drinkingHabitsFactory, sportivityFactory, petsFactory, maritalStatusFactory, kidsFactory, childDesireFactory, religionFactory, politicalViewFactory);
    }

    /**
     * Builds the FactFileFactory directly from ready item factories, for callers that already have
     * them. get uses this path too, so both ways keep the same argument order.
     */
    public static FactFileFactory createAggregate(GenderFactFileItemFactory genderFactory,
                                                  LocationFactFileItemFactory locationFactory,
                                                  EthnicityFactFileItemFactory ethnicityFactory,
                                                  BodyHeightAndTypeFactFileItemFactory bodyHeightAndTypeFactory,
                                                  EducationFactFileItemFactory highestEducationAndTitleFactory,
                                                  UniversityFactFileItemFactory universityFactory,
                                                  LanguagesFactFileItemFactory languagesFactory,
                                                  SmokerFactFileItemFactory smokerFactory,
                                                  DrinkingHabitsFactFileItemFactory drinkingHabitsFactory,
                                                  SportivityFactFileItemFactory sportivityFactory,
                                                  PetsFactFileItemFactory petsFactory,
                                                  MaritalStatusFactFileItemFactory maritalStatusFactory,
                                                  KidsFactFileItemFactory kidsFactory,
                                                  ChildDesireFactFileItemFactory childDesireFactory,
                                                  ReligionFactFileItemFactory religionFactory,
                                                  PoliticalViewFactFileItemFactory politicalViewFactory) {
        // Arguments go to FactFileFactory in the order of the fields above; an added item has to
        // keep that order in the constructor, create, get and here alike.
        return new FactFileFactory(genderFactory, locationFactory, ethnicityFactory, bodyHeightAndTypeFactory, highestEducationAndTitleFactory, universityFactory, languagesFactory, smokerFactory, drinkingHabitsFactory, sportivityFactory, petsFactory, maritalStatusFactory, kidsFactory, childDesireFactory, religionFactory, politicalViewFactory);
    }
}
