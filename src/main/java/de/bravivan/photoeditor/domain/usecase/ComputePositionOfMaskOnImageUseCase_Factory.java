/*
 * Supplies ComputePositionOfMaskOnImageUseCase instances to the dependency graph: the factory
 * holds a RectFactory provider, waits until get() to resolve it, and hands the result to
 * newInstance.
 */
package de.bravivan.photoeditor.domain.usecase;

import graphics.RectFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComputePositionOfMaskOnImageUseCase_Factory implements Factory<ComputePositionOfMaskOnImageUseCase> {
  private final Provider<RectFactory> rectFactoryProvider;

  public ComputePositionOfMaskOnImageUseCase_Factory(
      Provider<RectFactory> rectFactoryProvider) {
    this.rectFactoryProvider = rectFactoryProvider;
  }

  @Override
  public ComputePositionOfMaskOnImageUseCase get() {
    // The RectFactory is fetched from its provider again on each call, so whether use cases share
    // one depends on that provider's binding.
    return newInstance(rectFactoryProvider.get());
  }

  public static ComputePositionOfMaskOnImageUseCase_Factory create(
      Provider<RectFactory> rectFactoryProvider) {
    return new ComputePositionOfMaskOnImageUseCase_Factory(rectFactoryProvider);
  }

  public static ComputePositionOfMaskOnImageUseCase newInstance(
      RectFactory rectFactory) {
    return new ComputePositionOfMaskOnImageUseCase(rectFactory);
  }
}
