/*
 * Wires a ValdeToSettingMapper from country-name lookup, distance ranges, translation and distance
 * display, either through the Factory interface via create() and get() or directly through the
 * static newInstance().
 */
package app.factories3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.searchsettings.core.domain.GetCountryNameUseCase;
import de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCase;

import distance.DistanceDisplayHelper;

/**
 * Yields a new ValdeToSettingMapper on each get(). All four dependencies are resolved per
 * call, in the order country name, distance ranges, translator, display helper.
 */
public final class LocationFilterFactory implements Factory<ValdeToSettingMapper> {
  private final Provider<GetCountryNameUseCase> countryNameProvider;

  private final Provider<GetDistanceRangesUseCase> distanceRangesProvider;

  private final Provider<Translator> translatorProvider;

  /**
   * Holds the DistanceDisplayHelper provider; its value is handed over as the fourth and last
   * constructor argument.
   */
  private final Provider<DistanceDisplayHelper> formatterProvider;

  /**
   * Each provider is kept as given, with no null check, so a missing binding surfaces only when
   * get() calls it.
   */
  public LocationFilterFactory(Provider<GetCountryNameUseCase> countryNameProvider,
      Provider<GetDistanceRangesUseCase> distanceRangesProvider,
      Provider<Translator> translatorProvider,
      Provider<DistanceDisplayHelper> formatterProvider) {
    this.countryNameProvider = countryNameProvider;
    this.distanceRangesProvider = distanceRangesProvider;
    this.translatorProvider = translatorProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no validation or caching of its own.
   */
  public static LocationFilterFactory create(
      Provider<GetCountryNameUseCase> countryNameProvider,
      Provider<GetDistanceRangesUseCase> distanceRangesProvider,
      Provider<Translator> translatorProvider,
      Provider<DistanceDisplayHelper> formatterProvider) {
    return new LocationFilterFactory(countryNameProvider, distanceRangesProvider, translatorProvider, formatterProvider);
  }

  /**
   * Works without any providers because it takes already-resolved dependencies; the argument order
   * must match the ValdeToSettingMapper constructor.
   */
  public static ValdeToSettingMapper newInstance(
      GetCountryNameUseCase countryNameUseCase,
      GetDistanceRangesUseCase distanceRangesUseCase,
      Translator translator,
      DistanceDisplayHelper distanceConverter) {
    return new ValdeToSettingMapper(countryNameUseCase, distanceRangesUseCase, translator, distanceConverter);
  }

  @Override
  public ValdeToSettingMapper get() {
    // If any provider throws, the providers after it are not called and no mapper is built.
    return newInstance(countryNameProvider.get(), distanceRangesProvider.get(), translatorProvider.get(), formatterProvider.get());
  }
}
