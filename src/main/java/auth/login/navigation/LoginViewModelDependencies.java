/*
 * Holds nine providers for the login view model's dependencies and turns them into a
 * LoginViewModel on demand. Construction only stores the providers, and nothing is resolved until
 * createViewModel. That method calls get() on each provider in a fixed order and hands the results
 * to the static newLoginViewModel, which passes them positionally to the LoginViewModel
 * constructor. The static create and newLoginViewModel methods let callers build either the holder
 * or a view model without an instance.
 */
package auth.login.navigation;

import app.inject.core.AuthRepository;
import app.inject.core.PasswordErrorFormatter;
import app.inject.core.PasswordValidator;

import authentication.data.AuthenticationTypeStore;

import settings.ConsentStatus;

import dagger.internal.Provider;

import app.login.LoginResponseHandler;

import de.bravivan.authentication.common.domain.EmailLoginUseCase;
import de.bravivan.contract.authentication.common.domain.GetLastUsernameUseCase;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;

public final class LoginViewModelDependencies {

    /**
     * Field names differ from their types: credentialsStore supplies an AuthRepository,
     * usernameValidator a PasswordErrorFormatter, errorMessageResolver a ConsentStatus,
     * authTracker an AuthenticationTypeStore and validationRepository a LoginResponseHandler.
     */
    private final Provider<AuthRepository> credentialsStore;
    private final Provider<EmailLoginUseCase> emailLoginUseCase;
    private final Provider<PasswordValidator> passwordValidator;
    private final Provider<PasswordErrorFormatter> usernameValidator;
    private final Provider<ConsentStatus> errorMessageResolver;
    private final Provider<AuthenticationTypeStore> authTracker;
    private final Provider<HasUserConsentUseCase> hasUserConsentUseCase;
    private final Provider<LoginResponseHandler> validationRepository;
    private final Provider<GetLastUsernameUseCase> getLastUsernameUseCase;

    /**
     * Same as the public constructor; arguments are stored as given with no null checks, so a null
     * provider only fails when createViewModel calls get() on it.
     */
    public static LoginViewModelDependencies create(
            Provider<AuthRepository> credentialsStore,
            Provider<EmailLoginUseCase> emailLoginUseCase,
            Provider<PasswordValidator> passwordValidator,
            Provider<PasswordErrorFormatter> usernameValidator,
            Provider<ConsentStatus> errorMessageResolver,
            Provider<AuthenticationTypeStore> authTracker,
            Provider<HasUserConsentUseCase> hasUserConsentUseCase,
            Provider<LoginResponseHandler> validationRepository,
            Provider<GetLastUsernameUseCase> getLastUsernameUseCase) {
        return new LoginViewModelDependencies(
                credentialsStore,
                emailLoginUseCase,
                passwordValidator,
                usernameValidator,
                errorMessageResolver,
                authTracker,
                hasUserConsentUseCase,
                validationRepository,
                getLastUsernameUseCase);
    }

    /**
     * Takes already resolved instances and passes them through in parameter order, so a caller
     * holding its own instances can build a view model without any providers.
     */
    public static LoginViewModel newLoginViewModel(
            AuthRepository authRepository,
            EmailLoginUseCase emailLoginUseCase,
            PasswordValidator passwordValidator,
            PasswordErrorFormatter usernameValidator,
            ConsentStatus errorMessageResolver,
            AuthenticationTypeStore authTracker,
            HasUserConsentUseCase hasUserConsentUseCase,
            LoginResponseHandler validationRepository,
            GetLastUsernameUseCase getLastUsernameUseCase) {
        return new LoginViewModel(
                authRepository,
                emailLoginUseCase,
                passwordValidator,
                usernameValidator,
                errorMessageResolver,
                authTracker,
                hasUserConsentUseCase,
                validationRepository,
                getLastUsernameUseCase);
    }

    /**
     * Resolves every provider on each call, in field order from credentialsStore to
     * getLastUsernameUseCase, so two calls yield two LoginViewModel objects; whether their
     * dependencies are shared depends on what each provider returns. If one get() throws, the
     * later providers are not called and no view model is built.
     */
    public LoginViewModel createViewModel() {
        return newLoginViewModel(
                this.credentialsStore.get(),
                this.emailLoginUseCase.get(),
                this.passwordValidator.get(),
                this.usernameValidator.get(),
                this.errorMessageResolver.get(),
                this.authTracker.get(),
                this.hasUserConsentUseCase.get(),
                this.validationRepository.get(),
                this.getLastUsernameUseCase.get());
    }

    /**
     * Stores the providers without calling them, so creating this holder triggers no dependency
     * construction.
     */
    public LoginViewModelDependencies(
            Provider<AuthRepository> credentialsStore,
            Provider<EmailLoginUseCase> emailLoginUseCase,
            Provider<PasswordValidator> passwordValidator,
            Provider<PasswordErrorFormatter> usernameValidator,
            Provider<ConsentStatus> errorMessageResolver,
            Provider<AuthenticationTypeStore> authTracker,
            Provider<HasUserConsentUseCase> hasUserConsentUseCase,
            Provider<LoginResponseHandler> validationRepository,
            Provider<GetLastUsernameUseCase> getLastUsernameUseCase) {
        this.credentialsStore = credentialsStore;
        this.emailLoginUseCase = emailLoginUseCase;
        this.passwordValidator = passwordValidator;
        this.usernameValidator = usernameValidator;
        this.errorMessageResolver = errorMessageResolver;
        this.authTracker = authTracker;
        this.hasUserConsentUseCase = hasUserConsentUseCase;
        this.validationRepository = validationRepository;
        this.getLastUsernameUseCase = getLastUsernameUseCase;
    }
}
