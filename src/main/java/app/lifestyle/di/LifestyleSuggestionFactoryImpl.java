/*
 * Exposes LifestyleSuggestionFactory through the SuggestionViewModelFactory interface. It forwards
 * create to the wrapped factory's suggestion with its arguments in unchanged order.
 */
package app.lifestyle.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;

public final class LifestyleSuggestionFactoryImpl implements SuggestionViewModelFactory {
  private final LifestyleSuggestionFactory useCaseFactory;

  LifestyleSuggestionFactoryImpl(LifestyleSuggestionFactory useCaseFactory) {
    this.useCaseFactory = useCaseFactory;
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter object.
   */
  public static Provider<SuggestionViewModelFactory> provideFactory(
      LifestyleSuggestionFactory implementation) {
    return InstanceFactory.create(new LifestyleSuggestionFactoryImpl(implementation));
  }

  @Override
  public LifestyleSuggestionViewModelImpl create(
      String tag, LifestyleCategoryType categoryType, SavedStateHandle savedStateHandle) {
    // No work happens here beyond delegation; the dependency lookup takes place inside suggestion.
    return useCaseFactory.suggestion(tag, categoryType, savedStateHandle);
  }
}
