/*
 * Supplies VerificationOtpSendOtpUseCase objects, each wrapping a VerificationOtpRepository. The
 * constructor and create only keep a provider. get resolves a repository from it and passes that
 * to newInstance, which builds the use case, so each get call yields a separate instance.
 */
package de.bravivan.verification.impl.otp.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerificationOtpSendOtpUseCase_Factory implements Factory<VerificationOtpSendOtpUseCase> {
  /**
   * Resolved only inside get, so creating this factory touches no repository.
   */
  private final Provider<VerificationOtpRepository> verificationOtpRepositoryProvider;

  public VerificationOtpSendOtpUseCase_Factory(
      Provider<VerificationOtpRepository> verificationOtpRepositoryProvider) {
    this.verificationOtpRepositoryProvider = verificationOtpRepositoryProvider;
  }

  @Override
  public VerificationOtpSendOtpUseCase get() {
    return newInstance(verificationOtpRepositoryProvider.get());
  }

  public static VerificationOtpSendOtpUseCase_Factory create(
      Provider<VerificationOtpRepository> verificationOtpRepositoryProvider) {
    return new VerificationOtpSendOtpUseCase_Factory(verificationOtpRepositoryProvider);
  }

  public static VerificationOtpSendOtpUseCase newInstance(
      VerificationOtpRepository verificationOtpRepository) {
    return new VerificationOtpSendOtpUseCase(verificationOtpRepository);
  }
}
