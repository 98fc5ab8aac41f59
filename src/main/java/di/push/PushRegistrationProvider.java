/*
 * Dagger factory that assembles a PushProviderSubscriber from a PushTokenRepository, a
 * GetTokenUseCase and a PubNubWrapper. It fetches each of them from its provider on every get()
 * and calls the constructor through newInstance.
 */
package di.push;

import app.pubnub.PubNubWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;
import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository;

public final class PushRegistrationProvider implements Factory<PushProviderSubscriber> {
    private final Provider<PushTokenRepository> repositoryProvider;
    private final Provider<GetTokenUseCase> tokenUseCaseProvider;
    /**
     * Holds the PubNubWrapper provider, whatever the field name suggests; it supplies the third
     * constructor argument.
     */
    private final Provider<PubNubWrapper> schedulerProvider;

    public PushRegistrationProvider(Provider<PushTokenRepository> repositoryProvider, Provider<GetTokenUseCase> tokenUseCaseProvider, Provider<PubNubWrapper> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tokenUseCaseProvider = tokenUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PushRegistrationProvider create(Provider<PushTokenRepository> repositoryProvider, Provider<GetTokenUseCase> tokenUseCaseProvider, Provider<PubNubWrapper> schedulerProvider) {
        return new PushRegistrationProvider(repositoryProvider, tokenUseCaseProvider, schedulerProvider);
    }

    /**
     * The argument order (repository, token use case, wrapper) matches both the constructor call
     * and get().
     */
    public static PushProviderSubscriber newInstance(PushTokenRepository pushTokenRepository, GetTokenUseCase getTokenUseCase, PubNubWrapper pubNubWrapper) {
        return new PushProviderSubscriber(pushTokenRepository, getTokenUseCase, pubNubWrapper);
    }

    @Override
    public PushProviderSubscriber get() {
        // Returns a new subscriber on each call and caches none, so a caller that needs one shared
        // subscriber must keep that instance itself.
        return newInstance(this.repositoryProvider.get(), this.tokenUseCaseProvider.get(), this.schedulerProvider.get());
    }
}
