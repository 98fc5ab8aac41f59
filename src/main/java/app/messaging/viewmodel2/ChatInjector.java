/*
 * Static setters that each write one dependency straight into a field of a given
 * MessagingFragment, so those fields must be visible from this package. The setters don't depend
 * on one another and can run in any order; calling one twice leaves the later value in place.
 */
package app.messaging.viewmodel2;

import clipboard2.TextCopier;

import app.serialization.JsonConverter;

import app.keyboard.KeyboardUtils;

import messaging.messagegroup.MessageGroupViewHolderFactory;

import app.communication.action.MessagingActionHandler;

import de.bravivan.contract.translation.domain.Translator;

public final class ChatInjector {
    /**
     * Writes the TextCopier into the fragment's clipboard field.
     */
    public static void setTrackingSource(MessagingFragment chatFragment, TextCopier textCopier) {
        chatFragment.clipboard = textCopier;
    }

    /**
     * Writes the JsonConverter into the fragment's jsonSerializer field.
     */
    public static void setNavigator(MessagingFragment chatFragment, JsonConverter multilineSerializer) {
        chatFragment.jsonSerializer = multilineSerializer;
    }

    public static void setResourceProvider(MessagingFragment chatFragment, KeyboardUtils keyboardUtils) {
        chatFragment.keyboardUtils = keyboardUtils;
    }

    public static void setChatRepository(MessagingFragment chatFragment, MessageGroupViewHolderFactory messageItemTypeFactory) {
        chatFragment.messageItemTypeFactory = messageItemTypeFactory;
    }

    public static void setPresenterFactory(MessagingFragment chatFragment, MessagingViewModel.Factory factory) {
        chatFragment.messagingViewModelFactory = factory;
    }

    /**
     * The MessagingActionHandler.Factory ends up in the fragment's navigatorFactory field.
     */
    public static void setEventListener(MessagingFragment chatFragment, MessagingActionHandler.Factory factory) {
        chatFragment.navigatorFactory = factory;
    }

    public static void setTranslator(MessagingFragment chatFragment, Translator translator) {
        chatFragment.translator = translator;
    }
}
