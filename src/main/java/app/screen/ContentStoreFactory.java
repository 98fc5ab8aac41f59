/*
 * Creates an AndroidIdProvider straight through its constructor from a ContentResolver, without
 * any module. Each get() resolves the resolver again and constructs a new AndroidIdProvider.
 */
package app.screen;

import dagger.internal.Provider;

import android.content.ContentResolver;

public final class ContentStoreFactory implements dagger.internal.Factory<AndroidIdProvider> {
  private final Provider<ContentResolver> resolver;

  public ContentStoreFactory(Provider<ContentResolver> resolver) {
    this.resolver = resolver;
  }

  @Override
  public AndroidIdProvider get() {
    return newInstance(resolver.get());
  }

  public static ContentStoreFactory create(Provider<ContentResolver> resolver) {
    return new ContentStoreFactory(resolver);
  }

  public static AndroidIdProvider newInstance(ContentResolver resolver) {
    return new AndroidIdProvider(resolver);
  }
}
