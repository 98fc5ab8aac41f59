/*
 * Builds a SettingsLocalDataSource from two mappers, one from SettingsDao to Settings and one in
 * the other direction, plus a PreferenceStore. All three are taken from providers on each get()
 * and passed in that order to the constructor, with no module in between.
 */
package settings.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import app.preferences.PreferenceStore;
import de.bravivan.contract.user.settings.domain.model.Settings;
import de.bravivan.user.settings.data.model.SettingsDao;

public final class SettingsStoreFactory implements Factory<SettingsLocalDataSource> {
  /**
   * Provider of the SettingsDao to Settings mapper, which becomes the first constructor argument.
   */
  private final Provider<Mapper<SettingsDao, Settings>> daoToModelMapperProvider;

  /**
   * Provider of the reverse mapper, Settings to SettingsDao, passed second. The two mapper types
   * differ in their type arguments, so swapping them would not compile.
   */
  private final Provider<Mapper<Settings, SettingsDao>> modelToDaoMapperProvider;

  private final Provider<PreferenceStore> storeProvider;

  public SettingsStoreFactory(Provider<Mapper<SettingsDao, Settings>> daoToModelMapperProvider,
      Provider<Mapper<Settings, SettingsDao>> modelToDaoMapperProvider,
      Provider<PreferenceStore> storeProvider) {
    this.daoToModelMapperProvider = daoToModelMapperProvider;
    this.modelToDaoMapperProvider = modelToDaoMapperProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingsLocalDataSource get() {
    return provideSettingsStore(daoToModelMapperProvider.get(), modelToDaoMapperProvider.get(), storeProvider.get());
  }

  public static SettingsStoreFactory create(
      Provider<Mapper<SettingsDao, Settings>> daoToModelMapperProvider,
      Provider<Mapper<Settings, SettingsDao>> modelToDaoMapperProvider,
      Provider<PreferenceStore> storeProvider) {
    return new SettingsStoreFactory(daoToModelMapperProvider, modelToDaoMapperProvider, storeProvider);
  }

  public static SettingsLocalDataSource provideSettingsStore(
      Mapper<SettingsDao, Settings> daoToModelMapper,
      Mapper<Settings, SettingsDao> modelToDaoMapper, PreferenceStore store) {
    // Each call makes a fresh instance, and a constructor never yields null, so no null check is
    // needed.
    return new SettingsLocalDataSource(daoToModelMapper, modelToDaoMapper, store);
  }
}
