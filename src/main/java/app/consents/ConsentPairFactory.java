/*
 * Builds a ConsentRepositoryImpl from a ConsentsSource2 and a ConsentMapper. create keeps the two
 * providers, and each get() reads both and hands them to newInstance, which only calls the
 * constructor.
 */
package app.consents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.feature.simple.ConsentMapper;

public final class ConsentPairFactory implements Factory<ConsentRepositoryImpl> {
    private final Provider<ConsentsSource2> firstProvider;
    private final Provider<ConsentMapper> secondProvider;

    public ConsentPairFactory(Provider<ConsentsSource2> firstProvider, Provider<ConsentMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ConsentPairFactory create(Provider<ConsentsSource2> provider, Provider<ConsentMapper> provider2) {
        return new ConsentPairFactory(provider, provider2);
    }

    public static ConsentRepositoryImpl newInstance(ConsentsSource2 consentsSource, ConsentMapper consentMapper) {
        return new ConsentRepositoryImpl(consentsSource, consentMapper);
    }

    @Override
    public ConsentRepositoryImpl get() {
        // The source goes first and the mapper second, matching the constructor; nothing is
        // cached, so every call yields a new repository.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
