/*
 * Hands Dagger new MessageToTypedMessageGroupMapper objects; the mapper takes no dependencies, so
 * one shared factory, created by the holder class, serves all callers.
 */
package de.bravivan.communication.messaging.domain;

import dagger.internal.Factory;

public final class MessageToTypedMessageGroupMapper_Factory implements Factory<MessageToTypedMessageGroupMapper> {
  @Override
  public MessageToTypedMessageGroupMapper get() {
    // Each call builds a fresh mapper; only the factory itself is shared.
    return newInstance();
  }

  public static MessageToTypedMessageGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageToTypedMessageGroupMapper newInstance() {
    return new MessageToTypedMessageGroupMapper();
  }

  private static final class InstanceHolder {
    private static final MessageToTypedMessageGroupMapper_Factory INSTANCE = new MessageToTypedMessageGroupMapper_Factory();
  }
}
