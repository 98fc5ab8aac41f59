/*
 * Builds RangeSearchSettingMapper instances from Android Resources and a RangeBarFormatter;
 * create() captures both providers, and each get() resolves them in that order before calling
 * newInstance().
 */
package app.factories3;

import android.content.res.Resources;

import app.searchsettings.format.RangeBarFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourcesFactory implements Factory<RangeSearchSettingMapper> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the RangeBarFormatter, which is passed as the second constructor argument.
   */
  private final Provider<RangeBarFormatter> helperProvider;

  public ResourcesFactory(Provider<Resources> resourcesProvider,
      Provider<RangeBarFormatter> helperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  public static ResourcesFactory create(Provider<Resources> resourcesProvider,
      Provider<RangeBarFormatter> helperProvider) {
    return new ResourcesFactory(resourcesProvider, helperProvider);
  }

  public static RangeSearchSettingMapper newInstance(Resources resources,
      RangeBarFormatter rangeBarFormatter) {
    return new RangeSearchSettingMapper(resources, rangeBarFormatter);
  }

  @Override
  public RangeSearchSettingMapper get() {
    return newInstance(resourcesProvider.get(), helperProvider.get());
  }
}
