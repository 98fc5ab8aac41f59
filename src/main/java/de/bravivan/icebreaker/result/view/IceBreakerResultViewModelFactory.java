/*
 * Implements IceBreakerResultViewModel.Factory by passing partnerId and responseId unchanged to
 * IcebreakerResultViewFactory.provideResultView. createProvider wraps one such instance in an
 * InstanceFactory, so that provider hands out the same factory object on every get.
 */
package de.bravivan.icebreaker.result.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.icebreaker.view.IcebreakerResultViewFactory;

public final class IceBreakerResultViewModelFactory implements IceBreakerResultViewModel.Factory {
  private final IcebreakerResultViewFactory delegate;

  /**
   * The constructor is package-private, so code outside this package obtains instances through
   * createProvider.
   */
  IceBreakerResultViewModelFactory(IcebreakerResultViewFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public IceBreakerResultViewModel create(String partnerId, String responseId) {
    return delegate.provideResultView(partnerId, responseId);
  }

  public static Provider<IceBreakerResultViewModel.Factory> createProvider(
      IcebreakerResultViewFactory delegate) {
    return InstanceFactory.create(new IceBreakerResultViewModelFactory(delegate));
  }
}
