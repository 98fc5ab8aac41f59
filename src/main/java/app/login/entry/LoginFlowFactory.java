/*
 * Builds LoginAndRegistrationViewModelImpl instances where the caller supplies only a navigation
 * target string. The other six dependencies come from providers resolved at build time: context
 * flags, system theme tracking, subscription cancellation availability, login actions, the
 * selected country flow and session storage. LoginFlowProvider holds one of these factories and
 * forwards its create(String) here. newInstance fixes the constructor argument order, and create
 * must follow it.
 */
package app.login.entry;

import authentication.LoginActionProvider;
import context.flags.ContextFlagSource;
import dagger.internal.Provider;
import de.bravivan.authentication.registration.country.domain.SelectedCountryFlowProvider;
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase;
import de.bravivan.messenger.main.domain.TrackSystemThemeUseCase;
import session.SessionStorage;

public final class LoginFlowFactory {
  /**
   * Each field holds a provider rather than a value, so a dependency is fetched only when create
   * runs, not when this factory is constructed.
   */
  private final Provider<ContextFlagSource> contextFlagSourceProvider;

  private final Provider<TrackSystemThemeUseCase> trackSystemThemeUseCaseProvider;

  private final Provider<IsSubscriptionCancellationAvailableUseCase> isSubscriptionCancellationAvailableUseCaseProvider;

  private final Provider<LoginActionProvider> loginActionProviderProvider;

  private final Provider<SelectedCountryFlowProvider> selectedCountryFlowProviderProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public LoginFlowFactory(Provider<ContextFlagSource> contextFlagSourceProvider,
      Provider<TrackSystemThemeUseCase> trackSystemThemeUseCaseProvider,
      Provider<IsSubscriptionCancellationAvailableUseCase> isSubscriptionCancellationAvailableUseCaseProvider,
      Provider<LoginActionProvider> loginActionProviderProvider,
      Provider<SelectedCountryFlowProvider> selectedCountryFlowProviderProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.contextFlagSourceProvider = contextFlagSourceProvider;
    this.trackSystemThemeUseCaseProvider = trackSystemThemeUseCaseProvider;
    this.isSubscriptionCancellationAvailableUseCaseProvider = isSubscriptionCancellationAvailableUseCaseProvider;
    this.loginActionProviderProvider = loginActionProviderProvider;
    this.selectedCountryFlowProviderProvider = selectedCountryFlowProviderProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  public static LoginFlowFactory create(Provider<ContextFlagSource> contextFlagSourceProvider,
      Provider<TrackSystemThemeUseCase> trackSystemThemeUseCaseProvider,
      Provider<IsSubscriptionCancellationAvailableUseCase> isSubscriptionCancellationAvailableUseCaseProvider,
      Provider<LoginActionProvider> loginActionProviderProvider,
      Provider<SelectedCountryFlowProvider> selectedCountryFlowProviderProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new LoginFlowFactory(contextFlagSourceProvider, trackSystemThemeUseCaseProvider, isSubscriptionCancellationAvailableUseCaseProvider, loginActionProviderProvider, selectedCountryFlowProviderProvider, sessionStorageProvider);
  }

  /**
   * The parameter order mirrors the view model constructor. Every parameter has a distinct type,
   * so a reordering in one place without the other fails to compile instead of silently mixing
   * values.
   */
  public static LoginAndRegistrationViewModelImpl newInstance(String navigationTarget,
      ContextFlagSource contextFlagSource, TrackSystemThemeUseCase trackSystemThemeUseCase,
      IsSubscriptionCancellationAvailableUseCase isSubscriptionCancellationAvailableUseCase,
      LoginActionProvider loginActionProvider,
      SelectedCountryFlowProvider selectedCountryFlowProvider, SessionStorage sessionStorage) {
    return new LoginAndRegistrationViewModelImpl(navigationTarget, contextFlagSource, trackSystemThemeUseCase, isSubscriptionCancellationAvailableUseCase, loginActionProvider, selectedCountryFlowProvider, sessionStorage);
  }

  /**
   * For example, create(target) calls get() on all six providers in field order and passes target
   * first, unchecked even if null. A provider that returns a new object per call gives each view
   * model fresh dependencies; one that returns a fixed object makes them shared.
   */
  public LoginAndRegistrationViewModelImpl create(String navigationTarget) {
    return newInstance(navigationTarget, contextFlagSourceProvider.get(), trackSystemThemeUseCaseProvider.get(), isSubscriptionCancellationAvailableUseCaseProvider.get(), loginActionProviderProvider.get(), selectedCountryFlowProviderProvider.get(), sessionStorageProvider.get());
  }
}
