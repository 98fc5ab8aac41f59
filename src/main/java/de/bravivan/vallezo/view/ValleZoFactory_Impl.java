/*
 * Adapts ValleZoPresenterFactory to ValleZoViewModel.Factory, forwarding each create to
 * createPresenter and returning its ValleZoViewModelImpl. createFactory wraps a single adapter in
 * an InstanceFactory, so all requests through that provider share one adapter, while presenters
 * are still made once per create call.
 */
package de.bravivan.vallezo.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.dialog2.ValleZoPresenterFactory;

public final class ValleZoFactory_Impl implements ValleZoViewModel.Factory {
    private final ValleZoPresenterFactory delegateFactory;

    ValleZoFactory_Impl(ValleZoPresenterFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ValleZoViewModelImpl create() {
        return this.delegateFactory.createPresenter();
    }

    public static Provider<ValleZoViewModel.Factory> createFactory(ValleZoPresenterFactory delegateFactory) {
        return InstanceFactory.create(new ValleZoFactory_Impl(delegateFactory));
    }
}
