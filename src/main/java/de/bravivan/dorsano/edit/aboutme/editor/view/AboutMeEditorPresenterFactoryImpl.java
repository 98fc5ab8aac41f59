/*
 * Adapts EditAboutMeFactory to the EditProfileQuestionViewModel.Factory interface. create passes
 * the EditableAboutMe straight to the delegate's get and returns its view model unchanged.
 * createProvider builds one adapter and wraps it in a provider that hands back that same instance
 * on every get.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;

import editprofile.EditAboutMeFactory;

public final class AboutMeEditorPresenterFactoryImpl implements EditProfileQuestionViewModel.Factory {

  private final EditAboutMeFactory delegate;

  AboutMeEditorPresenterFactoryImpl(EditAboutMeFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<EditProfileQuestionViewModel.Factory> createProvider(EditAboutMeFactory delegate) {
    return InstanceFactory.create(new AboutMeEditorPresenterFactoryImpl(delegate));
  }

  @Override
  public EditProfileQuestionViewModelImpl create(EditableAboutMe model) {
    return delegate.get(model);
  }
}
