/*
 * Builds MessageResponseWrapperToMessageWrapperMapper objects for Dagger. The only input is a
 * CommunicationRightsDomainMapper, drawn from a Provider on each get() and passed to the mapper's
 * constructor through newInstance.
 */
package de.bravivan.messenger.conversation.domain.mapper;

import de.bravivan.messenger.communication.core.rights.domain.mapper.CommunicationRightsDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageResponseWrapperToMessageWrapperMapper_Factory implements Factory<MessageResponseWrapperToMessageWrapperMapper> {
  /**
   * Held rather than resolved at construction, so the dependency is fetched lazily at each get().
   */
  private final Provider<CommunicationRightsDomainMapper> communicationRightsDomainMapperProvider;

  public MessageResponseWrapperToMessageWrapperMapper_Factory(
      Provider<CommunicationRightsDomainMapper> communicationRightsDomainMapperProvider) {
    this.communicationRightsDomainMapperProvider = communicationRightsDomainMapperProvider;
  }

  @Override
  public MessageResponseWrapperToMessageWrapperMapper get() {
    // Each call yields a new wrapper mapper; whether the rights mapper inside is shared depends
    // only on what the provider returns.
    return newInstance(communicationRightsDomainMapperProvider.get());
  }

  /**
   * Unlike the no-dependency factories, create() allocates a new factory on each call, because
   * each one captures its own provider.
   */
  public static MessageResponseWrapperToMessageWrapperMapper_Factory create(
      Provider<CommunicationRightsDomainMapper> communicationRightsDomainMapperProvider) {
    return new MessageResponseWrapperToMessageWrapperMapper_Factory(communicationRightsDomainMapperProvider);
  }

  public static MessageResponseWrapperToMessageWrapperMapper newInstance(
      CommunicationRightsDomainMapper communicationRightsDomainMapper) {
    return new MessageResponseWrapperToMessageWrapperMapper(communicationRightsDomainMapper);
  }
}
