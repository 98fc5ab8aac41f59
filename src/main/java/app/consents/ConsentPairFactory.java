package app.consents;

import Ya.e_2;
import Ya.j_2;

import app.feature.simple.ConsentMapper;

/**
 * Builds a ConsentRepositoryImpl from two providers. Each get() asks both providers again, so
 * nothing is cached here.
 */
public final class ConsentPairFactory implements e_2<ConsentRepositoryImpl> {
    private final j_2<ConsentsSource2> firstProvider;
    private final j_2<ConsentMapper> secondProvider;

    public ConsentPairFactory(j_2<ConsentsSource2> firstProvider, j_2<ConsentMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ConsentPairFactory create(j_2<ConsentsSource2> provider, j_2<ConsentMapper> provider2) {
        return new ConsentPairFactory(provider, provider2);
    }

    public static ConsentRepositoryImpl newInstance(ConsentsSource2 consentsSource, ConsentMapper consentMapper) {
        return new ConsentRepositoryImpl(consentsSource, consentMapper);
    }

    @Override
    public ConsentRepositoryImpl get() {
        // Argument order must match the ConsentRepositoryImpl constructor: source first, mapper
        // second.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
