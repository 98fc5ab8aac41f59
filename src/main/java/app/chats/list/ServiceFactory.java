/*
 * Dagger factory that builds a ChatListItemDataFactory. get() takes a ContactStatusTextFormatter
 * from the held provider and hands it to newService, which constructs a new product on each call.
 * The static create and newService let callers build either the factory or the product directly.
 */
package app.chats.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<ChatListItemDataFactory> {
    private final Provider<ContactStatusTextFormatter> formatterProvider;

    public ServiceFactory(Provider<ContactStatusTextFormatter> provider) {
        this.formatterProvider = provider;
    }

    public static ServiceFactory create(Provider<ContactStatusTextFormatter> provider) {
        return new ServiceFactory(provider);
    }

    public static ChatListItemDataFactory newService(ContactStatusTextFormatter contactStatusTextFormatter) {
        return new ChatListItemDataFactory(contactStatusTextFormatter);
    }

    @Override
    public ChatListItemDataFactory get() {
        return newService(this.formatterProvider.get());
    }
}
