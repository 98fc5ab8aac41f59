/*
 * Dagger factory for NotAllowedReasonCodeDomainMapperImpl, which needs no dependencies, so one
 * shared factory object serves all callers.
 */
package de.bravivan.communication.rights.domain.mapper;

import dagger.internal.Factory;

public final class NotAllowedReasonCodeDomainMapperImpl_Factory implements Factory<NotAllowedReasonCodeDomainMapperImpl> {
  @Override
  public NotAllowedReasonCodeDomainMapperImpl get() {
    return newInstance();
  }

  public static NotAllowedReasonCodeDomainMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotAllowedReasonCodeDomainMapperImpl newInstance() {
    return new NotAllowedReasonCodeDomainMapperImpl();
  }

  /**
   * The JVM initializes this holder class on first use, so INSTANCE is created lazily when create
   * is first called.
   */
  private static final class InstanceHolder {
    static final NotAllowedReasonCodeDomainMapperImpl_Factory INSTANCE = new NotAllowedReasonCodeDomainMapperImpl_Factory();
  }
}
