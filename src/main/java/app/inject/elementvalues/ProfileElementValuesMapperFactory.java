/*
 * Dagger factory for the Mapper that turns ProfileElementValuesDao into ProfileElementValues. Each
 * get() takes a Logger from the provider and hands it to
 * ElementValuesConverterModule.provideElementValuesDaoMapper. A null mapper from the module makes
 * checkNotNullFromProvides throw NullPointerException instead of injecting null.
 */
package app.inject.elementvalues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mapping.Mapper;

import crash.reporting.Logger;

import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues;
import de.bravivan.elementvalues.data.model.ProfileElementValuesDao;

public final class ProfileElementValuesMapperFactory implements Factory<Mapper<ProfileElementValuesDao, ProfileElementValues>> {
  private final ElementValuesConverterModule mapperModule;

  /**
   * Supplies the crash-reporting Logger that provideConverter passes on as exceptionLogger.
   */
  private final Provider<Logger> databaseProvider;

  public ProfileElementValuesMapperFactory(ElementValuesConverterModule mapperModule,
      Provider<Logger> databaseProvider) {
    this.mapperModule = mapperModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Mapper<ProfileElementValuesDao, ProfileElementValues> get() {
    return provideConverter(mapperModule, databaseProvider.get());
  }

  public static ProfileElementValuesMapperFactory create(ElementValuesConverterModule mapperModule,
      Provider<Logger> databaseProvider) {
    return new ProfileElementValuesMapperFactory(mapperModule, databaseProvider);
  }

  /**
   * Static path used by get(); it can also be called directly with an already resolved Logger.
   */
  public static Mapper<ProfileElementValuesDao, ProfileElementValues> provideConverter(
      ElementValuesConverterModule mapperModule, Logger exceptionLogger) {
    return Preconditions.checkNotNullFromProvides(mapperModule.provideElementValuesDaoMapper(exceptionLogger));
  }
}
