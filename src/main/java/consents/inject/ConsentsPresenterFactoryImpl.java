package consents.inject;

import Ya.f_2;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.consents.view.model.ConsentsSource;

/**
 * Adapts ConsentsPresenterProvider to the ConsentsViewModelFactory interface.
 */
public final class ConsentsPresenterFactoryImpl implements ConsentsViewModelFactory {
  private final ConsentsPresenterProvider presenterProvider;

  ConsentsPresenterFactoryImpl(ConsentsPresenterProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static Provider<ConsentsViewModelFactory> create(
      ConsentsPresenterProvider presenterProvider) {
    // The factory is wrapped in a Provider through f_2.a so it can be injected as a provider.
    return f_2.a(new ConsentsPresenterFactoryImpl(presenterProvider));
  }

  @Override
  public ConsentsViewModelImpl createViewModel(ConsentsSource source, SignUpData signUpData,
      boolean isFirstSession) {
    // Each call yields a fresh view model from the provider.
    return presenterProvider.provide(source, signUpData, isFirstSession);
  }
}
