/*
 * Builds a FileUriProvider from a Context and an AuthorityProvider. get() takes one value from
 * each stored provider and hands both to newInstance, which calls the constructor, so each call
 * yields a new FileUriProvider.
 */
package app.fileprovider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class StorageFactory implements Factory<FileUriProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthorityProvider> storageConfigProvider;

  public StorageFactory(Provider<Context> contextProvider,
      Provider<AuthorityProvider> storageConfigProvider) {
    this.contextProvider = contextProvider;
    this.storageConfigProvider = storageConfigProvider;
  }

  public static StorageFactory create(Provider<Context> contextProvider,
      Provider<AuthorityProvider> storageConfigProvider) {
    return new StorageFactory(contextProvider, storageConfigProvider);
  }

  public static FileUriProvider newInstance(Context context,
      AuthorityProvider authorityProvider) {
    return new FileUriProvider(context, authorityProvider);
  }

  @Override
  public FileUriProvider get() {
    // The context provider is queried before the authority provider, because Java evaluates
    // arguments left to right.
    return newInstance(contextProvider.get(), storageConfigProvider.get());
  }
}
