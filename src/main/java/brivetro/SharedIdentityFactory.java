/*
 * Supplies a new PreviewMapper on every get() call. The factory itself has no dependencies and is
 * one shared instance reached through getInstance.
 */
package brivetro;

import dagger.internal.Factory;

public final class SharedIdentityFactory implements Factory<PreviewMapper> {
  public static SharedIdentityFactory getInstance() {
    return IdentitySingletonHolder.instance;
  }

  public static PreviewMapper newInstance() {
    return new PreviewMapper();
  }

  @Override
  public PreviewMapper get() {
    return newInstance();
  }

  private static final class IdentitySingletonHolder {
    static final SharedIdentityFactory instance = new SharedIdentityFactory();
  }
}
