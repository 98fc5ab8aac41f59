/*
 * Supplies OriginCategoryMapper instances; the factory itself is one shared object created lazily
 * through InstanceHolder, but get() constructs a new mapper on every call.
 */
package app.diversity.presenter;

import dagger.internal.Factory;

public final class DefaultSingletonFactory implements Factory<OriginCategoryMapper> {
  public static DefaultSingletonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static OriginCategoryMapper createInstance() {
    return new OriginCategoryMapper();
  }

  @Override
  public OriginCategoryMapper get() {
    return createInstance();
  }

  private static final class InstanceHolder {
    static final DefaultSingletonFactory INSTANCE = new DefaultSingletonFactory();
  }
}
