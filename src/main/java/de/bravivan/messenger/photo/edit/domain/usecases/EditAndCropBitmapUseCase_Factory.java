/*
 * Creates EditAndCropBitmapUseCase for Dagger from five collaborators: the bitmap, canvas,
 * color-filter and paint factories plus ComputePositionOfMaskOnImageUseCase. Each get() takes one
 * value from every provider and passes them, in constructor order, to newInstance(). Callers that
 * already hold the objects can call newInstance() directly. create() wraps the given providers in
 * a new factory instance.
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

import dagger.internal.Factory;

import bitmap.BitmapFactory;

import graphics.CanvasFactory;

import graphics.ColorFilterFactory;

import graphics.PaintFactory;

import dagger.internal.Provider;

public final class EditAndCropBitmapUseCase_Factory implements Factory<EditAndCropBitmapUseCase> {
  private final Provider<BitmapFactory> bitmapFactoryProvider;

  private final Provider<CanvasFactory> canvasFactoryProvider;

  private final Provider<ColorFilterFactory> colorFilterFactoryProvider;

  /**
   * The mask-position use case arrives through its own provider, so each get() obtains it from
   * that binding instead of constructing it here.
   */
  private final Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider;

  private final Provider<PaintFactory> paintFactoryProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() is called.
   */
  public EditAndCropBitmapUseCase_Factory(Provider<BitmapFactory> bitmapFactoryProvider,
      Provider<CanvasFactory> canvasFactoryProvider,
      Provider<ColorFilterFactory> colorFilterFactoryProvider,
      Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider,
      Provider<PaintFactory> paintFactoryProvider) {
    this.bitmapFactoryProvider = bitmapFactoryProvider;
    this.canvasFactoryProvider = canvasFactoryProvider;
    this.colorFilterFactoryProvider = colorFilterFactoryProvider;
    this.computePositionOfMaskOnImageUseCaseProvider = computePositionOfMaskOnImageUseCaseProvider;
    this.paintFactoryProvider = paintFactoryProvider;
  }

  @Override
  public EditAndCropBitmapUseCase get() {
    // Providers are read left to right to match the constructor's parameter order. Each binding's
    // scope decides whether the returned objects are shared or newly created.
    return newInstance(bitmapFactoryProvider.get(), canvasFactoryProvider.get(), colorFilterFactoryProvider.get(), computePositionOfMaskOnImageUseCaseProvider.get(), paintFactoryProvider.get());
  }

  public static EditAndCropBitmapUseCase_Factory create(
      Provider<BitmapFactory> bitmapFactoryProvider, Provider<CanvasFactory> canvasFactoryProvider,
      Provider<ColorFilterFactory> colorFilterFactoryProvider,
      Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider,
      Provider<PaintFactory> paintFactoryProvider) {
    return new EditAndCropBitmapUseCase_Factory(bitmapFactoryProvider, canvasFactoryProvider, colorFilterFactoryProvider, computePositionOfMaskOnImageUseCaseProvider, paintFactoryProvider);
  }

  public static EditAndCropBitmapUseCase newInstance(BitmapFactory bitmapFactory,
      CanvasFactory canvasFactory, ColorFilterFactory colorFilterFactory,
      ComputePositionOfMaskOnImageUseCase computePositionOfMaskOnImageUseCase,
      PaintFactory paintFactory) {
    return new EditAndCropBitmapUseCase(bitmapFactory, canvasFactory, colorFilterFactory, computePositionOfMaskOnImageUseCase, paintFactory);
  }
}
