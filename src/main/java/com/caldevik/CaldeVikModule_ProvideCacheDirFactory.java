package com.caldevik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

/**
 * Dagger factory that calls CaldeVikModule.provideCacheDir on every get() and turns a null result
 * into a NullPointerException with a fixed message.
 */
public final class CaldeVikModule_ProvideCacheDirFactory implements Factory<File> {
  private final CaldeVikModule module;

  public CaldeVikModule_ProvideCacheDirFactory(CaldeVikModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    // Nothing is cached here, so each call asks the module again.
    return Preconditions.checkNotNull(
        module.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(CaldeVikModule module) {
    return new CaldeVikModule_ProvideCacheDirFactory(module);
  }

  /** Proxies {@link CaldeVikModule#provideCacheDir()}. */
  public static File proxyProvideCacheDir(CaldeVikModule instance) {
    return instance.provideCacheDir();
  }
}
