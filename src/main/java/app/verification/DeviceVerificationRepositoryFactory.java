/*
 * Implements DeviceVerificationBlockedDialogViewModelFactory by forwarding each create call, with
 * its lockout time, to ComponentFactory.createComponent. The static create overload wraps one
 * instance in an InstanceFactory, so every get on that provider returns the same object; the
 * constructor is package-private.
 */
package app.verification;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DeviceVerificationRepositoryFactory implements DeviceVerificationBlockedDialogViewModelFactory {
  private final ComponentFactory componentFactory;

  DeviceVerificationRepositoryFactory(ComponentFactory componentFactory) {
    this.componentFactory = componentFactory;
  }

  @Override
  public DeviceVerificationBlockedDialogViewModelImpl create(long lockoutTimeInMillis) {
    return componentFactory.createComponent(lockoutTimeInMillis);
  }

  public static Provider<DeviceVerificationBlockedDialogViewModelFactory> create(
      ComponentFactory componentFactory) {
    return InstanceFactory.create(new DeviceVerificationRepositoryFactory(componentFactory));
  }
}
