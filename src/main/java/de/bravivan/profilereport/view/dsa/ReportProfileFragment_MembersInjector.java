/*
 * Writes injected dependencies into fields of an existing ReportProfileFragment through static
 * calls, one field per method, so the fragment needs no constructor parameters for them.
 */
package de.bravivan.profilereport.view.dsa;

import reportprofile.ui.ReportProfileNavigatorFactory;

public final class ReportProfileFragment_MembersInjector {
    public static void injectPresenter(ReportProfileFragment instance, ReportProfileNavigatorFactory reportProfileNavigatorFactory) {
        instance.reportProfileNavigatorFactory = reportProfileNavigatorFactory;
    }

    public static void injectPresenterFactory(ReportProfileFragment instance, ReportProfileViewModel.ReportProfileViewModelFactory reportProfileViewModelFactory) {
        instance.viewModelFactory = reportProfileViewModelFactory;
    }
}
