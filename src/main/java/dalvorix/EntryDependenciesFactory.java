/*
 * Holds the four providers needed to build a SyvaLioEntryViewModelImpl: the consent check, the
 * notification message dispatcher, the session storage and the test-finished paywall check.
 * createPresenter resolves them in that order and passes them to the static newPresenter, which
 * calls the constructor. EntryPresenterFactory wraps an instance of this class and calls
 * createPresenter whenever a view model is needed.
 */
package dalvorix;

import dagger.internal.Provider;

import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.testfinishpaywall.domain.usecase.ShouldShowTestFinishedPaywallUseCase;
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher;
import session.SessionStorage;

public final class EntryDependenciesFactory {
  private final Provider<HasUserConsentUseCase> hasUserConsentProvider;

  private final Provider<NotificationMessageDispatcher> dispatcherProvider;

  /**
   * Despite the name, this supplies the SessionStorage, which is the third constructor argument.
   */
  private final Provider<SessionStorage> configProvider;

  /**
   * Supplies the ShouldShowTestFinishedPaywallUseCase, which goes in as the fourth and last
   * argument.
   */
  private final Provider<ShouldShowTestFinishedPaywallUseCase> paywallProvider;

  public EntryDependenciesFactory(Provider<HasUserConsentUseCase> hasUserConsentProvider,
      Provider<NotificationMessageDispatcher> dispatcherProvider,
      Provider<SessionStorage> configProvider,
      Provider<ShouldShowTestFinishedPaywallUseCase> paywallProvider) {
    this.hasUserConsentProvider = hasUserConsentProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
    this.paywallProvider = paywallProvider;
  }

  public static EntryDependenciesFactory create(
      Provider<HasUserConsentUseCase> hasUserConsentProvider,
      Provider<NotificationMessageDispatcher> dispatcherProvider,
      Provider<SessionStorage> configProvider,
      Provider<ShouldShowTestFinishedPaywallUseCase> paywallProvider) {
    return new EntryDependenciesFactory(hasUserConsentProvider, dispatcherProvider, configProvider, paywallProvider);
  }

  public static SyvaLioEntryViewModelImpl newPresenter(
      HasUserConsentUseCase hasUserConsentUseCase,
      NotificationMessageDispatcher notificationMessageDispatcher,
      SessionStorage sessionStorage,
      ShouldShowTestFinishedPaywallUseCase shouldShowTestFinishedPaywallUseCase) {
    return new SyvaLioEntryViewModelImpl(hasUserConsentUseCase, notificationMessageDispatcher, sessionStorage, shouldShowTestFinishedPaywallUseCase);
  }

  public SyvaLioEntryViewModelImpl createPresenter() {
    // Every provider is resolved on each call, so no view model is reused.
    return newPresenter(hasUserConsentProvider.get(), dispatcherProvider.get(), configProvider.get(), paywallProvider.get());
  }
}
