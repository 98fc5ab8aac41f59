/*
 * Exposes the module's Settings-to-SettingsDao mapper, the opposite direction to the SettingsDao
 * mapper factory. Every get() delegates to the module through the static
 * provideSettingsModelMapper.
 */
package di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;

import de.bravivan.contract.user.settings.domain.model.Settings;
import de.bravivan.user.settings.data.model.SettingsDao;

public final class SettingsModelMapperFactory implements Factory<Mapper<Settings, SettingsDao>> {
  private final SettingsMapperModule module;

  public SettingsModelMapperFactory(SettingsMapperModule module) {
    this.module = module;
  }

  public static SettingsModelMapperFactory create(SettingsMapperModule module) {
    return new SettingsModelMapperFactory(module);
  }

  public static Mapper<Settings, SettingsDao> provideSettingsModelMapper(
      SettingsMapperModule module) {
    // A module that returns null ends in a NullPointerException from checkNotNull, so callers
    // never receive a null mapper.
    return Preconditions.checkNotNull(module.settingsModelMapper());
  }

  @Override
  public Mapper<Settings, SettingsDao> get() {
    return provideSettingsModelMapper(module);
  }
}
