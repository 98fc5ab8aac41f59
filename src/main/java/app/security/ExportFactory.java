/*
 * Dagger factory for a JsonPreferenceCache, made by DataStoreModule.Companion.provideExport from a
 * JsonConverter and a SharedPreferencesManager. The static create keeps both providers. get()
 * resolves them, converter first, and hands the values to provideExport, so every get() makes a
 * new call into the module.
 */
package app.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.cache.JsonPreferenceCache;
import app.cache.SharedPreferencesManager;
import app.serialization.JsonConverter;

public final class ExportFactory implements Factory<JsonPreferenceCache> {
  private final Provider<JsonConverter> cryptoProvider;

  /**
   * Supplies the SharedPreferencesManager passed as the second argument of provideExport.
   */
  private final Provider<SharedPreferencesManager> exportProvider;

  public ExportFactory(Provider<JsonConverter> cryptoProvider,
      Provider<SharedPreferencesManager> exportProvider) {
    this.cryptoProvider = cryptoProvider;
    this.exportProvider = exportProvider;
  }

  public static ExportFactory create(Provider<JsonConverter> cryptoProvider,
      Provider<SharedPreferencesManager> exportProvider) {
    return new ExportFactory(cryptoProvider, exportProvider);
  }

  /**
   * Despite its name, crypto is a JsonConverter. The result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static JsonPreferenceCache provideExport(JsonConverter crypto,
      SharedPreferencesManager export) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideExport(crypto, export));
  }

  @Override
  public JsonPreferenceCache get() {
    return provideExport(cryptoProvider.get(), exportProvider.get());
  }
}
