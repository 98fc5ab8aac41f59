/*
 * Adapts a ChatListViewModelComponent to the ChatListViewModelFactory interface, so view models
 * are built by the component, and wraps the adapter in a Dagger provider for injection.
 */
package de.bravivan.chats.view;

import viewmodel.ChatListViewModelComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ChatListFragmentFactory implements ChatListViewModel.ChatListViewModelFactory {
    private final ChatListViewModelComponent delegate;

    /**
     * Package-private, so code outside this package obtains an instance through createProvider.
     */
    ChatListFragmentFactory(ChatListViewModelComponent chatListViewModelComponent) {
        this.delegate = chatListViewModelComponent;
    }

    @Override
    public ChatListViewModelImpl create() {
        return delegate.createView();
    }

    public static Provider<ChatListViewModel.ChatListViewModelFactory> createProvider(ChatListViewModelComponent delegateComponent) {
        return InstanceFactory.create(new ChatListFragmentFactory(delegateComponent));
    }
}
