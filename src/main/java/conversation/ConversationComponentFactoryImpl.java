/*
 * Adapts ConversationComponentProvider to the NavigationEventHandlerFactory interface, so that a
 * NavigationEventHandler can be built for a NavController supplied at run time rather than when
 * the graph is built. The static create wraps one adapter in a provider. Each
 * create(NavController) call then forwards to the provider's createComponent.
 */
package conversation;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ConversationComponentFactoryImpl implements NavigationEventHandlerFactory {
    private final ConversationComponentProvider componentProvider;

    /**
     * Package-private, so outside code obtains an adapter only through the static create.
     */
    ConversationComponentFactoryImpl(ConversationComponentProvider conversationComponentProvider) {
        this.componentProvider = conversationComponentProvider;
    }

    /**
     * InstanceFactory.create hands out this one wrapper on every provider lookup rather than a new one
     * each time.
     */
    public static Provider<NavigationEventHandlerFactory> create(ConversationComponentProvider conversationComponentProvider) {
        return InstanceFactory.create(new ConversationComponentFactoryImpl(conversationComponentProvider));
    }

    @Override // conversation.NavigationEventHandlerFactory
    public NavigationEventHandler create(NavController navigator) {
        return this.componentProvider.createComponent(navigator);
    }
}
