package app.providers.brivetro;

import Ya.e_2;

/**
 * Stateless factory; get() returns a new OnboardingDialogsBlockerRepositoryImpl each call, so
 * blocking state is not shared through it.
 */
public final class OnboardingDialogsBlockerRepositoryFactory implements e_2<OnboardingDialogsBlockerRepositoryImpl> {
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

  private static final class InstanceHolder {
    static final OnboardingDialogsBlockerRepositoryFactory INSTANCE = new OnboardingDialogsBlockerRepositoryFactory();
  }
}
