/*
 * Adapts EducationEditorFactory to the EditProfileEducationViewModel.Factory interface, so code
 * that holds only the interface gets view models built by the delegate. createProvider builds one
 * adapter and wraps it in a provider that returns that same object on each get.
 */
package de.bravivan.dorsano.edit.education.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.education.EducationEditorFactory;

import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

public final class EducationElementViewFactoryImpl implements EditProfileEducationViewModel.Factory {

  private final EducationEditorFactory delegate;

  EducationElementViewFactoryImpl(EducationEditorFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<EditProfileEducationViewModel.Factory> createProvider(EducationEditorFactory delegate) {
    return InstanceFactory.create(new EducationElementViewFactoryImpl(delegate));
  }

  /**
   * Passes both value and element pairs to provideView in the same order it receives them and
   * returns the result untouched; nothing is checked or cached here.
   */
  @Override
  public EditProfileEducationViewModelImpl createViewModel(ProfileElementValue elementValue,
      ProfileElement element, ProfileElementValue educationTypeValue,
      ProfileElement educationTypeElement) {
    return delegate.provideView(elementValue, element, educationTypeValue, educationTypeElement);
  }
}
