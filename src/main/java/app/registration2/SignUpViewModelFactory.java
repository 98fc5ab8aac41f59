/*
 * Builds registration view models that combine one caller-supplied SignUpData with seven injected
 * dependencies. The seven providers are stored at construction, through either the constructor or
 * the static create, and are not read until get is called. Each get call asks every provider for
 * its value at that moment and passes them, with the sign-up data first, to newInstance, which
 * simply calls the view model's constructor. newInstance can also be called directly when the
 * dependencies are already at hand.
 */
package app.registration2;

import dagger.internal.Provider;

import authentication.data.AuthenticationTypeStore;
import de.bravivan.authentication.common.domain.GoogleLoginUseCase;
import de.bravivan.authentication.registration.zentevan.domain.SignUpWithGoogleIdTokenUseCase;
import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import app.flow.ControlFlows;
import legal.LegalTextHelper;

public final class SignUpViewModelFactory {
  /**
   * Each provider is kept unresolved, so whether get receives a shared or a fresh object depends
   * on how that provider is scoped.
   */
  private final Provider<GoogleLoginUseCase> googleLoginUseCaseProvider;

  private final Provider<ControlFlows> controlFlowsProvider;

  private final Provider<SignUpWithGoogleIdTokenUseCase> signUpWithGoogleIdTokenUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<AuthenticationTypeStore> authenticationTypeStoreProvider;

  private final Provider<LegalTextHelper> legalTextHelperProvider;

  private final Provider<StoreLastUsernameUseCase> storeLastUsernameUseCaseProvider;

  public SignUpViewModelFactory(Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<ControlFlows> controlFlowsProvider,
      Provider<SignUpWithGoogleIdTokenUseCase> signUpWithGoogleIdTokenUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<AuthenticationTypeStore> authenticationTypeStoreProvider,
      Provider<LegalTextHelper> legalTextHelperProvider,
      Provider<StoreLastUsernameUseCase> storeLastUsernameUseCaseProvider) {
    this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
    this.controlFlowsProvider = controlFlowsProvider;
    this.signUpWithGoogleIdTokenUseCaseProvider = signUpWithGoogleIdTokenUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.authenticationTypeStoreProvider = authenticationTypeStoreProvider;
    this.legalTextHelperProvider = legalTextHelperProvider;
    this.storeLastUsernameUseCaseProvider = storeLastUsernameUseCaseProvider;
  }

  public static SignUpViewModelFactory create(
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<ControlFlows> controlFlowsProvider,
      Provider<SignUpWithGoogleIdTokenUseCase> signUpWithGoogleIdTokenUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<AuthenticationTypeStore> authenticationTypeStoreProvider,
      Provider<LegalTextHelper> legalTextHelperProvider,
      Provider<StoreLastUsernameUseCase> storeLastUsernameUseCaseProvider) {
    // Equivalent to calling the constructor with the same seven providers in the same order.
    return new SignUpViewModelFactory(googleLoginUseCaseProvider, controlFlowsProvider, signUpWithGoogleIdTokenUseCaseProvider, trackEventUseCaseProvider, authenticationTypeStoreProvider, legalTextHelperProvider, storeLastUsernameUseCaseProvider);
  }

  public static RegistrationZentevanViewModelImpl newInstance(SignUpData signUpData,
      GoogleLoginUseCase googleLoginUseCase, ControlFlows controlFlows,
      SignUpWithGoogleIdTokenUseCase signUpWithGoogleIdTokenUseCase,
      TrackEventUseCase trackEventUseCase, AuthenticationTypeStore authenticationTypeStore,
      LegalTextHelper legalTextHelper, StoreLastUsernameUseCase storeLastUsernameUseCase) {
    // Argument order here must match the view model constructor: the sign-up data, then the seven
    // dependencies in the order the fields are declared.
    return new RegistrationZentevanViewModelImpl(signUpData, googleLoginUseCase, controlFlows, signUpWithGoogleIdTokenUseCase, trackEventUseCase, authenticationTypeStore, legalTextHelper, storeLastUsernameUseCase);
  }

  public RegistrationZentevanViewModelImpl get(SignUpData signUpData) {
    // Nothing is cached: two calls with the same SignUpData produce two separate view models, and
    // every provider's get runs again each time.
    return newInstance(signUpData, googleLoginUseCaseProvider.get(), controlFlowsProvider.get(), signUpWithGoogleIdTokenUseCaseProvider.get(), trackEventUseCaseProvider.get(), authenticationTypeStoreProvider.get(), legalTextHelperProvider.get(), storeLastUsernameUseCaseProvider.get());
  }
}
