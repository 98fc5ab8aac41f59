package app.factories.core;

import Ya.e_2;

/**
 * Shared stateless factory; each get() returns a fresh Service, never a reused one.
 */
public final class ServiceFactory implements e_2<Service> {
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
