/*
 * Supplies EssexToSearchGenderMapper instances, which need no dependencies; get() builds a new
 * mapper every time, while the factory itself is one shared object.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.mapper;

import dagger.internal.Factory;

public final class EssexToSearchGenderMapper_Factory implements Factory<EssexToSearchGenderMapper> {
  @Override
  public EssexToSearchGenderMapper get() {
    return newInstance();
  }

  public static EssexToSearchGenderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EssexToSearchGenderMapper newInstance() {
    return new EssexToSearchGenderMapper();
  }

  /**
   * Holder class: the JVM creates INSTANCE when create() first reads it.
   */
  private static final class InstanceHolder {
    static final EssexToSearchGenderMapper_Factory INSTANCE = new EssexToSearchGenderMapper_Factory();
  }
}
