/*
 * Builds AboutMeRalnorioFactoryImpl for Dagger: get() pulls one AboutMeRalnorioQuoteColorStore
 * from the stored provider and passes it to the static provide(), which wraps it in a new
 * implementation object on every call.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for AboutMeRalnorioFactoryImpl, which depends only on the quote color store.
 */
public final class DataHolderFactory implements Factory<AboutMeRalnorioFactoryImpl> {

  private final Provider<AboutMeRalnorioQuoteColorStore> dataProvider;

  public DataHolderFactory(Provider<AboutMeRalnorioQuoteColorStore> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static DataHolderFactory create(Provider<AboutMeRalnorioQuoteColorStore> dataProvider) {
    return new DataHolderFactory(dataProvider);
  }

  public static AboutMeRalnorioFactoryImpl provide(
      AboutMeRalnorioQuoteColorStore dataHolder) {
    return new AboutMeRalnorioFactoryImpl(dataHolder);
  }

  @Override
  public AboutMeRalnorioFactoryImpl get() {
    // The store is fetched again on each call, so whether several factories share one store
    // depends on how that provider is scoped.
    return provide(dataProvider.get());
  }
}
