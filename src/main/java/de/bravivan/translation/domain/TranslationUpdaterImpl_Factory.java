/*
 * Dagger factory that builds TranslationUpdaterImpl from a TranslationRepository. The factory
 * keeps a Provider rather than a repository, and get() asks that Provider each time it builds an
 * updater. newInstance() builds one directly from a repository that is already in hand.
 */
package de.bravivan.translation.domain;

import dagger.internal.Factory;

import de.bravivan.translation.domain.repository.TranslationRepository;

import dagger.internal.Provider;

public final class TranslationUpdaterImpl_Factory implements Factory<TranslationUpdaterImpl> {

    /**
     * Kept as a Provider so the repository is resolved per get() call, letting the provider's
     * scope decide whether updaters share one repository.
     */
    private final Provider<TranslationRepository> translationRepositoryProvider;

    public TranslationUpdaterImpl_Factory(Provider<TranslationRepository> translationRepositoryProvider) {
        this.translationRepositoryProvider = translationRepositoryProvider;
    }

    public static TranslationUpdaterImpl_Factory create(Provider<TranslationRepository> translationRepositoryProvider) {
        return new TranslationUpdaterImpl_Factory(translationRepositoryProvider);
    }

    public static TranslationUpdaterImpl newInstance(TranslationRepository translationRepository) {
        return new TranslationUpdaterImpl(translationRepository);
    }

    @Override
    public TranslationUpdaterImpl get() {
        return newInstance(translationRepositoryProvider.get());
    }
}
