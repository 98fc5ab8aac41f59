/*
 * Combines three caller-supplied values (a ConsentsSource, SignUpData and an isFirstSession flag)
 * with four injected dependencies to construct ConsentsViewModelImpl. The constructor and create
 * only store the providers. provide resolves each of them once per call and hands all seven values
 * to newInstance, whose order matches the view model constructor. Callers reach provide through
 * ConsentsPresenterFactoryImpl.createViewModel.
 */
package consents.inject;

import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.consents.view.model.ConsentsSource;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.feturetoggles.toggles.domain.IsRejectAllButtonEnabled;
import de.bravivan.impl.consents.domain.usecase.SaveUserConsentsUseCase;

public final class ConsentsPresenterProvider {
  /**
   * The reject-all toggle is resolved again for each view model, not once for the factory.
   */
  private final Provider<IsRejectAllButtonEnabled> rejectAllButtonEnabledProvider;

  private final Provider<HasUserConsentUseCase> hasUserConsentUseCaseProvider2;

  private final Provider<SaveUserConsentsUseCase> saveUserConsentsUseCaseProvider3;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider4;

  public ConsentsPresenterProvider(Provider<IsRejectAllButtonEnabled> rejectAllButtonEnabledProvider,
      Provider<HasUserConsentUseCase> hasUserConsentUseCaseProvider2,
      Provider<SaveUserConsentsUseCase> saveUserConsentsUseCaseProvider3,
      Provider<TrackEventUseCase> trackEventUseCaseProvider4) {
    this.rejectAllButtonEnabledProvider = rejectAllButtonEnabledProvider;
    this.hasUserConsentUseCaseProvider2 = hasUserConsentUseCaseProvider2;
    this.saveUserConsentsUseCaseProvider3 = saveUserConsentsUseCaseProvider3;
    this.trackEventUseCaseProvider4 = trackEventUseCaseProvider4;
  }

  public static ConsentsPresenterProvider create(
      Provider<IsRejectAllButtonEnabled> rejectAllButtonEnabledProvider,
      Provider<HasUserConsentUseCase> hasUserConsentUseCaseProvider2,
      Provider<SaveUserConsentsUseCase> saveUserConsentsUseCaseProvider3,
      Provider<TrackEventUseCase> trackEventUseCaseProvider4) {
    return new ConsentsPresenterProvider(rejectAllButtonEnabledProvider, hasUserConsentUseCaseProvider2, saveUserConsentsUseCaseProvider3, trackEventUseCaseProvider4);
  }

  /**
   * Example: newInstance(source, data, true, ...) passes true straight through as isFirstSession;
   * the flag is neither stored nor checked here.
   */
  public static ConsentsViewModelImpl newInstance(ConsentsSource source, SignUpData signUpData,
      boolean isFirstSession,
      IsRejectAllButtonEnabled rejectAllButtonEnabled,
      HasUserConsentUseCase hasUserConsentUseCase,
      SaveUserConsentsUseCase saveUserConsentsUseCase, TrackEventUseCase trackEvent) {
    return new ConsentsViewModelImpl(source, signUpData, isFirstSession, rejectAllButtonEnabled, hasUserConsentUseCase, saveUserConsentsUseCase, trackEvent);
  }

  public ConsentsViewModelImpl provide(ConsentsSource source, SignUpData signUpData,
      boolean isFirstSession) {
    // The runtime arguments come first, then the providers in field order: toggle, has-consent,
    // save-consents and tracking.
    return newInstance(source, signUpData, isFirstSession, rejectAllButtonEnabledProvider.get(), hasUserConsentUseCaseProvider2.get(), saveUserConsentsUseCaseProvider3.get(), trackEventUseCaseProvider4.get());
  }
}
