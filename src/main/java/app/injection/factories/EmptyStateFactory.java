/*
 * Supplies a fresh BitmapCropper on each get, while create always returns one shared factory.
 */
package app.injection.factories;

public final class EmptyStateFactory implements dagger.internal.Factory<BitmapCropper> {
  @Override
  public BitmapCropper get() {
    return newInstance();
  }

  public static EmptyStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapCropper newInstance() {
    return new BitmapCropper();
  }

  /**
   * JVM class initialisation runs this holder once, on the first create call, so the shared
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
  }
}
