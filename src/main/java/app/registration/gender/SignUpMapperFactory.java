/*
 * Builds a RegistrationSelectMyGenderViewModelImpl by combining SignUpData passed in at runtime
 * with seven collaborators taken from providers captured at construction. map resolves each
 * provider at call time, in constructor order, and passes the results along with the data to the
 * static newSignUpMapper. newSignUpMapper is the only place the view model is constructed. of is a
 * static alias for the constructor. Nothing is resolved until map runs, so a provider that fails
 * does so only then.
 */
package app.registration.gender;

import app.mapping.Mapper;
import de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider;
import de.bravivan.authentication.registration.mygender.domain.mapper.UserGenderFormatter;
import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase;
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase;
import de.bravivan.diversity.contract.domain.model.Gender;
import dagger.internal.Provider;

public final class SignUpMapperFactory {
  private final Provider<UserGenderFormatter> genderFormatter;

  private final Provider<Translator> translator;

  private final Provider<TrackEventUseCase> trackEvent;

  private final Provider<Mapper<Gender, String>> genderStringMapper;

  /**
   * This check and the next one are separate use cases: one covers gender info on person data, the
   * other diversity registration per country. The view model receives both as use case objects,
   * not as resolved booleans.
   */
  private final Provider<IsGenderInfoForPersonDataEnabledUseCase> genderInfoEnabled;

  private final Provider<IsDiversityRegistrationForCountryEnabledUseCase> diversityRegistrationEnabled;

  private final Provider<SignUpCountryStringProvider> countryStringProvider;

  /**
   * All seven providers are stored unresolved, so building this factory does not touch any
   * dependency.
   */
  public SignUpMapperFactory(Provider<UserGenderFormatter> genderFormatter,
      Provider<Translator> translator, Provider<TrackEventUseCase> trackEvent,
      Provider<Mapper<Gender, String>> genderStringMapper,
      Provider<IsGenderInfoForPersonDataEnabledUseCase> genderInfoEnabled,
      Provider<IsDiversityRegistrationForCountryEnabledUseCase> diversityRegistrationEnabled,
      Provider<SignUpCountryStringProvider> countryStringProvider) {
    this.genderFormatter = genderFormatter;
    this.translator = translator;
    this.trackEvent = trackEvent;
    this.genderStringMapper = genderStringMapper;
    this.genderInfoEnabled = genderInfoEnabled;
    this.diversityRegistrationEnabled = diversityRegistrationEnabled;
    this.countryStringProvider = countryStringProvider;
  }

  /**
   * Each call resolves all seven providers again and builds a new view model. This method does not
   * check the incoming data and passes it through unchanged, even if it is null.
   */
  public RegistrationSelectMyGenderViewModelImpl map(SignUpData it) {
    return newSignUpMapper(it, genderFormatter.get(), translator.get(), trackEvent.get(), genderStringMapper.get(), genderInfoEnabled.get(), diversityRegistrationEnabled.get(), countryStringProvider.get());
  }

  public static SignUpMapperFactory of(Provider<UserGenderFormatter> genderFormatter,
      Provider<Translator> translator, Provider<TrackEventUseCase> trackEvent,
      Provider<Mapper<Gender, String>> genderStringMapper,
      Provider<IsGenderInfoForPersonDataEnabledUseCase> genderInfoEnabled,
      Provider<IsDiversityRegistrationForCountryEnabledUseCase> diversityRegistrationEnabled,
      Provider<SignUpCountryStringProvider> countryStringProvider) {
    return new SignUpMapperFactory(genderFormatter, translator, trackEvent, genderStringMapper, genderInfoEnabled, diversityRegistrationEnabled, countryStringProvider);
  }

  /**
   * map uses this path, and callers can use it directly when all eight values are already
   * resolved. It forwards them to the view model constructor in the same order.
   */
  public static RegistrationSelectMyGenderViewModelImpl newSignUpMapper(SignUpData it,
      UserGenderFormatter genderFormatter, Translator translator, TrackEventUseCase trackEvent,
      Mapper<Gender, String> genderStringMapper,
      IsGenderInfoForPersonDataEnabledUseCase genderInfoEnabled,
      IsDiversityRegistrationForCountryEnabledUseCase diversityRegistrationEnabled,
      SignUpCountryStringProvider countryStringProvider) {
    return new RegistrationSelectMyGenderViewModelImpl(it, genderFormatter, translator, trackEvent, genderStringMapper, genderInfoEnabled, diversityRegistrationEnabled, countryStringProvider);
  }
}
