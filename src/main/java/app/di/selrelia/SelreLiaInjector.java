/*
 * Assigns collaborators straight into SelreLiaFragment fields, one static method per field, with
 * no checks on the values passed.
 */
package app.di.selrelia;

import de.bravivan.mysong.view.SelreLiaFragment;

import app.accessibility.AccessibilityAnnouncer;
import app.di.view.SelreLiaNavigatorFactory;

/**
 * Field injectors for SelreLiaFragment; they must run before the fragment reads these fields.
 */
public final class SelreLiaInjector {
    /**
     * Sets the accessibility announcer field, despite the method's name.
     */
    public static void injectViewModel(SelreLiaFragment selreLiaFragment, AccessibilityAnnouncer accessibilityAnnouncer) {
        selreLiaFragment.accessibilityAnnouncementDispatcher = accessibilityAnnouncer;
    }

    /**
     * Sets the navigator factory field, despite the method's name.
     */
    public static void injectTracker(SelreLiaFragment selreLiaFragment, SelreLiaNavigatorFactory selreLiaNavigatorFactory) {
        selreLiaFragment.navigatorFactory = selreLiaNavigatorFactory;
    }
}
