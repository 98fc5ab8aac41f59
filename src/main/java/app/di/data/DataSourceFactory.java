/*
 * Supplies a ForceSmallScreenRatioRepository built around a DebugSmallScreenRatioStorage that is
 * obtained from a provider at each get() call.
 */
package app.di.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import debug.DebugSmallScreenRatioStorage;

public final class DataSourceFactory implements Factory<ForceSmallScreenRatioRepository> {
  private final Provider<DebugSmallScreenRatioStorage> storageProvider;

  public DataSourceFactory(Provider<DebugSmallScreenRatioStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static DataSourceFactory create(Provider<DebugSmallScreenRatioStorage> storage) {
    return new DataSourceFactory(storage);
  }

  /**
   * Calls the constructor directly, with no module and no null check on the result, so each call
   * yields a new repository.
   */
  public static ForceSmallScreenRatioRepository provideDataSource(
      DebugSmallScreenRatioStorage storage) {
    return new ForceSmallScreenRatioRepository(storage);
  }

  @Override
  public ForceSmallScreenRatioRepository get() {
    return 	provideDataSource(storageProvider.get());
  }

}
