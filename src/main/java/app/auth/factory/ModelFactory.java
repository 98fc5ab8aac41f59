/*
 * Produces an AcceptedLanguageHeaderProvider, the type that CompositeFactory and QuadFactory take,
 * from a single DefaultLocaleProvider. get resolves that provider on each call and wraps the
 * result in a new instance.
 */
package app.auth.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import locale.provider.DefaultLocaleProvider;

public final class ModelFactory implements Factory<AcceptedLanguageHeaderProvider> {
  private final Provider<DefaultLocaleProvider> sourceProvider;

  public ModelFactory(Provider<DefaultLocaleProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ModelFactory create(Provider<DefaultLocaleProvider> sourceProvider) {
    return new ModelFactory(sourceProvider);
  }

  public static AcceptedLanguageHeaderProvider newInstance(DefaultLocaleProvider source) {
    return new AcceptedLanguageHeaderProvider(source);
  }

  @Override
  public AcceptedLanguageHeaderProvider get() {
    return newInstance(sourceProvider.get());
  }
}
