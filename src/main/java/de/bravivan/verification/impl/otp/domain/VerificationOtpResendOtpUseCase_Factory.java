/*
 * Supplies VerificationOtpResendOtpUseCase objects, each built around a VerificationOtpRepository.
 * The factory stores only a provider. get asks that provider for a repository at call time and
 * passes it to newInstance, which runs the constructor, so every get returns a new use case.
 */
package de.bravivan.verification.impl.otp.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerificationOtpResendOtpUseCase_Factory implements Factory<VerificationOtpResendOtpUseCase> {
  /**
   * Queried once per get call, never during construction of this factory.
   */
  private final Provider<VerificationOtpRepository> verificationOtpRepositoryProvider;

  public VerificationOtpResendOtpUseCase_Factory(
      Provider<VerificationOtpRepository> verificationOtpRepositoryProvider) {
    this.verificationOtpRepositoryProvider = verificationOtpRepositoryProvider;
  }

  @Override
  public VerificationOtpResendOtpUseCase get() {
    return newInstance(verificationOtpRepositoryProvider.get());
  }

  public static VerificationOtpResendOtpUseCase_Factory create(
      Provider<VerificationOtpRepository> verificationOtpRepositoryProvider) {
    return new VerificationOtpResendOtpUseCase_Factory(verificationOtpRepositoryProvider);
  }

  public static VerificationOtpResendOtpUseCase newInstance(
      VerificationOtpRepository verificationOtpRepository) {
    return new VerificationOtpResendOtpUseCase(verificationOtpRepository);
  }
}
