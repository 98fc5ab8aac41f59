/*
 * Builds a KidsCountToKidsLabelMapper from a Translator; the provider is stored at construction
 * and asked only when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KidsCountToKidsLabelMapper_Factory implements Factory<KidsCountToKidsLabelMapper> {
    private final Provider<Translator> translatorProvider;

    public KidsCountToKidsLabelMapper_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the provider for a Translator on every call and returns a new mapper each time.
     */
    @Override
    public KidsCountToKidsLabelMapper get() {
        return createInstance(translatorProvider.get());
    }

    public static KidsCountToKidsLabelMapper_Factory create(Provider<Translator> translatorProvider) {
        return new KidsCountToKidsLabelMapper_Factory(translatorProvider);
    }

    /**
     * Static path that get uses; callers already holding a Translator can call it directly.
     */
    public static KidsCountToKidsLabelMapper createInstance(Translator translator) {
        return new KidsCountToKidsLabelMapper(translator);
    }
}
