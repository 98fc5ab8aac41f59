/*
 * Dagger factory for a PreferenceStore made by DataStoreModule.Companion.provideSecurity from an
 * h_2<f_2>, a GcmStringCipher and a JsonConverter. It matches PrivacyFactory without the Logger.
 * The three providers are resolved in parameter order on each get(), and nothing is cached.
 */
package app.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;
import app.serialization.JsonConverter;

import crypto.GcmStringCipher;

import n2.h_2;

import s2.f_2;

public final class SecurityFactory implements Factory<PreferenceStore> {
  private final Provider<h_2<f_2>> storageProvider;

  /**
   * Named keyProvider, but it yields the GcmStringCipher passed as the second argument.
   */
  private final Provider<GcmStringCipher> keyProvider;

  private final Provider<JsonConverter> cryptoProvider;

  public SecurityFactory(Provider<h_2<f_2>> storageProvider,
      Provider<GcmStringCipher> keyProvider, Provider<JsonConverter> cryptoProvider) {
    this.storageProvider = storageProvider;
    this.keyProvider = keyProvider;
    this.cryptoProvider = cryptoProvider;
  }

  public static SecurityFactory create(Provider<h_2<f_2>> storageProvider,
      Provider<GcmStringCipher> keyProvider, Provider<JsonConverter> cryptoProvider) {
    return new SecurityFactory(storageProvider, keyProvider, cryptoProvider);
  }

  public static PreferenceStore provideSecurity(h_2<f_2> storage,
      GcmStringCipher key, JsonConverter crypto) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideSecurity(storage, key, crypto));
  }

  @Override
  public PreferenceStore get() {
    return provideSecurity(storageProvider.get(), keyProvider.get(), cryptoProvider.get());
  }
}
