/*
 * Dagger factory that builds a ChatListUiStateMapperImpl from two dependencies. get() reads both
 * providers, empty-list mapper first, then item factory, and passes them to newViewModel, which
 * constructs a fresh mapper each time. create mirrors the constructor for generated wiring code.
 */
package app.chats.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import chats.mapping.EmptyChatListMapper;

public final class ViewModelFactory implements Factory<ChatListUiStateMapperImpl> {
    private final Provider<ChatListItemFactory> chatListItemFactoryProvider;
    private final Provider<EmptyChatListMapper> emptyChatListMapperProvider;

    /**
     * Parameter order is mapper first, item factory second, matching create, newViewModel and the
     * call in get(). The two types differ, so swapping them does not compile.
     */
    public ViewModelFactory(Provider<EmptyChatListMapper> provider, Provider<ChatListItemFactory> provider2) {
        this.emptyChatListMapperProvider = provider;
        this.chatListItemFactoryProvider = provider2;
    }

    public static ViewModelFactory create(Provider<EmptyChatListMapper> provider, Provider<ChatListItemFactory> provider2) {
        return new ViewModelFactory(provider, provider2);
    }

    public static ChatListUiStateMapperImpl newViewModel(EmptyChatListMapper emptyChatListTypeMapper, ChatListItemFactory chatListItemFactory) {
        return new ChatListUiStateMapperImpl(emptyChatListTypeMapper, chatListItemFactory);
    }

    @Override
    public ChatListUiStateMapperImpl get() {
        return newViewModel(this.emptyChatListMapperProvider.get(), this.chatListItemFactoryProvider.get());
    }
}
