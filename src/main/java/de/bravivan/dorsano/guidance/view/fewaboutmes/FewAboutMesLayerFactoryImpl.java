/*
 * Adapts FewAboutMesPresenterFactory to the FewAboutMesViewModel.ViewModelFactory interface.
 * create passes the TrackingPath to the delegate's provide and returns its view model unchanged.
 * createProvider builds one adapter and wraps it in a provider that hands back that same instance
 * on each get.
 */
package de.bravivan.dorsano.guidance.view.fewaboutmes;

import app.dorsano.factories.FewAboutMesPresenterFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.model.TrackingPath;

public final class FewAboutMesLayerFactoryImpl implements FewAboutMesViewModel.ViewModelFactory {

  private final FewAboutMesPresenterFactory delegate;

  FewAboutMesLayerFactoryImpl(FewAboutMesPresenterFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<FewAboutMesViewModel.ViewModelFactory> createProvider(
      FewAboutMesPresenterFactory delegate) {
    return InstanceFactory.create(new FewAboutMesLayerFactoryImpl(delegate));
  }

  @Override
  public FewAboutMesViewModel create(TrackingPath trackingPath) {
    return delegate.provide(trackingPath);
  }
}
