/*
 * Supplies WeightRangeFormatter built from a Translator, a RangeLabelFormatter and Android
 * Resources. get() resolves the three providers on each call and passes them to newInstance, which
 * constructs a new formatter.
 */
package app.searchsettings.format;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

import de.bravivan.contract.translation.domain.Translator;

public final class StringProviderFactory implements Factory<WeightRangeFormatter> {
  private final Provider<Translator> translatorProvider;

  /**
   * Supplies the shared label helper type that the height and range-bar formatters take too.
   */
  private final Provider<RangeLabelFormatter> helperProvider;

  private final Provider<Resources> resourcesProvider;

  public StringProviderFactory(Provider<Translator> translatorProvider,
      Provider<RangeLabelFormatter> helperProvider, Provider<Resources> resourcesProvider) {
    this.translatorProvider = translatorProvider;
    this.helperProvider = helperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static StringProviderFactory create(Provider<Translator> translatorProvider,
      Provider<RangeLabelFormatter> helperProvider, Provider<Resources> resourcesProvider) {
    return new StringProviderFactory(translatorProvider, helperProvider, resourcesProvider);
  }

  /**
   * Argument order here is translator, helper, resources; TranslatorResourcesFactory takes the
   * same three types in a different order, so the two signatures are not interchangeable.
   */
  public static WeightRangeFormatter newInstance(Translator translator,
      RangeLabelFormatter helper, Resources resources) {
    return new WeightRangeFormatter(translator, helper, resources);
  }

  @Override
  public WeightRangeFormatter get() {
    return newInstance(translatorProvider.get(), helperProvider.get(), resourcesProvider.get());
  }
}
