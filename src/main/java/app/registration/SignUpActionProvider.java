package app.registration;

import app.inject.core.AuthRepository;
import app.inject.core.PasswordErrorFormatter;
import app.inject.core.PasswordValidator;

import Ya.j_2;

import authentication.data.AuthenticationTypeStore;

import legal.LegalTextHelper;

import de.bravivan.authentication.common.domain.EmailLoginUseCase;
import de.bravivan.authentication.registration.email.domain.usecase.SignUpWithEmailUseCase;
import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Keeps providers for every dependency of the email registration view model and combines them with
 * sign-up data given only at creation time.
 */
public final class SignUpActionProvider {

    /**
     * Field names differ from their types: this one holds AuthRepository, and several others below
     * are just as mismatched.
     */
    private final j_2<AuthRepository> signUpWithEmailUseCaseProvider;

    private final j_2<SignUpWithEmailUseCase> signUpWithEmailUseCase;

    private final j_2<PasswordValidator> emailValidatorProvider;

    private final j_2<PasswordErrorFormatter> emailLoginProvider;

    private final j_2<EmailLoginUseCase> emailLoginUseCase;

    private final j_2<TrackEventUseCase> trackEventUseCase;

    private final j_2<AuthenticationTypeStore> trackingProvider;

    private final j_2<LegalTextHelper> usernameStoreProvider;

    private final j_2<StoreLastUsernameUseCase> storeLastUsernameUseCase;

    /**
     * Parameter order must match newInstance and the view model constructor, since the arguments
     * are passed by position.
     */
    public SignUpActionProvider(j_2<AuthRepository> signUpWithEmailUseCaseProvider, j_2<SignUpWithEmailUseCase> signUpWithEmailUseCase, j_2<PasswordValidator> emailValidatorProvider, j_2<PasswordErrorFormatter> emailLoginProvider, j_2<EmailLoginUseCase> emailLoginUseCase, j_2<TrackEventUseCase> trackEventUseCase, j_2<AuthenticationTypeStore> trackingProvider, j_2<LegalTextHelper> usernameStoreProvider, j_2<StoreLastUsernameUseCase> storeLastUsernameUseCase) {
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
     * Only wraps the providers; nothing is resolved until createSignUpAction runs.
     */
    public static SignUpActionProvider create(j_2<AuthRepository> signUpWithEmailUseCaseProvider, j_2<SignUpWithEmailUseCase> signUpWithEmailUseCase, j_2<PasswordValidator> emailValidatorProvider, j_2<PasswordErrorFormatter> emailLoginProvider, j_2<EmailLoginUseCase> emailLoginUseCase, j_2<TrackEventUseCase> trackEventUseCase, j_2<AuthenticationTypeStore> trackingProvider, j_2<LegalTextHelper> usernameStoreProvider, j_2<StoreLastUsernameUseCase> storeLastUsernameUseCase) {
        return new SignUpActionProvider(signUpWithEmailUseCaseProvider, signUpWithEmailUseCase, emailValidatorProvider, emailLoginProvider, emailLoginUseCase, trackEventUseCase, trackingProvider, usernameStoreProvider, storeLastUsernameUseCase);
    }

    /**
     * Builds the view model straight from already resolved values, with sign-up data first.
     */
    public static RegistrationEmailViewModelImpl newInstance(SignUpData signUpData, AuthRepository signUpWithEmailUseCaseProvider, SignUpWithEmailUseCase signUpWithEmailUseCase, PasswordValidator emailValidatorProvider, PasswordErrorFormatter emailLoginProvider, EmailLoginUseCase emailLoginUseCase, TrackEventUseCase trackEventUseCase, AuthenticationTypeStore trackingProvider, LegalTextHelper usernameStoreProvider, StoreLastUsernameUseCase storeLastUsernameUseCase) {
        return new RegistrationEmailViewModelImpl(signUpData, signUpWithEmailUseCaseProvider, signUpWithEmailUseCase, emailValidatorProvider, emailLoginProvider, emailLoginUseCase, trackEventUseCase, trackingProvider, usernameStoreProvider, storeLastUsernameUseCase);
    }

    /**
     * Resolves every provider on each call, so each view model receives whatever those providers
     * return at that moment.
     */
    public RegistrationEmailViewModelImpl createSignUpAction(SignUpData signUpData) {
        // Argument order follows the constructor; swapping two of the same type would compile but
        // wire them wrongly.
        return newInstance(signUpData, signUpWithEmailUseCaseProvider.get(), signUpWithEmailUseCase.get(), emailValidatorProvider.get(), emailLoginProvider.get(), emailLoginUseCase.get(), trackEventUseCase.get(), trackingProvider.get(), usernameStoreProvider.get(), storeLastUsernameUseCase.get());
    }
}
