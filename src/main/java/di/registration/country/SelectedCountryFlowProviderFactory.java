/*
 * Dagger factory that gets a SelectedCountryFlowProvider from a provide method on
 * RegistrationCountryModule rather than from a constructor.
 */
package di.registration.country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.authentication.registration.country.domain.SelectedCountryFlowProvider;

public final class SelectedCountryFlowProviderFactory implements Factory<SelectedCountryFlowProvider> {
  private final RegistrationCountryModule component;

  public SelectedCountryFlowProviderFactory(RegistrationCountryModule component) {
    this.component = component;
  }

  public static SelectedCountryFlowProviderFactory create(RegistrationCountryModule component) {
    return new SelectedCountryFlowProviderFactory(component);
  }

  public static SelectedCountryFlowProvider provideSelectedCountryFlowProvider(
      RegistrationCountryModule component) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(component.provideSelectedCountryFlowProvider());
  }

  @Override
  public SelectedCountryFlowProvider get() {
    // Whether repeated calls share one provider instance is up to the module method.
    return provideSelectedCountryFlowProvider(component);
  }
}
