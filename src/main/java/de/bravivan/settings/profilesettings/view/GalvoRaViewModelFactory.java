/*
 * Exposes a MyGalvoRaViewModelDelegate as a Provider of MyGalvoRaViewModel.Factory. create wraps a
 * single adapter in an InstanceFactory, so every lookup returns that same adapter. The view model
 * that each create call returns is whatever the delegate's createViewModel returns.
 */
package de.bravivan.settings.profilesettings.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import genderinjection.MyGalvoRaViewModelDelegate;

/**
 * Adapts the delegate to MyGalvoRaViewModel.Factory by passing every create call on to the
 * delegate.
 */
public final class GalvoRaViewModelFactory implements MyGalvoRaViewModel.Factory {
  private final MyGalvoRaViewModelDelegate delegate;

  GalvoRaViewModelFactory(MyGalvoRaViewModelDelegate delegate) {
    this.delegate = delegate;
  }

  public static Provider<MyGalvoRaViewModel.Factory> create(MyGalvoRaViewModelDelegate delegate) {
    return InstanceFactory.create(new GalvoRaViewModelFactory(delegate));
  }

  @Override
  public MyGalvoRaViewModelImpl create() {
    return delegate.createViewModel();
  }
}
