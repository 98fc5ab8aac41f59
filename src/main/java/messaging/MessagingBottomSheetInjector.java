/*
 * Static setters that inject a MessagingBottomSheetFragment with its navigator factory and with
 * the MessagingSheetProvider it keeps as viewModelFactory. Each setter writes one field directly
 * and returns nothing.
 */
package messaging;

import de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment;

import app.settings.di2.MessagingNavigatorFactory;

public final class MessagingBottomSheetInjector {
    public static void injectConfig(MessagingBottomSheetFragment messagingBottomSheetFragment, MessagingNavigatorFactory navigatorFactory) {
        messagingBottomSheetFragment.navigatorFactory = navigatorFactory;
    }

    public static void injectInteractor(MessagingBottomSheetFragment messagingBottomSheetFragment, MessagingSheetProvider viewModelFactory) {
        messagingBottomSheetFragment.viewModelFactory = viewModelFactory;
    }
}
