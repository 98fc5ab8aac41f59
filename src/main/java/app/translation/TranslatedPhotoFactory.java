/*
 * Provides DiscountDialogUiStateMapper instances built from a TimeSource and a Translator. get()
 * resolves both providers and constructs a new mapper each time, with no module in between.
 */
package app.translation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.time2.TimeSource;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedPhotoFactory implements Factory<DiscountDialogUiStateMapper> {
  /**
   * Holds the TimeSource provider; its value goes to the mapper's constructor first, ahead of the
   * translator.
   */
  private final Provider<TimeSource> source;

  private final Provider<Translator> translator;

  public TranslatedPhotoFactory(Provider<TimeSource> source, Provider<Translator> translator) {
    this.source = source;
    this.translator = translator;
  }

  @Override
  public DiscountDialogUiStateMapper get() {
    return newInstance(source.get(), translator.get());
  }

  public static TranslatedPhotoFactory create(Provider<TimeSource> source,
      Provider<Translator> translator) {
    return new TranslatedPhotoFactory(source, translator);
  }

  public static DiscountDialogUiStateMapper newInstance(TimeSource source, Translator translator) {
    return new DiscountDialogUiStateMapper(source, translator);
  }
}
