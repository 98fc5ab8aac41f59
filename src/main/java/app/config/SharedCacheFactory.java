/*
 * Supplies AppConfig objects to Dagger; getInstance hands back one shared factory, but get builds
 * a new AppConfig on every call.
 */
package app.config;

import dagger.internal.Factory;

public final class SharedCacheFactory implements Factory<AppConfig> {
  // Lazily created single instance of this factory.
  private static final class SharedCacheHolder {
    static final SharedCacheFactory INSTANCE = new SharedCacheFactory();
  }

  public static AppConfig createInstance() {
    return new AppConfig();
  }

  public static SharedCacheFactory getInstance() {
    return SharedCacheHolder.INSTANCE;
  }

  @Override
  public AppConfig get() {
    // Nothing is cached here, so two get calls return two distinct AppConfig objects.
    return createInstance();
  }
}
