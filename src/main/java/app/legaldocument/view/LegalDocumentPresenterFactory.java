/*
 * Dagger factory that builds a LegalDocumentLauncherImpl around a LegalDocumentIntentFactory. The
 * constructor and create only store the provider and build nothing. get() takes the intent factory
 * from that provider and passes it to newPresenter, so every call constructs a new launcher.
 */
package app.legaldocument.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.gallery.factory.LegalDocumentIntentFactory;

public final class LegalDocumentPresenterFactory implements Factory<LegalDocumentLauncherImpl> {
    private final Provider<LegalDocumentIntentFactory> dependencyProvider;

    public LegalDocumentPresenterFactory(Provider<LegalDocumentIntentFactory> provider) {
        this.dependencyProvider = provider;
    }

    public static LegalDocumentPresenterFactory create(Provider<LegalDocumentIntentFactory> provider) {
        return new LegalDocumentPresenterFactory(provider);
    }

    public static LegalDocumentLauncherImpl newPresenter(LegalDocumentIntentFactory intentFactory) {
        return new LegalDocumentLauncherImpl(intentFactory);
    }

    @Override // dagger.internal.Provider
    public LegalDocumentLauncherImpl get() {
        return newPresenter(this.dependencyProvider.get());
    }
}
