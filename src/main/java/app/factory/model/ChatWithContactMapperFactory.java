/*
 * Builds ChatWithContactMapper, whose one dependency is a ContactEntityToDomainMapper; get()
 * fetches that mapper from the provider and newInstance constructs a new ChatWithContactMapper
 * around it.
 */
package app.factory.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatWithContactMapperFactory implements Factory<ChatWithContactMapper> {
  /**
   * Same mapper type that ContactRepositoryImplFactory also consumes; resolved again on every
   * get() rather than held.
   */
  private final Provider<ContactEntityToDomainMapper> contactEntityToDomainMapperProvider;

  public ChatWithContactMapperFactory(Provider<ContactEntityToDomainMapper> contactEntityToDomainMapperProvider) {
    this.contactEntityToDomainMapperProvider = contactEntityToDomainMapperProvider;
  }

  @Override
  public ChatWithContactMapper get() {
    return newInstance(contactEntityToDomainMapperProvider.get());
  }

  public static ChatWithContactMapperFactory create(Provider<ContactEntityToDomainMapper> contactEntityToDomainMapperProvider) {
    return new ChatWithContactMapperFactory(contactEntityToDomainMapperProvider);
  }

  public static ChatWithContactMapper newInstance(ContactEntityToDomainMapper contactEntityToDomainMapper) {
    return new ChatWithContactMapper(contactEntityToDomainMapper);
  }
}
