/*
 * Supplies CommunicationRightsDomainMapper objects, which need no dependencies. create() hands
 * back one shared factory, while get() still builds a new mapper on every call.
 */
package de.bravivan.messenger.communication.core.rights.domain.mapper;

import dagger.internal.Factory;

public final class CommunicationRightsDomainMapper_Factory implements Factory<CommunicationRightsDomainMapper> {
  @Override
  public CommunicationRightsDomainMapper get() {
    return newInstance();
  }

  /**
   * Returns the same holder-owned factory each time instead of allocating one per request.
   */
  public static CommunicationRightsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunicationRightsDomainMapper newInstance() {
    return new CommunicationRightsDomainMapper();
  }

  /**
   * Lazy holder: INSTANCE is built only when create() first touches this class, once per JVM.
   */
  private static final class InstanceHolder {
    private static final CommunicationRightsDomainMapper_Factory INSTANCE = new CommunicationRightsDomainMapper_Factory();
  }
}
