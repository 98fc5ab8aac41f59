/*
 * Supplies PremiumStateChangeHandler instances, each built from a ReAuthenticationUseCase taken
 * from the single stored provider.
 */
package app.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;
import auth.session.ReAuthenticationUseCase;

public final class InboxFactory implements Factory<PremiumStateChangeHandler> {

    private final Provider<ReAuthenticationUseCase> repositoryProvider;

    public InboxFactory(Provider<ReAuthenticationUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static InboxFactory of(Provider<ReAuthenticationUseCase> repositoryProvider) {
        return new InboxFactory(repositoryProvider);
    }

    public static PremiumStateChangeHandler newInstance(ReAuthenticationUseCase reAuthenticationUseCase) {
        return new PremiumStateChangeHandler(reAuthenticationUseCase);
    }

    @Override
    public PremiumStateChangeHandler get() {
        // Each call resolves the provider again and returns a fresh handler. Two calls therefore
        // give two distinct handler objects.
        return newInstance(repositoryProvider.get());
    }
}
