package app.security;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import android.content.Context;

import n2.h_2;

import persistence.migrations.LoginMethodMigrationFactory;
import persistence.migrations.SharedPreferencesMigrationBuilder;
import persistence.migrations.SuggestionsSortOptionsMigration;

import s2.f_2;

/**
 * This factory produces the h_2<f_2> storage shared as input by the Security, Privacy and Backup
 * factories.
 */
public final class StorageFactory implements e_2<h_2<f_2>> {
  private final j_2<Context> contextProvider;

  private final j_2<SharedPreferencesMigrationBuilder> cacheProvider;

  private final j_2<LoginMethodMigrationFactory> keyCacheProvider;

  private final j_2<SuggestionsSortOptionsMigration> prefsProvider;

  /**
   * The field names do not match their types. For example, cacheProvider supplies the
   * SharedPreferencesMigrationBuilder, keyCacheProvider the login method migration, and
   * prefsProvider the sort options migration.
   */
  public StorageFactory(j_2<Context> contextProvider,
      j_2<SharedPreferencesMigrationBuilder> cacheProvider,
      j_2<LoginMethodMigrationFactory> keyCacheProvider,
      j_2<SuggestionsSortOptionsMigration> prefsProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.keyCacheProvider = keyCacheProvider;
    this.prefsProvider = prefsProvider;
  }

  public static StorageFactory create(j_2<Context> contextProvider,
      j_2<SharedPreferencesMigrationBuilder> cacheProvider,
      j_2<LoginMethodMigrationFactory> keyCacheProvider,
      j_2<SuggestionsSortOptionsMigration> prefsProvider) {
    return new StorageFactory(contextProvider, cacheProvider, keyCacheProvider, prefsProvider);
  }

  /**
   * The three migration objects are handed to DataStoreModule in this order. Reordering the
   * arguments of the two migration factories only compiles if their types line up.
   */
  public static h_2<f_2> provideStorage(Context context,
      SharedPreferencesMigrationBuilder cache, LoginMethodMigrationFactory keyCache,
      SuggestionsSortOptionsMigration prefs) {
    return i_2.e(DataStoreModule.Companion.provideStorage(context, cache, keyCache, prefs));
  }

  @Override
  public h_2<f_2> get() {
    // Every call resolves all four providers and asks DataStoreModule for storage again.
    return provideStorage(contextProvider.get(), cacheProvider.get(), keyCacheProvider.get(), prefsProvider.get());
  }
}
