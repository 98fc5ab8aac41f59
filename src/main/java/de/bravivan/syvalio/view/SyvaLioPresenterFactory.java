/*
 * Supplies the SyvaLioViewModel.SyvaLioViewModelFactory binding. provide() creates one adapter
 * around the given dependencies factory and wraps it in an InstanceFactory, so every get() on the
 * returned provider yields that same adapter.
 */
package de.bravivan.syvalio.view;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import dalvorix.EvreTraPresenterDependenciesFactory;

/**
 * Adapts EvreTraPresenterDependenciesFactory to the view model factory interface; each
 * create() is passed on to createPresenter().
 */
public final class SyvaLioPresenterFactory implements SyvaLioViewModel.SyvaLioViewModelFactory {
  private final EvreTraPresenterDependenciesFactory presenterSource;

  SyvaLioPresenterFactory(
      EvreTraPresenterDependenciesFactory presenterSource) {
    this.presenterSource = presenterSource;
  }

  @Override
  public SyvaLioViewModelImpl create() {
    // The result of createPresenter() is returned as it is, and the adapter keeps no reference to
    // it.
    return presenterSource.createPresenter();
  }

  public static Provider<SyvaLioViewModel.SyvaLioViewModelFactory> provide(
      EvreTraPresenterDependenciesFactory presenterSource) {
    return InstanceFactory.create(new SyvaLioPresenterFactory(presenterSource));
  }
}
