/*
 * Builds a KidsFactFileItemFactory from a KidsCountToKidsLabelMapper and a Translator; the mapper
 * is the type that KidsCountToKidsLabelMapper_Factory builds in this package.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KidsFactFileItemFactory_Factory implements Factory<KidsFactFileItemFactory> {
    private final Provider<KidsCountToKidsLabelMapper> mapperProvider;

    private final Provider<Translator> translatorProvider;

    /**
     * Only stores the providers.
     */
    public KidsFactFileItemFactory_Factory(Provider<KidsCountToKidsLabelMapper> mapperProvider,
                                           Provider<Translator> translatorProvider) {
        this.mapperProvider = mapperProvider;
        this.translatorProvider = translatorProvider;
    }

    /**
     * Each call asks the mapper provider and then the translator provider, and returns a new
     * KidsFactFileItemFactory.
     */
    @Override
    public KidsFactFileItemFactory get() {
        return createInstance(mapperProvider.get(), translatorProvider.get());
    }

    public static KidsFactFileItemFactory_Factory create(Provider<KidsCountToKidsLabelMapper> mapperProvider,
                                                         Provider<Translator> translatorProvider) {
        return new KidsFactFileItemFactory_Factory(mapperProvider, translatorProvider);
    }

    /**
     * Static path that get uses, so the mapper is always the first argument and the translator the
     * second.
     */
    public static KidsFactFileItemFactory createInstance(KidsCountToKidsLabelMapper mapper,
                                                         Translator translator) {
        return new KidsFactFileItemFactory(mapper, translator);
    }
}
