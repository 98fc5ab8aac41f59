/*
 * Turns runtime consent arguments into a ConsentsViewModelImpl. createViewModel passes the source,
 * the sign-up data and the first-session flag unchanged to ConsentsPresenterProvider.provide,
 * which adds the injected use cases. create produces a Provider that always returns the one
 * factory built there, while each createViewModel call yields a new view model.
 */
package consents.inject;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.consents.view.model.ConsentsSource;

public final class ConsentsPresenterFactoryImpl implements ConsentsViewModelFactory {
  private final ConsentsPresenterProvider presenterProvider;

  ConsentsPresenterFactoryImpl(ConsentsPresenterProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static Provider<ConsentsViewModelFactory> create(
      ConsentsPresenterProvider presenterProvider) {
    // The factory is wrapped in a Provider through InstanceFactory.create so it can be injected as a provider.
    return InstanceFactory.create(new ConsentsPresenterFactoryImpl(presenterProvider));
  }

  @Override
  public ConsentsViewModelImpl createViewModel(ConsentsSource source, SignUpData signUpData,
      boolean isFirstSession) {
    return presenterProvider.provide(source, signUpData, isFirstSession);
  }
}
