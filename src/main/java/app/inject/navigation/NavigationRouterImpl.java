/*
 * Adapts RegistrationCountryPresenterFactory to the PresenterFactory interface: createPresenter
 * forwards the SavedStateHandle to its get and returns the resulting
 * RegistrationCountryViewModelImpl. create() wraps one adapter in a Provider that returns that
 * same adapter every time.
 */
package app.inject.navigation;

import registration.country.view.RegistrationCountryPresenterFactory;
import registration.country.view.RegistrationCountryViewModelImpl;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class NavigationRouterImpl implements PresenterFactory {
  private final RegistrationCountryPresenterFactory navigator;

  NavigationRouterImpl(RegistrationCountryPresenterFactory navigator) {
    this.navigator = navigator;
  }

  @Override
  public RegistrationCountryViewModelImpl createPresenter(SavedStateHandle owner) {
    return navigator.get(owner);
  }

  public static Provider<PresenterFactory> create(RegistrationCountryPresenterFactory navigator) {
    return InstanceFactory.create(new NavigationRouterImpl(navigator));
  }
}
