/*
 * Dagger factory for a PreferenceStore built by DataStoreModule.Companion.provideBackup from an
 * h_2<f_2>, a JsonConverter and a Logger. Unlike the PrivacyFactory and SecurityFactory stores,
 * this one takes no GcmStringCipher. Its h_2<f_2> input has the same type that StorageFactory
 * produces.
 */
package app.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;
import app.serialization.JsonConverter;

import crash.reporting.Logger;

import n2.h_2;

import s2.f_2;

public final class BackupFactory implements Factory<PreferenceStore> {
  private final Provider<h_2<f_2>> storageProvider;

  private final Provider<JsonConverter> keyProvider;

  private final Provider<Logger> extraProvider;

  public BackupFactory(Provider<h_2<f_2>> storageProvider,
      Provider<JsonConverter> keyProvider, Provider<Logger> extraProvider) {
    this.storageProvider = storageProvider;
    this.keyProvider = keyProvider;
    this.extraProvider = extraProvider;
  }

  public static BackupFactory create(Provider<h_2<f_2>> storageProvider,
      Provider<JsonConverter> keyProvider, Provider<Logger> extraProvider) {
    return new BackupFactory(storageProvider, keyProvider, extraProvider);
  }

  public static PreferenceStore provideBackup(h_2<f_2> storage, JsonConverter key,
      Logger extra) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideBackup(storage, key, extra));
  }

  @Override
  public PreferenceStore get() {
    return provideBackup(storageProvider.get(), keyProvider.get(), extraProvider.get());
  }
}
