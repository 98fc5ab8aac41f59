/*
 * Builds a MessageEntitiesToTypedMessageGroupsMapper for Dagger. It stores a Provider for the
 * mapper's single MessageToTypedMessageGroupMapper dependency and pulls from it each time get is
 * called.
 */
package de.bravivan.communication.messaging.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class MessageEntitiesToTypedMessageGroupsMapper_Factory implements Factory<MessageEntitiesToTypedMessageGroupsMapper> {
  /**
   * The dependency is held as a Provider rather than resolved up front, so it is fetched only when
   * get runs.
   */
  private final Provider<MessageToTypedMessageGroupMapper> messageToTypedMessageGroupMapperProvider;

  public MessageEntitiesToTypedMessageGroupsMapper_Factory(
      Provider<MessageToTypedMessageGroupMapper> messageToTypedMessageGroupMapperProvider) {
    this.messageToTypedMessageGroupMapperProvider = messageToTypedMessageGroupMapperProvider;
  }

  @Override
  public MessageEntitiesToTypedMessageGroupsMapper get() {
    // Each call constructs a new mapper. Whether the inner mapper is shared between results
    // depends on what the provider returns.
    return newInstance(messageToTypedMessageGroupMapperProvider.get());
  }

  public static MessageEntitiesToTypedMessageGroupsMapper_Factory create(
      Provider<MessageToTypedMessageGroupMapper> messageToTypedMessageGroupMapperProvider) {
    return new MessageEntitiesToTypedMessageGroupsMapper_Factory(messageToTypedMessageGroupMapperProvider);
  }

  /**
   * Lets callers build the mapper straight from a dependency they already have, without going
   * through a Provider.
   */
  public static MessageEntitiesToTypedMessageGroupsMapper newInstance(
      MessageToTypedMessageGroupMapper messageToTypedMessageGroupMapper) {
    return new MessageEntitiesToTypedMessageGroupsMapper(messageToTypedMessageGroupMapper);
  }
}
