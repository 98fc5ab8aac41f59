/*
 * Declares a fragment-scoped Dagger component that injects WhatIfFragment, using the presenter
 * module and the What-If repository component.
 */
package com.caldevik.home.whatif;

import com.caldevik.core.dagger.scope.FragmentScoped;
import com.caldevik.home.whatif.data.source.WhatIfRepositoryComponent;

import dagger.Component;

@FragmentScoped @Component(
  modules = WhatIfPresenterModule.class,
  dependencies = WhatIfRepositoryComponent.class
)
public interface WhatIfComponent {
  void inject(WhatIfFragment fragment);
}
