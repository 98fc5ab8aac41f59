/*
 * Dagger factory for WhatIfPresenter: it resolves the repository and the view, calls the
 * two-argument constructor, then runs the listener setup on the new instance before handing it
 * out.
 */
package com.caldevik.home.whatif;

import com.caldevik.home.whatif.data.source.WhatIfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatIfPresenter_Factory implements Factory<WhatIfPresenter> {
  private final Provider<WhatIfRepository> whatIfRepositoryProvider;

  private final Provider<WhatIfContract.View> whatIfViewProvider;

  public WhatIfPresenter_Factory(
      Provider<WhatIfRepository> whatIfRepositoryProvider,
      Provider<WhatIfContract.View> whatIfViewProvider) {
    this.whatIfRepositoryProvider = whatIfRepositoryProvider;
    this.whatIfViewProvider = whatIfViewProvider;
  }

  @Override
  public WhatIfPresenter get() {
    WhatIfPresenter instance =
        newWhatIfPresenter(whatIfRepositoryProvider.get(), whatIfViewProvider.get());
    // Listener setup has to run after construction because it is a method on the finished
    // instance; a presenter made only through newWhatIfPresenter does not get this step.
    WhatIfPresenter_MembersInjector.injectSetupListeners$app_release(instance);
    return instance;
  }

  public static Factory<WhatIfPresenter> create(
      Provider<WhatIfRepository> whatIfRepositoryProvider,
      Provider<WhatIfContract.View> whatIfViewProvider) {
    return new WhatIfPresenter_Factory(whatIfRepositoryProvider, whatIfViewProvider);
  }

  /** Proxies {@link WhatIfPresenter#WhatIfPresenter(WhatIfRepository, WhatIfContract.View)}. */
  public static WhatIfPresenter newWhatIfPresenter(
      WhatIfRepository whatIfRepository, WhatIfContract.View whatIfView) {
    // Constructs only; callers of this proxy must run the members injector themselves.
    return new WhatIfPresenter(whatIfRepository, whatIfView);
  }
}
