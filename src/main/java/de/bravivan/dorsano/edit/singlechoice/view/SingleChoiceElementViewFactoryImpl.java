/*
 * Adapts SingleChoicePresenterFactory to the EditProfileSingleChoiceViewModelFactory interface, so
 * the single choice fragment can obtain its view model through that interface. createProvider
 * builds one adapter and wraps it in a provider that returns that same instance on every get, so
 * every caller reaches the same delegate.
 */
package de.bravivan.dorsano.edit.singlechoice.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

import dorsano.singlechoice.SingleChoicePresenterFactory;

public final class SingleChoiceElementViewFactoryImpl implements EditProfileSingleChoiceViewModelFactory {

    private final SingleChoicePresenterFactory delegate;

    SingleChoiceElementViewFactoryImpl(SingleChoicePresenterFactory delegate) {
        this.delegate = delegate;
    }

    public static Provider<EditProfileSingleChoiceViewModelFactory> createProvider(SingleChoicePresenterFactory delegate) {
        return InstanceFactory.create(new SingleChoiceElementViewFactoryImpl(delegate));
    }

    /**
     * Forwards the element value, element and tracking origin unchanged to createPresenter and
     * returns its result; no argument is validated here.
     */
    @Override
    public EditProfileSingleChoiceViewModel create(ProfileElementValue elementValue, ProfileElement element, EditProfileElementTrackingOrigin trackingOrigin) {
        return delegate.createPresenter(elementValue, element, trackingOrigin);
    }
}
