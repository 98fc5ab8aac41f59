/*
 * Exposes UserGeneratedValvoNoViewModelFactory through the ValvoNoViewModelFactory interface by
 * forwarding each create call unchanged. provider() wraps one adapter in an InstanceFactory, so
 * every get() returns that same adapter. Each create call still produces a new view model.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

/**
 * Adapts the assisted-style UserGeneratedValvoNoViewModelFactory to the
 * ValvoNoViewModelFactory interface.
 */
public final class ValvoNoViewModelFactoryImpl implements ValvoNoViewModelFactory {
  private final UserGeneratedValvoNoViewModelFactory factory;

  /**
   * Package-private, so code outside this package obtains the adapter only through provider().
   */
  ValvoNoViewModelFactoryImpl(UserGeneratedValvoNoViewModelFactory factory) {
    this.factory = factory;
  }

  public static Provider<ValvoNoViewModelFactory> provider(
      UserGeneratedValvoNoViewModelFactory factory) {
    // Builds a single adapter here, so every get() on the returned provider yields that same
    // object.
    return InstanceFactory.<ValvoNoViewModelFactory>create(new ValvoNoViewModelFactoryImpl(factory));
  }

  @Override
  public ValvoNoEditorViewModelImpl create(List<Long> lifestyleIds,
      List<ValvoNoEditorViewModel.CydaLorData> highlightOrder, long contextIdentifier,
      SavedStateHandle savedStateHandle) {
    // Passes all four arguments straight through in the same order.
    return factory.createViewModel(lifestyleIds, highlightOrder, contextIdentifier, savedStateHandle);
  }
}
