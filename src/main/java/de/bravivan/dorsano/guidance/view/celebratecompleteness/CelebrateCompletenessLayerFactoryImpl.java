/*
 * Adapts CelebrateCompletenessPresenterFactory to the CelebrateCompletenessViewModel.Factory
 * interface. create takes no arguments and returns whatever the delegate's provide yields.
 * createProvider builds one adapter and wraps it in a provider that returns that same instance on
 * every get.
 */
package de.bravivan.dorsano.guidance.view.celebratecompleteness;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.tellemex.CelebrateCompletenessPresenterFactory;

public final class CelebrateCompletenessLayerFactoryImpl implements CelebrateCompletenessViewModel.Factory {

  private final CelebrateCompletenessPresenterFactory delegate;

  CelebrateCompletenessLayerFactoryImpl(CelebrateCompletenessPresenterFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<CelebrateCompletenessViewModel.Factory> createProvider(
      CelebrateCompletenessPresenterFactory delegate) {
    return InstanceFactory.create(new CelebrateCompletenessLayerFactoryImpl(delegate));
  }

  @Override
  public CelebrateCompletenessViewModel create() {
    return delegate.provide();
  }
}
