/*
 * Dagger factory for a PreferenceStore made by DataStoreModule.Companion.providePrivacy from four
 * inputs: an h_2<f_2>, a GcmStringCipher, a JsonConverter and a Logger. It takes the widest set of
 * inputs among the three PreferenceStore factories: SecurityFactory drops the Logger and
 * BackupFactory drops the cipher. get() resolves the providers in parameter order and passes the
 * values on.
 */
package app.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;
import app.serialization.JsonConverter;

import crash.reporting.Logger;

import crypto.GcmStringCipher;

import n2.h_2;

import s2.f_2;

public final class PrivacyFactory implements Factory<PreferenceStore> {
  private final Provider<h_2<f_2>> storageProvider;

  private final Provider<GcmStringCipher> keyProvider;

  private final Provider<JsonConverter> cryptoProvider;

  private final Provider<Logger> extraProvider;

  public PrivacyFactory(Provider<h_2<f_2>> storageProvider,
      Provider<GcmStringCipher> keyProvider, Provider<JsonConverter> cryptoProvider,
      Provider<Logger> extraProvider) {
    this.storageProvider = storageProvider;
    this.keyProvider = keyProvider;
    this.cryptoProvider = cryptoProvider;
    this.extraProvider = extraProvider;
  }

  public static PrivacyFactory create(Provider<h_2<f_2>> storageProvider,
      Provider<GcmStringCipher> keyProvider, Provider<JsonConverter> cryptoProvider,
      Provider<Logger> extraProvider) {
    return new PrivacyFactory(storageProvider, keyProvider, cryptoProvider, extraProvider);
  }

  public static PreferenceStore providePrivacy(h_2<f_2> storage, GcmStringCipher key,
      JsonConverter crypto, Logger extra) {
    // A null from providePrivacy makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.providePrivacy(storage, key, crypto, extra));
  }

  @Override
  public PreferenceStore get() {
    return providePrivacy(storageProvider.get(), keyProvider.get(), cryptoProvider.get(), extraProvider.get());
  }
}
