/*
 * Produces the Mapper that turns a DataAndSettingsResponse into a DataAndSettings domain model.
 * get takes a DataAndSettingsMapper from the provider and passes it to createConverter on the held
 * DataAndSettingsSource. The returned mapper goes through checkNotNullFromProvides, so a null
 * result fails with a NullPointerException when the mapper is provided.
 */
package app.profilesettings.di;

import de.bravivan.settings.profilesettings.datasettings.data.model.DataAndSettingsResponse;
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings;

import profilesettings.mapping.DataAndSettingsMapper;

import app.mapping.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAndSettingsConverterFactory implements Factory<Mapper<DataAndSettingsResponse, DataAndSettings>> {
  private final DataAndSettingsSource sourceFactory;

  /**
   * Despite its name, this provider yields the DataAndSettingsMapper that is passed into
   * createConverter, not a response.
   */
  private final Provider<DataAndSettingsMapper> responseProvider;

  public DataAndSettingsConverterFactory(DataAndSettingsSource sourceFactory,
      Provider<DataAndSettingsMapper> responseProvider) {
    this.sourceFactory = sourceFactory;
    this.responseProvider = responseProvider;
  }

  public static DataAndSettingsConverterFactory create(DataAndSettingsSource sourceFactory,
      Provider<DataAndSettingsMapper> responseProvider) {
    return new DataAndSettingsConverterFactory(sourceFactory, responseProvider);
  }

  public static Mapper<DataAndSettingsResponse, DataAndSettings> provideConverter(
      DataAndSettingsSource source, DataAndSettingsMapper dataSource) {
    // The held source decides what createConverter does with the mapper; this line only forwards
    // the mapper and checks the result.
    return Preconditions.checkNotNullFromProvides(source.createConverter(dataSource));
  }

  @Override
  public Mapper<DataAndSettingsResponse, DataAndSettings> get() {
    return provideConverter(sourceFactory, responseProvider.get());
  }
}
