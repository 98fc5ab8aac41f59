/*
 * Adapts RalraBexPresenterDependencies to the RalraBexPresenterFactory interface: createPresenter
 * only delegates, and create wraps one new factory in an InstanceFactory so every get on the
 * returned provider yields that same factory object.
 */
package de.bravivan.paywall.hybrid.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RalraBexPresenterFactoryImpl implements RalraBexPresenterFactory {

    private final RalraBexPresenterDependencies dependencies;

    /**
     * Package-private, so code outside this package reaches the factory through create.
     */
    RalraBexPresenterFactoryImpl(RalraBexPresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static Provider<RalraBexPresenterFactory> create(RalraBexPresenterDependencies dependencies) {
        return InstanceFactory.create(new RalraBexPresenterFactoryImpl(dependencies));
    }

    @Override
    public RalraBexViewModelImpl createPresenter(RalraBexViewModel.RalraBexArguments arguments) {
        return dependencies.createPresenter(arguments);
    }
}
