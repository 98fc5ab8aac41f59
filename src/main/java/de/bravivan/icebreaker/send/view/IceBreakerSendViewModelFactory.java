/*
 * Implements IceBreakerViewModel.Factory by passing partnerId, questionId and trackingOrigin
 * unchanged to IcebreakerSendPresenterFactory.createView. createProvider wraps one instance in an
 * InstanceFactory, so the provider returns that same factory on every get.
 */
package de.bravivan.icebreaker.send.view;

import app.providers.icebreaker.IcebreakerSendPresenterFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.model.TrackingOrigin;

public final class IceBreakerSendViewModelFactory implements IceBreakerViewModel.Factory {
  private final IcebreakerSendPresenterFactory delegate;

  /**
   * The constructor is package-private, so code outside this package obtains instances through
   * createProvider.
   */
  IceBreakerSendViewModelFactory(IcebreakerSendPresenterFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public IceBreakerViewModel create(String partnerId, String questionId,
      TrackingOrigin trackingOrigin) {
    return delegate.createView(partnerId, questionId, trackingOrigin);
  }

  public static Provider<IceBreakerViewModel.Factory> createProvider(
      IcebreakerSendPresenterFactory delegate) {
    return InstanceFactory.create(new IceBreakerSendViewModelFactory(delegate));
  }
}
