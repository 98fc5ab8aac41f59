/*
 * Builds LifestyleSuggestionViewModelImpl instances from three runtime values and two injected
 * dependencies. The runtime values are a tag, a LifestyleCategoryType and a SavedStateHandle. The
 * SubmitLifestyleSuggestionUseCase and the Translator come from providers stored at construction.
 * suggestion resolves those providers on each call and forwards everything to the static
 * provideSuggestion, which fixes the constructor argument order.
 */
package app.lifestyle.di;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.lifestyle.suggestion.domain.usecase.SubmitLifestyleSuggestionUseCase;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;

public final class LifestyleSuggestionFactory {
  private final Provider<SubmitLifestyleSuggestionUseCase> submitUseCaseProvider;
  private final Provider<Translator> translatorProvider;

  public LifestyleSuggestionFactory(
      Provider<SubmitLifestyleSuggestionUseCase> submitUseCaseProvider,
      Provider<Translator> translatorProvider) {
    this.submitUseCaseProvider = submitUseCaseProvider;
    this.translatorProvider = translatorProvider;
  }

  public static LifestyleSuggestionFactory create(
      Provider<SubmitLifestyleSuggestionUseCase> submitUseCaseProvider,
      Provider<Translator> translatorProvider) {
    return new LifestyleSuggestionFactory(
        submitUseCaseProvider,
        translatorProvider);
  }

  /**
   * The argument order must match the view model constructor: the runtime values first, then the
   * use case, then the translator.
   */
  public static LifestyleSuggestionViewModelImpl provideSuggestion(
      String tag,
      LifestyleCategoryType categoryType,
      SavedStateHandle savedStateHandle,
      SubmitLifestyleSuggestionUseCase submitUseCase,
      Translator translator) {
    return new LifestyleSuggestionViewModelImpl(tag, categoryType, savedStateHandle, submitUseCase, translator);
  }

  /**
   * Both providers are resolved anew on every call, so each view model receives the instances the
   * bindings yield at that moment.
   */
  public LifestyleSuggestionViewModelImpl suggestion(
      String tag, LifestyleCategoryType categoryType, SavedStateHandle savedStateHandle) {
    return provideSuggestion(
        tag,
        categoryType,
        savedStateHandle,
        submitUseCaseProvider.get(),
        translatorProvider.get());
  }
}
