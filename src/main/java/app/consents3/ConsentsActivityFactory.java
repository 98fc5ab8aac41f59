/*
 * Builds a ConsentsActivityViewModelImpl from a SessionStorage taken from the held provider.
 * Unlike the other factories here, it implements no Factory interface and offers createModel
 * instead of get.
 */
package app.consents3;

import dagger.internal.Provider;

import session.SessionStorage;

import de.bravivan.impl.consents.view.activity.ConsentsActivityViewModelImpl;

public final class ConsentsActivityFactory {
  private final Provider<SessionStorage> provider;

  public ConsentsActivityFactory(Provider<SessionStorage> provider) {
    this.provider = provider;
  }

  public static ConsentsActivityFactory create(Provider<SessionStorage> provider) {
    return new ConsentsActivityFactory(provider);
  }

  public static ConsentsActivityViewModelImpl newInstance(SessionStorage createModel) {
    return new ConsentsActivityViewModelImpl(createModel);
  }

  /**
   * Asks the provider for a storage on each call, so each call constructs a new view model.
   */
  public ConsentsActivityViewModelImpl createModel() {
    return newInstance(provider.get());
  }
}
