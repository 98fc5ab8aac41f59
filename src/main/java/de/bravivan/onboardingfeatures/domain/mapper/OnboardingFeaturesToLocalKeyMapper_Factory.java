/*
 * Supplies OnboardingFeaturesToLocalKeyMapper objects to Dagger without any dependencies. create()
 * returns the single factory held in InstanceHolder, and get() delegates to newInstance(), which
 * builds a fresh mapper each time.
 */
package de.bravivan.onboardingfeatures.domain.mapper;

import dagger.internal.Factory;

public final class OnboardingFeaturesToLocalKeyMapper_Factory implements Factory<OnboardingFeaturesToLocalKeyMapper> {
  @Override
  public OnboardingFeaturesToLocalKeyMapper get() {
    return newInstance();
  }

  public static OnboardingFeaturesToLocalKeyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingFeaturesToLocalKeyMapper newInstance() {
    return new OnboardingFeaturesToLocalKeyMapper();
  }

  private static final class InstanceHolder {
    static final OnboardingFeaturesToLocalKeyMapper_Factory INSTANCE = new OnboardingFeaturesToLocalKeyMapper_Factory();
  }
}
