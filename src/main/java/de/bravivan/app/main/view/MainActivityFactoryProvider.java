/*
 * Adapts a MainViewFactory to MainActivityViewModel.Factory: the static create wraps one adapter
 * in an InstanceFactory, so every use of that provider gets the same adapter, and each create call
 * on it delegates to provideMainView.
 */
package de.bravivan.app.main.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.factory.MainViewFactory;

public final class MainActivityFactoryProvider implements MainActivityViewModel.Factory {
  private final MainViewFactory provider;

  MainActivityFactoryProvider(MainViewFactory provider) {
    this.provider = provider;
  }

  public static Provider<MainActivityViewModel.Factory> create(MainViewFactory provider) {
    return InstanceFactory.create(new MainActivityFactoryProvider(provider));
  }

  @Override
  public MainActivityViewModel create() {
    return provider.provideMainView();
  }
}
