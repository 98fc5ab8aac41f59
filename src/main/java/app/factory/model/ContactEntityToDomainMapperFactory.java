package app.factory.model;

import Ya.e_2;
import Ya.j_2;

import app.time2.TimeSource;

/**
 * Factory for ContactEntityToDomainMapper. Each get() reads the time source provider once and
 * builds a new mapper with that time source.
 */
public final class ContactEntityToDomainMapperFactory implements e_2<ContactEntityToDomainMapper> {
  private final j_2<TimeSource> timeSourceProvider;

  public ContactEntityToDomainMapperFactory(j_2<TimeSource> timeSourceProvider) {
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public ContactEntityToDomainMapper get() {
    return newInstance(timeSourceProvider.get());
  }

  public static ContactEntityToDomainMapperFactory create(j_2<TimeSource> timeSourceProvider) {
    return new ContactEntityToDomainMapperFactory(timeSourceProvider);
  }

  public static ContactEntityToDomainMapper newInstance(TimeSource timeSource) {
    return new ContactEntityToDomainMapper(timeSource);
  }
}
