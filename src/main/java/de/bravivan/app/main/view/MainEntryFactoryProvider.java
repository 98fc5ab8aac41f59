/*
 * Adapts a SyvaLioFactory to MainEntryViewModel.Factory: the static create wraps a single adapter
 * in an InstanceFactory, and each create call on it returns whatever provideView gives, typed as
 * MainEntryViewModelImpl.
 */
package de.bravivan.app.main.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.factory.SyvaLioFactory;

public final class MainEntryFactoryProvider implements MainEntryViewModel.Factory {
  private final SyvaLioFactory provider;

  MainEntryFactoryProvider(SyvaLioFactory provider) {
    this.provider = provider;
  }

  public static Provider<MainEntryViewModel.Factory> create(
      SyvaLioFactory provider) {
    return InstanceFactory.create(new MainEntryFactoryProvider(provider));
  }

  @Override
  public MainEntryViewModelImpl create() {
    return provider.provideView();
  }
}
