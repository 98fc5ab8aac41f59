/*
 * Builds ExifDateTimeExtractor instances for a Dagger graph. create stores two providers, and each
 * get call pulls one InputStreamReaderFactory and one ContentResolver from them. It hands both to
 * newInstance, which calls the constructor.
 */
package app.injection.factories;

import android.content.ContentResolver;

import photoupload.compose.InputStreamReaderFactory;

public final class ContentResolverFactory implements dagger.internal.Factory<ExifDateTimeExtractor> {
  /**
   * Supplies the InputStreamReaderFactory that becomes the extractor's first constructor argument.
   */
  private final dagger.internal.Provider<InputStreamReaderFactory> dispatcherProvider;

  private final dagger.internal.Provider<ContentResolver> contentResolverProvider;

  public ContentResolverFactory(dagger.internal.Provider<InputStreamReaderFactory> dispatcherProvider,
                                dagger.internal.Provider<ContentResolver> contentResolverProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  public static ContentResolverFactory create(
          dagger.internal.Provider<InputStreamReaderFactory> dispatcherProvider,
          dagger.internal.Provider<ContentResolver> contentResolverProvider) {
    return new ContentResolverFactory(dispatcherProvider, contentResolverProvider);
  }

  public static ExifDateTimeExtractor newInstance(InputStreamReaderFactory dispatcher,
                                                  ContentResolver contentResolver) {
    return new ExifDateTimeExtractor(dispatcher, contentResolver);
  }

  @Override
  public ExifDateTimeExtractor get() {
    // Both providers are read on every call, so the extractor is new each time. Whether its
    // dependencies are shared depends on the providers' own scoping.
    return newInstance(dispatcherProvider.get(), contentResolverProvider.get());
  }
}
