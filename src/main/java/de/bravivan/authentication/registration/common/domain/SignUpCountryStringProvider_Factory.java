/*
 * Supplies SignUpCountryStringProvider objects to Dagger. The type needs no dependencies, so one
 * shared factory instance is enough.
 */
package de.bravivan.authentication.registration.common.domain;

import dagger.internal.Factory;

public final class SignUpCountryStringProvider_Factory implements Factory<SignUpCountryStringProvider> {
  @Override
  public SignUpCountryStringProvider get() {
    return newInstance();
  }

  public static SignUpCountryStringProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpCountryStringProvider newInstance() {
    return new SignUpCountryStringProvider();
  }

  /**
   * The JVM initialises this holder class only when INSTANCE is first used, so the single factory
   * is created lazily, once, when create() first runs.
   */
  private static final class InstanceHolder {
    static final SignUpCountryStringProvider_Factory INSTANCE = new SignUpCountryStringProvider_Factory();
  }
}
