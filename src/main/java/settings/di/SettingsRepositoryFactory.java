/*
 * Builds a FallbackSettingsDataSource directly with its constructor from an AssetManager, a
 * JsonConverter and a Mapper from SettingsResponse to Settings. Each input is pulled from its
 * provider when get() runs. No module is involved, so the static provide method is the only place
 * the constructor is called.
 */
package settings.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.AssetManager;

import app.mapping.Mapper;
import app.serialization.JsonConverter;
import de.bravivan.contract.user.settings.domain.model.Settings;
import de.bravivan.user.settings.data.remote.model.SettingsResponse;

public final class SettingsRepositoryFactory implements Factory<FallbackSettingsDataSource> {
  private final Provider<AssetManager> assetManagerProvider;

  /**
   * Supplies the JsonConverter passed as the second constructor argument.
   */
  private final Provider<JsonConverter> localDataSourceProvider;

  private final Provider<Mapper<SettingsResponse, Settings>> mapperProvider;

  public SettingsRepositoryFactory(Provider<AssetManager> assetManagerProvider,
      Provider<JsonConverter> localDataSourceProvider,
      Provider<Mapper<SettingsResponse, Settings>> mapperProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FallbackSettingsDataSource get() {
    return provideSettingsRepository(assetManagerProvider.get(), localDataSourceProvider.get(), mapperProvider.get());
  }

  public static SettingsRepositoryFactory create(Provider<AssetManager> assetManagerProvider,
      Provider<JsonConverter> localDataSourceProvider,
      Provider<Mapper<SettingsResponse, Settings>> mapperProvider) {
    return new SettingsRepositoryFactory(assetManagerProvider, localDataSourceProvider, mapperProvider);
  }

  public static FallbackSettingsDataSource provideSettingsRepository(AssetManager assetManager,
      JsonConverter localDataSource, Mapper<SettingsResponse, Settings> mapper) {
    // A new data source is created on every call, and no null check is applied since a constructor
    // cannot return null. Argument order must match the constructor.
    return new FallbackSettingsDataSource(assetManager, localDataSource, mapper);
  }
}
