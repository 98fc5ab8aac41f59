/*
 * Adapts VerificationOtpDependencies to VerificationOtpViewModelCreator: create() builds a new
 * view model per call, and the static create wraps one factory in an InstanceFactory, so Dagger
 * gets a Provider that always returns that same factory.
 */
package verification.otp.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class VerificationOtpViewModelFactory implements VerificationOtpViewModelCreator {
  private final VerificationOtpDependencies dependencies;

  VerificationOtpViewModelFactory(VerificationOtpDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public VerificationOtpViewModelImpl create() {
    return dependencies.createViewModel();
  }

  public static Provider<VerificationOtpViewModelCreator> create(
      VerificationOtpDependencies dependencies) {
    return InstanceFactory.create(new VerificationOtpViewModelFactory(dependencies));
  }
}
