/*
 * Hands out new BearerAuthHeaderBuilder objects, and because it has no dependencies the factory
 * itself is a singleton.
 */
package app.auth.factory;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<BearerAuthHeaderBuilder> {
  /**
   * Initialised on the first getInstance call, so the JVM creates the shared factory lazily and
   * exactly once.
   */
  private static final class SessionFactoryHolder {
    static final SessionFactory INSTANCE = new SessionFactory();
  }

  @Override
  public BearerAuthHeaderBuilder get() {
    return newInstance();
  }

  public static SessionFactory getInstance() {
    return SessionFactoryHolder.INSTANCE;
  }

  public static BearerAuthHeaderBuilder newInstance() {
    return new BearerAuthHeaderBuilder();
  }
}
