/*
 * Builds ProfileElementValueResponseMapper from a translation mapper and a Logger. It reads one
 * value from each provider per get() and passes them to newInstance in that order.
 */
package app.elementvalues.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import crash.reporting.Logger;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation;
import de.bravivan.elementvalues.data.model.ProfileElementTranslationResponse;

public final class ProfileElementTranslationFactory implements Factory<ProfileElementValueResponseMapper> {
  /**
   * Supplies the mapper from ProfileElementTranslationResponse to ProfileElementTranslation, which
   * the value mapper built here receives.
   */
  private final Provider<Mapper<ProfileElementTranslationResponse, ProfileElementTranslation>> translationProvider;

  /**
   * Provider of the Logger that becomes the mapper's second constructor argument.
   */
  private final Provider<Logger> localeProvider;

  public ProfileElementTranslationFactory(
      Provider<Mapper<ProfileElementTranslationResponse, ProfileElementTranslation>> translationProvider,
      Provider<Logger> localeProvider) {
    this.translationProvider = translationProvider;
    this.localeProvider = localeProvider;
  }

  public static ProfileElementTranslationFactory create(
      Provider<Mapper<ProfileElementTranslationResponse, ProfileElementTranslation>> translationProvider,
      Provider<Logger> localeProvider) {
    return new ProfileElementTranslationFactory(translationProvider, localeProvider);
  }

  /**
   * Constructs a new mapper on every call. Argument order must match the
   * ProfileElementValueResponseMapper constructor: translation mapper first, then Logger.
   */
  public static ProfileElementValueResponseMapper newInstance(
      Mapper<ProfileElementTranslationResponse, ProfileElementTranslation> translation,
      Logger locale) {
    return new ProfileElementValueResponseMapper(translation, locale);
  }

  @Override
  public ProfileElementValueResponseMapper get() {
    // The translation mapper is resolved before the Logger, and each get() makes one new call to
    // each provider.
    return newInstance(translationProvider.get(), localeProvider.get());
  }
}
