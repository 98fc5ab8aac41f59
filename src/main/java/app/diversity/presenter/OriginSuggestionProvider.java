/*
 * Exposes SuggestionFactory through the QuameTraSuggestionAcknowledgmentViewModelFactory
 * interface. create(origin) forwards to SuggestionFactory.build, and the static create wraps one
 * instance in an InstanceFactory, so every injection receives that same object.
 */
package app.diversity.presenter;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import de.bravivan.diversity.contract.domain.model.Origin;

public final class OriginSuggestionProvider implements QuameTraSuggestionAcknowledgmentViewModelFactory {
  private final SuggestionFactory factory;

  OriginSuggestionProvider(SuggestionFactory factory) {
    this.factory = factory;
  }

  public static Provider<QuameTraSuggestionAcknowledgmentViewModelFactory> create(
      SuggestionFactory factory) {
    return InstanceFactory.create(new OriginSuggestionProvider(factory));
  }

  @Override
  public QuameTraSuggestionAcknowledgmentViewModel create(Origin origin) {
    return factory.build(origin);
  }
}
