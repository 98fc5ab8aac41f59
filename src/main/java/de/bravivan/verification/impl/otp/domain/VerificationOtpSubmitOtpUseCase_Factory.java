/*
 * Supplies VerificationOtpSubmitOtpUseCase objects that depend on a VerificationOtpRepository. The
 * factory holds a provider and resolves it lazily: each get obtains a repository and hands it to
 * newInstance, which constructs the use case, so repeated get calls return distinct objects.
 */
package de.bravivan.verification.impl.otp.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerificationOtpSubmitOtpUseCase_Factory implements Factory<VerificationOtpSubmitOtpUseCase> {
  /**
   * Asked for a repository once per get call and never when this factory is constructed.
   */
  private final Provider<VerificationOtpRepository> verificationOtpRepositoryProvider;

  public VerificationOtpSubmitOtpUseCase_Factory(
      Provider<VerificationOtpRepository> verificationOtpRepositoryProvider) {
    this.verificationOtpRepositoryProvider = verificationOtpRepositoryProvider;
  }

  @Override
  public VerificationOtpSubmitOtpUseCase get() {
    return newInstance(verificationOtpRepositoryProvider.get());
  }

  public static VerificationOtpSubmitOtpUseCase_Factory create(
      Provider<VerificationOtpRepository> verificationOtpRepositoryProvider) {
    return new VerificationOtpSubmitOtpUseCase_Factory(verificationOtpRepositoryProvider);
  }

  public static VerificationOtpSubmitOtpUseCase newInstance(
      VerificationOtpRepository verificationOtpRepository) {
    return new VerificationOtpSubmitOtpUseCase(verificationOtpRepository);
  }
}
