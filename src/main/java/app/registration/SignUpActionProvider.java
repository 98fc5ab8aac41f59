/*
 * Builds RegistrationEmailViewModelImpl objects that need one value known only at call time, the
 * SignUpData, plus nine dependencies held as providers. createSignUpAction resolves those
 * providers and hands everything to newInstance, which calls the view model constructor with
 * SignUpData first. SignUpActionFactory exposes this through the
 * RegistrationEmailDirectionsFactory interface.
 */
package app.registration;

import app.inject.core.AuthRepository;
import app.inject.core.PasswordErrorFormatter;
import app.inject.core.PasswordValidator;

import dagger.internal.Provider;

import authentication.data.AuthenticationTypeStore;

import legal.LegalTextHelper;

import de.bravivan.authentication.common.domain.EmailLoginUseCase;
import de.bravivan.authentication.registration.email.domain.usecase.SignUpWithEmailUseCase;
import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class SignUpActionProvider {

    /**
     * The nine provider fields, the constructor, create, newInstance and createSignUpAction all
     * list the dependencies in the same order, which must match the view model constructor; go by
     * each field's type when tracing where a dependency goes.
     */
    private final Provider<AuthRepository> signUpWithEmailUseCaseProvider;

    private final Provider<SignUpWithEmailUseCase> signUpWithEmailUseCase;

    private final Provider<PasswordValidator> emailValidatorProvider;

    private final Provider<PasswordErrorFormatter> emailLoginProvider;

    private final Provider<EmailLoginUseCase> emailLoginUseCase;

    private final Provider<TrackEventUseCase> trackEventUseCase;

    private final Provider<AuthenticationTypeStore> trackingProvider;

    private final Provider<LegalTextHelper> usernameStoreProvider;

    private final Provider<StoreLastUsernameUseCase> storeLastUsernameUseCase;

    /**
     * Only stores the providers; no dependency is created until createSignUpAction is called.
     */
    public SignUpActionProvider(Provider<AuthRepository> signUpWithEmailUseCaseProvider, Provider<SignUpWithEmailUseCase> signUpWithEmailUseCase, Provider<PasswordValidator> emailValidatorProvider, Provider<PasswordErrorFormatter> emailLoginProvider, Provider<EmailLoginUseCase> emailLoginUseCase, Provider<TrackEventUseCase> trackEventUseCase, Provider<AuthenticationTypeStore> trackingProvider, Provider<LegalTextHelper> usernameStoreProvider, Provider<StoreLastUsernameUseCase> storeLastUsernameUseCase) {
        this.signUpWithEmailUseCaseProvider = signUpWithEmailUseCaseProvider;
        this.signUpWithEmailUseCase = signUpWithEmailUseCase;
        this.emailValidatorProvider = emailValidatorProvider;
        this.emailLoginProvider = emailLoginProvider;
        this.emailLoginUseCase = emailLoginUseCase;
        this.trackEventUseCase = trackEventUseCase;
        this.trackingProvider = trackingProvider;
        this.usernameStoreProvider = usernameStoreProvider;
        this.storeLastUsernameUseCase = storeLastUsernameUseCase;
    }

    /**
     * Static equivalent of the constructor, returning an instance wired to the given providers
     * without resolving them.
     */
    public static SignUpActionProvider create(Provider<AuthRepository> signUpWithEmailUseCaseProvider, Provider<SignUpWithEmailUseCase> signUpWithEmailUseCase, Provider<PasswordValidator> emailValidatorProvider, Provider<PasswordErrorFormatter> emailLoginProvider, Provider<EmailLoginUseCase> emailLoginUseCase, Provider<TrackEventUseCase> trackEventUseCase, Provider<AuthenticationTypeStore> trackingProvider, Provider<LegalTextHelper> usernameStoreProvider, Provider<StoreLastUsernameUseCase> storeLastUsernameUseCase) {
        return new SignUpActionProvider(signUpWithEmailUseCaseProvider, signUpWithEmailUseCase, emailValidatorProvider, emailLoginProvider, emailLoginUseCase, trackEventUseCase, trackingProvider, usernameStoreProvider, storeLastUsernameUseCase);
    }

    /**
     * Usable without any providers: the caller passes the SignUpData and all nine dependencies
     * directly, and a new view model is returned.
     */
    public static RegistrationEmailViewModelImpl newInstance(SignUpData signUpData, AuthRepository signUpWithEmailUseCaseProvider, SignUpWithEmailUseCase signUpWithEmailUseCase, PasswordValidator emailValidatorProvider, PasswordErrorFormatter emailLoginProvider, EmailLoginUseCase emailLoginUseCase, TrackEventUseCase trackEventUseCase, AuthenticationTypeStore trackingProvider, LegalTextHelper usernameStoreProvider, StoreLastUsernameUseCase storeLastUsernameUseCase) {
        return new RegistrationEmailViewModelImpl(signUpData, signUpWithEmailUseCaseProvider, signUpWithEmailUseCase, emailValidatorProvider, emailLoginProvider, emailLoginUseCase, trackEventUseCase, trackingProvider, usernameStoreProvider, storeLastUsernameUseCase);
    }

    /**
     * Each call resolves all nine providers left to right and returns a new view model, so two
     * calls with the same SignUpData yield two separate objects. Whether they share dependencies
     * depends on how each provider is bound. If a provider throws, no view model is built.
     */
    public RegistrationEmailViewModelImpl createSignUpAction(SignUpData signUpData) {
        return newInstance(signUpData, signUpWithEmailUseCaseProvider.get(), signUpWithEmailUseCase.get(), emailValidatorProvider.get(), emailLoginProvider.get(), emailLoginUseCase.get(), trackEventUseCase.get(), trackingProvider.get(), usernameStoreProvider.get(), storeLastUsernameUseCase.get());
    }
}
