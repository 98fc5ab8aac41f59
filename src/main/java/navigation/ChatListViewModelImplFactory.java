/*
 * Assembles a ChatListViewModelImpl from eight injected collaborators, including a translator, a
 * pager of chats, a UI state mapper, several chat and tracking use cases, and an event occurrence
 * tracker. create() stores the providers, and createView() resolves them and forwards them to
 * newInstance(). newInstance() then passes its arguments to the constructor position by position.
 * The class is typed as viewmodel.ChatListViewModelComponent instead of a dagger Factory.
 */
package navigation;

import app.chats.list.ChatListUiStateMapper;

import dagger.internal.Provider;

import de.bravivan.chats.domain.model.Chat;
import de.bravivan.chats.domain.usecase.EvaluateChatListDialogStrategiesUseCase;
import de.bravivan.chats.domain.usecase.RefreshOutdatedChatsUseCase;
import de.bravivan.chats.view.ChatListViewModelImpl;
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase;
import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import event.occurrence.EventOccurrenceTracker;

/**
 * Not a Factory: createView() takes no arguments and returns a new ChatListViewModelImpl, resolving
 * all eight providers on each call.
 */
public final class ChatListViewModelImplFactory implements viewmodel.ChatListViewModelComponent {
  private final Provider<Translator> translatorProvider;

  /**
   * The pager is typed to Chat, so a provider yielding a pager of another element type is rejected
   * at compile time.
   */
  private final Provider<Pager<Chat>> pagerProvider;

  private final Provider<ChatListUiStateMapper> chatListStateProvider;

  private final Provider<RefreshOutdatedChatsUseCase> refreshUseCaseProvider;

  private final Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> unreadCountUseCaseProvider;

  private final Provider<EvaluateChatListDialogStrategiesUseCase> dialogStrategyUseCaseProvider;

  /**
   * Although it is named as a page config, this field is typed EventOccurrenceTracker. It is
   * passed seventh, just before the tracking use case.
   */
  private final Provider<EventOccurrenceTracker> chatPageConfigProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * The eight parameters have distinct declared types. A swapped position in create(),
   * createView() or newInstance() is therefore a compile error, unless one of the types is
   * assignable to another.
   */
  public ChatListViewModelImplFactory(Provider<Translator> translatorProvider,
      Provider<Pager<Chat>> pagerProvider, Provider<ChatListUiStateMapper> chatListStateProvider,
      Provider<RefreshOutdatedChatsUseCase> refreshUseCaseProvider,
      Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> unreadCountUseCaseProvider,
      Provider<EvaluateChatListDialogStrategiesUseCase> dialogStrategyUseCaseProvider,
      Provider<EventOccurrenceTracker> chatPageConfigProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.translatorProvider = translatorProvider;
    this.pagerProvider = pagerProvider;
    this.chatListStateProvider = chatListStateProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.unreadCountUseCaseProvider = unreadCountUseCaseProvider;
    this.dialogStrategyUseCaseProvider = dialogStrategyUseCaseProvider;
    this.chatPageConfigProvider = chatPageConfigProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  public ChatListViewModelImpl createView() {
    // Each call returns a separate view model. Whether the collaborators inside it are shared
    // depends only on the scope of the providers, not on this class.
    return newInstance(translatorProvider.get(), pagerProvider.get(), chatListStateProvider.get(), refreshUseCaseProvider.get(), unreadCountUseCaseProvider.get(), dialogStrategyUseCaseProvider.get(), chatPageConfigProvider.get(), trackEventUseCaseProvider.get());
  }

  public static ChatListViewModelImplFactory create(Provider<Translator> translatorProvider,
      Provider<Pager<Chat>> pagerProvider, Provider<ChatListUiStateMapper> chatListStateProvider,
      Provider<RefreshOutdatedChatsUseCase> refreshUseCaseProvider,
      Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> unreadCountUseCaseProvider,
      Provider<EvaluateChatListDialogStrategiesUseCase> dialogStrategyUseCaseProvider,
      Provider<EventOccurrenceTracker> chatPageConfigProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new ChatListViewModelImplFactory(translatorProvider, pagerProvider, chatListStateProvider, refreshUseCaseProvider, unreadCountUseCaseProvider, dialogStrategyUseCaseProvider, chatPageConfigProvider, trackEventUseCaseProvider);
  }

  /**
   * This static method needs no providers, so code that already holds all eight collaborators can
   * build a view model directly. The arguments reach the constructor in the order they are
   * declared.
   */
  public static ChatListViewModelImpl newInstance(Translator translator, Pager<Chat> pager,
      ChatListUiStateMapper chatListUiStateMapper,
      RefreshOutdatedChatsUseCase refreshOutdatedChatsUseCase,
      TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase triggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
      EvaluateChatListDialogStrategiesUseCase evaluateChatListDialogStrategiesUseCase,
      EventOccurrenceTracker chatPageConfig, TrackEventUseCase trackEventUseCase) {
    return new ChatListViewModelImpl(translator, pager, chatListUiStateMapper, refreshOutdatedChatsUseCase, triggerLoadUnreadMessageAndNewMatchRequestCountUseCase, evaluateChatListDialogStrategiesUseCase, chatPageConfig, trackEventUseCase);
  }
}
