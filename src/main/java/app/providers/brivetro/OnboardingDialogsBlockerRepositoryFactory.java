/*
 * Returns a new OnboardingDialogsBlockerRepositoryImpl from each get(), built with no arguments,
 * while getInstance() shares one factory.
 */
package app.providers.brivetro;

import dagger.internal.Factory;

public final class OnboardingDialogsBlockerRepositoryFactory implements Factory<OnboardingDialogsBlockerRepositoryImpl> {
  @Override
  public OnboardingDialogsBlockerRepositoryImpl get() {
    return newInstance();
  }

  public static OnboardingDialogsBlockerRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingDialogsBlockerRepositoryImpl newInstance() {
    return new OnboardingDialogsBlockerRepositoryImpl();
  }

  /**
   * The JVM creates INSTANCE when getInstance() first touches this class, and does so only once.
   */
  private static final class InstanceHolder {
    static final OnboardingDialogsBlockerRepositoryFactory INSTANCE = new OnboardingDialogsBlockerRepositoryFactory();
  }
}
