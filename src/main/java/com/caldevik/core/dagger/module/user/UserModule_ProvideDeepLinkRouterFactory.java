/*
 * Dagger factory that obtains a DeepLinkRouter by calling provideDeepLinkRouter on the UserModule
 * passed in. It can be used as an instance made by create and read with get, or through the static
 * proxy.
 */
package com.caldevik.core.dagger.module.user;

import com.caldevik.deeplink.DeepLinkRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideDeepLinkRouterFactory implements Factory<DeepLinkRouter> {
  private final UserModule module;

  public UserModule_ProvideDeepLinkRouterFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkRouter get() {  
    // If the module returns null, this throws a NullPointerException with this message, which
    // enforces the non-null provider contract.
    return Preconditions.checkNotNull(
        module.provideDeepLinkRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeepLinkRouter> create(UserModule module) {
    return new UserModule_ProvideDeepLinkRouterFactory(module);
  }

  /** Proxies {@link UserModule#provideDeepLinkRouter()}. */
  public static DeepLinkRouter proxyProvideDeepLinkRouter(UserModule instance) {
    // Unlike get, this path does no null check.
    return instance.provideDeepLinkRouter();
  }
}
