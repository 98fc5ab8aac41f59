/*
 * Supplies a new Service on every get() through newInstance(), while create() hands back one
 * shared factory that the nested holder class builds on first access.
 */
package app.factories.core;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<Service> {
  public static ServiceFactory create() {
    return ServiceFactory.SingletonHolder.INSTANCE;
  }

  public static Service newInstance() {
    return new Service();
  }

  @Override
  public Service get() {
    return newInstance();
  }

  private static final class SingletonHolder {

    static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
