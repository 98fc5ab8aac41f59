package app.translation;

import Ya.e_2;
import Ya.j_2;

import app.time2.TimeSource;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Despite the class name, this yields a DiscountDialogUiStateMapper built from a time source and a
 * translator.
 */
public final class TranslatedPhotoFactory implements e_2<DiscountDialogUiStateMapper> {
  private final j_2<TimeSource> source;

  private final j_2<Translator> translator;

  public TranslatedPhotoFactory(j_2<TimeSource> source, j_2<Translator> translator) {
    this.source = source;
    this.translator = translator;
  }

  @Override
  public DiscountDialogUiStateMapper get() {
    // Providers are resolved on every get, so each mapper gets whatever instances the bindings
    // hand out at that moment.
    return newInstance(source.get(), translator.get());
  }

  public static TranslatedPhotoFactory create(j_2<TimeSource> source,
      j_2<Translator> translator) {
    return new TranslatedPhotoFactory(source, translator);
  }

  public static DiscountDialogUiStateMapper newInstance(TimeSource source, Translator translator) {
    return new DiscountDialogUiStateMapper(source, translator);
  }
}
