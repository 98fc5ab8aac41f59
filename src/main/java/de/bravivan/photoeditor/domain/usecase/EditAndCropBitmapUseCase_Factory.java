/*
 * Builds EditAndCropBitmapUseCase instances from five providers, one per constructor argument.
 * create() wraps the providers in a new factory. get() resolves every provider at call time and
 * passes the results to newInstance. newInstance calls the constructor directly, so the use case
 * can also be built from ready-made dependencies without any providers.
 */
package de.bravivan.photoeditor.domain.usecase;

import graphics.ColorFilterFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.auth.factory2.BitmapOps;
import graphics.CanvasFactory;
import graphics.PaintFactory;

public final class EditAndCropBitmapUseCase_Factory implements Factory<EditAndCropBitmapUseCase> {
  private final Provider<BitmapOps> bitmapFactoryProvider;

  private final Provider<CanvasFactory> canvasFactoryProvider;

  private final Provider<ColorFilterFactory> colorFilterFactoryProvider;

  /**
   * The mask-position use case itself needs a RectFactory to be constructed, as its factory in
   * this package shows, so that binding must also be available for this provider to supply one.
   */
  private final Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider;

  private final Provider<PaintFactory> paintFactoryProvider;

  public EditAndCropBitmapUseCase_Factory(Provider<BitmapOps> bitmapFactoryProvider,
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
    // Providers are resolved left to right in constructor-argument order, and each call resolves
    // all five again. A new use case is built every time, while its dependencies are new or shared
    // as their own bindings decide.
    return newInstance(bitmapFactoryProvider.get(), canvasFactoryProvider.get(), colorFilterFactoryProvider.get(), computePositionOfMaskOnImageUseCaseProvider.get(), paintFactoryProvider.get());
  }

  public static EditAndCropBitmapUseCase_Factory create(
      Provider<BitmapOps> bitmapFactoryProvider, Provider<CanvasFactory> canvasFactoryProvider,
      Provider<ColorFilterFactory> colorFilterFactoryProvider,
      Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider,
      Provider<PaintFactory> paintFactoryProvider) {
    return new EditAndCropBitmapUseCase_Factory(bitmapFactoryProvider, canvasFactoryProvider, colorFilterFactoryProvider, computePositionOfMaskOnImageUseCaseProvider, paintFactoryProvider);
  }

  /**
   * Argument order must match the EditAndCropBitmapUseCase constructor, with the BitmapOps value
   * passed first under the name bitmapFactory.
   */
  public static EditAndCropBitmapUseCase newInstance(BitmapOps bitmapFactory,
      CanvasFactory canvasFactory, ColorFilterFactory colorFilterFactory,
      ComputePositionOfMaskOnImageUseCase computePositionOfMaskOnImageUseCase,
      PaintFactory paintFactory) {
    return new EditAndCropBitmapUseCase(bitmapFactory, canvasFactory, colorFilterFactory, computePositionOfMaskOnImageUseCase, paintFactory);
  }
}
