/*
 * get() asks the Logger provider for a value on every call and passes it to newInstance, so each
 * call returns a separate SyraFenProductPairMapper; create() only wraps the provider.
 */
package productoffer.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import crash.reporting.Logger;

/**
 * Builds a SyraFenProductPairMapper whose only dependency is the Logger, passed on as
 * crashManager.
 */
public final class OfferConfigFactory implements Factory<SyraFenProductPairMapper> {
  private final Provider<Logger> provider;

  public OfferConfigFactory(Provider<Logger> provider) {
    this.provider = provider;
  }

  @Override
  public SyraFenProductPairMapper get() {
    return newInstance(provider.get());
  }

  public static OfferConfigFactory create(Provider<Logger> provider) {
    return new OfferConfigFactory(provider);
  }

  /**
   * Callers that already hold a Logger can build the mapper here without any provider.
   */
  public static SyraFenProductPairMapper newInstance(Logger crashManager) {
    return new SyraFenProductPairMapper(crashManager);
  }
}
