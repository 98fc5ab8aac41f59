package de.bravivan.messaging.cydevel.view;

import dagger.internal.Provider;

import dagger.internal.InstanceFactory;

import de.bravivan.messaging.cydevel.view.model.CydeVelParams;

import app.factory.cydevel.CelebrationViewFactory;

/**
 * Adapts the view factory to the view-model factory interface, handing each set of params
 * unchanged to the delegate.
 */
public final class CydeVelViewFactory implements CydeVelViewModel.ViewModelFactory {
    private final CelebrationViewFactory delegate;

    CydeVelViewFactory(CelebrationViewFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CydeVelViewModel create(CydeVelParams params) {
        return delegate.createView(params);
    }

    /**
     * Wraps the single instance with InstanceFactory.create, so every caller of the returned Provider receives that same
     * factory.
     */
    public static Provider<CydeVelViewModel.ViewModelFactory> create(CelebrationViewFactory delegate) {
        return InstanceFactory.create(new CydeVelViewFactory(delegate));
    }
}
