/*
 * Sets WhatIfFragment's presenter field. injectMembers takes a presenter from the provider on each
 * call, and the static injectPresenter assigns the field directly, which works because the field
 * has package access.
 */
package com.caldevik.home.whatif;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatIfFragment_MembersInjector implements MembersInjector<WhatIfFragment> {
  private final Provider<WhatIfPresenter> presenterProvider;

  public WhatIfFragment_MembersInjector(Provider<WhatIfPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WhatIfFragment> create(Provider<WhatIfPresenter> presenterProvider) {
    return new WhatIfFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WhatIfFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WhatIfFragment instance, WhatIfPresenter presenter) {
    instance.presenter = presenter;
  }
}
