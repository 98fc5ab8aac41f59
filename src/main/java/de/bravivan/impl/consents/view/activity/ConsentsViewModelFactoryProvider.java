/*
 * Adapts a ConsentsActivityFactory to the view-model factory interface: create hands each request
 * to the component's createModel. createFactoryProvider wraps one adapter in an InstanceFactory,
 * so every get on that provider returns that same adapter object.
 */
package de.bravivan.impl.consents.view.activity;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.consents3.ConsentsActivityFactory;

public final class ConsentsViewModelFactoryProvider implements ConsentsActivityViewModel.ConsentsActivityViewModelFactory {
  private final ConsentsActivityFactory component;

  /**
   * Package-private, so outside code obtains an adapter only through createFactoryProvider.
   */
  ConsentsViewModelFactoryProvider(ConsentsActivityFactory component) {
    this.component = component;
  }

  @Override
  public ConsentsActivityViewModelImpl create() {
    return component.createModel();
  }

  public static Provider<ConsentsActivityViewModel.ConsentsActivityViewModelFactory> createFactoryProvider(
      ConsentsActivityFactory component) {
    return InstanceFactory.create(new ConsentsViewModelFactoryProvider(component));
  }
}
