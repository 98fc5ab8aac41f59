/*
 * Implements LoginAndRegistrationViewModelFactory by delegating create(navigationTarget) to a
 * LoginFlowFactory. The static create wraps a single instance in an InstanceFactory, so injection
 * always yields that one object.
 */
package app.login.entry;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LoginFlowProvider implements LoginAndRegistrationViewModelFactory {
  private final LoginFlowFactory loginFlowFactory;

  LoginFlowProvider(LoginFlowFactory loginFlowFactory) {
    this.loginFlowFactory = loginFlowFactory;
  }

  public static Provider<LoginAndRegistrationViewModelFactory> create(
      LoginFlowFactory loginFlowFactory) {
    return InstanceFactory.create(new LoginFlowProvider(loginFlowFactory));
  }

  @Override
  public LoginAndRegistrationViewModelImpl create(String navigationTarget) {
    return loginFlowFactory.create(navigationTarget);
  }
}
