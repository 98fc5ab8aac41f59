/*
 * Adapts CalleVelPresenterFactory to CalleVelViewModel.Factory by forwarding each no-argument
 * create to createPresenter. createFactory wraps one adapter in an InstanceFactory, so that
 * provider returns the same adapter on every get, while each create still asks the delegate for a
 * presenter.
 */
package de.bravivan.profilereport.view.dsa.callevel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import callevel.CalleVelPresenterFactory;

public final class CalleVelPresenter_Factory implements CalleVelViewModel.Factory {
    private final CalleVelPresenterFactory delegateFactory;

    CalleVelPresenter_Factory(CalleVelPresenterFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CalleVelViewModelImpl create() {
        return this.delegateFactory.createPresenter();
    }

    public static Provider<CalleVelViewModel.Factory> createFactory(CalleVelPresenterFactory delegateFactory) {
        return InstanceFactory.create(new CalleVelPresenter_Factory(delegateFactory));
    }
}
