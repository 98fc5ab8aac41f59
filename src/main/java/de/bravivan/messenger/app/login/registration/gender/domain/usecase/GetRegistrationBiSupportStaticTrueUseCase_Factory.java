/*
 * This Dagger factory creates the dependency-free static-true use case, and every caller shares a
 * single factory.
 */
package de.bravivan.messenger.app.login.registration.gender.domain.usecase;

import dagger.internal.Factory;

public final class GetRegistrationBiSupportStaticTrueUseCase_Factory implements Factory<GetRegistrationBiSupportStaticTrueUseCase> {
  @Override
  public GetRegistrationBiSupportStaticTrueUseCase get() {
    return newInstance();
  }

  public static GetRegistrationBiSupportStaticTrueUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRegistrationBiSupportStaticTrueUseCase newInstance() {
    return new GetRegistrationBiSupportStaticTrueUseCase();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the shared factory is created
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final GetRegistrationBiSupportStaticTrueUseCase_Factory INSTANCE = new GetRegistrationBiSupportStaticTrueUseCase_Factory();
  }
}
