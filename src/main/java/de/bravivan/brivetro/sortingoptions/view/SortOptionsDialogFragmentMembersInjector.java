/*
 * Copies two caller-supplied factory objects into a SortOptionsDialogFragment's analyticsTracker
 * and presenter fields, one field per static method; neither method checks for null or reads the
 * fragment.
 */
package de.bravivan.brivetro.sortingoptions.view;

import sortoptions.SortOptionsDialogHandlerFactory;

public final class SortOptionsDialogFragmentMembersInjector {
    public static void injectAnalyticsTracker(SortOptionsDialogFragment instance, SortOptionsDialogHandlerFactory sortOptionsDialogHandlerFactory) {
        instance.analyticsTracker = sortOptionsDialogHandlerFactory;
    }

    public static void injectPresenter(SortOptionsDialogFragment instance, SortOptionsViewModel.Factory factory) {
        instance.presenter = factory;
    }
}
