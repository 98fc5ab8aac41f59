/*
 * Builds DeviceVerificationResetResendCodeStateUseCase objects for Dagger. Each one wraps the
 * DeviceVerificationBlockedRepository obtained from the stored provider when get() is called.
 * create() and the constructor are interchangeable ways to make the factory. newInstance() builds
 * the use case directly from a repository the caller already has.
 */
package de.bravivan.authentication.verification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository;

public final class DeviceVerificationResetResendCodeStateUseCase_Factory implements Factory<DeviceVerificationResetResendCodeStateUseCase> {
  private final Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider;

  public DeviceVerificationResetResendCodeStateUseCase_Factory(
      Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider) {
    this.deviceVerificationBlockedRepositoryProvider = deviceVerificationBlockedRepositoryProvider;
  }

  @Override
  public DeviceVerificationResetResendCodeStateUseCase get() {
    // A new use case is made on every call; whether successive ones share a repository depends
    // only on what the repository provider returns.
    return newInstance(deviceVerificationBlockedRepositoryProvider.get());
  }

  public static DeviceVerificationResetResendCodeStateUseCase_Factory create(
      Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider) {
    return new DeviceVerificationResetResendCodeStateUseCase_Factory(deviceVerificationBlockedRepositoryProvider);
  }

  public static DeviceVerificationResetResendCodeStateUseCase newInstance(
      DeviceVerificationBlockedRepository deviceVerificationBlockedRepository) {
    return new DeviceVerificationResetResendCodeStateUseCase(deviceVerificationBlockedRepository);
  }
}
