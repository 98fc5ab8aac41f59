/*
 * Dagger factory that hands out the View held by a WhatIfPresenterModule, so injection returns the
 * same view object the module was constructed with.
 */
package com.caldevik.home.whatif;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhatIfPresenterModule_ProvideWhatIfContractViewFactory
    implements Factory<WhatIfContract.View> {
  private final WhatIfPresenterModule module;

  public WhatIfPresenterModule_ProvideWhatIfContractViewFactory(WhatIfPresenterModule module) {
    this.module = module;
  }

  @Override
  public WhatIfContract.View get() {
    // A module constructed with a null view makes this throw rather than inject null.
    return Preconditions.checkNotNull(
        module.provideWhatIfContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WhatIfContract.View> create(WhatIfPresenterModule module) {
    return new WhatIfPresenterModule_ProvideWhatIfContractViewFactory(module);
  }

  /** Proxies {@link WhatIfPresenterModule#provideWhatIfContractView()}. */
  public static WhatIfContract.View proxyProvideWhatIfContractView(WhatIfPresenterModule instance) {
    return instance.provideWhatIfContractView();
  }
}
