package de.bravivan.communication.messaging.domain;

import af.e_2;

import lk0.a_2;

/**
 * Builds a new mapper on every get() call; nothing here caches the result, so any sharing must
 * come from the binding scope.
 */
public final class MessageEntitiesToTypedMessageGroupsMapper_Factory implements e_2<MessageEntitiesToTypedMessageGroupsMapper> {
  private final a_2<MessageToTypedMessageGroupMapper> messageToTypedMessageGroupMapperProvider;

  public MessageEntitiesToTypedMessageGroupsMapper_Factory(
      a_2<MessageToTypedMessageGroupMapper> messageToTypedMessageGroupMapperProvider) {
    this.messageToTypedMessageGroupMapperProvider = messageToTypedMessageGroupMapperProvider;
  }

  @Override
  public MessageEntitiesToTypedMessageGroupsMapper get() {
    // The provider is resolved on each call, so its own scoping decides whether instances share
    // one group mapper.
    return newInstance(messageToTypedMessageGroupMapperProvider.get());
  }

  public static MessageEntitiesToTypedMessageGroupsMapper_Factory create(
      a_2<MessageToTypedMessageGroupMapper> messageToTypedMessageGroupMapperProvider) {
    return new MessageEntitiesToTypedMessageGroupsMapper_Factory(messageToTypedMessageGroupMapperProvider);
  }

  /**
   * Static path for callers that already hold the dependency; it bypasses providers entirely.
   */
  public static MessageEntitiesToTypedMessageGroupsMapper newInstance(
      MessageToTypedMessageGroupMapper messageToTypedMessageGroupMapper) {
    return new MessageEntitiesToTypedMessageGroupsMapper(messageToTypedMessageGroupMapper);
  }
}
