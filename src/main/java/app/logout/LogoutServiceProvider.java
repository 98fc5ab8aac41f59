/*
 * Creates a LogoutService by fetching a LogoutUseCase and a RecentTaskGuard from their providers
 * and passing them to createLogoutService on a held LogoutServiceFactory. Nothing is cached, so
 * each get() resolves both providers and calls the factory again.
 */
package app.logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.payment.mapper.RecentTaskGuard;

import de.bravivan.contract.logout.domain.LogoutService;
import de.bravivan.contract.logout.domain.usecase.LogoutUseCase;

public final class LogoutServiceProvider implements Factory<LogoutService> {
    private final LogoutServiceFactory serviceModule;
    private final Provider<LogoutUseCase> logoutUseCaseProvider;
    /**
     * This provider supplies the RecentTaskGuard that createLogoutService receives as its token
     * argument.
     */
    private final Provider<RecentTaskGuard> tokenProvider;

    public LogoutServiceProvider(LogoutServiceFactory input, Provider<LogoutUseCase> input2, Provider<RecentTaskGuard> input3) {
        this.serviceModule = input;
        this.logoutUseCaseProvider = input2;
        this.tokenProvider = input3;
    }

    public static LogoutServiceProvider create(LogoutServiceFactory input, Provider<LogoutUseCase> input2, Provider<RecentTaskGuard> input3) {
        return new LogoutServiceProvider(input, input2, input3);
    }

    public static LogoutService provideLogoutService(LogoutServiceFactory service, LogoutUseCase useCase, RecentTaskGuard token) {
        // A null result from createLogoutService makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(service.createLogoutService(useCase, token));
    }

    @Override
    public LogoutService get() {
        return provideLogoutService(serviceModule, logoutUseCaseProvider.get(), tokenProvider.get());
    }
}
