/*
 * Dagger factory for VerificationBlockerInterceptor: get resolves the VerificationBlockerListener
 * and the JsonConverter from their providers, and the static provide builds a new interceptor from
 * them, so each call returns a distinct instance.
 */
package app.paywall.factory;

import app.serialization.JsonConverter;
import app.verification2.VerificationBlockerListener;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComposerFactory implements Factory<VerificationBlockerInterceptor> {
  private final Provider<VerificationBlockerListener> firstProvider;

  private final Provider<JsonConverter> secondProvider;

  public ComposerFactory(Provider<VerificationBlockerListener> firstProvider,
      Provider<JsonConverter> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ComposerFactory create(Provider<VerificationBlockerListener> firstProvider,
      Provider<JsonConverter> secondProvider) {
    return new ComposerFactory(firstProvider, secondProvider);
  }

  /**
   * Usable without a factory instance when both values are already at hand; the argument order
   * follows the constructor's.
   */
  public static VerificationBlockerInterceptor provide(VerificationBlockerListener verificationBlocker,
      JsonConverter jsonSerializer) {
    return new VerificationBlockerInterceptor(verificationBlocker, jsonSerializer);
  }

  @Override
  public VerificationBlockerInterceptor get() {
    return provide(firstProvider.get(), secondProvider.get());
  }
}
