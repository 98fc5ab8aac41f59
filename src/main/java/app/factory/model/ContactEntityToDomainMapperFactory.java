/*
 * Builds ContactEntityToDomainMapper from a TimeSource; the resulting type is consumed by
 * ChatWithContactMapperFactory and ContactRepositoryImplFactory in this package.
 */
package app.factory.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.time2.TimeSource;

public final class ContactEntityToDomainMapperFactory implements Factory<ContactEntityToDomainMapper> {
  private final Provider<TimeSource> timeSourceProvider;

  public ContactEntityToDomainMapperFactory(Provider<TimeSource> timeSourceProvider) {
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public ContactEntityToDomainMapper get() {
    // The TimeSource is fetched for each call and handed to a newly constructed mapper.
    return newInstance(timeSourceProvider.get());
  }

  public static ContactEntityToDomainMapperFactory create(Provider<TimeSource> timeSourceProvider) {
    return new ContactEntityToDomainMapperFactory(timeSourceProvider);
  }

  public static ContactEntityToDomainMapper newInstance(TimeSource timeSource) {
    return new ContactEntityToDomainMapper(timeSource);
  }
}
