/*
 * Builds BitmapOps around a MatrixFactory: get asks the stored provider for a MatrixFactory on
 * every call and passes it to newInstance, which can also be called directly with one in hand.
 */
package app.auth.factory2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory<BitmapOps> {
  private final Provider<MatrixFactory> matrixFactoryProvider;

  public ViewModelFactory(Provider<MatrixFactory> provider) {
    this.matrixFactoryProvider = provider;
  }

  public static ViewModelFactory create(Provider<MatrixFactory> provider) {
    return new ViewModelFactory(provider);
  }

  public static BitmapOps newInstance(MatrixFactory matrixFactory) {
    return new BitmapOps(matrixFactory);
  }

  @Override
  public BitmapOps get() {
    return newInstance(this.matrixFactoryProvider.get());
  }
}
