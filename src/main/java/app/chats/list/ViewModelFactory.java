package app.chats.list;

import Ya.e_2;
import Ya.j_2;

import chats.mapping.EmptyChatListMapper;

/**
 * Creates a ChatListUiStateMapperImpl whose arguments are the empty-list mapper first and the item
 * factory second. The fields are declared in the opposite order, so keep the constructor order
 * when editing.
 */
public final class ViewModelFactory implements e_2<ChatListUiStateMapperImpl> {
    private final j_2<ChatListItemFactory> chatListItemFactoryProvider;
    private final j_2<EmptyChatListMapper> emptyChatListMapperProvider;

    public ViewModelFactory(j_2<EmptyChatListMapper> provider, j_2<ChatListItemFactory> provider2) {
        this.emptyChatListMapperProvider = provider;
        this.chatListItemFactoryProvider = provider2;
    }

    public static ViewModelFactory create(j_2<EmptyChatListMapper> provider, j_2<ChatListItemFactory> provider2) {
        return new ViewModelFactory(provider, provider2);
    }

    public static ChatListUiStateMapperImpl newViewModel(EmptyChatListMapper emptyChatListTypeMapper, ChatListItemFactory chatListItemFactory) {
        return new ChatListUiStateMapperImpl(emptyChatListTypeMapper, chatListItemFactory);
    }

    @Override
    public ChatListUiStateMapperImpl get() {
        // Both providers are read on every call, and nothing is cached here.
        return newViewModel(this.emptyChatListMapperProvider.get(), this.chatListItemFactoryProvider.get());
    }
}
