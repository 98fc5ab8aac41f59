/*
 * Dagger factory that produces the UnitFormatter for discount display by passing a Translator to
 * the module companion's provideDiscountDisplayFormatter.
 */
package contract.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import discountdialog.UnitFormatter;

public final class TranslatedStringsProvider implements Factory<UnitFormatter> {
  private final Provider<Translator> translatorProvider;

  public TranslatedStringsProvider(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  public static TranslatedStringsProvider create(Provider<Translator> translatorProvider) {
    return new TranslatedStringsProvider(translatorProvider);
  }

  /**
   * The translator is the only input. A null result from the companion raises a
   * NullPointerException before it can reach callers.
   */
  public static UnitFormatter provideTranslatedStrings(Translator translator) {
    return Preconditions.checkNotNull(DiscountDialogModule.Companion.provideDiscountDisplayFormatter(translator));
  }

  @Override
  public UnitFormatter get() {
    // Resolves the translator again on each call.
    return provideTranslatedStrings(translatorProvider.get());
  }
}
