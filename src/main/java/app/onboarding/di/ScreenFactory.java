/*
 * Assembles an ImageFileManagerImpl from a Logger, an ImageDirectory and an ImageFileWriter. The
 * constructor and create only store the three providers. get resolves them in constructor order
 * and passes the results to the static provideScreen, so each get builds a new manager.
 */
package app.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import crash.reporting.Logger;

public final class ScreenFactory implements Factory<ImageFileManagerImpl> {
  /**
   * Supplies the Logger, the first argument of ImageFileManagerImpl.
   */
  private final Provider<Logger> serviceProvider;
  /**
   * Supplies the ImageDirectory, the second argument.
   */
  private final Provider<ImageDirectory> interactorProvider;
  /**
   * Supplies the ImageFileWriter, the third argument.
   */
  private final Provider<ImageFileWriter> presenterProvider;

  public ScreenFactory(Provider<Logger> serviceProvider,
      Provider<ImageDirectory> interactorProvider,
      Provider<ImageFileWriter> presenterProvider) {
    this.serviceProvider = serviceProvider;
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ScreenFactory create(Provider<Logger> serviceProvider,
      Provider<ImageDirectory> interactorProvider,
      Provider<ImageFileWriter> presenterProvider) {
    return new ScreenFactory(serviceProvider, interactorProvider, presenterProvider);
  }

  public static ImageFileManagerImpl provideScreen(Logger service, ImageDirectory interactor,
      ImageFileWriter presenter) {
    return new ImageFileManagerImpl(service, interactor, presenter);
  }

  @Override
  public ImageFileManagerImpl get() {
    return provideScreen(serviceProvider.get(), interactorProvider.get(), presenterProvider.get());
  }
}
