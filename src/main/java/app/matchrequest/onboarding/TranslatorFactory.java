/*
 * Builds a MatchRequestOnboardingPagesProvider around a Translator. The factory keeps only the
 * provider, and each get call fetches a Translator from it and passes it to newInstance.
 */
package app.matchrequest.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatorFactory implements Factory<MatchRequestOnboardingPagesProvider> {
  private final Provider<Translator> translatorProvider;

  public TranslatorFactory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public MatchRequestOnboardingPagesProvider get() {
    // Each call yields a new pages provider, but the Translator's identity depends on how the
    // supplied provider is scoped.
    return newInstance(translatorProvider.get());
  }

  public static TranslatorFactory create(Provider<Translator> translatorProvider) {
    return new TranslatorFactory(translatorProvider);
  }

  public static MatchRequestOnboardingPagesProvider newInstance(Translator translator) {
    return new MatchRequestOnboardingPagesProvider(translator);
  }
}
