/*
 * Supplies ProfileCompletionHintCollectionFactoryImpl objects from a provider of a whole List of
 * ProfileCompletionHintFactory. Each get() fetches the list once and passes that same list to the
 * constructor, so the collection factory receives the entries in the order the provider lists
 * them.
 */
package de.bravivan.dorsano.completeness.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class ProfileCompletionHintCollectionFactoryImpl_Factory implements Factory<ProfileCompletionHintCollectionFactoryImpl> {
  /**
   * One provider for the full list rather than one per element; the list is passed on without
   * checks, so an empty list goes through as it is.
   */
  private final Provider<List<ProfileCompletionHintFactory>> hintFactoriesProvider;

  public ProfileCompletionHintCollectionFactoryImpl_Factory(
      Provider<List<ProfileCompletionHintFactory>> hintFactoriesProvider) {
    this.hintFactoriesProvider = hintFactoriesProvider;
  }

  @Override
  public ProfileCompletionHintCollectionFactoryImpl get() {
    return newInstance(hintFactoriesProvider.get());
  }

  public static ProfileCompletionHintCollectionFactoryImpl_Factory create(
      Provider<List<ProfileCompletionHintFactory>> hintFactoriesProvider) {
    return new ProfileCompletionHintCollectionFactoryImpl_Factory(hintFactoriesProvider);
  }

  public static ProfileCompletionHintCollectionFactoryImpl newInstance(
      List<ProfileCompletionHintFactory> hintFactories) {
    return new ProfileCompletionHintCollectionFactoryImpl(hintFactories);
  }
}
