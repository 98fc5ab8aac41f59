/*
 * Sets the dialog factory, translator and view-model factory straight into a
 * NotificationSettingsFragment's fields; the three methods are independent, can run in any order,
 * and each overwrites its field without a check.
 */
package app.settings;

import app.notification.ConfirmationDialogFactory;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.settings.notification.view.NotificationSettingsFragment;

public final class NotificationSettingsInjector {

    /**
     * The write goes directly to the field, so that field has to be accessible from this package.
     */
    public static void injectNotificationsAreDisabledDialogFactory(NotificationSettingsFragment target, ConfirmationDialogFactory dialogFactory) {
        target.notificationsAreDisabledDialogFactory = dialogFactory;
    }

    public static void injectTranslator(NotificationSettingsFragment target, Translator translator) {
        target.translator = translator;
    }

    public static void injectViewModelFactory(NotificationSettingsFragment target, NotificationSettingsViewModelFactory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
