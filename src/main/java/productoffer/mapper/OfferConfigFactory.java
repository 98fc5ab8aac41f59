package productoffer.mapper;

import Ya.e_2;
import Ya.j_2;
import crash.reporting.Logger;

/**
 * Builds a SyraFenProductPairMapper whose only dependency is the Logger, passed on as
 * crashManager.
 */
public final class OfferConfigFactory implements e_2<SyraFenProductPairMapper> {
  private final j_2<Logger> provider;

  public OfferConfigFactory(j_2<Logger> provider) {
    this.provider = provider;
  }

  @Override
  public SyraFenProductPairMapper get() {
    // The logger is fetched again on every get().
    return newInstance(provider.get());
  }

  public static OfferConfigFactory create(j_2<Logger> provider) {
    return new OfferConfigFactory(provider);
  }

  public static SyraFenProductPairMapper newInstance(Logger crashManager) {
    return new SyraFenProductPairMapper(crashManager);
  }
}
