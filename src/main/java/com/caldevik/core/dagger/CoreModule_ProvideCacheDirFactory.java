/*
 * Wraps provideCacheDir as a Factory. Each get() calls the provider afresh and fails with the
 * given message if it returns null. create builds the factory, and the proxy calls the provider
 * without the check.
 */
package com.caldevik.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class CoreModule_ProvideCacheDirFactory implements Factory<File> {
  private final CoreModule module;

  public CoreModule_ProvideCacheDirFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public File get() {  
    return Preconditions.checkNotNull(
        module.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(CoreModule module) {
    return new CoreModule_ProvideCacheDirFactory(module);
  }

  public static File proxyProvideCacheDir(CoreModule instance) {
    return instance.provideCacheDir();
  }
}
