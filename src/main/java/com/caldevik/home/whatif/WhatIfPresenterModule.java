package com.caldevik.home.whatif;

import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency to
 * the {@link WhatIfPresenter}.
 */
@dagger.Module
public class WhatIfPresenterModule {

  private final WhatIfContract.View whatIfView;

  /**
   * The view is fixed at construction, so each screen instance needs its own module.
   */
  public WhatIfPresenterModule(WhatIfContract.View whatIfView){
    this.whatIfView = whatIfView;
  }

  @Provides
  WhatIfContract.View provideWhatIfContractView(){
    return whatIfView;
  }

}
