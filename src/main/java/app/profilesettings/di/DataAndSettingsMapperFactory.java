/*
 * Despite the class and method names, it provides a DataAndSettingsDataSource. get takes a
 * DataAndSettingsRemoteDataSourceImpl from the provider and passes it to createDataSource on the
 * held DataAndSettingsSource. The returned source goes through checkNotNullFromProvides, so a null
 * result throws a NullPointerException instead of being injected.
 */
package app.profilesettings.di;

import datasettings.DataAndSettingsDataSource;
import datasettings.DataAndSettingsRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAndSettingsMapperFactory implements Factory<DataAndSettingsDataSource> {
  private final DataAndSettingsSource sourceFactory;

  /**
   * Yields the concrete remote implementation that createDataSource receives as its argument.
   */
  private final Provider<DataAndSettingsRemoteDataSourceImpl> responseProvider;

  public DataAndSettingsMapperFactory(DataAndSettingsSource sourceFactory,
      Provider<DataAndSettingsRemoteDataSourceImpl> responseProvider) {
    this.sourceFactory = sourceFactory;
    this.responseProvider = responseProvider;
  }

  public static DataAndSettingsMapperFactory create(DataAndSettingsSource sourceFactory,
      Provider<DataAndSettingsRemoteDataSourceImpl> responseProvider) {
    return new DataAndSettingsMapperFactory(sourceFactory, responseProvider);
  }

  public static DataAndSettingsDataSource provideMapper(DataAndSettingsSource source,
      DataAndSettingsRemoteDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(source.createDataSource(dataSource));
  }

  @Override
  public DataAndSettingsDataSource get() {
    return provideMapper(sourceFactory, responseProvider.get());
  }
}
