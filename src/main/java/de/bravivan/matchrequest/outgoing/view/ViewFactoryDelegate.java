/*
 * Adapts a MatchRequestComponent to OutgoingMatchRequestViewModel.Factory, so each create() call
 * asks the component for an outgoing match request view model.
 */
package de.bravivan.matchrequest.outgoing.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.profile.consent.MatchRequestComponent;

public final class ViewFactoryDelegate implements OutgoingMatchRequestViewModel.Factory {
    private final MatchRequestComponent component;

    public static Provider<OutgoingMatchRequestViewModel.Factory> provideFactory(MatchRequestComponent component) {
        // InstanceFactory returns this one delegate from every get(), so all users of the Provider
        // share it.
        return InstanceFactory.create(new ViewFactoryDelegate(component));
    }

    ViewFactoryDelegate(MatchRequestComponent component) {
        this.component = component;
    }

    @Override
    public OutgoingMatchRequestViewModelImpl create() {
        return component.outgoingMatchRequestViewModel();
    }
}
