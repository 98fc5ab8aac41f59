/*
 * Builds the set of ChatListDialogStrategy objects for the chat list from three concrete
 * strategies. The strategies are the match-request onboarding, message-notification and rating
 * strategies. Their providers are only stored at construction. get resolves all three and passes
 * them to provideDialogStrategies, which delegates the set construction to
 * ChatListModule.Companion.createDialogStrategies. The module's result is rejected if null. Each
 * get asks the module for a new set, built from whatever instances the three bindings return at
 * that moment.
 */
package chats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.domain.dialogstrategies.ChatListDialogStrategy;
import de.bravivan.chats.domain.dialogstrategies.MatchRequestOnboardingChatListDialogStrategy;
import de.bravivan.chats.domain.dialogstrategies.MessageNotificationDialogStrategy;
import de.bravivan.chats.domain.dialogstrategies.RatingChatListDialogStrategy;

import java.util.Set;

public final class ChatListDialogStrategiesFactory implements Factory<Set<ChatListDialogStrategy>> {
  /**
   * Supplies the first strategy argument handed to the module.
   */
  private final Provider<MatchRequestOnboardingChatListDialogStrategy> matchRequestStrategyProvider;
  /**
   * Supplies the second strategy argument handed to the module.
   */
  private final Provider<MessageNotificationDialogStrategy> messageNotificationStrategyProvider;
  /**
   * Supplies the third strategy argument handed to the module.
   */
  private final Provider<RatingChatListDialogStrategy> ratingStrategyProvider;

  public ChatListDialogStrategiesFactory(
      Provider<MatchRequestOnboardingChatListDialogStrategy> matchRequestStrategyProvider,
      Provider<MessageNotificationDialogStrategy> messageNotificationStrategyProvider,
      Provider<RatingChatListDialogStrategy> ratingStrategyProvider) {
    this.matchRequestStrategyProvider = matchRequestStrategyProvider;
    this.messageNotificationStrategyProvider = messageNotificationStrategyProvider;
    this.ratingStrategyProvider = ratingStrategyProvider;
  }

  public static ChatListDialogStrategiesFactory create(
      Provider<MatchRequestOnboardingChatListDialogStrategy> matchRequestStrategyProvider,
      Provider<MessageNotificationDialogStrategy> messageNotificationStrategyProvider,
      Provider<RatingChatListDialogStrategy> ratingStrategyProvider) {
    return new ChatListDialogStrategiesFactory(
        matchRequestStrategyProvider, messageNotificationStrategyProvider, ratingStrategyProvider);
  }

  /**
   * What the set contains and in which order it iterates are decided by the module. This method
   * only forwards the three strategies in fixed positional order. A null set from the module
   * raises an exception here rather than later at the consumer.
   */
  public static Set<ChatListDialogStrategy> provideDialogStrategies(
      MatchRequestOnboardingChatListDialogStrategy matchRequestStrategy,
      MessageNotificationDialogStrategy messageNotificationStrategy,
      RatingChatListDialogStrategy ratingStrategy) {
    // Preconditions.checkNotNullFromProvides guards the module's result before it is handed out.
    return Preconditions.checkNotNullFromProvides(
        ChatListModule.Companion.createDialogStrategies(
            matchRequestStrategy, messageNotificationStrategy, ratingStrategy));
  }

  @Override
  public Set<ChatListDialogStrategy> get() {
    // The three providers are resolved in declaration order before the module runs, so a failure
    // in any strategy binding prevents the set from being built at all.
    return provideDialogStrategies(
        matchRequestStrategyProvider.get(),
        messageNotificationStrategyProvider.get(),
        ratingStrategyProvider.get());
  }
}
