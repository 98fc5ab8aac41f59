/*
 * Builds ObserveMessagesWithMetadataUseCase by combining an ObserveMessagesUseCase and an
 * ObserveSongsUseCase. The factory holds one provider for each, and get() resolves the messages
 * provider before the songs provider. It passes both to newInstance(), which constructs the use
 * case in that same argument order.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.contract.messaging.domain.usecase.ObserveMessagesUseCase;
import de.bravivan.mysong.contract.domain.ObserveSongsUseCase;

public final class ObserveMessagesWithMetadataUseCase_Factory implements Factory<ObserveMessagesWithMetadataUseCase> {
  private final Provider<ObserveMessagesUseCase> observeMessagesProvider;

  private final Provider<ObserveSongsUseCase> observeSongsProvider;

  public ObserveMessagesWithMetadataUseCase_Factory(
      Provider<ObserveMessagesUseCase> observeMessagesProvider,
      Provider<ObserveSongsUseCase> observeSongsProvider) {
    this.observeMessagesProvider = observeMessagesProvider;
    this.observeSongsProvider = observeSongsProvider;
  }

  @Override
  public ObserveMessagesWithMetadataUseCase get() {
    // Java evaluates the arguments left to right, so if the messages provider throws, the songs
    // provider is never asked and no use case is built.
    return newInstance(observeMessagesProvider.get(), observeSongsProvider.get());
  }

  public static ObserveMessagesWithMetadataUseCase_Factory create(
      Provider<ObserveMessagesUseCase> observeMessagesProvider,
      Provider<ObserveSongsUseCase> observeSongsProvider) {
    return new ObserveMessagesWithMetadataUseCase_Factory(observeMessagesProvider, observeSongsProvider);
  }

  public static ObserveMessagesWithMetadataUseCase newInstance(
      ObserveMessagesUseCase observeMessages, ObserveSongsUseCase observeSongs) {
    return new ObserveMessagesWithMetadataUseCase(observeMessages, observeSongs);
  }
}
