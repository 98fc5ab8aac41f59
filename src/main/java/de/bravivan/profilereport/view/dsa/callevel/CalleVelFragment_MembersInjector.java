/*
 * Fills the navigatorFactory and viewModelFactory fields of an existing CalleVelFragment from
 * static calls; injectPresenter writes the ReportingReasonHandlerFactory it receives into
 * navigatorFactory.
 */
package de.bravivan.profilereport.view.dsa.callevel;

import reporting.reason.navigation.ReportingReasonHandlerFactory;

public final class CalleVelFragment_MembersInjector {
    public static void injectPresenter(CalleVelFragment instance, ReportingReasonHandlerFactory presenter) {
        instance.navigatorFactory = presenter;
    }

    public static void injectViewModelFactory(CalleVelFragment instance, CalleVelViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
