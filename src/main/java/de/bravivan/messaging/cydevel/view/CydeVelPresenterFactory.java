package de.bravivan.messaging.cydevel.view;

import app.factory.cydevel.CydeVelModule;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the module to the navigator factory interface, passing each create call straight through
 * to the delegate.
 */
public final class CydeVelPresenterFactory implements CydeVelNavigator.NavigatorFactory {
    private final CydeVelModule delegate;

    CydeVelPresenterFactory(CydeVelModule delegate) {
        this.delegate = delegate;
    }

    @Override
    public CydeVelNavigator create(NavController navController) {
        return delegate.get(navController);
    }

    /**
     * Wraps the single instance with InstanceFactory.create, so every caller of the returned Provider receives that same
     * factory.
     */
    public static Provider<CydeVelNavigator.NavigatorFactory> create(CydeVelModule delegate) {
        return InstanceFactory.create(new CydeVelPresenterFactory(delegate));
    }
}
