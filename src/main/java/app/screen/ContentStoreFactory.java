package app.screen;

import Ya.j_2;

import android.content.ContentResolver;

/**
 * Produces a fresh AndroidIdProvider per get call, resolving the ContentResolver provider each
 * time.
 */
public final class ContentStoreFactory implements Ya.e_2<AndroidIdProvider> {
  private final j_2<ContentResolver> resolver;

  public ContentStoreFactory(j_2<ContentResolver> resolver) {
    this.resolver = resolver;
  }

  @Override
  public AndroidIdProvider get() {
    return newInstance(resolver.get());
  }

  public static ContentStoreFactory create(j_2<ContentResolver> resolver) {
    return new ContentStoreFactory(resolver);
  }

  /**
   * Static path lets callers build the provider without going through a provider chain.
   */
  public static AndroidIdProvider newInstance(ContentResolver resolver) {
    return new AndroidIdProvider(resolver);
  }
}
