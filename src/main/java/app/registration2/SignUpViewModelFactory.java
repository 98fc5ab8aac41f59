package app.registration2;

import Ya.j_2;

import authentication.data.AuthenticationTypeStore;
import de.bravivan.authentication.common.domain.GoogleLoginUseCase;
import de.bravivan.authentication.registration.zentevan.domain.SignUpWithGoogleIdTokenUseCase;
import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import app.flow.ControlFlows;
import legal.LegalTextHelper;

public final class SignUpViewModelFactory {
  private final j_2<GoogleLoginUseCase> googleLoginUseCaseProvider;

  private final j_2<ControlFlows> controlFlowsProvider;

  private final j_2<SignUpWithGoogleIdTokenUseCase> signUpWithGoogleIdTokenUseCaseProvider;

  private final j_2<TrackEventUseCase> trackEventUseCaseProvider;

  private final j_2<AuthenticationTypeStore> authenticationTypeStoreProvider;

  private final j_2<LegalTextHelper> legalTextHelperProvider;

  private final j_2<StoreLastUsernameUseCase> storeLastUsernameUseCaseProvider;

  /**
   * Provider order here must match create and newInstance argument order.
   */
  public SignUpViewModelFactory(j_2<GoogleLoginUseCase> googleLoginUseCaseProvider,
      j_2<ControlFlows> controlFlowsProvider,
      j_2<SignUpWithGoogleIdTokenUseCase> signUpWithGoogleIdTokenUseCaseProvider,
      j_2<TrackEventUseCase> trackEventUseCaseProvider,
      j_2<AuthenticationTypeStore> authenticationTypeStoreProvider,
      j_2<LegalTextHelper> legalTextHelperProvider,
      j_2<StoreLastUsernameUseCase> storeLastUsernameUseCaseProvider) {
    this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
    this.controlFlowsProvider = controlFlowsProvider;
    this.signUpWithGoogleIdTokenUseCaseProvider = signUpWithGoogleIdTokenUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.authenticationTypeStoreProvider = authenticationTypeStoreProvider;
    this.legalTextHelperProvider = legalTextHelperProvider;
    this.storeLastUsernameUseCaseProvider = storeLastUsernameUseCaseProvider;
  }

  public static SignUpViewModelFactory create(
      j_2<GoogleLoginUseCase> googleLoginUseCaseProvider,
      j_2<ControlFlows> controlFlowsProvider,
      j_2<SignUpWithGoogleIdTokenUseCase> signUpWithGoogleIdTokenUseCaseProvider,
      j_2<TrackEventUseCase> trackEventUseCaseProvider,
      j_2<AuthenticationTypeStore> authenticationTypeStoreProvider,
      j_2<LegalTextHelper> legalTextHelperProvider,
      j_2<StoreLastUsernameUseCase> storeLastUsernameUseCaseProvider) {
    return new SignUpViewModelFactory(googleLoginUseCaseProvider, controlFlowsProvider, signUpWithGoogleIdTokenUseCaseProvider, trackEventUseCaseProvider, authenticationTypeStoreProvider, legalTextHelperProvider, storeLastUsernameUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved dependencies; signUpData comes from the caller,
   * not a provider.
   */
  public static RegistrationZentevanViewModelImpl newInstance(SignUpData signUpData,
      GoogleLoginUseCase googleLoginUseCase, ControlFlows controlFlows,
      SignUpWithGoogleIdTokenUseCase signUpWithGoogleIdTokenUseCase,
      TrackEventUseCase trackEventUseCase, AuthenticationTypeStore authenticationTypeStore,
      LegalTextHelper legalTextHelper, StoreLastUsernameUseCase storeLastUsernameUseCase) {
    return new RegistrationZentevanViewModelImpl(signUpData, googleLoginUseCase, controlFlows, signUpWithGoogleIdTokenUseCase, trackEventUseCase, authenticationTypeStore, legalTextHelper, storeLastUsernameUseCase);
  }

  /**
   * Resolves every provider on each call, so each view model gets whatever instance each provider
   * hands out at that moment.
   */
  public RegistrationZentevanViewModelImpl get(SignUpData signUpData) {
    return newInstance(signUpData, googleLoginUseCaseProvider.get(), controlFlowsProvider.get(), signUpWithGoogleIdTokenUseCaseProvider.get(), trackEventUseCaseProvider.get(), authenticationTypeStoreProvider.get(), legalTextHelperProvider.get(), storeLastUsernameUseCaseProvider.get());
  }
}
