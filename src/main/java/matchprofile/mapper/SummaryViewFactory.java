/*
 * Builds PhotoDeckMapper around a ButtonConfigurationFactory, the type that TranslatedTextFactory
 * produces. get() resolves that one dependency on each call and hands it to newInstance.
 */
package matchprofile.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryViewFactory implements Factory<PhotoDeckMapper> {
    /**
     * Supplies the ButtonConfigurationFactory that is the mapper's only constructor argument.
     */
    private final Provider<ButtonConfigurationFactory> textProvider;

    public SummaryViewFactory(Provider<ButtonConfigurationFactory> textProvider) {
        this.textProvider = textProvider;
    }

    public static SummaryViewFactory create(Provider<ButtonConfigurationFactory> textProvider) {
        return new SummaryViewFactory(textProvider);
    }

    public static PhotoDeckMapper newInstance(ButtonConfigurationFactory buttonConfigurationFactory) {
        return new PhotoDeckMapper(buttonConfigurationFactory);
    }

    @Override
    public PhotoDeckMapper get() {
        return newInstance(textProvider.get());
    }
}
