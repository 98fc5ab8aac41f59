/*
 * Builds a BodyHeightAndTypeFactFileItemFactory from a MeasureSystem and a Translator, both taken
 * from providers when get runs.
 */
package matchprofile.factfile;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import measure.MeasureSystem;

public final class SectionFactory implements Factory<BodyHeightAndTypeFactFileItemFactory> {
    /**
     * dependencyProvider yields the MeasureSystem, the first constructor argument.
     */
    private final Provider<MeasureSystem> dependencyProvider;

    private final Provider<Translator> translatorProvider;

    public SectionFactory(Provider<MeasureSystem> dependencyProvider, Provider<Translator> translatorProvider) {
        this.dependencyProvider = dependencyProvider;
        this.translatorProvider = translatorProvider;
    }

    /**
     * Asks the MeasureSystem provider and then the translator provider on each call, and returns a
     * new BodyHeightAndTypeFactFileItemFactory.
     */
    @Override
    public BodyHeightAndTypeFactFileItemFactory get() {
        return createSection(dependencyProvider.get(), translatorProvider.get());
    }

    public static SectionFactory create(Provider<MeasureSystem> dependencyProvider,
                                        Provider<Translator> translatorProvider) {
        return new SectionFactory(dependencyProvider, translatorProvider);
    }

    /**
     * get calls this, and callers that already hold a MeasureSystem and a Translator can call it
     * directly.
     */
    public static BodyHeightAndTypeFactFileItemFactory createSection(MeasureSystem dependency,
                                                                     Translator translator) {
        return new BodyHeightAndTypeFactFileItemFactory(dependency, translator);
    }
}
