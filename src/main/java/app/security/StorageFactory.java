/*
 * Dagger factory for the h_2<f_2> type that BackupFactory, PrivacyFactory and SecurityFactory take
 * as their storage input. It passes a Context and three migration types,
 * SharedPreferencesMigrationBuilder, LoginMethodMigrationFactory and
 * SuggestionsSortOptionsMigration, to DataStoreModule.Companion.provideStorage and null-checks the
 * result. The static create stores the four providers. get() resolves them in parameter order and
 * calls provideStorage.
 */
package app.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import n2.h_2;

import persistence.migrations.LoginMethodMigrationFactory;
import persistence.migrations.SharedPreferencesMigrationBuilder;
import persistence.migrations.SuggestionsSortOptionsMigration;

import s2.f_2;

public final class StorageFactory implements Factory<h_2<f_2>> {
  private final Provider<Context> contextProvider;

  /**
   * The field names do not match the types: cacheProvider, keyCacheProvider and prefsProvider
   * supply the three migration types in constructor order.
   */
  private final Provider<SharedPreferencesMigrationBuilder> cacheProvider;

  private final Provider<LoginMethodMigrationFactory> keyCacheProvider;

  private final Provider<SuggestionsSortOptionsMigration> prefsProvider;

  public StorageFactory(Provider<Context> contextProvider,
      Provider<SharedPreferencesMigrationBuilder> cacheProvider,
      Provider<LoginMethodMigrationFactory> keyCacheProvider,
      Provider<SuggestionsSortOptionsMigration> prefsProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.keyCacheProvider = keyCacheProvider;
    this.prefsProvider = prefsProvider;
  }

  public static StorageFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesMigrationBuilder> cacheProvider,
      Provider<LoginMethodMigrationFactory> keyCacheProvider,
      Provider<SuggestionsSortOptionsMigration> prefsProvider) {
    return new StorageFactory(contextProvider, cacheProvider, keyCacheProvider, prefsProvider);
  }

  public static h_2<f_2> provideStorage(Context context,
      SharedPreferencesMigrationBuilder cache, LoginMethodMigrationFactory keyCache,
      SuggestionsSortOptionsMigration prefs) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideStorage(context, cache, keyCache, prefs));
  }

  @Override
  public h_2<f_2> get() {
    return provideStorage(contextProvider.get(), cacheProvider.get(), keyCacheProvider.get(), prefsProvider.get());
  }
}
