/*
 * Supplies ConsentStateResolver objects built from a GetSettingsUseCase. The constructor and
 * create only keep a provider; get resolves the use case and calls newInstance, returning a new
 * resolver each time.
 */
package app.profile.consent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase;

public final class SettingsStateFactory implements Factory<ConsentStateResolver> {
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  public SettingsStateFactory(Provider<GetSettingsUseCase> getSettingsUseCaseProvider) {
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
  }

  @Override
  public ConsentStateResolver get() {
    return newInstance(getSettingsUseCaseProvider.get());
  }

  public static SettingsStateFactory create(
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider) {
    return new SettingsStateFactory(getSettingsUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case; get also delegates here, so construction
   * happens in one place.
   */
  public static ConsentStateResolver newInstance(GetSettingsUseCase getSettingsUseCase) {
    return new ConsentStateResolver(getSettingsUseCase);
  }
}
