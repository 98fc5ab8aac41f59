/*
 * Supplies a new OAuthResponseMapper on every get call, while the factory itself is one shared
 * instance that the holder class creates on the first instance() call.
 */
package app.auth.mapping;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<OAuthResponseMapper> {
  @Override
  public OAuthResponseMapper get() {
    return newInstance();
  }

  public static SingletonProvider instance() {
    return SingletonHolder.INSTANCE;
  }

  public static OAuthResponseMapper newInstance() {
    return new OAuthResponseMapper();
  }

  private static final class SingletonHolder {
    static final SingletonProvider INSTANCE = new SingletonProvider();
  }
}
