/*
 * Builds TranslationBootstrapTask objects for Dagger from a TranslationRepository provider. get()
 * resolves the provider on each call and passes the repository to newInstance, which calls the
 * constructor. create stores the provider only, so the repository is first requested when get()
 * runs.
 */
package de.bravivan.translation.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.translation.domain.repository.TranslationRepository;

public final class TranslationBootstrapTask_Factory implements Factory<TranslationBootstrapTask> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  public TranslationBootstrapTask_Factory(
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public TranslationBootstrapTask get() {
    // No task is cached here; each call builds a new task around the repository the provider
    // returns.
    return newInstance(translationRepositoryProvider.get());
  }

  public static TranslationBootstrapTask_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new TranslationBootstrapTask_Factory(translationRepositoryProvider);
  }

  public static TranslationBootstrapTask newInstance(TranslationRepository translationRepository) {
    return new TranslationBootstrapTask(translationRepository);
  }
}
