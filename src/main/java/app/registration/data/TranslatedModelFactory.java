/*
 * Builds a RegistrationRepositoryImpl from a RegistrationRemoteDataSource and a Translator. create
 * stores the two providers, and each get call draws one value from each provider and passes both
 * to newInstance.
 */
package app.registration.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.registration.remote.RegistrationRemoteDataSource;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedModelFactory implements Factory<RegistrationRepositoryImpl> {
  private final Provider<RegistrationRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Translator> translatorProvider;

  public TranslatedModelFactory(Provider<RegistrationRemoteDataSource> remoteDataSourceProvider,
      Provider<Translator> translatorProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public RegistrationRepositoryImpl get() {
    // Both providers are asked on every call, so each repository gets whatever data source and
    // Translator those providers hand out at that moment.
    return newInstance(remoteDataSourceProvider.get(), translatorProvider.get());
  }

  public static TranslatedModelFactory create(
      Provider<RegistrationRemoteDataSource> remoteDataSourceProvider,
      Provider<Translator> translatorProvider) {
    return new TranslatedModelFactory(remoteDataSourceProvider, translatorProvider);
  }

  public static RegistrationRepositoryImpl newInstance(RegistrationRemoteDataSource remoteDataSource,
      Translator translator) {
    // The data source comes first and the translator second, matching the repository constructor's
    // parameter order.
    return new RegistrationRepositoryImpl(remoteDataSource, translator);
  }
}
