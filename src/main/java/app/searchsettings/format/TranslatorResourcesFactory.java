/*
 * Builds RangeBarFormatter from a Translator, Android Resources and a RangeLabelFormatter. Each
 * get() fetches one instance from every provider and constructs a new formatter through
 * newInstance.
 */
package app.searchsettings.format;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatorResourcesFactory implements Factory<RangeBarFormatter> {
  private final Provider<Translator> translatorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RangeLabelFormatter> helperProvider;

  /**
   * The order is translator, resources, helper, unlike StringProviderFactory, which puts the
   * helper second; callers of create and newInstance must follow this order.
   */
  public TranslatorResourcesFactory(Provider<Translator> translatorProvider,
      Provider<Resources> resourcesProvider, Provider<RangeLabelFormatter> helperProvider) {
    this.translatorProvider = translatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  public static TranslatorResourcesFactory create(Provider<Translator> translatorProvider,
      Provider<Resources> resourcesProvider, Provider<RangeLabelFormatter> helperProvider) {
    return new TranslatorResourcesFactory(translatorProvider, resourcesProvider, helperProvider);
  }

  public static RangeBarFormatter newInstance(Translator translator, Resources resources,
      RangeLabelFormatter helper) {
    return new RangeBarFormatter(translator, resources, helper);
  }

  @Override
  public RangeBarFormatter get() {
    // Providers are resolved in argument order, so if one throws, the later ones are never
    // queried.
    return newInstance(translatorProvider.get(), resourcesProvider.get(), helperProvider.get());
  }
}
