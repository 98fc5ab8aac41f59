/*
 * Static helpers that each write one dependency straight into a field of a ChatListFragment. The
 * fields must be visible from this package, and every call overwrites whatever value the field
 * held before.
 */
package de.bravivan.chats.view;

import de.bravivan.chats.domain.usecase.GetRefreshRequestsUseCase;

import app.resources16.GalviLioViewModelFactory;
import de.bravivan.chats.view.ChatListViewModel.ChatListViewModelFactory;
import chatlist.ChatListNavigator;

public final class ChatListFragmentInjector {
  public static void injectRefreshRequestsUseCase(ChatListFragment instance, GetRefreshRequestsUseCase refreshRequestsUseCase) {
    instance.refreshRequestsUseCase = refreshRequestsUseCase;
  }

  /**
   * The ChatListNavigator passed as binding is stored in the navigator field.
   */
  public static void injectBinding(ChatListFragment instance, ChatListNavigator binding) {
    instance.navigator = binding;
  }

  public static void injectFactory(ChatListFragment instance,
      GalviLioViewModelFactory galviLioViewModelFactory) {
    instance.galviLioViewModelFactory = galviLioViewModelFactory;
  }

  public static void injectListener(ChatListFragment instance,
      ChatListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
