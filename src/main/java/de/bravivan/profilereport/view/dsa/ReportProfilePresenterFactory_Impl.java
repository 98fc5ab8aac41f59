/*
 * Adapts ReportProfilePresenterFactory to the ReportProfileViewModelFactory interface: create
 * hands its ReportProfileParams straight to createPresenter and returns that result unchanged.
 * createFactory wraps a single adapter in a Dagger InstanceFactory, so every request for the
 * view-model factory through that provider yields the same adapter object.
 */
package de.bravivan.profilereport.view.dsa;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.profilereport.view.model.ReportProfileParams;
import reportprofile.ReportProfilePresenterFactory;

public final class ReportProfilePresenterFactory_Impl implements ReportProfileViewModel.ReportProfileViewModelFactory {
    private final ReportProfilePresenterFactory delegateFactory;

    ReportProfilePresenterFactory_Impl(ReportProfilePresenterFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ReportProfileViewModel create(ReportProfileParams reportProfileParams) {
        return this.delegateFactory.createPresenter(reportProfileParams);
    }

    public static Provider<ReportProfileViewModel.ReportProfileViewModelFactory> createFactory(ReportProfilePresenterFactory delegateFactory) {
        return InstanceFactory.create(new ReportProfilePresenterFactory_Impl(delegateFactory));
    }
}
