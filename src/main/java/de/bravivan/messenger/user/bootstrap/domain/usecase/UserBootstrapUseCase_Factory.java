/*
 * Assembles UserBootstrapUseCase for Dagger from six dependencies, each held as its own provider.
 * get() resolves all six and passes them to newInstance, which forwards them positionally to the
 * use case constructor. The same parameter order is repeated in the constructor, create,
 * newInstance and get. Adding or reordering a dependency therefore means changing all four
 * together.
 */
package de.bravivan.messenger.user.bootstrap.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.searchsettings.domain.RefreshSearchOptionsUseCase;
import de.bravivan.contract.user.domain.RefreshOrInitializeMyUserUseCase;
import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase;
import de.bravivan.onboardingfeatures.domain.usecase.LoadOnboardingFeaturesUseCase;
import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase;

import app.chat.shortcuts.ShortcutsOnLoginListener;

public final class UserBootstrapUseCase_Factory implements Factory<UserBootstrapUseCase> {
  private final Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCaseProvider;

  private final Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCaseProvider;

  private final Provider<RefreshOrInitializeMyUserUseCase> refreshOrInitializeMyUserUseCaseProvider;

  private final Provider<LoadOnboardingFeaturesUseCase> loadOnboardingFeaturesUseCaseProvider;

  /**
   * Named without "Status", unlike the matching create parameter, but it holds the same
   * LoadPaywallSubscriptionStatusUseCase provider that create passes in as its fifth argument.
   */
  private final Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionUseCaseProvider;

  private final Provider<ShortcutsOnLoginListener> shortcutsOnLoginListenerProvider;

  /**
   * Stores the providers without calling them, so none of the six dependencies is built until
   * get() runs.
   */
  public UserBootstrapUseCase_Factory(
      Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCaseProvider,
      Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCaseProvider,
      Provider<RefreshOrInitializeMyUserUseCase> refreshOrInitializeMyUserUseCaseProvider,
      Provider<LoadOnboardingFeaturesUseCase> loadOnboardingFeaturesUseCaseProvider,
      Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionUseCaseProvider,
      Provider<ShortcutsOnLoginListener> shortcutsOnLoginListenerProvider) {
    this.refreshSearchOptionsUseCaseProvider = refreshSearchOptionsUseCaseProvider;
    this.initializeBaseSettingsUseCaseProvider = initializeBaseSettingsUseCaseProvider;
    this.refreshOrInitializeMyUserUseCaseProvider = refreshOrInitializeMyUserUseCaseProvider;
    this.loadOnboardingFeaturesUseCaseProvider = loadOnboardingFeaturesUseCaseProvider;
    this.loadPaywallSubscriptionUseCaseProvider = loadPaywallSubscriptionUseCaseProvider;
    this.shortcutsOnLoginListenerProvider = shortcutsOnLoginListenerProvider;
  }

  public static UserBootstrapUseCase_Factory create(
      Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCaseProvider,
      Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCaseProvider,
      Provider<RefreshOrInitializeMyUserUseCase> refreshOrInitializeMyUserUseCaseProvider,
      Provider<LoadOnboardingFeaturesUseCase> loadOnboardingFeaturesUseCaseProvider,
      Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionStatusUseCaseProvider,
      Provider<ShortcutsOnLoginListener> shortcutsOnLoginListenerProvider) {
    // Arguments go in parameter order. Because every provider has a distinct generic type, a
    // mix-up in this list fails to compile rather than wiring the wrong dependency.
    return new UserBootstrapUseCase_Factory(refreshSearchOptionsUseCaseProvider,
            initializeBaseSettingsUseCaseProvider, refreshOrInitializeMyUserUseCaseProvider,
            loadOnboardingFeaturesUseCaseProvider, loadPaywallSubscriptionStatusUseCaseProvider,
            shortcutsOnLoginListenerProvider);
  }

  /**
   * Static, so the use case can be built from already-resolved dependencies, for example hand-made
   * objects, without going through providers.
   */
  public static UserBootstrapUseCase newInstance(
      RefreshSearchOptionsUseCase refreshSearchOptionsUseCase,
      InitializeBaseSettingsUseCase initializeBaseSettingsUseCase,
      RefreshOrInitializeMyUserUseCase refreshOrInitializeMyUserUseCase,
      LoadOnboardingFeaturesUseCase loadOnboardingFeaturesUseCase,
      LoadPaywallSubscriptionStatusUseCase loadPaywallSubscriptionStatusUseCase,
      ShortcutsOnLoginListener shortcutsOnLoginListener) {
    return new UserBootstrapUseCase(refreshSearchOptionsUseCase, initializeBaseSettingsUseCase,
        refreshOrInitializeMyUserUseCase, loadOnboardingFeaturesUseCase,
        loadPaywallSubscriptionStatusUseCase, shortcutsOnLoginListener);
  }

  @Override
  public UserBootstrapUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in order: search options,
    // base settings, my user, onboarding features, paywall status, then the shortcut listener. A
    // provider that throws stops the later ones from being called. Each successful call builds a
    // new UserBootstrapUseCase.
    return newInstance(refreshSearchOptionsUseCaseProvider.get(),
        initializeBaseSettingsUseCaseProvider.get(), refreshOrInitializeMyUserUseCaseProvider.get(),
        loadOnboardingFeaturesUseCaseProvider.get(), loadPaywallSubscriptionUseCaseProvider.get(),
        shortcutsOnLoginListenerProvider.get());
  }
}
