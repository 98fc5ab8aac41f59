/*
 * Builds ComputePositionOfMaskOnImageUseCase for Dagger and hands it the RectFactory the provider
 * supplies. Because this factory wraps a specific provider, each create() call makes a new factory
 * rather than returning a shared one.
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

import dagger.internal.Factory;

import graphics.RectFactory;

import dagger.internal.Provider;

public final class ComputePositionOfMaskOnImageUseCase_Factory implements Factory<ComputePositionOfMaskOnImageUseCase> {
  private final Provider<RectFactory> rectFactoryProvider;

  public ComputePositionOfMaskOnImageUseCase_Factory(Provider<RectFactory> rectFactoryProvider) {
    this.rectFactoryProvider = rectFactoryProvider;
  }

  @Override
  public ComputePositionOfMaskOnImageUseCase get() {
    // The provider is consulted on every get(), so whether the RectFactory is shared or fresh
    // depends on that binding's scope.
    return newInstance(rectFactoryProvider.get());
  }

  public static ComputePositionOfMaskOnImageUseCase_Factory create(
      Provider<RectFactory> rectFactoryProvider) {
    return new ComputePositionOfMaskOnImageUseCase_Factory(rectFactoryProvider);
  }

  public static ComputePositionOfMaskOnImageUseCase newInstance(RectFactory rectFactory) {
    return new ComputePositionOfMaskOnImageUseCase(rectFactory);
  }
}
