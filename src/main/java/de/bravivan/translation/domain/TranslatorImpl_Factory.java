/*
 * Builds TranslatorImpl objects for Dagger from three providers: the translation repository, a
 * crash-reporting Logger and Android Resources. get() resolves them in that order on each call and
 * hands them to newInstance, which runs the constructor. create stores the providers without
 * resolving any.
 */
package de.bravivan.translation.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

import de.bravivan.translation.domain.repository.TranslationRepository;

import crash.reporting.Logger;

public final class TranslatorImpl_Factory implements Factory<TranslatorImpl> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  /**
   * The field is named crashManager, but it supplies a crash.reporting.Logger.
   */
  private final Provider<Logger> crashManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public TranslatorImpl_Factory(Provider<TranslationRepository> translationRepositoryProvider,
      Provider<Logger> crashManagerProvider, Provider<Resources> resourcesProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.crashManagerProvider = crashManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TranslatorImpl get() {
    // The order must stay repository, logger, resources to match the constructor. Each call builds
    // a new translator.
    return newInstance(translationRepositoryProvider.get(), crashManagerProvider.get(), resourcesProvider.get());
  }

  public static TranslatorImpl_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<Logger> crashManagerProvider, Provider<Resources> resourcesProvider) {
    return new TranslatorImpl_Factory(translationRepositoryProvider, crashManagerProvider, resourcesProvider);
  }

  /**
   * This builds a translator without Dagger. The Logger parameter keeps the crashManager name used
   * by the constructor's caller.
   */
  public static TranslatorImpl newInstance(TranslationRepository translationRepository,
      Logger crashManager, Resources resources) {
    return new TranslatorImpl(translationRepository, crashManager, resources);
  }
}
