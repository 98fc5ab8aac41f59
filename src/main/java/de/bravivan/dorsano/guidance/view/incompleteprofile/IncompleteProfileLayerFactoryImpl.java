/*
 * Adapts an IncompleteProfileLayerFactory to the IncompleteProfileGuidanceViewModel.Factory
 * interface, so a request for a guidance view model returns whatever the delegate's provideLayer
 * produces. The static create wraps one adapter in a Dagger InstanceFactory, so every get on that
 * provider returns the same adapter.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.incompleteprofile.factory.IncompleteProfileLayerFactory;
import de.bravivan.contract.tracking.core.model.TrackingPath;
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType;

public final class IncompleteProfileLayerFactoryImpl implements IncompleteProfileGuidanceViewModel.Factory {
    /**
     * Set once in the constructor; every create call forwards to it unchanged.
     */
    private final IncompleteProfileLayerFactory delegate;

    IncompleteProfileLayerFactoryImpl(IncompleteProfileLayerFactory incompleteProfileLayerFactory) {
        this.delegate = incompleteProfileLayerFactory;
    }

    @Override
    public IncompleteProfileGuidanceViewModel create(TrackingPath trackingPath,
                                                     IncompleteProfileLayerType incompleteProfileLayerType) {
        return delegate.provideLayer(trackingPath, incompleteProfileLayerType);
    }

    public static Provider<IncompleteProfileGuidanceViewModel.Factory> create(IncompleteProfileLayerFactory delegate) {
        return InstanceFactory.create(new IncompleteProfileLayerFactoryImpl(delegate));
    }
}
