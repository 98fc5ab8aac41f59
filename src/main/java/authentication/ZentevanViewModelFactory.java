/*
 * Produces a LoginActionProvider by resolving an AuthenticationTypeStore, a social-login
 * availability use case and a last-username use case from providers and passing them to its
 * constructor. get resolves all three on every call and goes through the static newInstance, which
 * callers can also use directly with ready-made objects.
 */
package authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import authentication.data.AuthenticationTypeStore;

import de.bravivan.authentication.zentevan.domain.IsSocialLoginAvailableUseCase;
import de.bravivan.contract.authentication.common.domain.GetLastUsernameUseCase;

public final class ZentevanViewModelFactory implements Factory<LoginActionProvider> {
    /**
     * The fields are declared in the reverse of constructor order, which takes the store first,
     * then the social-login use case, then this one. The argument order, not the field order, is
     * what create, newInstance and get follow.
     */
    private final Provider<GetLastUsernameUseCase> getLastUsernameUseCaseProvider;
    private final Provider<IsSocialLoginAvailableUseCase> isSocialLoginAvailableUseCaseProvider;
    private final Provider<AuthenticationTypeStore> repositoryProvider;

    public ZentevanViewModelFactory(Provider<AuthenticationTypeStore> provider, Provider<IsSocialLoginAvailableUseCase> provider2, Provider<GetLastUsernameUseCase> provider3) {
        this.repositoryProvider = provider;
        this.isSocialLoginAvailableUseCaseProvider = provider2;
        this.getLastUsernameUseCaseProvider = provider3;
    }

    public static ZentevanViewModelFactory create(Provider<AuthenticationTypeStore> provider, Provider<IsSocialLoginAvailableUseCase> provider2, Provider<GetLastUsernameUseCase> provider3) {
        return new ZentevanViewModelFactory(provider, provider2, provider3);
    }

    public static LoginActionProvider newInstance(AuthenticationTypeStore authenticationTypeStore, IsSocialLoginAvailableUseCase isSocialLoginAvailableUseCase, GetLastUsernameUseCase getLastUsernameUseCase) {
        return new LoginActionProvider(authenticationTypeStore, isSocialLoginAvailableUseCase, getLastUsernameUseCase);
    }

    @Override
    public LoginActionProvider get() {
        return newInstance(this.repositoryProvider.get(), this.isSocialLoginAvailableUseCaseProvider.get(), this.getLastUsernameUseCaseProvider.get());
    }
}
