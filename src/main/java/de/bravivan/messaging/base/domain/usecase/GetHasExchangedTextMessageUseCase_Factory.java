/*
 * Builds GetHasExchangedTextMessageUseCase from one MessagesRepository: create() or the
 * constructor stores the provider, and get() resolves it and delegates to newInstance().
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.domain.MessagesRepository;

public final class GetHasExchangedTextMessageUseCase_Factory implements Factory<GetHasExchangedTextMessageUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetHasExchangedTextMessageUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetHasExchangedTextMessageUseCase get() {
    // Resolution happens here, once per call, and newInstance() always allocates, so two get()
    // calls return two distinct use case objects.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetHasExchangedTextMessageUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetHasExchangedTextMessageUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetHasExchangedTextMessageUseCase newInstance(
      MessagesRepository messagesRepository) {
    return new GetHasExchangedTextMessageUseCase(messagesRepository);
  }
}
