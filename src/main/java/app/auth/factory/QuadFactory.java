/*
 * Builds a WebViewHeaderBuilder from four dependencies: an AcceptedLanguageHeaderProvider, consent
 * status, app config and the Android id provider. These are the first, second, fourth and sixth
 * inputs of CompositeFactory, leaving out build info, screen info and the two string providers.
 * The constructor only keeps the providers. get resolves all four in declaration order and passes
 * them to newInstance, which returns a new builder each time.
 */
package app.auth.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.config.AppConfig;
import app.screen.AndroidIdProvider;
import settings.ConsentStatus;

public final class QuadFactory implements Factory<WebViewHeaderBuilder> {
  private final Provider<AcceptedLanguageHeaderProvider> acceptedLanguageHeaderProviderProvider;

  private final Provider<ConsentStatus> consentStatusProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AndroidIdProvider> androidIdProviderProvider;

  public QuadFactory(Provider<AcceptedLanguageHeaderProvider> acceptedLanguageHeaderProviderProvider,
      Provider<ConsentStatus> consentStatusProvider, Provider<AppConfig> appConfigProvider,
      Provider<AndroidIdProvider> androidIdProviderProvider) {
    this.acceptedLanguageHeaderProviderProvider = acceptedLanguageHeaderProviderProvider;
    this.consentStatusProvider = consentStatusProvider;
    this.appConfigProvider = appConfigProvider;
    this.androidIdProviderProvider = androidIdProviderProvider;
  }

  public static QuadFactory create(Provider<AcceptedLanguageHeaderProvider> acceptedLanguageHeaderProviderProvider,
      Provider<ConsentStatus> consentStatusProvider, Provider<AppConfig> appConfigProvider,
      Provider<AndroidIdProvider> androidIdProviderProvider) {
    return new QuadFactory(acceptedLanguageHeaderProviderProvider, consentStatusProvider, appConfigProvider, androidIdProviderProvider);
  }

  /**
   * Position matters here: the four arguments go to the WebViewHeaderBuilder constructor in the
   * same order, with the language provider first and the Android id provider last.
   */
  public static WebViewHeaderBuilder newInstance(
      AcceptedLanguageHeaderProvider acceptedLanguageProvider, ConsentStatus consentStatus,
      AppConfig appConfig, AndroidIdProvider androidIdProvider) {
    return new WebViewHeaderBuilder(acceptedLanguageProvider, consentStatus, appConfig, androidIdProvider);
  }

  @Override
  public WebViewHeaderBuilder get() {
    return newInstance(acceptedLanguageHeaderProviderProvider.get(), consentStatusProvider.get(), appConfigProvider.get(), androidIdProviderProvider.get());
  }
}
