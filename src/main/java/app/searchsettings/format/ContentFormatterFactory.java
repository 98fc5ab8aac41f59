/*
 * Constructs HeightRangeFormatter from four collaborators: an ImperialLengthFormatter, a
 * RangeLabelFormatter, a Translator and Android Resources. create() stores one provider per
 * collaborator; get() resolves all four, left to right, on every call and passes them to
 * newInstance, which calls the constructor with them in that exact order.
 */
package app.searchsettings.format;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

import de.bravivan.contract.translation.domain.Translator;

import measure.ImperialLengthFormatter;

public final class ContentFormatterFactory implements Factory<HeightRangeFormatter> {
  private final Provider<ImperialLengthFormatter> formatterProvider;

  /**
   * The same RangeLabelFormatter type that EmptyHelperFactory builds and that the weight and
   * range-bar formatters also take.
   */
  private final Provider<RangeLabelFormatter> helperProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<Resources> resourcesProvider;

  public ContentFormatterFactory(Provider<ImperialLengthFormatter> formatterProvider,
      Provider<RangeLabelFormatter> helperProvider, Provider<Translator> translatorProvider,
      Provider<Resources> resourcesProvider) {
    this.formatterProvider = formatterProvider;
    this.helperProvider = helperProvider;
    this.translatorProvider = translatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ContentFormatterFactory create(Provider<ImperialLengthFormatter> formatterProvider,
      Provider<RangeLabelFormatter> helperProvider, Provider<Translator> translatorProvider,
      Provider<Resources> resourcesProvider) {
    return new ContentFormatterFactory(formatterProvider, helperProvider, translatorProvider, resourcesProvider);
  }

  /**
   * first through fourth are passed on unchanged, in the order of HeightRangeFormatter's
   * constructor parameters.
   */
  public static HeightRangeFormatter newInstance(ImperialLengthFormatter first,
      RangeLabelFormatter second, Translator third, Resources fourth) {
    return new HeightRangeFormatter(first, second, third, fourth);
  }

  @Override
  public HeightRangeFormatter get() {
    return newInstance(formatterProvider.get(), helperProvider.get(), translatorProvider.get(),
        resourcesProvider.get());
  }
}
