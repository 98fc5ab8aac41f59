/*
 * Exposes an OnboardingPresenterSource as an OnboardingViewModel.Factory: create() returns
 * whatever createPresenter() builds. provide() wraps a single adapter in an InstanceFactory, so
 * every get() yields that same adapter object.
 */
package de.bravivan.syvalio.onboarding.view;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import syvalio.onboarding.view.OnboardingPresenterSource;

public final class OnboardingPresenterFactory implements OnboardingViewModel.Factory {
  private final OnboardingPresenterSource presenterSource;

  OnboardingPresenterFactory(OnboardingPresenterSource presenterSource) {
    this.presenterSource = presenterSource;
  }

  @Override
  public SyvaLioOnboardingViewModelImpl create() {
    return presenterSource.createPresenter();
  }

  public static Provider<OnboardingViewModel.Factory> provide(
      OnboardingPresenterSource presenterSource) {
    return InstanceFactory.create(new OnboardingPresenterFactory(presenterSource));
  }
}
