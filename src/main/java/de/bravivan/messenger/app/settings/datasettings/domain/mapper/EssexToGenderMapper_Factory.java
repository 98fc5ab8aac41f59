/*
 * Supplies EssexToGenderMapper objects, which take no dependencies; every get() constructs a fresh
 * mapper through newInstance.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper;

import dagger.internal.Factory;

public final class EssexToGenderMapper_Factory implements Factory<EssexToGenderMapper> {
  @Override
  public EssexToGenderMapper get() {
    return newInstance();
  }

  public static EssexToGenderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EssexToGenderMapper newInstance() {
    return new EssexToGenderMapper();
  }

  /**
   * INSTANCE is created when this nested class is first loaded, on the first create() call, and
   * JVM class initialization makes that happen once across threads.
   */
  private static final class InstanceHolder {
    private static final EssexToGenderMapper_Factory INSTANCE = new EssexToGenderMapper_Factory();
  }
}
