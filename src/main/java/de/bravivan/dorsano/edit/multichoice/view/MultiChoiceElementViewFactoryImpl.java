/*
 * Adapts EditMultiChoiceFactory to the EditProfileMultiChoiceViewModel.Factory interface. Its only
 * work is forwarding create to the delegate's bindEditor. createProvider builds one adapter and
 * wraps it in a provider that returns that same instance on each get.
 */
package de.bravivan.dorsano.edit.multichoice.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

import editprofile2.EditMultiChoiceFactory;

public final class MultiChoiceElementViewFactoryImpl implements EditProfileMultiChoiceViewModel.Factory {

  private final EditMultiChoiceFactory delegate;

  MultiChoiceElementViewFactoryImpl(EditMultiChoiceFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<EditProfileMultiChoiceViewModel.Factory> createProvider(EditMultiChoiceFactory delegate) {
    return InstanceFactory.create(new MultiChoiceElementViewFactoryImpl(delegate));
  }

  /**
   * Value, element and tracking origin go to bindEditor in the order received, and its result is
   * returned as the view model without any check.
   */
  @Override
  public EditProfileMultiChoiceViewModel create(ProfileElementValue value, ProfileElement element, EditProfileElementTrackingOrigin origin) {
    return delegate.bindEditor(value, element,origin);
  }
}
