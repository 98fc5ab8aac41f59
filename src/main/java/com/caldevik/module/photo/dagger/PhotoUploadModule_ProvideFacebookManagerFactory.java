/*
 * Factory that asks PhotoUploadModule.provideFacebookManager for a FacebookManager on each get()
 * and rejects a null result. It does no caching itself; the component wraps it in DoubleCheck for
 * that.
 */
package com.caldevik.module.photo.dagger;

import com.caldevik.core.facebook.util.FacebookManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoUploadModule_ProvideFacebookManagerFactory implements Factory<FacebookManager> {
  private final PhotoUploadModule module;

  public PhotoUploadModule_ProvideFacebookManagerFactory(PhotoUploadModule module) {
    this.module = module;
  }

  @Override
  public FacebookManager get() {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFacebookManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookManager> create(PhotoUploadModule module) {
    return new PhotoUploadModule_ProvideFacebookManagerFactory(module);
  }

  /** Proxies {@link PhotoUploadModule#provideFacebookManager()}. */
  public static FacebookManager proxyProvideFacebookManager(PhotoUploadModule instance) {
    // Unlike get(), this passes the module's result through without a null check.
    return instance.provideFacebookManager();
  }
}
