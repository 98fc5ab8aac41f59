/*
 * Adapts FreetextEditPresenterFactory to the FreetextEditorPresenterFactory interface nested in
 * EditProfileFreetextViewModel. create forwards to the delegate's createPresenter, and the result
 * becomes the fragment's view model. createProvider builds one adapter and wraps it in a provider
 * that returns that same instance on every get, so all callers share one delegate.
 */
package de.bravivan.dorsano.edit.freetext.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.dorsano.freetext.FreetextEditPresenterFactory;

import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

public final class FreetextEditorPresenterFactoryImpl
    implements EditProfileFreetextViewModel.FreetextEditorPresenterFactory {

  private final FreetextEditPresenterFactory delegate;

  FreetextEditorPresenterFactoryImpl(FreetextEditPresenterFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<EditProfileFreetextViewModel.FreetextEditorPresenterFactory> createProvider(
      FreetextEditPresenterFactory delegate) {
    return InstanceFactory.create(new FreetextEditorPresenterFactoryImpl(delegate));
  }

  /**
   * Hands over the element value, its element and the tracking origin in the order received and
   * returns whatever the delegate builds; a null argument is passed on unchanged.
   */
  @Override
  public EditProfileFreetextViewModelImpl create(ProfileElementValue elementValue, ProfileElement element, EditProfileElementTrackingOrigin trackingOrigin) {
    return delegate.createPresenter(elementValue, element, trackingOrigin);
  }
}
