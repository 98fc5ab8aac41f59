/*
 * Supplies ZalreRenMapper, built from a mapper that turns strings into HexColor values and a
 * crash-reporting Logger. get() resolves both providers, color mapper first, and hands them to
 * newInstance. newInstance calls the ZalreRenMapper constructor in that same order.
 */
package brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import color.HexColor;
import crash.reporting.Logger;

/**
 * Builds ZalreRenMapper from a hex-string color mapper and a Logger.
 */
public final class SuggestionsSourceFactory implements Factory<ZalreRenMapper> {
  private final Provider<Mapper<String, HexColor>> stringMapperProvider;

  /**
   * Despite its name, this provider yields the Logger passed as the second constructor argument.
   */
  private final Provider<Logger> modelProvider;

  public SuggestionsSourceFactory(Provider<Mapper<String, HexColor>> stringMapperProvider,
      Provider<Logger> modelProvider) {
    this.stringMapperProvider = stringMapperProvider;
    this.modelProvider = modelProvider;
  }

  public static SuggestionsSourceFactory create(
      Provider<Mapper<String, HexColor>> stringMapperProvider, Provider<Logger> modelProvider) {
    return new SuggestionsSourceFactory(stringMapperProvider, modelProvider);
  }

  /**
   * Color mapper comes first and logger second, matching the ZalreRenMapper constructor.
   */
  public static ZalreRenMapper newInstance(Mapper<String, HexColor> hexStringToColorMapper,
      Logger crashManager) {
    return new ZalreRenMapper(hexStringToColorMapper, crashManager);
  }

  @Override
  public ZalreRenMapper get() {
    // Both providers are resolved again on every call.
    return newInstance(stringMapperProvider.get(), modelProvider.get());
  }
}
