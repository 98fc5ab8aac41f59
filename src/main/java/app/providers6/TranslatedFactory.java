/*
 * Builds a new RelativeDateFormatterImpl from a DateComparator, a DateFormatter and a Translator,
 * each pulled from its own provider on every get(). newInstance passes the three to the
 * constructor in that order, and create() makes a new factory per call.
 */
package app.providers6;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.date.check.DateComparator;
import app.date.check.DateFormatter;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedFactory implements Factory<RelativeDateFormatterImpl> {
  /**
   * Supplies the DateComparator, the first constructor argument.
   */
  private final Provider<DateComparator> firstProvider;

  /**
   * Supplies the DateFormatter, the second constructor argument.
   */
  private final Provider<DateFormatter> secondProvider;

  private final Provider<Translator> translatorProvider;

  public TranslatedFactory(
      Provider<DateComparator> firstProvider,
      Provider<DateFormatter> secondProvider,
      Provider<Translator> translatorProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.translatorProvider = translatorProvider;
  }

  public static TranslatedFactory create(
      Provider<DateComparator> firstProvider,
      Provider<DateFormatter> secondProvider,
      Provider<Translator> translatorProvider) {
    return new TranslatedFactory(firstProvider, secondProvider, translatorProvider);
  }

  public static RelativeDateFormatterImpl newInstance(
      DateComparator dateComparator, DateFormatter dateFormatter, Translator translator) {
    return new RelativeDateFormatterImpl(dateComparator, dateFormatter, translator);
  }

  @Override
  public RelativeDateFormatterImpl get() {
    // Java evaluates these arguments left to right, so the providers are called in field order:
    // comparator, then formatter, then translator.
    return newInstance(firstProvider.get(), secondProvider.get(), translatorProvider.get());
  }
}
