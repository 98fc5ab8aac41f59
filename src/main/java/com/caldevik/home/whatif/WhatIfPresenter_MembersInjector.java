/*
 * Performs the presenter's single member injection step, calling its listener setup method;
 * injectMembers and the static helper take the same path.
 */
package com.caldevik.home.whatif;

import dagger.MembersInjector;

public final class WhatIfPresenter_MembersInjector implements MembersInjector<WhatIfPresenter> {
  public WhatIfPresenter_MembersInjector() {}

  public static MembersInjector<WhatIfPresenter> create() {
    return new WhatIfPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(WhatIfPresenter instance) {
    injectSetupListeners$app_release(instance);
  }

  /**
   * Calls the presenter's listener setup method.
   */
  public static void injectSetupListeners$app_release(WhatIfPresenter instance) {
    instance.setupListeners$app_release();
  }
}
