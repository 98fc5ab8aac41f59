/*
 * Provides AboutMeRalnorioQuoteColorStore without dependencies; get() and provide() each construct
 * a new store, so only the factory itself is shared.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;

/**
 * Stateless factory for AboutMeRalnorioQuoteColorStore, shared through a lazily created
 * singleton.
 */
public final class AboutMeRalnorioQuoteColorStoreFactory implements Factory<AboutMeRalnorioQuoteColorStore> {

  /**
   * Class initialization creates INSTANCE on the first getInstance call, with no explicit locking.
   */
  private static final class SingletonHolder {
    private static final AboutMeRalnorioQuoteColorStoreFactory INSTANCE = new AboutMeRalnorioQuoteColorStoreFactory();
  }

  public static AboutMeRalnorioQuoteColorStoreFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static AboutMeRalnorioQuoteColorStore provide() {
    return new AboutMeRalnorioQuoteColorStore();
  }

  @Override
  public AboutMeRalnorioQuoteColorStore get() {
    return provide();
  }
}
