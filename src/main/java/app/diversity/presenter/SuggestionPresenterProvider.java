/*
 * Puts PresenterFactory behind the QuameTraSuggestionViewModelFactory interface. create(origin)
 * delegates to PresenterFactory.build, and the static create returns an InstanceFactory holding
 * one SuggestionPresenterProvider, so each get() hands out that same instance.
 */
package app.diversity.presenter;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import de.bravivan.diversity.contract.domain.model.Origin;

public final class SuggestionPresenterProvider implements QuameTraSuggestionViewModelFactory {
  private final PresenterFactory presenterFactory;

  SuggestionPresenterProvider(PresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<QuameTraSuggestionViewModelFactory> create(
      PresenterFactory presenterFactory) {
    return InstanceFactory.create(new SuggestionPresenterProvider(presenterFactory));
  }

  @Override
  public QuameTraSuggestionViewModel create(Origin origin) {
    return presenterFactory.build(origin);
  }
}
