/*
 * Adapts a KidsEditViewFactory to EditProfileKidsViewModel.EditProfileKidsViewModelFactory: create
 * passes its four arguments to the delegate's createView and returns that result. The static
 * create wraps one adapter in a Dagger InstanceFactory, so its provider returns that single
 * instance on every get.
 */
package de.bravivan.dorsano.kids.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import dorsano.kids.navigation.KidsEditViewFactory;
import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

public final class EditProfileKidsFactoryImpl implements EditProfileKidsViewModel.EditProfileKidsViewModelFactory {
    private final KidsEditViewFactory delegate;

    EditProfileKidsFactoryImpl(KidsEditViewFactory kidsEditViewFactory) {
        this.delegate = kidsEditViewFactory;
    }

    public static Provider<EditProfileKidsViewModel.EditProfileKidsViewModelFactory> create(KidsEditViewFactory delegate) {
        return InstanceFactory.create(new EditProfileKidsFactoryImpl(delegate));
    }

    /**
     * Argument order matters: the total-kids element and its value come before the at-home pair,
     * and createView receives them in that same order.
     */
    @Override
    public EditProfileKidsViewModel create(ProfileElement kidsTotal, ProfileElementValue kidsTotalElementValue, ProfileElement kidsAtHome, ProfileElementValue kidsAtHomeElementValue) {
        return delegate.createView(kidsTotal, kidsTotalElementValue, kidsAtHome, kidsAtHomeElementValue);
    }
}
