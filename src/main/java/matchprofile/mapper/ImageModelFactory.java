/*
 * Builds MatchingCompatibilityMapper from a RemoteImageFactory and a CountProvider;
 * ViewDataFactory takes that mapper as its first dependency. Both providers are kept and queried
 * only in get(), once per call, so each mapper receives whatever the providers return at that
 * moment.
 */
package matchprofile.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.count.CountProvider;

import de.bravivan.imageloading.domain.model.factory.RemoteImageFactory;

public final class ImageModelFactory implements Factory<MatchingCompatibilityMapper> {
    private final Provider<RemoteImageFactory> remoteImageFactoryProvider;
    /**
     * Supplies the CountProvider passed as the mapper's second argument.
     */
    private final Provider<CountProvider> configProvider;

    public ImageModelFactory(Provider<RemoteImageFactory> remoteImageFactoryProvider,
            Provider<CountProvider> configProvider) {
        this.remoteImageFactoryProvider = remoteImageFactoryProvider;
        this.configProvider = configProvider;
    }

    public static ImageModelFactory create(Provider<RemoteImageFactory> remoteImageFactoryProvider,
            Provider<CountProvider> configProvider) {
        return new ImageModelFactory(remoteImageFactoryProvider, configProvider);
    }

    /**
     * Builds the mapper directly, with no providers involved.
     */
    public static MatchingCompatibilityMapper newInstance(RemoteImageFactory factory, CountProvider countProvider) {
        return new MatchingCompatibilityMapper(factory, countProvider);
    }

    @Override
    public MatchingCompatibilityMapper get() {
        return newInstance(remoteImageFactoryProvider.get(), configProvider.get());
    }
}
