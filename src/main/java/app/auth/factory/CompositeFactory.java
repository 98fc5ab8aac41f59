/*
 * Assembles a CommonHeadersProvider from eight dependencies: the accepted-language header
 * provider, consent status, build info, app config, screen info, the Android id provider, and a
 * NameProvider and ValueProvider. The constructor only stores the eight providers, and nothing is
 * resolved until get. get asks each provider once and hands the results to newInstance. Every get
 * returns a new CommonHeadersProvider, so whether the underlying objects are shared depends on how
 * the supplied providers are scoped.
 */
package app.auth.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.config.AppConfig;
import app.screen.AndroidIdProvider;
import app.screen.BuildInfo;
import app.screen.ScreenInfo;
import settings.ConsentStatus;
import strings.NameProvider;
import strings.ValueProvider;

public final class CompositeFactory implements Factory<CommonHeadersProvider> {
  private final Provider<AcceptedLanguageHeaderProvider> acceptedLanguageHeaderProviderProvider;

  private final Provider<ConsentStatus> consentStatusProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ScreenInfo> screenInfoProvider;

  private final Provider<AndroidIdProvider> androidIdProviderProvider;

  private final Provider<NameProvider> nameProviderProvider;

  private final Provider<ValueProvider> valueProviderProvider;

  /**
   * Stores the providers without calling them, so building this factory never creates any
   * dependency.
   */
  public CompositeFactory(Provider<AcceptedLanguageHeaderProvider> acceptedLanguageHeaderProviderProvider,
      Provider<ConsentStatus> consentStatusProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<ScreenInfo> screenInfoProvider,
      Provider<AndroidIdProvider> androidIdProviderProvider, Provider<NameProvider> nameProviderProvider,
      Provider<ValueProvider> valueProviderProvider) {
    this.acceptedLanguageHeaderProviderProvider = acceptedLanguageHeaderProviderProvider;
    this.consentStatusProvider = consentStatusProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.screenInfoProvider = screenInfoProvider;
    this.androidIdProviderProvider = androidIdProviderProvider;
    this.nameProviderProvider = nameProviderProvider;
    this.valueProviderProvider = valueProviderProvider;
  }

  public static CompositeFactory create(Provider<AcceptedLanguageHeaderProvider> acceptedLanguageHeaderProviderProvider,
      Provider<ConsentStatus> consentStatusProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<ScreenInfo> screenInfoProvider,
      Provider<AndroidIdProvider> androidIdProviderProvider, Provider<NameProvider> nameProviderProvider,
      Provider<ValueProvider> valueProviderProvider) {
    return new CompositeFactory(acceptedLanguageHeaderProviderProvider, consentStatusProvider, buildInfoProvider, appConfigProvider, screenInfoProvider, androidIdProviderProvider, nameProviderProvider, valueProviderProvider);
  }

  /**
   * Arguments pass straight through by position to the CommonHeadersProvider constructor, so any
   * change to that constructor's parameter list needs the same change here, in create and in get.
   */
  public static CommonHeadersProvider newInstance(
      AcceptedLanguageHeaderProvider acceptedLanguageHeaderProvider, ConsentStatus consentStatus,
      BuildInfo buildInfo, AppConfig appConfig, ScreenInfo screenInfo,
      AndroidIdProvider androidIdProvider, NameProvider nameProvider,
      ValueProvider valueProvider) {
    return new CommonHeadersProvider(acceptedLanguageHeaderProvider, consentStatus, buildInfo, appConfig, screenInfo, androidIdProvider, nameProvider, valueProvider);
  }

  /**
   * Evaluates the eight provider calls in declaration order, with the accepted-language provider
   * resolved first and the ValueProvider last.
   */
  @Override
  public CommonHeadersProvider get() {
    return newInstance(acceptedLanguageHeaderProviderProvider.get(), consentStatusProvider.get(), buildInfoProvider.get(), appConfigProvider.get(), screenInfoProvider.get(), androidIdProviderProvider.get(), nameProviderProvider.get(), valueProviderProvider.get());
  }
}
