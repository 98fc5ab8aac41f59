/*
 * Assembles a BodyHeightSearchSettingFactory from Android Resources, an ImperialLengthFormatter, a
 * MeasureSystem, a WeightRangeFormatter and a HeightRangeFormatter. create() stores five
 * providers, and each get() resolves all five and passes them by position to newInstance(), which
 * invokes the constructor.
 */
package app.factories3;

import android.content.res.Resources;

import measure.ImperialLengthFormatter;
import measure.MeasureSystem;
import app.searchsettings.format.HeightRangeFormatter;
import app.searchsettings.format.WeightRangeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThemeLayoutFactory implements Factory<BodyHeightSearchSettingFactory> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Holds the ImperialLengthFormatter provider, whose value is the second argument of the built
   * object.
   */
  private final Provider<ImperialLengthFormatter> metricsProvider;

  /**
   * Holds the MeasureSystem provider, whose value is the third argument.
   */
  private final Provider<MeasureSystem> formatterProvider;

  /**
   * Holds the WeightRangeFormatter provider, whose value is the fourth argument.
   */
  private final Provider<WeightRangeFormatter> themeProvider;

  /**
   * Holds the HeightRangeFormatter provider, whose value is the fifth and last argument.
   */
  private final Provider<HeightRangeFormatter> layoutProvider;

  public ThemeLayoutFactory(Provider<Resources> resourcesProvider,
      Provider<ImperialLengthFormatter> metricsProvider,
      Provider<MeasureSystem> formatterProvider, Provider<WeightRangeFormatter> themeProvider,
      Provider<HeightRangeFormatter> layoutProvider) {
    this.resourcesProvider = resourcesProvider;
    this.metricsProvider = metricsProvider;
    this.formatterProvider = formatterProvider;
    this.themeProvider = themeProvider;
    this.layoutProvider = layoutProvider;
  }

  public static ThemeLayoutFactory create(Provider<Resources> resourcesProvider,
      Provider<ImperialLengthFormatter> metricsProvider,
      Provider<MeasureSystem> formatterProvider, Provider<WeightRangeFormatter> themeProvider,
      Provider<HeightRangeFormatter> layoutProvider) {
    return new ThemeLayoutFactory(resourcesProvider, metricsProvider, formatterProvider, themeProvider, layoutProvider);
  }

  /**
   * The parameter names differ from the field names, so only type and position decide where each
   * value lands; for example, the WeightRangeFormatter always goes fourth.
   */
  public static BodyHeightSearchSettingFactory newInstance(Resources resources,
      ImperialLengthFormatter imperialBodyHeightCreator, MeasureSystem measureOfLength,
      WeightRangeFormatter metricBodyHeightLabelFactory,
      HeightRangeFormatter imperialBodyHeightLabelFactory) {
    return new BodyHeightSearchSettingFactory(resources, imperialBodyHeightCreator, measureOfLength, metricBodyHeightLabelFactory, imperialBodyHeightLabelFactory);
  }

  @Override
  public BodyHeightSearchSettingFactory get() {
    return newInstance(resourcesProvider.get(), metricsProvider.get(), formatterProvider.get(), themeProvider.get(), layoutProvider.get());
  }
}
