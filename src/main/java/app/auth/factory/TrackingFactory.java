/*
 * Produces a BasicAuthHeaderBuilder from a Base64Encoder, the app config and the Android id
 * provider. Each get resolves the three providers in that order and returns a new builder, while
 * newInstance builds one directly from values that are already resolved.
 */
package app.auth.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.config.AppConfig;
import app.crypto2.Base64Encoder;
import app.screen.AndroidIdProvider;

public final class TrackingFactory implements Factory<BasicAuthHeaderBuilder> {
  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AndroidIdProvider> androidIdProviderProvider;

  public TrackingFactory(Provider<Base64Encoder> base64EncoderProvider,
      Provider<AppConfig> appConfigProvider, Provider<AndroidIdProvider> androidIdProviderProvider) {
    this.base64EncoderProvider = base64EncoderProvider;
    this.appConfigProvider = appConfigProvider;
    this.androidIdProviderProvider = androidIdProviderProvider;
  }

  public static TrackingFactory create(Provider<Base64Encoder> base64EncoderProvider,
      Provider<AppConfig> appConfigProvider, Provider<AndroidIdProvider> androidIdProviderProvider) {
    return new TrackingFactory(base64EncoderProvider, appConfigProvider, androidIdProviderProvider);
  }

  /**
   * Arguments map by position onto the BasicAuthHeaderBuilder constructor, encoder first, so a
   * reordering must be made both here and in that constructor.
   */
  public static BasicAuthHeaderBuilder newInstance(Base64Encoder base64Encoder, AppConfig appConfig,
      AndroidIdProvider androidIdProvider) {
    return new BasicAuthHeaderBuilder(base64Encoder, appConfig, androidIdProvider);
  }

  @Override
  public BasicAuthHeaderBuilder get() {
    return newInstance(base64EncoderProvider.get(), appConfigProvider.get(), androidIdProviderProvider.get());
  }
}
