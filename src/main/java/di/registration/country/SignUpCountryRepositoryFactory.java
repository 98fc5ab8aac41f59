/*
 * Dagger factory that asks RegistrationCountryModule for a SignUpCountryRepository bound to a
 * LoginAndRegistrationActivity. The module is held directly, but the activity comes through a
 * provider. get therefore resolves the activity first and then passes it together with the module
 * to provideCountryRepository.
 */
package di.registration.country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.authentication.registration.country.domain.SignUpCountryRepository;
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity;

public final class SignUpCountryRepositoryFactory implements Factory<SignUpCountryRepository> {
  private final RegistrationCountryModule component;

  private final Provider<LoginAndRegistrationActivity> activityProvider;

  public SignUpCountryRepositoryFactory(RegistrationCountryModule component,
      Provider<LoginAndRegistrationActivity> activityProvider) {
    this.component = component;
    this.activityProvider = activityProvider;
  }

  public static SignUpCountryRepositoryFactory create(RegistrationCountryModule component,
      Provider<LoginAndRegistrationActivity> activityProvider) {
    return new SignUpCountryRepositoryFactory(component, activityProvider);
  }

  public static SignUpCountryRepository provideCountryRepository(RegistrationCountryModule component,
      LoginAndRegistrationActivity activity) {
    // If the module returns null, a NullPointerException is raised here instead of the null
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(component.provideSignUpCountryRepository(activity));
  }

  @Override
  public SignUpCountryRepository get() {
    return provideCountryRepository(component, activityProvider.get());
  }
}
