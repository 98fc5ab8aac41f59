/*
 * Builds an ImageFileWriter from a ControlFlows and a FileOutputStreamFactory. The providers are
 * only stored until get, which resolves both and passes them to the static providePresenter,
 * producing a new writer on each call.
 */
package app.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.flow.ControlFlows;

public final class PresenterFactory implements Factory<ImageFileWriter> {
  /**
   * Supplies the ControlFlows that becomes the first ImageFileWriter constructor argument.
   */
  private final Provider<ControlFlows> navigatorProvider;
  /**
   * Supplies the FileOutputStreamFactory that becomes the second constructor argument.
   */
  private final Provider<FileOutputStreamFactory> viewProvider;

  public PresenterFactory(Provider<ControlFlows> navigatorProvider,
      Provider<FileOutputStreamFactory> viewProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
  }

  public static PresenterFactory create(Provider<ControlFlows> navigatorProvider,
      Provider<FileOutputStreamFactory> viewProvider) {
    return new PresenterFactory(navigatorProvider, viewProvider);
  }

  public static ImageFileWriter providePresenter(ControlFlows navigator,
      FileOutputStreamFactory view) {
    return new ImageFileWriter(navigator, view);
  }

  @Override
  public ImageFileWriter get() {
    // Providers are resolved in constructor-argument order.
    return providePresenter(navigatorProvider.get(), viewProvider.get());
  }
}
