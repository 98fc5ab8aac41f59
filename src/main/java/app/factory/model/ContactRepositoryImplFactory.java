package app.factory.model;

import Ya.e_2;
import Ya.j_2;

import app.factories.ContactLocalDataSource;

/**
 * Factory for ContactRepositoryImpl. Each get() reads the local data source provider and the
 * mapper provider, then builds a new repository; whether those parts are shared depends on the
 * providers.
 */
public final class ContactRepositoryImplFactory implements e_2<ContactRepositoryImpl> {
  private final j_2<ContactLocalDataSource> contactLocalDataSourceProvider;

  private final j_2<ContactEntityToDomainMapper> contactEntityToDomainMapperProvider;

  public ContactRepositoryImplFactory(j_2<ContactLocalDataSource> contactLocalDataSourceProvider,
      j_2<ContactEntityToDomainMapper> contactEntityToDomainMapperProvider) {
    this.contactLocalDataSourceProvider = contactLocalDataSourceProvider;
    this.contactEntityToDomainMapperProvider = contactEntityToDomainMapperProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    return newInstance(contactLocalDataSourceProvider.get(), contactEntityToDomainMapperProvider.get());
  }

  public static ContactRepositoryImplFactory create(j_2<ContactLocalDataSource> contactLocalDataSourceProvider,
      j_2<ContactEntityToDomainMapper> contactEntityToDomainMapperProvider) {
    return new ContactRepositoryImplFactory(contactLocalDataSourceProvider, contactEntityToDomainMapperProvider);
  }

  /**
   * Builds the repository directly from a local data source and a mapper that already exist,
   * without going through providers.
   */
  public static ContactRepositoryImpl newInstance(ContactLocalDataSource contactLocalDataSource,
      ContactEntityToDomainMapper contactEntityToDomainMapper) {
    return new ContactRepositoryImpl(contactLocalDataSource, contactEntityToDomainMapper);
  }
}
