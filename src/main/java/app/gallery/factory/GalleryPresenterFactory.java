/*
 * Dagger factory for LegalDocumentIntentFactoryImpl: get pulls an IntentProvider and an
 * IntentUtils from the two stored providers and hands them to the static provide, which builds a
 * new instance per call with nothing cached.
 */
package app.gallery.factory;

import app.notification.intent.IntentProvider;
import app.notification.intent.IntentUtils;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GalleryPresenterFactory implements Factory<LegalDocumentIntentFactoryImpl> {
  private final Provider<IntentProvider> firstProvider;

  private final Provider<IntentUtils> secondProvider;

  public GalleryPresenterFactory(Provider<IntentProvider> firstProvider,
      Provider<IntentUtils> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static GalleryPresenterFactory create(Provider<IntentProvider> firstProvider,
      Provider<IntentUtils> secondProvider) {
    return new GalleryPresenterFactory(firstProvider, secondProvider);
  }

  public static LegalDocumentIntentFactoryImpl provide(IntentProvider intentProvider,
      IntentUtils intentUtils) {
    return new LegalDocumentIntentFactoryImpl(intentProvider, intentUtils);
  }

  @Override
  public LegalDocumentIntentFactoryImpl get() {
    // The first provider is resolved before the second, matching the argument order of provide.
    return provide(firstProvider.get(), secondProvider.get());
  }
}
