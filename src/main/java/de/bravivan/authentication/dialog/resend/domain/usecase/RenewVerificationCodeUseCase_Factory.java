/*
 * Supplies RenewVerificationCodeUseCase objects to Dagger from three providers: a
 * DeviceVerificationBlockedRepository, a RenewVerificationCodeRepository and a TrackEventUseCase.
 * get() resolves all three and passes them positionally through newInstance to the use case
 * constructor. The provider fields, create's parameters and newInstance's parameters therefore
 * have to stay in the same order.
 */
package de.bravivan.authentication.dialog.resend.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository;
import de.bravivan.authentication.dialog.resend.domain.RenewVerificationCodeRepository;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class RenewVerificationCodeUseCase_Factory implements Factory<RenewVerificationCodeUseCase> {
  private final Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider;

  private final Provider<RenewVerificationCodeRepository> renewVerificationCodeRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public RenewVerificationCodeUseCase_Factory(
      Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider,
      Provider<RenewVerificationCodeRepository> renewVerificationCodeRepositoryProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.deviceVerificationBlockedRepositoryProvider = deviceVerificationBlockedRepositoryProvider;
    this.renewVerificationCodeRepositoryProvider = renewVerificationCodeRepositoryProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public RenewVerificationCodeUseCase get() {
    // The providers are queried left to right: the blocked-device repository first, then the renew
    // repository, then the tracking use case. Each call yields a new use case.
    return newInstance(deviceVerificationBlockedRepositoryProvider.get(), renewVerificationCodeRepositoryProvider.get(), trackEventUseCaseProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It does not cache, so two calls give two
   * separate factories.
   */
  public static RenewVerificationCodeUseCase_Factory create(
      Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider,
      Provider<RenewVerificationCodeRepository> renewVerificationCodeRepositoryProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new RenewVerificationCodeUseCase_Factory(deviceVerificationBlockedRepositoryProvider, renewVerificationCodeRepositoryProvider, trackEventUseCaseProvider);
  }

  /**
   * Lets callers build the use case directly from dependencies they have already resolved,
   * bypassing the providers entirely.
   */
  public static RenewVerificationCodeUseCase newInstance(
      DeviceVerificationBlockedRepository deviceVerificationBlockedRepository,
      RenewVerificationCodeRepository renewVerificationCodeRepository,
      TrackEventUseCase trackEventUseCase) {
    return new RenewVerificationCodeUseCase(deviceVerificationBlockedRepository, renewVerificationCodeRepository, trackEventUseCase);
  }
}
