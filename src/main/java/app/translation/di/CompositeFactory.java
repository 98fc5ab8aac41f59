/*
 * Creates a SearchSettingsMapperProvider from a RangeSearchSettingMapper and a
 * BodyHeightSearchSettingFactory. get takes both from their providers, the range mapper first and
 * then the body height factory, and passes them to the constructor in that order. Go by the
 * declared types, not the field names, when wiring.
 */
package app.translation.di;

import app.factories3.BodyHeightSearchSettingFactory;
import app.factories3.RangeSearchSettingMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompositeFactory implements Factory<SearchSettingsMapperProvider> {
  /**
   * Holds the provider of the RangeSearchSettingMapper, which is the first constructor argument.
   */
  private final Provider<RangeSearchSettingMapper> sourceProvider;

  private final Provider<BodyHeightSearchSettingFactory> converterProvider;

  public CompositeFactory(Provider<RangeSearchSettingMapper> sourceProvider,
      Provider<BodyHeightSearchSettingFactory> converterProvider) {
    this.sourceProvider = sourceProvider;
    this.converterProvider = converterProvider;
  }

  public static CompositeFactory create(Provider<RangeSearchSettingMapper> sourceProvider,
      Provider<BodyHeightSearchSettingFactory> converterProvider) {
    return new CompositeFactory(sourceProvider, converterProvider);
  }

  public static SearchSettingsMapperProvider newInstance(RangeSearchSettingMapper source,
      BodyHeightSearchSettingFactory converter) {
    return new SearchSettingsMapperProvider(source, converter);
  }

  @Override
  public SearchSettingsMapperProvider get() {
    return newInstance(sourceProvider.get(), converterProvider.get());
  }
}
