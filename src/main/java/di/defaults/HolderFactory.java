/*
 * Dagger factory for OnboardingNavigationEventMapper, which has a no-argument constructor, so the
 * factory keeps no state and one shared instance is served by getInstance.
 */
package di.defaults;

import dagger.internal.Factory;

public final class HolderFactory implements Factory<OnboardingNavigationEventMapper> {
  @Override
  public OnboardingNavigationEventMapper get() {
    // Each call builds a new mapper, and nothing is cached.
    return newInstance();
  }

  public static HolderFactory getInstance() {
    return HolderFactory.InstanceHolder.INSTANCE;
  }

  public static OnboardingNavigationEventMapper newInstance() {
    return new OnboardingNavigationEventMapper();
  }

  private static final class InstanceHolder {
    static final HolderFactory INSTANCE = new HolderFactory();
  }
}
