package belteria;

import dagger.internal.Factory;
import dagger.internal.Provider;

import bundle.BundleFactory;
import app.network.QualityErrorMapper;

/**
 * Builds a BelteRiaErrorChecker from an error mapper and a bundle factory. Both dependencies
 * are fetched again on every get().
 */
public final class MessagingPairFactory implements Factory<BelteRiaErrorChecker> {
    private final Provider<QualityErrorMapper> firstProvider;
    private final Provider<BundleFactory> secondProvider;

    public MessagingPairFactory(Provider<QualityErrorMapper> firstProvider, Provider<BundleFactory> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static MessagingPairFactory create(Provider<QualityErrorMapper> provider, Provider<BundleFactory> provider2) {
        return new MessagingPairFactory(provider, provider2);
    }

    public static BelteRiaErrorChecker newInstance(QualityErrorMapper qualityErrorMapper, BundleFactory bundleFactory) {
        return new BelteRiaErrorChecker(qualityErrorMapper, bundleFactory);
    }

    @Override
    public BelteRiaErrorChecker get() {
        // Argument order follows the BelteRiaErrorChecker constructor: the mapper comes
        // before the bundle factory.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
