/*
 * Builds a LocationFactFileItemFactory from three parts, each behind its own provider: an
 * IsUserPremiumMemberUseCase, a DistanceFormatter and a Translator. The constructor stores the
 * providers; get asks them in that order and passes the results to createInstance.
 */
package matchprofile.factfile;

import app.locationformat.DistanceFormatter;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumFactory implements Factory<LocationFactFileItemFactory> {
    private final Provider<IsUserPremiumMemberUseCase> premiumUseCaseProvider;

    /**
     * premiumProvider yields the DistanceFormatter, the second argument of
     * LocationFactFileItemFactory.
     */
    private final Provider<DistanceFormatter> premiumProvider;

    private final Provider<Translator> translatorProvider;

    public PremiumFactory(Provider<IsUserPremiumMemberUseCase> premiumUseCaseProvider,
                          Provider<DistanceFormatter> premiumProvider,
                          Provider<Translator> translatorProvider) {
        this.premiumUseCaseProvider = premiumUseCaseProvider;
        this.premiumProvider = premiumProvider;
        this.translatorProvider = translatorProvider;
    }

    /**
     * Each call asks all three providers and returns a new LocationFactFileItemFactory; if one
     * provider throws, the later ones are not asked.
     */
    @Override
    public LocationFactFileItemFactory get() {
        return createInstance(premiumUseCaseProvider.get(), premiumProvider.get(), translatorProvider.get());
    }

    public static PremiumFactory create(Provider<IsUserPremiumMemberUseCase> premiumUseCaseProvider,
                                        Provider<DistanceFormatter> premiumProvider,
                                        Provider<Translator> translatorProvider) {
        return new PremiumFactory(premiumUseCaseProvider, premiumProvider, translatorProvider);
    }

    /**
     * The parameter named premium is the DistanceFormatter. The order here is use case, formatter,
     * translator, the same as in the constructor call.
     */
    public static LocationFactFileItemFactory createInstance(IsUserPremiumMemberUseCase premiumUseCase,
                                                             DistanceFormatter premium,
                                                             Translator translator) {
        return new LocationFactFileItemFactory(premiumUseCase,premium,translator);
    }
}
