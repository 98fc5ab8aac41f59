/*
 * Exposes the module's SettingsDao-to-Settings mapper. get() asks the module on each call and
 * needs no other dependency, so the factory holds only the module.
 */
package di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;

import de.bravivan.contract.user.settings.domain.model.Settings;
import de.bravivan.user.settings.data.model.SettingsDao;

public final class SettingsDaoMapperFactory implements Factory<Mapper<SettingsDao, Settings>> {
  private final SettingsMapperModule module;

  public SettingsDaoMapperFactory(SettingsMapperModule module) {
    this.module = module;
  }

  public static SettingsDaoMapperFactory create(SettingsMapperModule module) {
    return new SettingsDaoMapperFactory(module);
  }

  public static Mapper<SettingsDao, Settings> provideSettingsDaoMapper(
      SettingsMapperModule module) {
    // A null mapper from the module throws a NullPointerException here rather than being returned.
    return Preconditions.checkNotNull(module.settingsDaoMapper());
  }

  @Override
  public Mapper<SettingsDao, Settings> get() {
    return provideSettingsDaoMapper(module);
  }
}
