/*
 * Supplies HandlerProvider objects to the dependency graph. One shared factory instance is reached
 * through getInstance, and it builds a brand-new HandlerProvider on every get().
 */
package app.android.util;

import dagger.internal.Factory;

public final class DefaultHolderFactory implements Factory<HandlerProvider> {
  private static final class InstanceHolder {
    static final DefaultHolderFactory instance = new DefaultHolderFactory();
  }

  public static DefaultHolderFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static HandlerProvider newInstance() {
    return new HandlerProvider();
  }

  @Override
  public HandlerProvider get() {
    return newInstance();
  }
}
