/*
 * Builds EvaluateChatListDialogStrategiesUseCaseImpl from a provider of a whole Set of
 * ChatListDialogStrategy values, so the use case receives all strategies as one set rather than
 * through one provider per strategy.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.chats.domain.dialogstrategies.ChatListDialogStrategy;

import java.util.Set;

public final class EvaluateChatListDialogStrategiesUseCaseImpl_Factory implements Factory<EvaluateChatListDialogStrategiesUseCaseImpl> {
  private final Provider<Set<ChatListDialogStrategy>> strategiesProvider;

  public EvaluateChatListDialogStrategiesUseCaseImpl_Factory(
      Provider<Set<ChatListDialogStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public EvaluateChatListDialogStrategiesUseCaseImpl get() {
    // The set is fetched on each get and passed on unchanged. An empty set is handed over as it
    // is, and how that is treated is up to the use case.
    return newInstance(strategiesProvider.get());
  }

  public static EvaluateChatListDialogStrategiesUseCaseImpl_Factory create(
      Provider<Set<ChatListDialogStrategy>> strategiesProvider) {
    return new EvaluateChatListDialogStrategiesUseCaseImpl_Factory(strategiesProvider);
  }

  public static EvaluateChatListDialogStrategiesUseCaseImpl newInstance(
      Set<ChatListDialogStrategy> strategies) {
    return new EvaluateChatListDialogStrategiesUseCaseImpl(strategies);
  }
}
